/*
 * Gives filters a shared way to build a vignette. A subclass's transform sets pcpe_effect_width
 * and pcpe_effect_height and calls createRadialGradient for a gradient of that size.
 * combineGradientAndImage then blends the gradient over a copy of the picture.
 */
package photo.collage.photo.maker.com.pcpe.free.filter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Shader;

/**
 * Base of the bitmap filters. Subclasses set the size fields before calling the helpers.
 */
public abstract class Filter {
	/**
	 * Both must be positive before createRadialGradient runs, since Bitmap.createBitmap rejects a
	 * zero or negative size.
	 */
	protected int pcpe_effect_width, pcpe_effect_height;
	protected int[] pcpe_effect_color;
	protected Bitmap pcpe_effect_levels;

	/**
	 * Returns the filtered picture as a new bitmap.
	 */
	public abstract Bitmap transform(Bitmap src);

	/**
	 * A width x height vignette: neutral grey (0x80, no change under OVERLAY) at the centre,
	 * fading to dark grey at the corners.
	 */
	protected Bitmap createRadialGradient() {
		Bitmap pcpe_gradient = Bitmap.createBitmap(pcpe_effect_width, pcpe_effect_height,
				Bitmap.Config.ARGB_8888);
		Paint pcpe_paint = new Paint();
		// The radius is half the diagonal, so the end colour lands exactly on the corners; for
		// 1080 x 1920 that is about 1101 pixels.
		pcpe_paint.setShader(new RadialGradient(pcpe_effect_width / 2f, pcpe_effect_height / 2f,
				(float) Math.hypot(pcpe_effect_width, pcpe_effect_height) / 2, 0xFF808080,
				0xFF404040, Shader.TileMode.CLAMP));
		new Canvas(pcpe_gradient).drawPaint(pcpe_paint);
		return pcpe_gradient;
	}

	/**
	 * Draws the gradient over a mutable copy of the image, blended with the given mode.
	 */
	protected Bitmap combineGradientAndImage(Bitmap gradient, Bitmap image, PorterDuff.Mode mode) {
		Bitmap pcpe_result = image.copy(Bitmap.Config.ARGB_8888, true);
		Paint pcpe_paint = new Paint();
		pcpe_paint.setXfermode(new PorterDuffXfermode(mode));
		// The gradient is drawn unscaled at the origin, so it must be the image's size to cover
		// it.
		new Canvas(pcpe_result).drawBitmap(gradient, 0, 0, pcpe_paint);
		return pcpe_result;
	}
}
