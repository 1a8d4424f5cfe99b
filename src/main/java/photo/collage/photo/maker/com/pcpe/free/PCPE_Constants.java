/*
 * Gathers the app's shared values: intent extra keys, the output file extension, the DCIM folder
 * name, selection and share flags, a bitmap slot, and the effect list kept in three forms. Those
 * forms are the enum constants, an array of those constants and an array of display names. Screens
 * read and write the non-final fields directly, so their values depend on the order in which
 * screens run. The creations screen, for one, offers a share only while PCPE_INT_FOR_SHARE_IMG is
 * 2, and it then sets the flag to 1.
 */
package photo.collage.photo.maker.com.pcpe.free;

import android.graphics.Bitmap;

/**
 * Holds app-wide constants plus mutable static fields. The non-final ints, the folder name and the
 * bitmap are shared by every caller in the process, so a change made in one place is seen
 * everywhere until it is changed again.
 */
public class PCPE_Constants {
    //文件扩展名 File extension
    public static final String PCPE_FILE_EXTENSION = ".PNG";
    //帧 Frames
    public static int PCPE_FRAME_SELECTED_FINAL = 3;
    //背景 Background
    public static int PCPE_INT_SELECTED_BG = 3;
    //分享 Share
    public static int PCPE_INT_FOR_SHARE_IMG = 1;
    //输出图片路径 Path for Output Image (Intent)
    public static final String PCPE_OUT_IMG_PATH = "output_image_path";
    //原始图片路径 Path for Original Image
    public static final String PCPE_ORIGINAL_GET_IMG_PATH = "original_image_path";
    //从主要（活动） From Main (Activity) (Intent)
    public static final String PCPE_GET_FROM_MAIN_ACT = "called_from_main_activity";
    //从相册（Intent） From Album (Intent)
    public static final String PCPE_FROM_ALBUM = "isGallery";
    /**
     * Starts as null, so a reader must handle null. While a bitmap is stored here, the static
     * reference keeps it reachable and it cannot be garbage collected. Set it back to null to let
     * it be collected.
     */
    public static Bitmap PCPE_FLD_DROP = null;
    //文件夹名称 Folder name
    public static String PCPE_FOLDER_NAME = "Photo Block PCPE";
    //特殊效果列表 Special Effects List
    public static final PCPE_enum_filter_name[] PCPE_filter_list = {
            PCPE_enum_filter_name.Original,
            PCPE_enum_filter_name.Sepia,
            PCPE_enum_filter_name.Saturate,
            PCPE_enum_filter_name.Contrast,
            PCPE_enum_filter_name.Sharpen,
            PCPE_enum_filter_name.Blur,
            PCPE_enum_filter_name.Gama,
            PCPE_enum_filter_name.Posterize,
            PCPE_enum_filter_name.Invert,
            PCPE_enum_filter_name.Alpha,
            PCPE_enum_filter_name.Brighten,
            PCPE_enum_filter_name.BoostRed,
            PCPE_enum_filter_name.Adjust,
            PCPE_enum_filter_name.Slumber,
            PCPE_enum_filter_name.Perpeta,
            PCPE_enum_filter_name.Greenish,
            PCPE_enum_filter_name.Expose,
            PCPE_enum_filter_name.EarlyBird,
            PCPE_enum_filter_name.Lomo,
            PCPE_enum_filter_name.Bluegreen,
            PCPE_enum_filter_name.Sepia2,
            PCPE_enum_filter_name.Pop1,
            PCPE_enum_filter_name.Pop2,
            PCPE_enum_filter_name.RedScale,
            PCPE_enum_filter_name.Anna1,
            PCPE_enum_filter_name.Anna2,
            PCPE_enum_filter_name.EarlyBird2,
            PCPE_enum_filter_name.Gray,
            PCPE_enum_filter_name.Toster,
            PCPE_enum_filter_name.DXeffect1,
            PCPE_enum_filter_name.DXeffect2,
            PCPE_enum_filter_name.DXeffect3,
            PCPE_enum_filter_name.DXeffect4,
            PCPE_enum_filter_name.DXeffect5,
            PCPE_enum_filter_name.DXeffect6,
            PCPE_enum_filter_name.DXeffect7,
            PCPE_enum_filter_name.DXeffect8,
            PCPE_enum_filter_name.DXeffect9,
            PCPE_enum_filter_name.DXeffect10,
            PCPE_enum_filter_name.DXeffect11,
            PCPE_enum_filter_name.DXeffect12,
            PCPE_enum_filter_name.DXeffect13,
            PCPE_enum_filter_name.DXeffect14,
            PCPE_enum_filter_name.DXeffect15,
            PCPE_enum_filter_name.DXeffect16,
            PCPE_enum_filter_name.DXeffect17,
            PCPE_enum_filter_name.DXeffect18,
            PCPE_enum_filter_name.DXeffect19,
            PCPE_enum_filter_name.DXeffect20,
            PCPE_enum_filter_name.DXeffect21,
            PCPE_enum_filter_name.DXeffect22,
            PCPE_enum_filter_name.DXeffect23,
            PCPE_enum_filter_name.DXeffect24,
            PCPE_enum_filter_name.DXeffect25,
            PCPE_enum_filter_name.DXeffect26,
            PCPE_enum_filter_name.DXeffect27,
            PCPE_enum_filter_name.DXeffect28,
            PCPE_enum_filter_name.DXeffect29,
            PCPE_enum_filter_name.DXeffect30,
            PCPE_enum_filter_name.DXeffect31,
            PCPE_enum_filter_name.DXeffect32,
            PCPE_enum_filter_name.DXeffect33,
            PCPE_enum_filter_name.DXeffect34,
            PCPE_enum_filter_name.DXeffect35,
            PCPE_enum_filter_name.DXeffect36,
            PCPE_enum_filter_name.DXeffect37,
            PCPE_enum_filter_name.DXeffect38,
            PCPE_enum_filter_name.DXeffect39,

    };
    //特殊效果名称（列表） Special Effects Names (List)
    public static String[] PCPE_array_effect_name = new String[]{
            "Original",
            "Sepia",
            "Saturate",
            "Contrast",
            "Sharpen",
            "Blur",
            "Gama",
            "Posterize",
            "Invert",
            "Alpha",
            "Brighten",
            "BoostRed",
            "Adjust",
            "Slumber",
            "Perpeta",
            "Greenish",
            "Expose",
            "EarlyBird",
            "Lomo",
            "Bluegreen",
            "Sepia2",
            "Pop1",
            "Pop2",
            "RedScale",
            "Anna1",
            "Anna2",
            "EarlyBird2",
            "Gray",
            "Toster",
            "DXeffect1",
            "DXeffect2",
            "DXeffect3",
            "DXeffect4",
            "DXeffect5",
            "DXeffect6",
            "DXeffect7",
            "DXeffect8",
            "DXeffect9",
            "DXeffect10",
            "DXeffect11",
            "DXeffect12",
            "DXeffect13",
            "DXeffect14",
            "DXeffect15",
            "DXeffect16",
            "DXeffect17",
            "DXeffect18",
            "DXeffect19",
            "DXeffect20",
            "DXeffect21",
            "DXeffect22",
            "DXeffect23",
            "DXeffect24",
            "DXeffect25",
            "DXeffect26",
            "DXeffect27",
            "DXeffect28",
            "DXeffect29",
            "DXeffect30",
            "DXeffect31",
            "DXeffect32",
            "DXeffect33",
            "DXeffect34",
            "DXeffect35",
            "DXeffect36",
            "DXeffect37",
            "DXeffect38",
            "DXeffect39",
    };
    //特殊效果列表（存储）
    //Special Effects List (Storage)
    public enum PCPE_enum_filter_name {
        /**
         * This enum, PCPE_filter_list and PCPE_array_effect_name hold the same 68 entries in the
         * same order. Each display string equals its constant's name(), so entry i of one list
         * names the same effect as entry i of the others. Add, remove or reorder entries in all
         * three together, or index-based pairing will pick the wrong effect. Original is ordinal
         * 0, so reordering here also changes every ordinal() and any stored ordinal value.
         */
        Original,
        /**
         * Ordinal 1. Sepia2 further down is a separate constant at ordinal 20, and removing either
         * one renumbers everything after it.
         */
        Sepia,
        Saturate,
        Contrast,
        Sharpen,
        Blur,
        /**
         * Spelled Gama both here and in the display array. Renaming only one of the two breaks the
         * rule that each display string equals name().
         */
        Gama,
        Posterize,
        Invert,
        /**
         * Ordinal 9, so PCPE_filter_list[9] is Alpha and PCPE_array_effect_name[9] is "Alpha".
         */
        Alpha,
        Brighten,
        /**
         * Ordinal 11. The display string "BoostRed" has no space, so valueOf on it returns this
         * constant.
         */
        BoostRed,
        Adjust,
        Slumber,
        Perpeta,
        Greenish,
        Expose,
        /**
         * Ordinal 17. EarlyBird2 is a distinct constant at ordinal 26, nine places further on.
         */
        EarlyBird,
        Lomo,
        Bluegreen,
        /**
         * Ordinal 20, the second sepia entry.
         */
        Sepia2,
        Pop1,
        Pop2,
        /**
         * Ordinal 23. valueOf(PCPE_array_effect_name[23]) returns this constant because the names
         * match exactly.
         */
        RedScale,
        /**
         * Ordinals 24 and 25 belong to Anna1 and Anna2, in that order in all three lists.
         */
        Anna1,
        Anna2,
        /**
         * Ordinal 26, paired with "EarlyBird2" at index 26 of the display array.
         */
        EarlyBird2,
        Gray,
        /**
         * Spelled Toster in both lists. As the last named effect, at ordinal 28, it is followed
         * directly by the DX block.
         */
        Toster,
        /**
         * The 29 named effects take ordinals 0 to 28. DXeffectN therefore has ordinal 28 + N, so
         * DXeffect1 is 29 and DXeffect39 is 67. Inserting a named effect above this line shifts
         * all of these by one.
         */
        DXeffect1,
        /**
         * Ordinal 30, the second entry of the DX block.
         */
        DXeffect2,
        DXeffect3,
        DXeffect4,
        DXeffect5,
        DXeffect6,
        DXeffect7,
        DXeffect8,
        DXeffect9,
        /**
         * Ordinal 38, the first two-digit suffix. Sorted as strings, "DXeffect10" comes before
         * "DXeffect2", so sorting any of the lists by name would break the index pairing.
         */
        DXeffect10,
        DXeffect11,
        DXeffect12,
        DXeffect13,
        DXeffect14,
        DXeffect15,
        DXeffect16,
        DXeffect17,
        DXeffect18,
        DXeffect19,
        /**
         * Ordinal 48, at index 48 of both arrays.
         */
        DXeffect20,
        DXeffect21,
        DXeffect22,
        DXeffect23,
        DXeffect24,
        DXeffect25,
        DXeffect26,
        DXeffect27,
        DXeffect28,
        /**
         * Ordinal 57.
         */
        DXeffect29,
        DXeffect30,
        DXeffect31,
        DXeffect32,
        DXeffect33,
        DXeffect34,
        DXeffect35,
        DXeffect36,
        DXeffect37,
        /**
         * Ordinal 66, the last entry but one.
         */
        DXeffect38,
        /**
         * Last constant, ordinal 67, giving 68 values in total. Both arrays above must also end
         * with DXeffect39 at index 67.
         */
        DXeffect39
    }

    //坐标点数组 Array of {x, y} points
    public static final int[][] PCPE_ARRAY_3_STEP = {
            {145, 45},
            {10, 365},
            {8, 375},
            {8, 386},
            {8, 400},
            {10, 414},
            {15, 426},
            {19, 434},
            {24, 445},
            {31, 455},
            {41, 466},
            {48, 473},
            {57, 482},
            {66, 488},
            {79, 496},
            {92, 501},
            {123, 511},
            {156, 511},
            {185, 506},
            {212, 493},
            {241, 473},
            {254, 455},
            {268, 431},
            {278, 409},
            {280, 383},
            {274, 355},
            {158, 87},
            {150, 68}
    };


}
