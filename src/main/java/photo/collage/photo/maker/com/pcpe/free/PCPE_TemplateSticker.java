package photo.collage.photo.maker.com.pcpe.free;

import android.app.Application;

/**
 * One sticker of a template: its type, rotation and position.
 */
public class PCPE_TemplateSticker extends Application {
	public String pcpe_stickers_str_type;
	public int pcpe_sticker_rotation;
	public String pcpe_sticker_pos;
}
