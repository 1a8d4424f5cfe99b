/*
 * Loads a photo from a content Uri or a file path, reading its size first so a power-of-two sample
 * size can shrink large images before the full decode.
 */
package photo.collage.photo.maker.com.pcpe.free.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

public class BitmapUtil {

	/**
	 * Decodes the image from the Uri when one is given, else from the file path. With fit true the
	 * image is sampled down by powers of two until it fits inside width by height; with fit false
	 * it is decoded whole. Returns null when nothing can be decoded.
	 */
	public static Bitmap getBitmapFromUri(Activity activity, int width, int height, boolean fit, Uri uri, String path) {
		try {
			BitmapFactory.Options pcpe_options = new BitmapFactory.Options();
			// The first pass reads only the size.
			pcpe_options.inJustDecodeBounds = true;
			decode(activity, uri, path, pcpe_options);
			// Starts unsampled; for example a 4000 by 3000 image fitted to 1000 by 1000 tries 1
			// and 2, then stops at 4 because 1000 by 750 fits.
			pcpe_options.inSampleSize = 1;
			while (fit && (pcpe_options.outWidth / pcpe_options.inSampleSize > width
					|| pcpe_options.outHeight / pcpe_options.inSampleSize > height)) {
				pcpe_options.inSampleSize *= 2;
			}
			// Cleared before the second pass, or the decode would again return only the size and
			// no pixels.
			pcpe_options.inJustDecodeBounds = false;
			return decode(activity, uri, path, pcpe_options);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static Bitmap decode(Activity activity, Uri uri, String path, BitmapFactory.Options options) throws Exception {
		if (uri == null) {
			return BitmapFactory.decodeFile(path, options);
		}
		// Each pass opens its own stream, since the size pass consumes one; finally closes it even
		// if decoding throws.
		InputStream pcpe_in = activity.getContentResolver().openInputStream(uri);
		try {
			return BitmapFactory.decodeStream(pcpe_in, null, options);
		} finally {
			pcpe_in.close();
		}
	}
}
