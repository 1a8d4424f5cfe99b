/*
 * Shared constants for the photo effects: an enum of filter identifiers, an array repeating those
 * identifiers, a matching array of display names, three key strings and two storage directory
 * paths. The filter array and the name array follow the enum's declaration order entry for entry,
 * 68 each, so one index picks the same effect in both. The two directory paths are computed once,
 * when the class is first loaded.
 */
package photo.collage.photo.maker.com.pcpe.free.bean;

import android.os.Environment;

import java.io.File;

public class App {

	/**
	 * Adding or moving a constant here needs the same change at the same position in
	 * PCPE_ARRAY_FILTERS and PCPE_ARRAY_EFFECT_NAME. Those arrays are written out by hand rather
	 * than built from values(). The trailing comma before the closing brace is legal Java and adds
	 * no constant.
	 */
	public static enum PCPE_ENUM_FILTERS {
		Original, Sepia, Saturate, Contrast, Sharpen, Blur,
		Gama, Posterize, Invert, Alpha, Brighten, BoostRed, Adjust, Slumber, Perpeta, Greenish, Expose, EarlyBird,
		Lomo, Bluegreen, Sepia2, Pop1, Pop2, RedScale, Anna1, Anna2,EarlyBird2, Gray, Toster,DXeffect1, DXeffect2, DXeffect3, DXeffect4, DXeffect5,
		DXeffect6, DXeffect7, DXeffect8, DXeffect9, DXeffect10, DXeffect11, DXeffect12, DXeffect13, DXeffect14,
		DXeffect15, DXeffect16, DXeffect17, DXeffect18, DXeffect19, DXeffect20,DXeffect21, DXeffect22, DXeffect23,
		DXeffect24, DXeffect25, DXeffect26, DXeffect27, DXeffect28, DXeffect29,DXeffect30,DXeffect31,DXeffect32,
		DXeffect33,DXeffect34,DXeffect35,DXeffect36,DXeffect37,DXeffect38,DXeffect39,

	}

	/*Filter Array*/
	public static final PCPE_ENUM_FILTERS[]PCPE_ARRAY_FILTERS={  PCPE_ENUM_FILTERS.Original,
		PCPE_ENUM_FILTERS.Sepia, PCPE_ENUM_FILTERS.Saturate, PCPE_ENUM_FILTERS.Contrast, PCPE_ENUM_FILTERS.Sharpen,
		PCPE_ENUM_FILTERS.Blur,PCPE_ENUM_FILTERS.Gama, PCPE_ENUM_FILTERS.Posterize, PCPE_ENUM_FILTERS.Invert,
		PCPE_ENUM_FILTERS.Alpha, PCPE_ENUM_FILTERS.Brighten, PCPE_ENUM_FILTERS.BoostRed, PCPE_ENUM_FILTERS.Adjust,
		PCPE_ENUM_FILTERS.Slumber, PCPE_ENUM_FILTERS.Perpeta, PCPE_ENUM_FILTERS.Greenish, PCPE_ENUM_FILTERS.Expose,
		PCPE_ENUM_FILTERS.EarlyBird, PCPE_ENUM_FILTERS.Lomo, PCPE_ENUM_FILTERS.Bluegreen, PCPE_ENUM_FILTERS.Sepia2,
		PCPE_ENUM_FILTERS.Pop1, PCPE_ENUM_FILTERS.Pop2, PCPE_ENUM_FILTERS.RedScale, PCPE_ENUM_FILTERS.Anna1,
		PCPE_ENUM_FILTERS.Anna2, PCPE_ENUM_FILTERS.EarlyBird2, PCPE_ENUM_FILTERS.Gray, PCPE_ENUM_FILTERS.Toster,
		PCPE_ENUM_FILTERS.DXeffect1, PCPE_ENUM_FILTERS.DXeffect2, PCPE_ENUM_FILTERS.DXeffect3,
		PCPE_ENUM_FILTERS.DXeffect4, PCPE_ENUM_FILTERS.DXeffect5,PCPE_ENUM_FILTERS.DXeffect6,
		PCPE_ENUM_FILTERS.DXeffect7, PCPE_ENUM_FILTERS.DXeffect8,PCPE_ENUM_FILTERS.DXeffect9,
		PCPE_ENUM_FILTERS.DXeffect10, PCPE_ENUM_FILTERS.DXeffect11,PCPE_ENUM_FILTERS.DXeffect12,
		PCPE_ENUM_FILTERS.DXeffect13, PCPE_ENUM_FILTERS.DXeffect14,PCPE_ENUM_FILTERS.DXeffect15,
		PCPE_ENUM_FILTERS.DXeffect16, PCPE_ENUM_FILTERS.DXeffect17,
		PCPE_ENUM_FILTERS.DXeffect18, PCPE_ENUM_FILTERS.DXeffect19, PCPE_ENUM_FILTERS.DXeffect20,
		PCPE_ENUM_FILTERS.DXeffect21,PCPE_ENUM_FILTERS.DXeffect22,PCPE_ENUM_FILTERS.DXeffect23,
		PCPE_ENUM_FILTERS.DXeffect24,PCPE_ENUM_FILTERS.DXeffect25,PCPE_ENUM_FILTERS.DXeffect26,
		PCPE_ENUM_FILTERS.DXeffect27,PCPE_ENUM_FILTERS.DXeffect28,
		PCPE_ENUM_FILTERS.DXeffect29, PCPE_ENUM_FILTERS.DXeffect30,PCPE_ENUM_FILTERS.DXeffect31,
		PCPE_ENUM_FILTERS.DXeffect32,PCPE_ENUM_FILTERS.DXeffect33,PCPE_ENUM_FILTERS.DXeffect34,
		PCPE_ENUM_FILTERS.DXeffect35,PCPE_ENUM_FILTERS.DXeffect36,PCPE_ENUM_FILTERS.DXeffect37,
		PCPE_ENUM_FILTERS.DXeffect38,PCPE_ENUM_FILTERS.DXeffect39};

