package photo.collage.photo.maker.com.pcpe.free;

import android.app.Application;

/**
 * Every field is static, so all instances share one set of sticker values.
 */
public class PCPE_ACT_42 extends Application {
	public static String pcpe_stickers_str_type;
	public static int pcpe_sticker_rotation;
	public static String pcpe_sticker_pos;
}
