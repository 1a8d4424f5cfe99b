/*
 * A plain holder with public fields and no constructor, so both fields stay null until a caller
 * assigns them.
 */
package photo.collage.photo.maker.com.pcpe.free;

import java.util.ArrayList;

public class PCPE_StickerTemplate {
    /**
     * One sticker template: its type and its stickers.
     */
    public String pcpe_str_type;
    public ArrayList<PCPE_TemplateSticker> pcpe_sticker_list;
}
