/*
 * An ImageView that keeps the last bitmap given to setBitmap, so callers get that same bitmap back
 * instead of reading the displayed drawable.
 */
package photo.collage.photo.maker.com.pcpe.free.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows the picture with the current effect; the bitmap it shows is the one that gets saved.
 */
public class EffectsView extends ImageView {
	private Bitmap pcpe_result_bitmap;

	public EffectsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setBitmap(Bitmap bitmap) {
		pcpe_result_bitmap = bitmap;
		setImageBitmap(bitmap);
	}

	public Bitmap getResultBitmap() {
		return pcpe_result_bitmap;
	}
}
