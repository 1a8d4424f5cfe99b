/*
 * Robolectric tests that run PCPE_SaveCollageTask on a bare Activity with a small known bitmap and
 * follow its output into PCPE_ACT_1. The success test first writes an older file with
 * Utils.saveImage and backdates it, so the grid order can be checked newest first, then checks the
 * toast, the chosen name, the saved size, the next screen and the share intent. The failure test
 * replaces the Creations folder with a plain file so every write fails.
 */
package photo.collage.photo.maker.com.pcpe.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import photo.collage.photo.maker.com.pcpe.free.Objects.ImageItem;
import photo.collage.photo.maker.com.pcpe.free.filter.Utils;

/** Saving a collage (PCPE_SaveCollageTask, Utils.saveImage) and the Creations screen PCPE_ACT_1. */
@RunWith(RobolectricTestRunner.class)
public class PCPE_SaveCollageTaskTest {
	private Activity host;
	private Bitmap collage;

	@Before
	public void setUp() {
		host = Robolectric.buildActivity(Activity.class).setup().get();
		// A red block inside a transparent border.
		collage = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		for (int x = 10; x < 30; x++)
			for (int y = 10; y < 20; y++)
				collage.setPixel(x, y, Color.RED);
	}

	@After
	public void tearDown() {
		ImageLoader.getInstance().destroy();
	}

	private void saveAndWait() throws Exception {
		// execute().get() blocks until the background work ends; the idle then runs the
		// main-thread work the task posted, whose toast and started screen the tests check.
		new PCPE_SaveCollageTask(host, collage).execute().get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void savedCollageIsListedInCreationsAndOfferedForSharing() throws Exception {
		File creations = PCPE_FileUtils.getExtStorageDCIMFolder(PCPE_Constants.PCPE_FOLDER_NAME);
		assertTrue(Utils.saveImage(collage, 40, 30, "older"));
		// Backdating by 60000 ms, one minute, makes this file older than the one about to be
		// saved.
		new File(creations, "older.png").setLastModified(System.currentTimeMillis() - 60000);
		saveAndWait();

		assertEquals("Saving photo in your Creations", ShadowToast.getTextOfLatestToast());
		// The task leaves the name it chose in the static PCPE_ACT_5.pcpe_name_file, made of the
		// app name, an underscore and more.
		String name = PCPE_ACT_5.pcpe_name_file;
		assertTrue(name.startsWith(host.getString(R.string.app_name) + "_"));
		Bitmap saved = BitmapFactory.decodeFile(new File(creations, name + ".png").getPath());
		assertEquals(40, saved.getWidth());
		assertEquals(30, saved.getHeight());
		Intent next = shadowOf(host).getNextStartedActivity();
		assertEquals(PCPE_ACT_1.class.getName(), next.getComponent().getClassName());

		PCPE_ACT_1 screen = Robolectric.buildActivity(PCPE_ACT_1.class, next).setup().get();
		ListAdapter grid = ((GridView) screen.findViewById(R.id.pcpe_grid_creations)).getAdapter();
		// Two creations, newest first: the task's file, then older.
		assertEquals(2, grid.getCount());
		assertEquals(name, ((ImageItem) grid.getItem(0)).getTitle());
		assertEquals("older", ((ImageItem) grid.getItem(1)).getTitle());
		// Built from the save's intent, PCPE_ACT_1 starts a share chooser at once, wrapping an
		// ACTION_SEND whose stream is the new PNG as a file Uri.
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("image/png", share.getType());
		assertEquals(Uri.fromFile(new File(creations, name + ".png")), share.getParcelableExtra(Intent.EXTRA_STREAM));
		// The static PCPE_INT_FOR_SHARE_IMG is expected to read 1 once this path has run.
		assertEquals(1, PCPE_Constants.PCPE_INT_FOR_SHARE_IMG);
	}

	@Test
	public void unwritableCreationsFolderFailsTheSave() throws Exception {
		File creations = PCPE_FileUtils.getExtStorageDCIMFolder(PCPE_Constants.PCPE_FOLDER_NAME);
		// Deleting the folder and creating a plain file at its path leaves no folder to write
		// into.
		PCPE_FileUtils.deleteFolder(creations.getPath());
		assertTrue(creations.createNewFile());
		// Utils.saveImage reports this as false rather than throwing.
		assertFalse(Utils.saveImage(collage, 40, 30, "any"));

		saveAndWait();
		// On failure the task shows this toast and starts no screen.
		assertEquals("Saving Failed", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(host).getNextStartedActivity());
	}
}
