/*
 * Robolectric tests for PCPE_TemplateParser: one reads the sticker templates shipped in the app's
 * assets and checks their types, sticker names, rotations and positions; the other parses a JSON
 * string directly to show that a bad list entry is skipped.
 */
package photo.collage.photo.maker.com.pcpe.free;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sticker templates read from the app's assets. */
@RunWith(RobolectricTestRunner.class)
public class PCPE_TemplateParserTest {

	@Test
	public void readsOneEntryPerShippedTemplateFileWithItsOwnStickers() {
		ArrayList<PCPE_StickerTemplate> templates = PCPE_TemplateParser.getAssetTemplateList(RuntimeEnvironment.getApplication());
		// Two shipped files, returned in the order love then party.
		assertEquals(2, templates.size());
		assertEquals("love", templates.get(0).pcpe_str_type);
		assertEquals("party", templates.get(1).pcpe_str_type);
		ArrayList<PCPE_TemplateSticker> love = templates.get(0).pcpe_sticker_list;
		assertEquals(2, love.size());
		assertEquals("heart", love.get(0).pcpe_stickers_str_type);
		assertEquals(0, love.get(0).pcpe_sticker_rotation);
		// Positions are kept as an x,y string, not parsed into numbers.
		assertEquals("150,150", love.get(0).pcpe_sticker_pos);
		assertEquals("star", love.get(1).pcpe_stickers_str_type);
		assertEquals(45, love.get(1).pcpe_sticker_rotation);
		assertEquals("450,450", love.get(1).pcpe_sticker_pos);
		assertEquals("balloon", templates.get(1).pcpe_sticker_list.get(0).pcpe_stickers_str_type);
	}

	@Test
	public void malformedStickerEntryIsDroppedAndTheRestKept() {
		// The bare number 7 is not an object, so it is the entry dropped, while the entries on
		// either side survive in order.
		ArrayList<PCPE_TemplateSticker> stickers = PCPE_TemplateParser.parseTemplateData("{\"pcpe_sticker_list\": ["
				+ "{\"pcpe_sticker_rotation\": 5}, 7, {\"pcpe_sticker_rotation\": 9}]}").pcpe_sticker_list;
		assertEquals(2, stickers.size());
		assertEquals(5, stickers.get(0).pcpe_sticker_rotation);
		assertEquals(9, stickers.get(1).pcpe_sticker_rotation);
	}
}
