package photo.collage.photo.maker.com.pcpe.free;

import android.app.Application;

import java.util.ArrayList;

public class PCPE_ACT_48 extends Application {
    /**
     * Process-wide static state, shared by every screen in the app.
     */
    public static String pcpe_str_type;
    public static ArrayList<PCPE_ACT_42> pcpe_sticker_list;
}
