/*
 * Builds a lookup table from control points. lut computes the segment slopes, turns them into
 * tangents that keep the curve monotone, then evaluates a cubic Hermite segment at 256 evenly
 * spaced x values. There must be at least two points, with strictly rising x.
 */
package photo.collage.photo.maker.com.pcpe.free.filter;

/**
 * A tone curve: a monotone cubic through control points on 0..1, flat beyond the end points.
 */
public class Curve {
	/** Control point x positions, ascending. */
	public float[] x;
	/** Control point y values, one per x. */
	public float[] y;

	/**
	 * Samples the curve at x = i / 255 into a 256-entry table of 0..255 values.
	 */
	public int[] lut() {
		int n = x.length;
		float[] d = new float[n - 1], m = new float[n];
		for (int i = 0; i < n - 1; i++)
			d[i] = (y[i + 1] - y[i]) / (x[i + 1] - x[i]);
		m[0] = d[0];
		m[n - 1] = d[n - 2];
		for (int i = 1; i < n - 1; i++)
			m[i] = d[i - 1] * d[i] <= 0 ? 0 : (d[i - 1] + d[i]) / 2;
		// Fritsch-Carlson: shrinks the tangents so no segment overshoots its two points.
		for (int i = 0; i < n - 1; i++) {
			float a = d[i] == 0 ? 0 : m[i] / d[i], b = d[i] == 0 ? 0 : m[i + 1] / d[i];
			float s = a * a + b * b;
			if (s > 9) {
				m[i] = 3 * a * d[i] / (float) Math.sqrt(s);
				m[i + 1] = 3 * b * d[i] / (float) Math.sqrt(s);
			}
		}
		int[] pcpe_table = new int[256];
		for (int i = 0, k = 0; i < 256; i++) {
			float v = i / 255f;
			while (k < n - 2 && v > x[k + 1])
				k++;
			// With points (0,0) and (1,1), both tangents are 1, f reduces to t and entry i equals
			// i. Clamping t holds the curve flat outside the end points.
			float h = x[k + 1] - x[k], t = Math.max(0, Math.min(1, (v - x[k]) / h));
			float t2 = t * t, t3 = t2 * t;
			float f = (2 * t3 - 3 * t2 + 1) * y[k] + (t3 - 2 * t2 + t) * h * m[k]
					+ (3 * t2 - 2 * t3) * y[k + 1] + (t3 - t2) * h * m[k + 1];
			pcpe_table[i] = Math.round(255 * Math.max(0, Math.min(1, f)));
		}
		return pcpe_table;
	}
}
