/*
 * Plain data holder filled by PCPE_TemplateParser; a field stays null or 0 when its JSON key is
 * absent.
 */
package photo.collage.photo.maker.com.pcpe.free;

/**
 * One sticker of a template: its type, rotation and position.
 */
public class PCPE_TemplateSticker {
	public String pcpe_stickers_str_type;
	public int pcpe_sticker_rotation;
	public String pcpe_sticker_pos;
}
