/*
 * Implements the photo effects as bitmap-to-bitmap functions. Each public effect reads the source
 * pixels and runs them through one of four engines: a colour matrix, per-channel lookup tables, a
 * convolution kernel or a vignette overlay. The result is written into a new bitmap through
 * create. The named and combined looks are chains of the basic effects, applied innermost first,
 * so each step allocates its own full-size bitmap. Every channel of the result is clamped to
 * 0..255.
 */
package photo.collage.photo.maker.com.pcpe.free.filter;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.PorterDuff;

import java.util.Arrays;
import java.util.function.IntToDoubleFunction;

/**
 * Photo effects. Each returns a new mutable ARGB_8888 bitmap of the source's size and leaves the
 * source untouched. Channel amounts are on the 0..255 scale unless the method says otherwise.
 */
public class Effects {

	/** Brown sepia tones through the classic sepia colour matrix. */
	public static Bitmap sepia(Bitmap b) {
		// On pure white the red row gives 1.351 x 255, clamped to 255, and the blue row gives
		// 0.937 x 255, about 239, hence the warm cast.
		return matrix(b, new ColorMatrix(new float[] { .393f, .769f, .189f, 0, 0, .349f, .686f,
				.168f, 0, 0, .272f, .534f, .131f, 0, 0, 0, 0, 0, 1, 0 }));
	}

	/** Changes saturation by percent: -70 keeps 30% of the colour, 50 gives 150%. */
	public static Bitmap saturate(Bitmap b, int percent) {
		// The saturation factor is 1 + percent / 100, so a percent of -100 gives 0, a full grey.
		return matrix(b, sat(1 + percent / 100f));
	}

	/** Changes contrast by percent around mid grey: 70 stretches tones 1.7 times. */
	public static Bitmap contrast(Bitmap b, int percent) {
		// At 70, a channel of 200 becomes (200 - 128) x 1.7 + 128 = 250.4, stored as 250; results
		// past 0 or 255 are clamped by the table.
		return tone(b, c -> (c - 128) * (1 + percent / 100f) + 128);
	}

	/** Sharpens with the 3x3 kernel: five times the centre minus its four neighbours. */
	public static Bitmap sharpenBitmap(Bitmap b) {
		// The kernel sums to 1, so flat areas keep their value; a pixel of 100 with four
		// neighbours of 80 becomes 500 - 320 = 180.
		return convolve(b, 3, 3, 0, -1, 0, -1, 5, -1, 0, -1, 0);
	}

	/** Box blur over a (2 radius + 1) pixel square, done as a horizontal then a vertical pass. */
	public static Bitmap blur(Bitmap b, int radius) {
		// Radius 2 gives five weights of 0.2, and radius 0 gives one weight of 1, which leaves the
		// picture as it was. The two one-dimensional passes read 2 x (2 radius + 1) pixels per
		// output pixel instead of the whole square.
		float[] k = new float[2 * radius + 1];
		Arrays.fill(k, 1f / k.length);
		return convolve(convolve(b, k.length, 1, k), 1, k.length, k);
	}

	/** Gamma in tenths: 15 means gamma 1.5, out = in^(1 / 1.5), lifting the mid tones. */
	public static Bitmap gamma(Bitmap b, int tenths) {
		// tenths must not be 0. With 15 the exponent is 10/15, so a channel of 64 becomes about
		// 101.
		return tone(b, c -> 255 * Math.pow(c / 255.0, 10.0 / tenths));
	}

	/** Posterizes each channel to the given number of evenly spaced levels. */
	public static Bitmap posterize(Bitmap b, int levels) {
		// The arithmetic is integer, left to right, and levels must be at least 2. With 4 levels,
		// 100 gives 100 x 4 / 256 = 1 and then 1 x 255 / 3 = 85, while 200 gives 3 and then 255.
		return tone(b, c -> c * levels / 256 * 255 / (levels - 1));
	}

	/** Negative: each channel becomes 255 - c. */
	public static Bitmap invert(Bitmap b) {
		return tone(b, c -> 255 - c);
	}

	/** Makes the picture see-through: alpha drops by ten levels per step, so 10 gives 155 of 255. */
	public static Bitmap alpha(Bitmap b, int steps) {
		// At 25 steps the alpha left is 5. From 26 steps up the factor turns negative and the
		// clamp gives full transparency.
		return matrix(b, scale(1, 1, 1, 1 - steps * 10 / 255f));
	}

