/*
 * Robolectric tests for the filter code: every effect in App.PCPE_ARRAY_FILTERS run through
 * EffectsLoader, per-pixel checks of Invert, Gray, Brighten and Posterize, the sampled stream
 * decode, and the Amaro transform's curves and corners. An 8 by 8 gradient gives every pixel its
 * own colour, so two effects can be told apart by a hash of all their pixels.
 */
package photo.collage.photo.maker.com.pcpe.free.filter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import photo.collage.photo.maker.com.pcpe.free.bean.App;

@RunWith(RobolectricTestRunner.class)
public class EffectsTest {

	private static Bitmap gradient() {
		// Red rises with x, green with y and blue falls with x plus y; for example (0, 0) is
		// rgb(16, 16, 240) and (7, 7) is rgb(240, 240, 16), all inside 0 to 255.
		Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		for (int y = 0; y < 8; y++)
			for (int x = 0; x < 8; x++)
				b.setPixel(x, y, Color.rgb(x * 32 + 16, y * 32 + 16, 240 - (x + y) * 16));
		return b;
	}

	private static int[] pixels(Bitmap b) {
		return AndroidUtils.bitmapToIntArray(b);
	}

	@Test
	public void everyEffectGivesItsOwnPictureAndLeavesTheSourceAlone() {
		Bitmap src = gradient();
		int[] before = pixels(src);
		// Built for an 8 by 8 output matching the source, so each result keeps that size and can
		// be compared pixel for pixel.
		EffectsLoader loader = new EffectsLoader(RuntimeEnvironment.getApplication(), 0, 8, 8, src);
		Map<Integer, App.PCPE_ENUM_FILTERS> seen = new HashMap<>();
		for (App.PCPE_ENUM_FILTERS e : App.PCPE_ARRAY_FILTERS) {
			Bitmap out = loader.effectsBitmap(e, "");
			assertNotNull(e.name(), out);
			assertEquals(e.name(), 8, out.getWidth());
			assertEquals(e.name(), 8, out.getHeight());
			// put returns the effect already stored under the same pixel hash, so a non-null value
			// names an earlier effect that gave an identical picture.
			assertNull(e + " looks like " + seen.get(Arrays.hashCode(pixels(out))),
					seen.put(Arrays.hashCode(pixels(out)), e));
		}
		// Original hands back the source bitmap itself, not a copy.
		assertSame(src, loader.effectsBitmap(App.PCPE_ENUM_FILTERS.Original, ""));
		// The source is unchanged after every effect, so effects must draw into new bitmaps.
		assertArrayEquals(before, pixels(src));
	}

	@Test
	public void effectsMovePixelsAsTheirNamesSay() {
		Bitmap src = gradient();
		EffectsLoader loader = new EffectsLoader(RuntimeEnvironment.getApplication(), 0, 8, 8, src);
		int[] in = pixels(src);
		int[] inv = pixels(loader.effectsBitmap(App.PCPE_ENUM_FILTERS.Invert, ""));
		int[] grey = pixels(loader.effectsBitmap(App.PCPE_ENUM_FILTERS.Gray, ""));
		int[] bright = pixels(loader.effectsBitmap(App.PCPE_ENUM_FILTERS.Brighten, ""));
		Set<Integer> levels = new HashSet<>();
		for (int c : pixels(loader.effectsBitmap(App.PCPE_ENUM_FILTERS.Posterize, "")))
			levels.addAll(Arrays.asList(Color.red(c), Color.green(c), Color.blue(c)));
		for (int i = 0; i < in.length; i++) {
			// 0xFFFFFFFF minus the RGB part keeps alpha at FF and turns each channel c into 255
			// minus c; for example red 16 becomes 239.
			assertEquals(0xFFFFFFFF - (in[i] & 0xFFFFFF), inv[i]);
			assertTrue(Color.red(grey[i]) == Color.green(grey[i]) && Color.green(grey[i]) == Color.blue(grey[i]));
			// Brighten must raise all three channels of every pixel, which the gradient's top
			// value of 240 leaves room for.
			assertTrue(Color.red(bright[i]) > Color.red(in[i]) && Color.green(bright[i]) > Color.green(in[i])
					&& Color.blue(bright[i]) > Color.blue(in[i]));
		}
		// Posterize must leave at most 8 distinct channel values across red, green and blue
		// together.
		assertTrue(levels.toString(), levels.size() <= 8);
	}

	@Test
	public void streamDecodeReadsThePictureAfterItsBoundsPass() throws Exception {
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
		Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.RED);
		try (FileOutputStream out = new FileOutputStream(file)) {
			photo.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// Asking for 20 by 15 from a 40 by 30 file gives width 20, so the size pass must leave the
		// stream readable for the second decode.
		Bitmap decoded = EffectsLoader.decodeSampledBitmapFromStream(new FileInputStream(file), 20, 15);
		assertEquals(20, decoded.getWidth());
		assertEquals(Color.RED, decoded.getPixel(0, 0));
	}

	@Test
	public void amaroFollowsItsCurvesAndDarkensTheCorners() {
		Bitmap src = Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888);
		// A uniform mid grey makes any difference between centre and corner come from position
		// alone.
		src.eraseColor(Color.rgb(128, 128, 128));
		Bitmap out = new Amaro().transform(src);
		assertEquals(9, out.getWidth());
		assertEquals(9, out.getHeight());
		// At the centre the gradient is neutral, so 128 lands between the neighbouring curve points:
		// red 127..146 -> 193..202, green 115..147 -> 188..205, blue 108..130 -> 175..184.
		int c = out.getPixel(4, 4);
		assertTrue(Integer.toHexString(c), Color.red(c) >= 191 && Color.red(c) <= 204);
		assertTrue(Integer.toHexString(c), Color.green(c) >= 186 && Color.green(c) <= 207);
		assertTrue(Integer.toHexString(c), Color.blue(c) >= 173 && Color.blue(c) <= 186);
		int corner = out.getPixel(0, 0);
		// Corners must be more than 10 lower in red and blue than the centre, showing the corners
		// are darkened.
		assertTrue(Integer.toHexString(corner), Color.red(corner) < Color.red(c) - 10
				&& Color.blue(corner) < Color.blue(c) - 10);
	}
}
