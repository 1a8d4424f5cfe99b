/*
 * Robolectric tests for the PCPE_AdnetworkE exit screen, which fetches a list of apps from the
 * address in PCPE_AdSettings.adnetwork and shows them in a grid. Each test starts a fresh
 * AdNetworkStandIn server, points that address at it, launches the activity and polls the main
 * looper until the fetched list reaches the grid. The tests then check taps on items, the back and
 * close buttons, and the offline path. The static lists in PCPE_AdnetworkA are read to pair each
 * grid position with its icon.
 */
package com.velsavel.adsnetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import photo.collage.photo.maker.com.pcpe.free.PCPE_AdSettings;
import photo.collage.photo.maker.com.pcpe.free.PCPE_ACT_32;
import photo.collage.photo.maker.com.pcpe.free.R;

@RunWith(RobolectricTestRunner.class)
public class PCPE_AdnetworkETest {
	/**
	 * Prefix of the store listing links the screen opens, followed by a package id.
	 */
	private static final String STORE = "https://play.google.com/store/apps/details?id=";

	private AdNetworkStandIn standIn;

	@Before
	public void setUp() throws Exception {
		standIn = AdNetworkStandIn.start(0);
		// Set before any activity is built, so the screen's request goes to this server, as the
		// request log check confirms.
		PCPE_AdSettings.adnetwork = standIn.baseUrl();
	}

	@After
	public void tearDown() {
		// Destroying the shared ImageLoader singleton keeps one test's loader state from carrying
		// into the next.
		ImageLoader.getInstance().destroy();
		standIn.stop();
	}

	/** Starts the exit screen and waits until the fetched list reaches the grid. */
	private PCPE_AdnetworkE launchAndWaitForGrid() throws InterruptedException {
		PCPE_AdnetworkE activity = Robolectric.buildActivity(PCPE_AdnetworkE.class).setup().get();
		GridView grid = activity.findViewById(R.id.Grid_ad);
		// The fetch runs off the main thread, so this polls up to 500 times at 20 ms, about ten
		// seconds, idling the main looper each time so work posted back by the fetch can set the
		// adapter.
		for (int i = 0; i < 500 && grid.getAdapter() == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return activity;
	}

	@Test
	public void showsEachListedAppAndOpensItsLinkOnTap() throws Exception {
		PCPE_AdnetworkE activity = launchAndWaitForGrid();
		ListAdapter adapter = ((GridView) activity.findViewById(R.id.Grid_ad)).getAdapter();
		assertEquals(4, adapter.getCount());

		// Link a tap opens -> icon shown at the same position; this app's own listing is replaced.
		Map<String, String> expected = new HashMap<String, String>();
		expected.put(STORE + "com.example.standin.puzzle", standIn.baseUrl() + "icon_puzzle.png");
		expected.put(STORE + "com.example.standin.notes", standIn.baseUrl() + "icon_notes.png");
		expected.put(STORE + "com.example.standin.weather", standIn.baseUrl() + "icon_weather.png");
		// The fourth entry expects the link and icon from PCPE_AdSettings rather than values
		// served by the AdNetworkStandIn server.
		expected.put(PCPE_AdSettings.link, PCPE_AdSettings.Appicon);

		Map<String, String> opened = new HashMap<String, String>();
		GridView grid = activity.findViewById(R.id.Grid_ad);
		for (int i = 0; i < adapter.getCount(); i++) {
			// A null convertView makes getView build a fresh item view; each click must start one
			// ACTION_VIEW intent, which getNextStartedActivity then takes off the queue.
			adapter.getView(i, null, grid).performClick();
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			// Pairs the opened link with the icon at the same index in
			// PCPE_AdnetworkA.pcpeappicon, so links and icons in different orders make the map
			// comparison fail.
			opened.put(started.getDataString(), PCPE_AdnetworkA.pcpeappicon.get(i));
		}
		assertEquals(expected, opened);
		// Confirms the list came from the exit.html path of the server.
		assertTrue(standIn.requests().contains("/exit.html"));
	}

	@Test
	public void backOpensTheEditorAndCloses() throws Exception {
		PCPE_AdnetworkE activity = launchAndWaitForGrid();
		activity.findViewById(R.id.btn_ad_back).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(PCPE_ACT_32.class.getName(), started.getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void closeOnlyFinishes() throws Exception {
		PCPE_AdnetworkE activity = launchAndWaitForGrid();
		activity.findViewById(R.id.btn_ad_close).performClick();
		assertTrue(activity.isFinishing());
		// Unlike back, close must queue no intent at all, so the null check fails if anything was
		// started.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void withoutNetworkToastsAndFetchesNothing() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the screen see the device as offline.
		shadowOf(cm).setActiveNetworkInfo(null);
		// Keeps the list reference so the identity check below proves the static list was never
		// reassigned.
		ArrayList<String> before = PCPE_AdnetworkA.pcpeappurl;

		PCPE_AdnetworkE activity = Robolectric.buildActivity(PCPE_AdnetworkE.class).setup().get();
		// With no fetch there is no adapter to poll for, so a short fixed wait and one idle are
		// enough for the toast.
		Thread.sleep(200);
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("Please Cheack Your Internet Connection !!!", ShadowToast.getTextOfLatestToast());
		assertTrue(standIn.requests().isEmpty());
		assertTrue(PCPE_AdnetworkA.pcpeappurl == before);
		assertNull(((GridView) activity.findViewById(R.id.Grid_ad)).getAdapter());
	}
}
