/*
 * Robolectric tests for the collage editor PCPE_ACT_32: template switching, filling a cell with a
 * picked photo and passing it through the effects screen, stickers and text styling, and the save
 * and back paths. Touch points and pixel checks are written in the 600 by 600 template frame and
 * converted to view pixels by the scale found at launch. Photos are small single-colour PNGs in
 * the cache folder, so a drawn pixel's colour tells which picture fills a cell.
 */
package photo.collage.photo.maker.com.pcpe.free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velsavel.adsnetwork.PCPE_AdnetworkE;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PCPE_ACT_32Test {
	private PCPE_ACT_32 editor;
	private float scale;

	@Before
	public void launch() {
		editor = Robolectric.buildActivity(PCPE_ACT_32.class).setup().get();
		// Assumes the collage shows the 600 by 600 frame across its full width; for example a 1200
		// pixel wide view gives scale 2, so frame point 250 lands on pixel 500.
		scale = editor.pcpe_collage.getWidth() / 600f;
	}

	@After
	public void tearDown() {
		ImageLoader.getInstance().destroy();
	}

	/** A tap on the collage at a point of the 600 by 600 template frame. */
	private void tap(float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Down and up share one time and one point, so the collage receives a tap with no
		// movement.
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			// Coordinates are multiplied by scale because the collage receives view pixels, not
			// frame units.
			editor.pcpe_collage.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x * scale, y * scale, 0));
		}
	}

	private int shownAt(float x, float y) {
		// Renders the whole collage into a fresh bitmap and reads one pixel, so the check covers
		// what is actually drawn rather than model state.
		Bitmap shown = Bitmap.createBitmap(editor.pcpe_collage.getWidth(), editor.pcpe_collage.getHeight(),
				Bitmap.Config.ARGB_8888);
		editor.pcpe_collage.draw(new Canvas(shown));
		return shown.getPixel((int) (x * scale), (int) (y * scale));
	}

	/**
	 * Writes a 40 by 30 PNG of one colour into the cache folder, giving a photo whose colour is
	 * known at every pixel.
	 */
	private File png(String name, int color) throws Exception {
		Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		photo.eraseColor(color);
		File file = new File(editor.getCacheDir(), name);
		FileOutputStream out = new FileOutputStream(file);
		photo.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return file;
	}

	/**
	 * Opens a panel with its toolbar button, idles the looper so the panel's content is in place,
	 * then clicks the child with the given id inside that panel; in the colour grids that id is
	 * the colour value itself, as the Color.RED and Color.GREEN calls show.
	 */
	private void clickIn(int panel, int button, int id) {
		editor.findViewById(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		editor.findViewById(panel).findViewById(id).performClick();
	}

	@Test
	public void opensOnTheFirstTemplateAndSwitchesFromTheStrip() {
		LinearLayout strip = editor.findViewById(R.id.pcpe_lyt_templates);
		// One child per template, 65 in all, and each child can be found by its drawable id, as
		// the cg1_8 lookup shows.
		assertEquals(65, strip.getChildCount());
		// The literal template ids in PCPE_TemplateIds still name the same drawables.
		assertArrayEquals(PCPE_TemplateIds.PCPE_IMG_TEMPLATE, PCPE_ACT_5.PCPE_TEMPLATES);
		// The first template has 3 cells; cg1_8 has 5.
		assertEquals(3, editor.pcpe_collage.pcpe_cells.length);
		strip.findViewById(R.drawable.cg1_8).performClick();
		assertEquals(5, editor.pcpe_collage.pcpe_cells.length);

		// Every template's cells lie inside its 600 by 600 frame.
		for (int t = 0; t < strip.getChildCount(); t++) {
			strip.getChildAt(t).performClick();
			// Each cell is an array of points whose first two values are x and y in frame units.
			for (float[][] cell : editor.pcpe_collage.pcpe_cells)
				for (float[] point : cell)
					assertTrue("template " + (t + 1), point[0] >= 0 && point[0] <= 600 && point[1] >= 0 && point[1] <= 600);
		}
	}

	@Test
	public void pickedPhotoFillsItsCellAndAnAppliedEffectReplacesIt() throws Exception {
		// The point (280, 77) is in an empty cell of the first template, and tapping it starts
		// ACTION_GET_CONTENT to pick a photo.
		tap(280, 77);
		Intent pick = shadowOf(editor).getNextStartedActivity();
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		shadowOf(editor).receiveResult(pick, Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(png("red.png", Color.RED))));
		// (250, 100) lies in the cell just filled and shows red, while (590, 10) shows another
		// colour, so the photo fills only its own cell.
		assertEquals(Color.RED, shownAt(250, 100));
		assertNotEquals(Color.RED, shownAt(590, 10));

		// The filled cell opens the effects screen on the kept file, and takes back its result.
		tap(250, 100);
		Intent effects = shadowOf(editor).getNextStartedActivity();
		assertEquals(PCPE_ACT_40.class.getName(), effects.getComponent().getClassName());
		// The effects screen gets the path of a file holding the picked picture, as its red pixel
		// at (0, 0) shows.
		String kept = effects.getStringExtra(PCPE_Shared.PCPE_INPUT_PATH);
		assertEquals(Color.RED, BitmapFactory.decodeFile(kept).getPixel(0, 0));
		// A RESULT_OK carrying PCPE_SAVE_PATH to a blue image must replace what the cell shows.
		shadowOf(editor).receiveResult(effects, Activity.RESULT_OK, new Intent().putExtra(
				PCPE_Shared.PCPE_SAVE_PATH, png("blue.png", Color.BLUE).getPath()));
		assertEquals(Color.BLUE, shownAt(250, 100));
	}

	@Test
	public void stickerIsDrawnAndTheTextTakesFontColourAndBackground() {
		// Picking pcpe_sticker_1 adds exactly one sticker, and the frame centre (300, 300) is
		// expected to show its colour rgb(255, 87, 34).
		clickIn(R.id.pcpe_grid_stickers, R.id.pcpe_btn_stickers, R.drawable.pcpe_sticker_1);
		assertEquals(1, editor.pcpe_collage.pcpe_stickers.size());
		assertEquals(Color.rgb(255, 87, 34), shownAt(300, 300));

		Typeface before = editor.pcpe_text.getTypeface();
		// Only a change of Typeface object is required, hence assertNotSame instead of comparing
		// fonts.
		clickIn(R.id.pcpe_grid_fonts, R.id.pcpe_btn_text, R.id.pcpe_txt_grid_item);
		assertNotSame(before, editor.pcpe_text.getTypeface());
		clickIn(R.id.pcpe_grid_txt_colors, R.id.pcpe_btn_text, Color.RED);
		assertEquals(Color.RED, editor.pcpe_text.getCurrentTextColor());
		// The background grid opens from the same text button, and the background is expected as a
		// ColorDrawable holding the chosen colour.
		clickIn(R.id.pcpe_grid_txt_bg_colors, R.id.pcpe_btn_text, Color.GREEN);
		assertEquals(Color.GREEN, ((ColorDrawable) editor.pcpe_text.getBackground()).getColor());
	}

	@Test
	public void saveOpensCreationsAndBackOpensTheExitScreen() throws Exception {
		editor.findViewById(R.id.pcpe_btn_save).performClick();
		Intent next = null;
		// Saving runs in the background, so this polls up to 500 times at 20 ms, idling the looper
		// until the save starts the next screen.
		for (int i = 0; i < 500 && (next = shadowOf(editor).getNextStartedActivity()) == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(PCPE_ACT_1.class.getName(), next.getComponent().getClassName());

		// Back from the editor must open the PCPE_AdnetworkE exit screen and finish the editor.
		editor.onBackPressed();
		assertEquals(PCPE_AdnetworkE.class.getName(),
				shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
		assertTrue(editor.isFinishing());
	}
}
