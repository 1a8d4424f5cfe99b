/*
 * Keeps the exit screen's ad settings in public static fields that any caller may reassign, plus a
 * helper that returns a JSON array in random order. Field initialisers run from top to bottom, so
 * adnetwork is already set when link and Appicon read it through PCPE_AdnetworkG.last_str.
 */
package photo.collage.photo.maker.com.pcpe.free;

import com.velsavel.adsnetwork.PCPE_AdnetworkG;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Ad network settings read by the exit screen PCPE_AdnetworkE: the ad service's address, the
 * store-page prefix of this app's own listing and what is shown in its place.
 */
public class PCPE_AdSettings {
	/**
	 * Base address of the ad service. It points at this machine: the system property
	 * "pcpe.adnetwork" when set, else http://127.0.0.1:8080/. Tests assign it directly.
	 */
	public static String adnetwork = System.getProperty("pcpe.adnetwork", "http://127.0.0.1:8080/");
	/**
	 * Store-page prefix. PCPE_AdnetworkE appends the package name to it, and the result is the
	 * ap_link of this app's own listing.
	 */
	public static String sameurl = "https://play.google.com/store/apps/details?id=";
	/**
	 * Page and icon shown in place of this app's own listing, both on the ad service. They are
	 * built once from the address adnetwork has when this class is loaded.
	 */
	public static String link = PCPE_AdnetworkG.last_str(adnetwork) + "more.html";
	/**
	 * last_str makes the base end in exactly one slash, so an address given without a trailing
	 * slash still gets "/appicon.png" appended correctly.
	 */
	public static String Appicon = PCPE_AdnetworkG.last_str(adnetwork) + "appicon.png";

	/**
	 * Returns a new array with the same entries in random order. The given array is not changed.
	 */
	public static JSONArray shuffleJsonArray(JSONArray array) throws JSONException {
		// Entries are copied into a list so that Collections.shuffle can reorder them; an empty
		// array gives a new empty array.
		List<Object> items = new ArrayList<Object>();
		for (int i = 0; i < array.length(); i++) {
			items.add(array.get(i));
		}
		// Called without a Random argument, shuffle uses its own default source, so two calls
		// usually give different orders.
		Collections.shuffle(items);
		JSONArray shuffled = new JSONArray();
		for (Object item : items) {
			shuffled.put(item);
		}
		return shuffled;
	}
}
