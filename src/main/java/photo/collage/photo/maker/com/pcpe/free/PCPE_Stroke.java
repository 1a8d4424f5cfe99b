/*
 * Plain holder for one stroke. Each getter returns what the constructor or the matching setter
 * last stored, and nothing here draws or checks the values.
 */
package photo.collage.photo.maker.com.pcpe.free;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * Record of one drawn stroke: its path, stroke width, color and paint.
 */
public class PCPE_Stroke {
	private Path pcpe_draw_path;
	private int pcpe_draw_Width;
	private int pcpe_draw_color;
	private Paint pcpe_draw_paint;

	/**
	 * Path and Paint are stored by reference, so later changes to those objects show up here.
	 */
	public PCPE_Stroke(final Path dr_path, final int draw_width, final int draw_color, final Paint draw_paint) {
		pcpe_draw_path = dr_path;
		pcpe_draw_Width = draw_width;
		pcpe_draw_color = draw_color;
		pcpe_draw_paint = draw_paint;
	}

	public int pcpe_mtd_draw_get_color() {
		return pcpe_draw_color;
	}

	public Paint pcpe_mtd_draw_get_paint() {
		return pcpe_draw_paint;
	}

	public Path pcpe_mtd_draw_get_path() {
		return pcpe_draw_path;
	}

	public int pcpe_mtd_draw_width_stroke() {
		return pcpe_draw_Width;
	}

	public void pcpe_mtd_draw_set_color(final int get_draw_color) {
		// The color is kept apart from the stored Paint, so setting it here does not change that
		// Paint's color.
		pcpe_draw_color = get_draw_color;
	}

	public void pcpe_mtd_draw_set_paint(final Paint get_paint) {
		pcpe_draw_paint = get_paint;
	}

	public void pcpe_mtd_draw_set_path(final Path get_path) {
		pcpe_draw_path = get_path;
	}

	public void pcpe_mtd_draw_set_width_stroke(final int draw_width) {
		pcpe_draw_Width = draw_width;
	}
}
