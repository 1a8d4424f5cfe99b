/*
 * Gathers static values that other classes read directly: intent extra keys, a mutable default
 * size and density, folder and image name strings, a network check, two storage paths fixed when
 * the class loads, and two parallel filter tables. The filter name array and the enum list are
 * kept in the same order, so PCPE_STR_ARRAY_FILTER_NAME[i] is the display name of
 * PCPE_FILTER_NAME_LIST[i]. Several fields are static and not final, so any writer changes them
 * for the whole process.
 */
package photo.collage.photo.maker.com.pcpe.free;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import java.io.File;

/**
 * Shared constants and static state: intent extra keys, a default output size, storage folder
 * paths and the filter name tables.
 */
public class PCPE_Shared {
	/**
	 * Intent extra keys. PCPE_INPUT_PATH carries the image path into PCPE_ACT_40, and
	 * PCPE_SAVE_PATH carries the saved path back in its result.
	 */
	public static final String PCPE_BITMAP_CHANGED = "bitmapchanged";
	public static final String PCPE_INPUT_PATH = "inputpath";
	public static final String PCPE_SAVE_PATH = "savepath";
	/**
	 * This process-wide flag starts true. Any class may change it, and the new value lasts until
	 * the process ends.
	 */
	public static boolean pcpe_boolean_for_ads = true;
	/**
	 * Default size, 1080 by 1920. These are mutable statics, so a change made anywhere is seen by
	 * every caller.
	 */
	public static int width = 1080, height = 1920;
	/**
	 * Nothing here assigns density, so it reads 0 until some caller sets it.
	 */
	public static float density;

	/**
	 * Both start as empty strings and are plain mutable statics, shared by every reader.
	 */
	public static String savingFolderName = "", savingImageName="";

	/**
	 * Returns true while a connection is still being set up, not only once it is up.
	 * getActiveNetworkInfo returns null when there is no default network, which gives false here.
	 */
	public static boolean isNetworkConnection(Context context) {
		// The context must be non-null, because getSystemService is called on it directly.
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		// With no default network this is null. The && below then short-circuits, so
		// isConnectedOrConnecting is never called on null.
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		boolean isConnected = activeNetwork != null
				&& activeNetwork.isConnectedOrConnecting();

		return isConnected;

	}

	/**
	 * These paths are built once, when the class is first loaded, from the storage roots at that
	 * moment. PCPE_STR_TMP ends with a separator, so a file name can be appended directly.
	 * PCPE_STR_EFFECT does not end with one.
	 */
	public static final String // Folder
	PCPE_STR_EFFECT = Environment.getExternalStoragePublicDirectory(
			Environment.DIRECTORY_DCIM).toString()
			+File.separator+ "Effects",

	PCPE_STR_TMP = Environment.getExternalStorageDirectory() + File.separator
			+ "3dphotocollage" + File.separator + "photoblocks" + File.separator
			+ "cache" + File.separator;

	// filter constants
	public static final String PCPE_STR_ARRAY_FILTER_NAME[] = { "Original",
			"Sepia", "Saturate", "Contrast", "Sharpen", "Blur", "Gama",
			"Posterize", "Invert", "Alpha", "Brighten", "BoostRed", "Adjust",
			"Slumber", "Perpeta", "Greenish", "Expose", "EarlyBird", "Lomo",
			"Bluegreen", "Sepia2", "Pop1", "Pop2", "RedScale", "Anna1",
			"Anna2", "EarlyBird2", "Gray", "Toster", "DXeffect1", "DXeffect2",
			"DXeffect3", "DXeffect4", "DXeffect5", "DXeffect6", "DXeffect7",
			"DXeffect8", "DXeffect9", "DXeffect10", "DXeffect11",
			"DXeffect12", "DXeffect13", "DXeffect14", "DXeffect15",
			"DXeffect16", "DXeffect17", "DXeffect18", "DXeffect19",
			"DXeffect20", "DXeffect21", "DXeffect22", "DXeffect23",
			"DXeffect24", "DXeffect25", "DXeffect26", "DXeffect27",
			"DXeffect28", "DXeffect29", "DXeffect30", "DXeffect31",
			"DXeffect32", "DXeffect33", "DXeffect34", "DXeffect35",
			"DXeffect36", "DXeffect37", "DXeffect38", "DXeffect39" };

	/**
	 * Enum of filter identifiers. Their declaration order fixes each ordinal.
	 */
	public enum PCPE_FILTER_NAME_LINE {
		/**
		 * There are 68 constants: 29 named filters, then DXeffect1 to DXeffect39. They match
		 * PCPE_STR_ARRAY_FILTER_NAME one for one, so each constant's name() equals the string at
		 * its ordinal. For example, DXeffect1 has ordinal 29, and entry 29 of the string array is
		 * "DXeffect1". Adding, removing or reordering a constant means changing the string array
		 * and PCPE_FILTER_NAME_LIST the same way.
		 */
		Original, Sepia, Saturate, Contrast, Sharpen, Blur, Gama, Posterize, Invert, Alpha, Brighten, BoostRed, Adjust, Slumber, Perpeta, Greenish, Expose, EarlyBird, Lomo, Bluegreen, Sepia2, Pop1, Pop2, RedScale, Anna1, Anna2, EarlyBird2, Gray, Toster, DXeffect1, DXeffect2, DXeffect3, DXeffect4, DXeffect5, DXeffect6, DXeffect7, DXeffect8, DXeffect9, DXeffect10, DXeffect11, DXeffect12, DXeffect13, DXeffect14, DXeffect15, DXeffect16, DXeffect17, DXeffect18, DXeffect19, DXeffect20, DXeffect21, DXeffect22, DXeffect23, DXeffect24, DXeffect25, DXeffect26, DXeffect27, DXeffect28, DXeffect29, DXeffect30, DXeffect31, DXeffect32, DXeffect33, DXeffect34, DXeffect35, DXeffect36, DXeffect37, DXeffect38, DXeffect39;
	}

