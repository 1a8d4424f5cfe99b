/*
 * Turns template JSON into PCPE_StickerTemplate objects. getAssetTemplateList lists the asset
 * files through PCPE_TemplateAssets, reads each one and passes its text to parseTemplateData. The
 * parser fills the template's type string and a list of PCPE_TemplateSticker entries, setting only
 * the fields whose keys exist. Errors are printed and never thrown, so the caller always gets one
 * object per file.
 */
package photo.collage.photo.maker.com.pcpe.free;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PCPE_TemplateParser {

	/**
	 * Keys that are absent are skipped. Any parse error is printed, and the object is still
	 * returned with whatever was set before the failure.
	 */
	public static PCPE_StickerTemplate parseTemplateData(String templateData) {
		PCPE_StickerTemplate pd = new PCPE_StickerTemplate();
		try {
			// A null string, as getTemplateData returns after a read error, fails here and leaves
			// every field of pd unset.
			JSONObject templateObject = new JSONObject(templateData);

			if (templateObject.has("pcpe_stickers_str_type")) {
				pd.pcpe_str_type = templateObject.getString("pcpe_stickers_str_type");
			}

			if (templateObject.has("pcpe_sticker_list")) {
				JSONArray stickerList = templateObject.getJSONArray("pcpe_sticker_list");
				ArrayList<PCPE_TemplateSticker> tlist = new ArrayList<PCPE_TemplateSticker>();
				for (int t = 0; t < stickerList.length(); t++) {
					// Each sticker has its own try, so one malformed entry is dropped without
					// losing the rest of the list.
					try {
						JSONObject stickerObject = stickerList.getJSONObject(t);
						PCPE_TemplateSticker tb = new PCPE_TemplateSticker();

						if (stickerObject.has("pcpe_stickers_str_type")) {
							tb.pcpe_stickers_str_type = stickerObject.getString("pcpe_stickers_str_type");
						}
						if (stickerObject.has("pcpe_sticker_rotation")) {
							// A value that getInt can't read as an int throws, and the catch below
							// drops this one sticker.
							tb.pcpe_sticker_rotation = stickerObject.getInt("pcpe_sticker_rotation");
						}
						if (stickerObject.has("pcpe_sticker_pos")) {
							tb.pcpe_sticker_pos = stickerObject.getString("pcpe_sticker_pos");
						}
						tlist.add(tb);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// The list is only assigned when pcpe_sticker_list is present.
				pd.pcpe_sticker_list = tlist;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return pd;
	}

	/**
	 * Adds one entry per template file, in the order the files are listed. A file that fails to
	 * parse still adds an entry.
	 */
	public static ArrayList<PCPE_StickerTemplate> getAssetTemplateList(Context context) {
		ArrayList<PCPE_StickerTemplate> tlist = new ArrayList<PCPE_StickerTemplate>();
		ArrayList<String> assetTemplateFiles = PCPE_TemplateAssets.listTemplateFiles(context);
		for (String tf : assetTemplateFiles) {
			// A null from getTemplateData still goes to the parser, which returns an empty
			// template for it, so the list size always equals the file count.
			tlist.add(parseTemplateData(PCPE_TemplateAssets.getTemplateData(context, tf)));
		}
		return tlist;
	}

}
