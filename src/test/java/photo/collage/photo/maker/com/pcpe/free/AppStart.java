/*
 * Boots the app's launcher activity inside Robolectric, renders its window into a PNG and writes a
 * text outline of the visible view tree to standard output. start finds the activity through the
 * package manager's launch intent, builds and settles it, draws the decor view into a bitmap and
 * hands the same root to print, which walks the tree recursively.
 */
package photo.collage.photo.maker.com.pcpe.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velsavel.adsnetwork.AdNetworkStandIn;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README), not part of the plain test run: Robolectric is the app's host
 * here. It starts the stand-in ad server, points the ad address setting at it, opens the launcher
 * activity as the user would see it, writes target/start-screen.png and prints what is on it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		AdNetworkStandIn standIn = AdNetworkStandIn.start(0);
		PCPE_AdSettings.adnetwork = standIn.baseUrl();
		Context app = RuntimeEnvironment.getApplication();
		// Going through the launch intent follows whichever activity the manifest marks as
		// launcher, instead of naming a class here.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// asSubclass gives Class.forName's result the type buildActivity needs, and passing launch
		// gives the activity the same intent a real start would carry.
		Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class), launch).setup().get();
		// Runs work posted during setup so the screen is drawn in its settled state.
		shadowOf(Looper.getMainLooper()).idle();

		View root = screen.getWindow().getDecorView();
		// setup has laid out the decor view, so its size sizes the bitmap; a zero width or height
		// would make createBitmap throw.
		Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(shot));
		// The path is relative to the working directory, so a target folder must already exist
		// there.
		FileOutputStream out = new FileOutputStream("target/start-screen.png");
		shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();

		System.out.println("Started " + screen.getClass().getSimpleName() + " \"" + screen.getTitle()
				+ "\", ad network stand-in at " + PCPE_AdSettings.adnetwork + "; screenshot target/start-screen.png");
		print(root, "");
		standIn.stop();
	}

	/** Prints the visible views, with their text and size. */
	private static void print(View view, String indent) {
		// Hidden and gone views are skipped along with their whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		int children = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() : 0;
		// For example a strip of 65 children prints its size followed by ", 65 items such as:" and
		// then only its first child.
		System.out.println(indent + view.getClass().getSimpleName() + text + " " + view.getWidth() + "x"
				+ view.getHeight() + (children > 8 ? ", " + children + " items such as:" : ""));
		// A long strip or grid is shown by its first item.
		for (int i = 0; i < (children > 8 ? 1 : children); i++) {
			print(((ViewGroup) view).getChildAt(i), indent + "  ");
		}
	}
}