	/** Adds the amount to every channel. */
	public static Bitmap brighten(Bitmap b, int amount) {
		return adjustRGB(b, amount, amount, amount);
	}

	/** Adds its own amount to each of red, green and blue. */
	public static Bitmap adjustRGB(Bitmap b, int r, int g, int bl) {
		// Each amount gets its own table, and the clamp holds 250 + 20 at 255 and 10 - 30 at 0.
		return tone(b, c -> c + r, c -> c + g, c -> c + bl);
	}

	/** Exposure in tenths of a stop: 10 is one stop, doubling every channel. */
	public static Bitmap expose(Bitmap b, int tenths) {
		// Negative tenths darken: -5 scales by 2^-0.5, so 200 becomes about 141.
		return tone(b, c -> c * Math.pow(2, tenths / 10.0));
	}

	/** Red channel raised by 40%. */
	public static Bitmap boostRed(Bitmap b) {
		// Red is multiplied, not offset: 100 becomes 140, and any value from 182 up ends at 255.
		return matrix(b, scale(1.4f, 1, 1, 1));
	}

	/** A mild all-round lift: a little more contrast and colour. */
	public static Bitmap adjust(Bitmap b) {
		return saturate(contrast(b, 20), 25);
	}

	/** Lomo: punchy contrast and colour with dark corners. */
	public static Bitmap lomo(Bitmap b) {
		// Contrast runs first, then saturation, and the vignette then darkens the corners of the
		// graded picture.
		return vignette(saturate(contrast(b, 40), 30));
	}

	/** Early Bird: faded warm colour with dark corners. */
	public static Bitmap earlyBird(Bitmap b) {
		return vignette(adjustRGB(saturate(b, -25), 30, 12, -15));
	}

	/** Early Bird 2: faded golden colour with lifted mid tones and no vignette. */
	public static Bitmap earlyBirds(Bitmap b) {
		return adjustRGB(gamma(saturate(b, -25), 12), 35, 20, 0);
	}

	/** Anna: cool and muted. */
	public static Bitmap Anna(Bitmap b) {
		return adjustRGB(saturate(b, -40), -10, 5, 25);
	}

	/** Anna 2: cool blue with extra contrast. */
	public static Bitmap Anna2(Bitmap b) {
		return contrast(adjustRGB(b, -15, 10, 35), 20);
	}

	/** Sepia 2: grey toned warm brown. */
	public static Bitmap sepia1(Bitmap b) {
		// Grey runs first and removes the colour, so the offsets alone tint the picture; mid grey
		// 128 becomes 173, 148 and 103.
		return adjustRGB(grey(b), 45, 20, -25);
	}

	/** Blue-green: red cut, green and blue raised, a teal cast. */
	public static Bitmap BlueGreen(Bitmap b) {
		return matrix(b, scale(.6f, 1.1f, 1.25f, 1));
	}

	/** Pop 1: more contrast and strong colour. */
	public static Bitmap Pop1(Bitmap b) {
		return saturate(contrast(b, 30), 60);
	}

	/** Pop 2: doubled colour, a little brighter. */
	public static Bitmap Pop2(Bitmap b) {
		return brighten(saturate(b, 100), 15);
	}

	/** Redscale film: brightness rendered in reds and oranges. */
	public static Bitmap RedScale(Bitmap b) {
		// The offset 20 in the red row lifts red even in black. On white, green is 0.65 x 255,
		// about 166, and blue is about 56.
		return matrix(b, new ColorMatrix(new float[] { .3f, .9f, .1f, 0, 20, .15f, .45f, .05f, 0, 0,
				.05f, .15f, .02f, 0, 0, 0, 0, 0, 1, 0 }));
	}

	/** Luminance grey: red, green and blue all equal. */
	public static Bitmap grey(Bitmap b) {
		// setSaturation(0) weights the three channels into one luminance value and writes it to
		// all three.
		return matrix(b, sat(0));
	}

	/** Toaster: hot orange cast, some contrast, dark corners. */
	public static Bitmap toaster(Bitmap b) {
		return vignette(adjustRGB(contrast(b, 25), 45, 5, -35));
	}

