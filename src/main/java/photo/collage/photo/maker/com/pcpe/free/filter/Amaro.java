/*
 * Applies a fixed colour grade to a bitmap. Its pixels are read into an int array, passed through
 * per-channel curves, and rebuilt as an ARGB_8888 bitmap, which is then blended with a radial
 * gradient. Width, height, the pixel array and the rebuilt bitmap live in fields not declared
 * here, so transform must set them in this order before the blend reads them.
 */
package photo.collage.photo.maker.com.pcpe.free.filter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.Log;

public class Amaro extends Filter {
	private final String TAG = "Amaro";
	@SuppressLint("NewApi")
	@Override
	public Bitmap transform(final Bitmap src_image_from_path) {
		/* Width of the original image from the path */
		Log.i(TAG, String.valueOf(src_image_from_path.getWidth()));
		/* Height of the original image from the path */
		Log.i(TAG, String.valueOf(src_image_from_path.getHeight()));

		pcpe_effect_width = src_image_from_path.getWidth();
		pcpe_effect_height = src_image_from_path.getHeight();

		pcpe_effect_color = AndroidUtils.bitmapToIntArray(src_image_from_path);
		pcpe_effect_color = getLevelsFilter().filter(pcpe_effect_color,
				pcpe_effect_width, pcpe_effect_height);
		// The filtered array is read with offset 0 and a stride equal to the width, one row per
		// width entries.
		pcpe_effect_levels = Bitmap.createBitmap(pcpe_effect_color, 0, pcpe_effect_width,
				pcpe_effect_width, pcpe_effect_height, Bitmap.Config.ARGB_8888);

		final Bitmap pcpe_gradient_set = createRadialGradient();
		// OVERLAY blending only works for Honeycomb and up
		return combineGradientAndImage(
				pcpe_gradient_set,
				pcpe_effect_levels,
				Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ? PorterDuff.Mode.OVERLAY
						: PorterDuff.Mode.MULTIPLY);
	}

	/**
	 * Builds red, green and blue curves from 13 control points each. The points are given on a
	 * 0–255 scale and normalised to 0–1 before setCurves receives them in red, green, blue order.
	 */
	private CurvesFilter getLevelsFilter() {
		final CurvesFilter curvesFilter = new CurvesFilter();

		final Curve pcpe_curve_red = new Curve();
		final Curve pcpe_curve_green = new Curve();
		final Curve pcpe_curve_blue = new Curve();
		final Curve[] pcpe_curves = new Curve[] { pcpe_curve_red, pcpe_curve_green,
				pcpe_curve_blue };

		pcpe_curve_red.y = new float[] { 26, 43, 64, 114, 148,
				177, 193, 202, 208, 218, 229, 241, 251 };
		pcpe_curve_red.x = new float[] { 0, 15, 32, 65, 83,
				109, 127, 146, 170, 195, 215, 234, 255 };
		for (int i = 0; i < pcpe_curve_red.x.length; i++) {
			// Multiplying by 100, then dividing by 255 and by 100, equals dividing by 255 in
			// float. For example, x = 127 becomes about 0.498, and y = 193 about 0.757. The loop
			// runs on x.length, so y must have the same 13 entries.
			pcpe_curve_red.x[i] = ((pcpe_curve_red.x[i] * 100) / 255) / 100;
			pcpe_curve_red.y[i] = ((pcpe_curve_red.y[i] * 100) / 255) / 100;
		}

		pcpe_curve_green.y = new float[] { 0, 32, 72, 123, 147,
				188, 205, 210, 222, 224, 235, 246, 255 };
		pcpe_curve_green.x = new float[] { 0, 26, 49, 72, 89,
				115, 147, 160, 177, 189, 215, 234, 255 };
		for (int i = 0; i < pcpe_curve_green.x.length; i++) {
			pcpe_curve_green.x[i] = ((pcpe_curve_green.x[i] * 100) / 255) / 100;
			pcpe_curve_green.y[i] = ((pcpe_curve_green.y[i] * 100) / 255) / 100;
		}

		pcpe_curve_blue.y = new float[] { 29, 72, 124, 147, 162,
				175, 184, 189, 195, 203, 216, 237, 247 };
		pcpe_curve_blue.x = new float[] { 1, 30, 57, 74, 87, 108,
				130, 152, 172, 187, 215, 239, 255 };
		for (int i = 0; i < pcpe_curve_blue.x.length; i++) {

			// Blue's first x is 1, not 0, so its curve begins at about 0.0039 rather than at zero.
			pcpe_curve_blue.x[i] = ((pcpe_curve_blue.x[i] * 100) / 255) / 100;
			pcpe_curve_blue.y[i] = ((pcpe_curve_blue.y[i] * 100) / 255) / 100;
		}

		curvesFilter.setCurves(pcpe_curves);
		return curvesFilter;
	}
}
