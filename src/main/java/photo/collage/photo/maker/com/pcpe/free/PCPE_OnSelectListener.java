package photo.collage.photo.maker.com.pcpe.free;

/**
 * Callbacks from the selectors: stickers and frames arrive as positions, a font as a plain Object.
 */
public interface PCPE_OnSelectListener {
	/* Sticker Selector Interface Implementer */
	public void pcpe_select_sticker(final int pos_sticker);

	/* Frame Selector Interface Implementer */
	public void pcpe_select_frame(final int pos_frame);

	/* Fonts Selector Interface Implementer */
	public void pcpe_select_txt_font(final Object obj_font);

	/* Text Color Selector Interface Implementer */
	public void pcpe_select_txt_color(final int txt_color);

	/* Text Background Color Interface Implementer */
	public void pcpe_select_txt_BG_color(final int txt_bg_color);
}
