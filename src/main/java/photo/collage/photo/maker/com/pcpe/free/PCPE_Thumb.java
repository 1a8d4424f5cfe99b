/*
 * A mutable pair of a thumbnail Bitmap and an int position, read and written only through the
 * getters and setters below, with no checks on either value.
 */
package photo.collage.photo.maker.com.pcpe.free;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * Pairs a thumbnail with its position. The position stays 0 until it is set.
 */
public class PCPE_Thumb  implements Serializable
{
    private Bitmap pcpe_btmap_thumb;
    private int pcpe_pos;
    private static final long pcpe_serial_version_ID = 1L;

    public int getPosition()
    {
        return this.pcpe_pos;
    }

    public Bitmap getThumb()
    {
        return this.pcpe_btmap_thumb;
    }

    public void setPosition(int pcpe_pos)
    {
        this.pcpe_pos = pcpe_pos;
    }

    public void setThumb(Bitmap pcpe_btmap_thumb)
    {
        // The bitmap is kept by reference, not copied.
        this.pcpe_btmap_thumb = pcpe_btmap_thumb;
    }
}
