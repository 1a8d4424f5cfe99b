package photo.collage.photo.maker.com.pcpe.free;

import android.app.Application;

import java.util.ArrayList;

public class PCPE_ACT_48 extends Application {
    /**
     * One sticker template: its type and its stickers.
     */
    public String pcpe_str_type;
    public ArrayList<PCPE_ACT_42> pcpe_sticker_list;
}
