package photo.collage.photo.maker.com.pcpe.free;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sticker templates read from the app's assets. */
@RunWith(RobolectricTestRunner.class)
public class PCPE_ACT_37Test {

	@Test
	public void readsOneEntryPerShippedTemplateFile() {
		assertEquals(2, PCPE_ACT_37.getAssetTemplateList(RuntimeEnvironment.getApplication()).size());
		// The values left behind are those of the last file listed, templates/template_2.json.
		assertEquals("party", PCPE_ACT_48.pcpe_str_type);
		assertEquals(1, PCPE_ACT_48.pcpe_sticker_list.size());
		assertEquals("balloon", PCPE_ACT_42.pcpe_stickers_str_type);
		assertEquals(30, PCPE_ACT_42.pcpe_sticker_rotation);
		assertEquals("300,120", PCPE_ACT_42.pcpe_sticker_pos);
	}

	@Test
	public void malformedStickerEntryIsDroppedAndTheRestKept() {
		PCPE_ACT_37.parseTemplateData("{\"pcpe_sticker_list\": [{\"pcpe_sticker_rotation\": 5}, 7,"
				+ " {\"pcpe_sticker_rotation\": 9}]}");
		assertEquals(2, PCPE_ACT_48.pcpe_sticker_list.size());
		assertEquals(9, PCPE_ACT_42.pcpe_sticker_rotation);
	}
}
