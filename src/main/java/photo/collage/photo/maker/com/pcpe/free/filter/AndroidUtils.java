/*
 * Converts a Bitmap into the flat ARGB int array that the filter code works on.
 */
package photo.collage.photo.maker.com.pcpe.free.filter;

import android.graphics.Bitmap;

/**
 * Bitmap helpers shared by the filters.
 */
public class AndroidUtils {
	/**
	 * Returns the bitmap's pixels as ARGB ints, row by row with a stride equal to the width.
	 */
	public static int[] bitmapToIntArray(Bitmap pcpe_bitmap) {
		int pcpe_width = pcpe_bitmap.getWidth(), pcpe_height = pcpe_bitmap.getHeight();
		// There is one int per pixel: a 100 x 50 bitmap gives 5000 entries, with pixel (x, y) at
		// index y * width + x.
		int[] pcpe_pixels = new int[pcpe_width * pcpe_height];
		pcpe_bitmap.getPixels(pcpe_pixels, 0, pcpe_width, 0, 0, pcpe_width, pcpe_height);
		return pcpe_pixels;
	}
}
