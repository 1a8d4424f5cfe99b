package photo.collage.photo.maker.com.pcpe.free;

import android.app.Application;

import java.util.ArrayList;

public class PCPE_StickerTemplate extends Application {
    /**
     * One sticker template: its type and its stickers.
     */
    public String pcpe_str_type;
    public ArrayList<PCPE_TemplateSticker> pcpe_sticker_list;
}
