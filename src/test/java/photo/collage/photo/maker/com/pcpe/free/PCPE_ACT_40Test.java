/*
 * Robolectric tests for the effects screen PCPE_ACT_40, which opens on the file named by
 * PCPE_INPUT_PATH, shows a scrolling strip of filter items and previews the chosen effect in an
 * EffectsView. launch writes a 20 by 20 PNG of one colour and starts the screen on it; shown waits
 * for the view's result and samples one pixel. The tests cover tapping an item and saving, a
 * scroll that settles on an item, and the confirm button with no effect chosen.
 */
package photo.collage.photo.maker.com.pcpe.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import photo.collage.photo.maker.com.pcpe.free.bean.App;
import photo.collage.photo.maker.com.pcpe.free.filter.EffectsView;
import photo.collage.photo.maker.com.pcpe.free.filter.HomeFeatureLayout;

@RunWith(RobolectricTestRunner.class)
public class PCPE_ACT_40Test {
	/**
	 * rgb(200, 100, 50) differs from its inverse rgb(55, 155, 205) in every channel, since 255
	 * minus 200, 100 and 50 gives 55, 155 and 205.
	 */
	private static final int PHOTO = Color.rgb(200, 100, 50);
	private PCPE_ACT_40 screen;

	@After
	public void tearDown() {
		ImageLoader.getInstance().destroy();
	}

	private void launch() throws Exception {
		Bitmap photo = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
		photo.eraseColor(PHOTO);
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
		FileOutputStream out = new FileOutputStream(file);
		photo.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		screen = Robolectric.buildActivity(PCPE_ACT_40.class, new Intent().putExtra(
				PCPE_Shared.PCPE_INPUT_PATH, file.getPath())).setup().get();
	}

	private ViewGroup items() {
		// The strip's first child is the row holding one item view per filter.
		return (ViewGroup) ((HomeFeatureLayout) screen.findViewById(R.id.scrlView)).getChildAt(0);
	}

	private void pressButton() {
		((ViewGroup) screen.findViewById(R.id.pcpe_effect_filter).getParent()).getChildAt(2).performClick();
	}

	/** Waits for the background work, then returns the pixel the effects view shows. */
	private int shown() throws Exception {
		EffectsView view = screen.findViewById(R.id.pcpe_effect_filter);
		// Effects are computed off the main thread, so this polls up to 500 times at 20 ms, idling
		// the looper so the finished result reaches the view.
		for (int i = 0; i < 500 && view.getResultBitmap() == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Every source pixel has the same colour, so (5, 5) stands for the whole effect.
		return view.getResultBitmap().getPixel(5, 5);
	}

	@Test
	public void tappedEffectIsShownAndSavedAsTheResult() throws Exception {
		launch();
		// One item per filter; the labels below are compared by index, so the strip must keep the
		// order of App.PCPE_ARRAY_FILTERS.
		assertEquals(68, items().getChildCount());
		// Each item is labelled with the name of the filter it applies.
		for (int i = 0; i < 68; i++) {
			assertEquals(App.PCPE_ARRAY_FILTERS[i].name(), ((TextView) ((ViewGroup) items().getChildAt(i))
					.getChildAt(1)).getText().toString());
		}
		// Item 8 must invert: each channel c of PHOTO becomes 255 minus c.
		items().getChildAt(8).performClick();
		int inverted = Color.rgb(55, 155, 205);
		assertEquals(inverted, shown());

		pressButton();
		// Saving also runs in the background and ends by finishing the screen, hence the same kind
		// of polling.
		for (int i = 0; i < 500 && !screen.isFinishing(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		String saved = shadowOf(screen).getResultIntent().getStringExtra(PCPE_Shared.PCPE_SAVE_PATH);
		assertTrue(saved.endsWith(".png"));
		// The saved PNG holds the inverted picture, not the source.
		assertEquals(inverted, BitmapFactory.decodeFile(saved).getPixel(5, 5));
	}

	@Test
	public void settledScrollLocksTheItemNearestTheCentre() throws Exception {
		launch();
		HomeFeatureLayout strip = screen.findViewById(R.id.scrlView);
		// Gray is item 27; a scroll that stops a little past it settles on it.
		strip.scrollTo(items().getChildAt(27).getWidth() * 27 + 5, 0);
		// idleFor advances the main looper's clock by 200 ms, so delayed work that settles the
		// scroll gets to run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		int grey = shown();
		// Equal red, green and blue shows the gray effect was applied.
		assertTrue(Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey));
	}

	@Test
	public void buttonWithNoEffectCancelsAndWritesNothing() throws Exception {
		launch();
		pressButton();
		assertTrue(screen.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
		// No temp file under the Creations folder shows that cancelling skipped the save entirely.
		assertFalse(new File(Environment.getExternalStorageDirectory(), "dcim/"
				+ PCPE_Constants.PCPE_FOLDER_NAME + "/temp").exists());
	}
}