	/**
	 * Holds every enum constant in declaration order, so entry i has ordinal i, with Original at
	 * 0.
	 */
	public static final PCPE_FILTER_NAME_LINE PCPE_FILTER_NAME_LIST[] = {
			PCPE_FILTER_NAME_LINE.Original, PCPE_FILTER_NAME_LINE.Sepia,
			PCPE_FILTER_NAME_LINE.Saturate, PCPE_FILTER_NAME_LINE.Contrast,
			PCPE_FILTER_NAME_LINE.Sharpen, PCPE_FILTER_NAME_LINE.Blur,
			PCPE_FILTER_NAME_LINE.Gama, PCPE_FILTER_NAME_LINE.Posterize,
			PCPE_FILTER_NAME_LINE.Invert, PCPE_FILTER_NAME_LINE.Alpha,
			PCPE_FILTER_NAME_LINE.Brighten, PCPE_FILTER_NAME_LINE.BoostRed,
			PCPE_FILTER_NAME_LINE.Adjust, PCPE_FILTER_NAME_LINE.Slumber,
			PCPE_FILTER_NAME_LINE.Perpeta, PCPE_FILTER_NAME_LINE.Greenish,
			PCPE_FILTER_NAME_LINE.Expose, PCPE_FILTER_NAME_LINE.EarlyBird,
			PCPE_FILTER_NAME_LINE.Lomo, PCPE_FILTER_NAME_LINE.Bluegreen,
			PCPE_FILTER_NAME_LINE.Sepia2, PCPE_FILTER_NAME_LINE.Pop1,
			PCPE_FILTER_NAME_LINE.Pop2, PCPE_FILTER_NAME_LINE.RedScale,
			PCPE_FILTER_NAME_LINE.Anna1, PCPE_FILTER_NAME_LINE.Anna2,
			PCPE_FILTER_NAME_LINE.EarlyBird2, PCPE_FILTER_NAME_LINE.Gray,
			PCPE_FILTER_NAME_LINE.Toster, PCPE_FILTER_NAME_LINE.DXeffect1,
			PCPE_FILTER_NAME_LINE.DXeffect2, PCPE_FILTER_NAME_LINE.DXeffect3,
			PCPE_FILTER_NAME_LINE.DXeffect4, PCPE_FILTER_NAME_LINE.DXeffect5,
			PCPE_FILTER_NAME_LINE.DXeffect6, PCPE_FILTER_NAME_LINE.DXeffect7,
			PCPE_FILTER_NAME_LINE.DXeffect8, PCPE_FILTER_NAME_LINE.DXeffect9,
			PCPE_FILTER_NAME_LINE.DXeffect10, PCPE_FILTER_NAME_LINE.DXeffect11,
			PCPE_FILTER_NAME_LINE.DXeffect12, PCPE_FILTER_NAME_LINE.DXeffect13,
			PCPE_FILTER_NAME_LINE.DXeffect14, PCPE_FILTER_NAME_LINE.DXeffect15,
			PCPE_FILTER_NAME_LINE.DXeffect16, PCPE_FILTER_NAME_LINE.DXeffect17,
			PCPE_FILTER_NAME_LINE.DXeffect18, PCPE_FILTER_NAME_LINE.DXeffect19,
			PCPE_FILTER_NAME_LINE.DXeffect20, PCPE_FILTER_NAME_LINE.DXeffect21,
			PCPE_FILTER_NAME_LINE.DXeffect22, PCPE_FILTER_NAME_LINE.DXeffect23,
			PCPE_FILTER_NAME_LINE.DXeffect24, PCPE_FILTER_NAME_LINE.DXeffect25,
			PCPE_FILTER_NAME_LINE.DXeffect26, PCPE_FILTER_NAME_LINE.DXeffect27,
			PCPE_FILTER_NAME_LINE.DXeffect28, PCPE_FILTER_NAME_LINE.DXeffect29,
			PCPE_FILTER_NAME_LINE.DXeffect30, PCPE_FILTER_NAME_LINE.DXeffect31,
			PCPE_FILTER_NAME_LINE.DXeffect32, PCPE_FILTER_NAME_LINE.DXeffect33,
			PCPE_FILTER_NAME_LINE.DXeffect34, PCPE_FILTER_NAME_LINE.DXeffect35,
			PCPE_FILTER_NAME_LINE.DXeffect36, PCPE_FILTER_NAME_LINE.DXeffect37,
			PCPE_FILTER_NAME_LINE.DXeffect38, PCPE_FILTER_NAME_LINE.DXeffect39 };

}