	/**
	 * Display names indexed like PCPE_ARRAY_FILTERS, and each string equals the matching
	 * constant's name(). For example, index 0 is "Original", and index 29 is "DXeffect1", because
	 * Toster sits at 28.
	 */
	public static final String[] PCPE_ARRAY_EFFECT_NAME={"Original", "Sepia", "Saturate", "Contrast", "Sharpen", "Blur","Gama", "Posterize", "Invert", "Alpha", "Brighten", "BoostRed", "Adjust", "Slumber", "Perpeta", "Greenish", "Expose", "EarlyBird","Lomo", "Bluegreen", "Sepia2", "Pop1", "Pop2", "RedScale", "Anna1","Anna2","EarlyBird2", "Gray", "Toster","DXeffect1", "DXeffect2", "DXeffect3", "DXeffect4",
			"DXeffect5", "DXeffect6", "DXeffect7", "DXeffect8", "DXeffect9", "DXeffect10", "DXeffect11", "DXeffect12",
			"DXeffect13", "DXeffect14","DXeffect15", "DXeffect16", "DXeffect17", "DXeffect18", "DXeffect19", "DXeffect20",
			"DXeffect21", "DXeffect22", "DXeffect23", "DXeffect24","DXeffect25", "DXeffect26", "DXeffect27", "DXeffect28", "DXeffect29",
			"DXeffect30","DXeffect31","DXeffect32","DXeffect33","DXeffect34","DXeffect35","DXeffect36","DXeffect37","DXeffect38","DXeffect39"};



	/* String Shared path For effects */
	public static final String PCPE_INPUT_PATH = "inputpath";
	/**
	 * This and PCPE_BITMAP_CHANGED hold only short key texts, not directories, so changing their
	 * text changes the key every reader and writer of it must share.
	 */
	public static final String PCPE_SAVE_PATH = "savepath";
	public static final String PCPE_BITMAP_CHANGED = "bitmapchanged";
	/**
	 * Built from the external storage root when the class loads, and ends with a separator so a
	 * file name can be appended directly. Nothing here creates the directory.
	 */
	public static final String PCPE_STR_TMP = Environment
			.getExternalStorageDirectory()
			+ File.separator
			+ "3dphotocollage"
			+ File.separator + "photoblocks" + File.separator + "cache"
			+ File.separator;
	/**
	 * A folder under the public DCIM directory. Unlike PCPE_STR_TMP, this path has no trailing
	 * separator, so one must be added before a file name.
	 */
	public static final String PCPE_STR_EFFECT = Environment
			.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
			+ File.separator + "Effects";
}