	/* Combined looks: each chains two or more of the effects above into a distinct grade. */
	public static Bitmap combineEffect1(Bitmap b) { return contrast(sepia(b), 30); }
	public static Bitmap combineEffect2(Bitmap b) { return saturate(brighten(b, 20), 40); }
	public static Bitmap combineEffect3(Bitmap b) { return invert(grey(b)); }
	public static Bitmap combineEffect4(Bitmap b) { return posterize(saturate(b, 50), 4); }
	public static Bitmap combineEffect5(Bitmap b) { return vignette(grey(b)); }
	public static Bitmap combineEffect6(Bitmap b) { return adjustRGB(contrast(b, 40), 20, 0, 30); }
	public static Bitmap combineEffect7(Bitmap b) { return sharpenBitmap(saturate(b, 30)); }
	public static Bitmap combineEffect8(Bitmap b) { return gamma(adjustRGB(b, 0, 20, 40), 8); }
	public static Bitmap combineEffect9(Bitmap b) { return blur(brighten(b, 40), 2); }
	public static Bitmap combineEffect10(Bitmap b) { return RedScale(contrast(b, 30)); }
	public static Bitmap combineEffect11(Bitmap b) { return BlueGreen(contrast(b, 30)); }
	public static Bitmap combineEffect12(Bitmap b) { return expose(sepia(b), -5); }
	public static Bitmap combineEffect13(Bitmap b) { return posterize(grey(b), 4); }
	public static Bitmap combineEffect14(Bitmap b) { return invert(sepia(b)); }
	public static Bitmap combineEffect15(Bitmap b) { return saturate(adjustRGB(b, -20, 10, 30), -30); }
	public static Bitmap combineEffect16(Bitmap b) { return contrast(adjustRGB(b, 30, 15, -10), 50); }
	public static Bitmap combineEffect17(Bitmap b) { return gamma(grey(b), 6); }
	public static Bitmap combineEffect18(Bitmap b) { return vignette(Pop1(b)); }
	public static Bitmap combineEffect19(Bitmap b) { return adjustRGB(grey(b), 0, 20, 40); }
	public static Bitmap combineEffect20(Bitmap b) { return adjustRGB(grey(b), 10, 40, 0); }
	public static Bitmap combineEffect21(Bitmap b) { return saturate(invert(b), 30); }
	public static Bitmap combineEffect22(Bitmap b) { return blur(sepia(b), 1); }
	public static Bitmap combineEffect23(Bitmap b) { return sharpenBitmap(contrast(grey(b), 30)); }
	public static Bitmap combineEffect24(Bitmap b) { return posterize(contrast(b, 30), 3); }
	public static Bitmap combineEffect25(Bitmap b) { return expose(saturate(b, -50), 5); }
	public static Bitmap combineEffect26(Bitmap b) { return brighten(BlueGreen(b), 20); }
	public static Bitmap combineEffect27(Bitmap b) { return vignette(sepia1(b)); }
	public static Bitmap combineEffectPS1(Bitmap b) { return lomo(sepia(b)); }
	public static Bitmap combineEffectPS2(Bitmap b) { return Anna(contrast(b, 40)); }
	public static Bitmap combineEffectPS3(Bitmap b) { return earlyBird(grey(b)); }
	public static Bitmap combineEffectPS4(Bitmap b) { return Pop2(posterize(b, 6)); }
	public static Bitmap combineEffectPS5(Bitmap b) { return gamma(RedScale(b), 14); }
	public static Bitmap combineEffectPS6(Bitmap b) { return toaster(blur(b, 1)); }
	public static Bitmap combineEffectPS7(Bitmap b) { return vignette(adjustRGB(b, 40, -10, 40)); }
	/**
	 * A negative percent flattens: at -30, black becomes 38 and white becomes 217.
	 */
	public static Bitmap combineEffectPS8(Bitmap b) { return contrast(BlueGreen(b), -30); }
	public static Bitmap combineEffectPS9(Bitmap b) { return sepia1(sharpenBitmap(b)); }
	public static Bitmap combineEffectPS10(Bitmap b) { return saturate(gamma(b, 20), 60); }
	public static Bitmap combineEffectPS11(Bitmap b) { return invert(BlueGreen(b)); }
	public static Bitmap combineEffectPS12(Bitmap b) { return brighten(Anna2(b), -20); }

