/*
 * Applies per-channel lookup tables to ARGB pixels. filter builds tables from the three stored
 * curves, and apply does the per-pixel mapping, which Effects also calls directly. setCurves must
 * run first with at least three curves.
 */
package photo.collage.photo.maker.com.pcpe.free.filter;

/**
 * Maps red, green and blue through their own tone curves; alpha is kept.
 */
public class CurvesFilter {
	private Curve[] pcpe_curves;

	/**
	 * Sets the red, green and blue curves, in that order.
	 */
	public void setCurves(Curve[] curves) {
		pcpe_curves = curves;
	}

	/**
	 * Returns a new pixel array with each channel mapped through its curve.
	 */
	public int[] filter(int[] argb, int width, int height) {
		return apply(argb, pcpe_curves[0].lut(), pcpe_curves[1].lut(), pcpe_curves[2].lut());
	}

	/**
	 * Returns a new pixel array with each channel looked up in its 256-entry table; alpha is kept.
	 */
	static int[] apply(int[] argb, int[] red, int[] green, int[] blue) {
		int[] pcpe_out = new int[argb.length];
		for (int i = 0; i < argb.length; i++) {
			int c = argb[i];
			// The & 255 after each shift masks off the sign bits, so each channel stays a 0..255
			// index even when alpha is high.
			pcpe_out[i] = c & 0xFF000000 | red[c >> 16 & 255] << 16 | green[c >> 8 & 255] << 8
					| blue[c & 255];
		}
		return pcpe_out;
	}
}