	/** Applies a 4x5 colour matrix to every pixel, each channel clamped to 0..255. */
	private static Bitmap matrix(Bitmap src, ColorMatrix cm) {
		float[] m = cm.getArray();
		int[] p = AndroidUtils.bitmapToIntArray(src);
		for (int i = 0; i < p.length; i++) {
			// out starts at 0, and each of the four rows ORs in one clamped channel.
			int c = p[i], out = 0;
			for (int row = 0; row < 4; row++) {
				int j = row * 5;
				// The columns are red, green, blue, alpha and offset, and alpha is read with >>>
				// so it stays 0..255. Rows 0 to 2 land at shifts 16, 8 and 0, and row 3 at 24.
				out |= clamp(m[j] * (c >> 16 & 255) + m[j + 1] * (c >> 8 & 255) + m[j + 2] * (c & 255)
						+ m[j + 3] * (c >>> 24) + m[j + 4]) << (row == 3 ? 24 : 16 - 8 * row);
			}
			p[i] = out;
		}
		return create(p, src);
	}

	/** Maps red, green and blue through functions of 0..255, as lookup tables in CurvesFilter. */
	private static Bitmap tone(Bitmap src, IntToDoubleFunction r, IntToDoubleFunction g,
			IntToDoubleFunction b) {
		// Each function is evaluated only 256 times to build its table, so its cost doesn't grow
		// with the picture.
		return create(CurvesFilter.apply(AndroidUtils.bitmapToIntArray(src), table(r), table(g),
				table(b)), src);
	}

	/** Maps all three channels through the same function. */
	private static Bitmap tone(Bitmap src, IntToDoubleFunction f) {
		return tone(src, f, f, f);
	}

	/** Convolves the colour channels with a centred kw x kh kernel, edges clamped, alpha kept. */
	private static Bitmap convolve(Bitmap src, int kw, int kh, float... k) {
		int w = src.getWidth(), h = src.getHeight();
		int[] p = AndroidUtils.bitmapToIntArray(src), out = new int[p.length];
		for (int y = 0; y < h; y++)
			for (int x = 0; x < w; x++) {
				float r = 0, g = 0, b = 0;
				for (int j = 0; j < kh; j++)
					for (int i = 0; i < kw; i++) {
						// Neighbour coordinates are clamped to the picture, so edge pixels repeat
						// outward instead of reading outside the array. The kernel is read row by
						// row at index j * kw + i.
						int c = p[Math.max(0, Math.min(h - 1, y + j - kh / 2)) * w
								+ Math.max(0, Math.min(w - 1, x + i - kw / 2))];
						float f = k[j * kw + i];
						r += f * (c >> 16 & 255);
						g += f * (c >> 8 & 255);
						b += f * (c & 255);
					}
				// Alpha is copied from the source pixel, not convolved.
				out[y * w + x] = p[y * w + x] & 0xFF000000 | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
			}
		return create(out, src);
	}

	/** Darkens the corners by overlaying Filter's radial gradient. */
	private static Bitmap vignette(Bitmap b) {
		// The anonymous Filter sets its size fields before calling createRadialGradient, which
		// sizes the overlay from them.
		return new Filter() {
			@Override
			public Bitmap transform(Bitmap src) {
				pcpe_effect_width = src.getWidth();
				pcpe_effect_height = src.getHeight();
				return combineGradientAndImage(createRadialGradient(), src, PorterDuff.Mode.OVERLAY);
			}
		}.transform(b);
	}

	private static ColorMatrix sat(float s) {
		ColorMatrix m = new ColorMatrix();
		m.setSaturation(s);
		return m;
	}

	private static ColorMatrix scale(float r, float g, float b, float a) {
		ColorMatrix m = new ColorMatrix();
		m.setScale(r, g, b, a);
		return m;
	}

	private static int[] table(IntToDoubleFunction f) {
		int[] t = new int[256];
		for (int i = 0; i < 256; i++)
			t[i] = clamp((float) f.applyAsDouble(i));
		return t;
	}

	private static int clamp(float v) {
		return Math.max(0, Math.min(255, Math.round(v)));
	}

	/** A new mutable ARGB_8888 bitmap of the source's size holding the pixels. */
	private static Bitmap create(int[] p, Bitmap src) {
		Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
		// The stride equals the width, matching the layout that bitmapToIntArray produces.
		out.setPixels(p, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
		return out;
	}
}
