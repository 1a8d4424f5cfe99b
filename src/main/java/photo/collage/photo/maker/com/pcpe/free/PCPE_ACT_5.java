/*
 * Holds fixed geometry for 65 collage templates and sets up the image loader when the process
 * starts. Three tables share one index order: PCPE_TEMPLATES holds the drawable ids,
 * PCPE_ADD_POINTS holds one {x, y} point per polygon, and PCPE_CELL_POLYGONS holds the polygon
 * outlines. A caller passes a drawable id to getIrregularAddForLayout and
 * getIrregularPathForLayout. Each method translates the id through its own switch to the same
 * table index and returns the stored arrays, or null for an unknown id. The non-final static
 * fields are process-wide state that any code can overwrite, and onCreate only initialises the
 * ImageLoader singleton.
 */
package photo.collage.photo.maker.com.pcpe.free;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * As an Application subclass named in the manifest, it is created by Android once per process
 * before any activity, and its onCreate runs on the main thread. Static members can be reached
 * without that object. The point table and its lookup are instance members, though, so reading
 * points takes a reference to an instance of this class, such as the application object itself.
 */
public class PCPE_ACT_5 extends Application {

    /**
     * The value includes the leading dot, so it is appended straight to a base name with no
     * separator. For example, "name" + PCPE_FILE_EXTENSION gives "name.png".
     */
    public static final String PCPE_FILE_EXTENSION = ".png";
    /**
     * This field is static and not final, so a value written here lasts for the rest of the
     * process and every reader in it sees that value. Nothing in this class assigns it after the
     * field initializer.
     */
    public static String pcpe_name_file = "";
    /**
     * Java gives this static int the default value 0 until some code assigns it. Generated Android
     * resource ids are nonzero, so if the untouched default were passed to either lookup below, it
     * would match no case and come back as null.
     */
    public static int pcpe_int_for_id;
    /**
     * These are the 65 collage templates, and their order fixes the indexes. Position i here
     * matches entry i in PCPE_ADD_POINTS and in PCPE_CELL_POLYGONS. Adding or reordering a
     * template means editing both tables and both switch statements at the same position. If only
     * this array changes, a drawable gets another template's points and polygons.
     */
    public static final int[] PCPE_TEMPLATES = {
            R.drawable.cg1_1,
            R.drawable.cg1_2,
            R.drawable.cg1_3,
            R.drawable.cg1_4,
            R.drawable.cg1_5,
            R.drawable.cg1_6,
            R.drawable.cg1_7,
            R.drawable.cg1_8,
            R.drawable.cg1_9,
            R.drawable.cg1_10,
            R.drawable.cg1_11,
            R.drawable.cg1_12,
            R.drawable.cg1_13,
            R.drawable.cg1_14,
            R.drawable.cg1_15,
            R.drawable.cg1_16,
            R.drawable.cg1_17,
            R.drawable.cg1_18,
            R.drawable.cg1_19,
            R.drawable.cg1_20,
            R.drawable.cg1_21,
            R.drawable.cg1_22,
            R.drawable.cg1_23,
            R.drawable.cg1_24,
            R.drawable.cg1_25,
            R.drawable.cg1_26,
            R.drawable.cg1_27,
            R.drawable.cg1_28,
            R.drawable.cg1_29,
            R.drawable.cg1_30,
            R.drawable.cg1_31,
            R.drawable.cg1_32,
            R.drawable.cg1_33,
            R.drawable.cg1_34,
            R.drawable.cg1_35,
            R.drawable.cg1_36,
            R.drawable.cg1_37,
            R.drawable.cg1_38,
            R.drawable.cg1_39,
            R.drawable.cg1_40,
            R.drawable.cg1_41,
            R.drawable.cg1_42,
            R.drawable.cg1_43,
            R.drawable.cg1_44,
            R.drawable.cg1_45,
            R.drawable.cg1_46,
            R.drawable.cg1_47,
            R.drawable.cg1_48,
            R.drawable.cg1_49,
            R.drawable.cg1_50,
            R.drawable.cg1_51,
            R.drawable.cg1_52,
            R.drawable.cg1_53,
            R.drawable.cg1_54,
            R.drawable.cg1_55,
            R.drawable.cg1_56,
            R.drawable.cg1_57,
            R.drawable.cg1_58,
            R.drawable.cg1_59,
            R.drawable.cg1_60,
            R.drawable.cg1_61,
            R.drawable.cg1_62,
            R.drawable.cg1_63,
            R.drawable.cg1_64,
            R.drawable.cg1_65,
    };
    /**
     * Every entry is the same transtext drawable, so any valid index yields the same id. The field
     * is neither final nor copied on read, so a caller can replace the whole array or change one
     * entry, and every later reader sees the change. No switch below refers to it, so nothing in
     * this class ties its positions to PCPE_TEMPLATES.
     */
    public static int PCPE_FOR_TEXTURE[] = {
            R.drawable.transtext,
            R.drawable.transtext,
            R.drawable.transtext,
            R.drawable.transtext,
            R.drawable.transtext,
            R.drawable.transtext,
            R.drawable.transtext,
            R.drawable.transtext,
            R.drawable.transtext,
            R.drawable.transtext,
            R.drawable.transtext,
            R.drawable.transtext,
            R.drawable.transtext,
            R.drawable.transtext,
            R.drawable.transtext,
            R.drawable.transtext,
            R.drawable.transtext,
            R.drawable.transtext,
            R.drawable.transtext,
            R.drawable.transtext,
            R.drawable.transtext,
            R.drawable.transtext,
            R.drawable.transtext,
            R.drawable.transtext,
            R.drawable.transtext,
            R.drawable.transtext,
            R.drawable.transtext,
            R.drawable.transtext,
            R.drawable.transtext,
            R.drawable.transtext,
            R.drawable.transtext,
            R.drawable.transtext,
            R.drawable.transtext,
            R.drawable.transtext,
            R.drawable.transtext,
    };
    /**
     * Entry i belongs to template PCPE_TEMPLATES[i], which is cg1_(i+1). It lists one {x,
     * y} point per polygon of PCPE_CELL_POLYGONS[i]. In all 65 entries the point count equals the
     * polygon count. For example, index 0 has three points and three polygons, index 7 has five
     * and five, and index 48 has six and six. Keep the two tables in step when editing either one.
     * A caller that pairs points with polygons by position would otherwise get a point with no
     * polygon, or a polygon with no point. Unlike its static partner, this field is an instance
     * member, so it can only be read through an instance of this class.
     */
    public final float[][][] PCPE_ADD_POINTS = {
            {{280, 77}, {121, 333}, {388, 490},},
            {{67, 64}, {65, 376}, {370, 370}, {524, 68},},
            {{161, 292}, {430, 292},},
            {{193, 158}, {436, 129}, {250, 358}, {452, 362},},
            {{244, 312}, {447, 187}, {445, 427},},
            {{213, 178}, {457, 156}, {360, 344},},
            {{165, 213}, {276, 365}, {372, 218}, {464, 344},},
            {{146, 122}, {482, 187}, {126, 350}, {280, 480}, {490, 470},},
            {{301, 128}, {117, 311}, {490, 311}, {297, 490},},
            {{143, 208}, {272, 230}, {460, 334},},
            {{200, 150}, {430, 180}, {200, 400}, {430, 410},},
            {{142, 139}, {401, 158}, {388, 353},},
            {{138, 212}, {313, 287}, {423, 415},},
            {{300, 300},},
            {{292, 224},},
            {{254, 400},},
            {{300, 300},},
            {{300, 300},},
            {{300, 490}, {470, 330},},
            {{215, 252},},
            {{266, 281},},
            {{298, 342},},
            {{222, 341},},
            {{292, 292},},
            {{300, 300},},
            {{300, 300},},
            {{116, 162}, {250, 239}, {400, 294}, {518, 182},},
            {{291, 186}, {373, 337}, {249, 457},},
            {{300, 300},},
            {{253, 175}, {437, 330}, {280, 520},},
            {{300, 300},},
            {{300, 300},},
            {{300, 300},},
            {{300, 300},},
            {{300, 300},},
            {{63, 136}, {303, 50}, {73, 460}, {290, 273}, {515, 248},},
            {{195, 185}, {432, 167}, {136, 343}, {294, 422}, {472, 366},},
            {{168, 202}, {128, 351}, {318, 409}, {398, 186}, {496, 339},},
            {{178, 405}, {118, 201}, {327, 209}, {454, 142}, {500, 415},},
            {{168, 104}, {188, 344}, {57, 516}, {447, 176}, {352, 440},},
            {{225, 171}, {390, 162}, {260, 336}, {431, 323},},
            {{155, 155}, {380, 145}, {155, 370}, {390, 370},},
            {{171, 521}, {144, 373}, {328, 228}, {482, 87},},
            {{300, 300},},
            {{300, 300},},
            {{300, 300},},
            {{300, 300},},
            {{202, 202}, {364, 452},},
            {{85, 200}, {246, 378}, {382, 470}, {419, 307}, {267, 200}, {375, 80},},
            {{113, 127}, {347, 77}, {510, 174}, {186, 492}, {361, 430}, {540, 505},},
            {{64, 350}, {238, 340}, {440, 317},},
            {{142, 191}, {414, 282}, {233, 412},},
            {{100, 313}, {320, 210}, {485, 395},},
            {{292, 108}, {129, 387}, {460, 396},},
            {{171, 187}, {445, 345}, {288, 444},},
            {{168, 154}, {310, 282}, {460, 417},},
            {{300, 300},},
            {{250, 112}, {111, 390}, {397, 375},},
            {{253, 243},},
            {{160, 280}, {423, 280},},
            {{283, 233},},
            {{200, 386}, {422, 176},},
            {{147, 192}, {403, 373},},
            {{121, 311}, {336, 215},},
            {{310, 231},},
    };
    /**
     * Entry i holds the polygons for template cg1_(i+1), and each polygon is a run of {x, y}
     * vertices. Coordinates sit on a 600 by 600 frame. A template that fills the whole frame uses
     * {0,0},{600,0},{600,600},{0,600},{0,0}, which is a square given as five pairs because the
     * start vertex is repeated to close the ring. Index 13, for example, pairs that full square
     * with the single point {300,300} in PCPE_ADD_POINTS, which is the centre of the frame.
     * The outer array is final but the inner arrays are not, and getIrregularPathForLayout hands
     * them out directly.
     */
    public static final float[][][][] PCPE_CELL_POLYGONS = new float[][][][]{
            {
                    {
                            {230, 0}, {149, 84}, {288, 226}, {437, 76}, {335, 0}, {245, 0}, {230, 0},
                    },
                    {
                            {115, 152}, {320, 319}, {99, 526}, {0, 365}, {0, 287}, {115, 152},
                    },
                    {
                            {372, 600}, {240, 492}, {360, 322}, {560, 492}, {482, 600}, {372, 600},
                    },
            },
            {
                    {
                            {0, 0}, {160, 0}, {166, 162}, {0, 166}, {0, 0},
                    },

                    {
                            {0, 280}, {170, 282}, {174, 487}, {0, 493}, {0, 280},
                    },
                    {
                            {275, 275}, {468, 276}, {480, 488}, {265, 493}, {275, 275},
                    },
                    {
                            {420, 0}, {418, 170}, {600, 176}, {600, 0}, {420, 0},
                    },
            },
            {
                    {
                            {22, 152}, {300, 146}, {297, 449}, {17, 442}, {22, 152},
                    },
                    {
                            {297, 155}, {560, 150}, {570, 436}, {299, 440}, {297, 155},
                    },
            },
            {
                    {
                            {75, 40}, {301, 41}, {329, 273}, {83, 273}, {75, 40},
                    },
                    {
                            {300, 31}, {529, 16}, {587, 243}, {314, 267}, {300, 31},
                    },
                    {
                            {126, 280}, {344, 267}, {346, 463}, {119, 474}, {126, 280},
                    },

                    {
                            {340, 256}, {572, 256}, {569, 467}, {343, 468}, {340, 256},
                    },
            },
            {
                    {
                            {211, 180}, {283, 180}, {360, 475}, {116, 484}, {211, 180},
                    },
                    {
                            {320, 45}, {353, 313}, {575, 309}, {540, 34}, {320, 45},
                    },

                    {
                            {354, 312}, {551, 312}, {568, 580}, {263, 587}, {354, 312},
                    },
            },
            {
                    {
                            {60, 60}, {330, 70}, {292, 306}, {14, 347}, {60, 60},
                    },
                    {
                            {320, 35}, {415, 235}, {503, 297}, {578, 33}, {320, 35},
                    },
                    {
                            {267, 252}, {408, 224}, {543, 376}, {214, 581}, {267, 252},
                    },
            },
            {
                    {
                            {40, 119}, {284, 118}, {280, 290}, {38, 346}, {40, 119},
                    },
                    {
                            {210, 305}, {164, 474}, {396, 468}, {341, 280}, {210, 305},
                    },
                    {
                            {287, 137}, {458, 136}, {431, 267}, {304, 297}, {287, 137},
                    },

                    {
                            {362, 300}, {490, 224}, {582, 361}, {521, 527}, {367, 447}, {362, 300},
                    },
            },
            {
                    {
                            {7, 7}, {290, 7}, {285, 260}, {7, 255}, {7, 7},
                    },
                    {
                            {350, 7}, {593, 7}, {590, 264}, {340, 266}, {350, 7},
                    },
                    {
                            {26, 250}, {243, 265}, {244, 429}, {12, 470}, {26, 250},
                    },
                    {
                            {208, 425}, {354, 432}, {360, 560}, {175, 560}, {208, 425},
                    },

                    {
                            {382, 324}, {356, 600}, {593, 561}, {590, 340}, {382, 324},
                    },
            },
            {
                    {
                            {166, 10}, {447, 10}, {450, 210}, {167, 209}, {166, 10},
                    },
                    {
                            {22, 200}, {205, 212}, {201, 424}, {10, 428}, {22, 200},
                    },

                    {
                            {404, 200}, {590, 200}, {590, 408}, {384, 403}, {404, 200},
                    },
                    {
                            {200, 400}, {439, 410}, {440, 580}, {170, 580}, {200, 400},
                    },
            },
            {
                    {
                            {77, 135}, {217, 140}, {187, 322}, {40, 319}, {77, 135},
                    },
                    {
                            {217, 131}, {187, 338}, {342, 338}, {380, 109}, {217, 131},
                    },

                    {
                            {384, 155}, {315, 416}, {560, 480}, {580, 153}, {384, 155},
                    },
            },
            {
                    {
                            {45, 42}, {335, 50}, {324, 290}, {22, 290}, {45, 42},
                    },
                    {
                            {361, 20}, {573, 108}, {544, 311}, {308, 303}, {361, 20},
                    },
                    {
                            {60, 322}, {314, 310}, {285, 539}, {44, 524}, {60, 322},
                    },

                    {
                            {325, 310}, {548, 284}, {560, 537}, {300, 548}, {325, 310},
                    },
            },
            {
                    {
                            {27, 92}, {176, 77}, {274, 190}, {100, 325}, {27, 92},
                    },
                    {
                            {312, 70}, {500, 548}, {543, 218}, {355, 241}, {312, 70},
                    },
                    {
                            {262, 300}, {502, 228}, {502, 438}, {262, 527}, {262, 300},
                    },
            },
            {
                    {
                            {16, 164}, {112, 74}, {240, 202}, {143, 307}, {16, 164},
                    },
                    {
                            {144, 300}, {304, 133}, {470, 286}, {294, 466}, {144, 300},
                    },

                    {
                            {347, 405}, {427, 330}, {528, 415}, {425, 527}, {347, 405},
                    },
            },
            {
                    {
                            {0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0},
                    },
            },
            {
                    {
                            {0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0},
                    },
            },
            {
                    {
                            {0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0},
                    },
            },
            {
                    {
                            {0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0},
                    },
            },
            {
                    {
                            {0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0},
                    },
            },
            {
                    {
                            {214, 351}, {387, 310}, {414, 484}, {214, 560}, {214, 351},
                    },
                    {
                            {386, 310}, {544, 270}, {560, 524}, {388, 353}, {386, 310},
                    },
            },
            {
                    {
                            {0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0},
                    },
            },
            {
                    {
                            {0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0},
                    },
            },
            {
                    {
                            {0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0},
                    },
            },
            {
                    {
                            {0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0},
                    },
            },
            {
                    {
                            {0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0},
                    },
            },
            {
                    {
                            {0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0},
                    },
            },
            {
                    {
                            {0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0},
                    },
            },
            {
                    {
                            {115, 37}, {243, 129}, {78, 313}, {6, 164}, {115, 37},
                    },
                    {
                            {150, 372}, {182, 192}, {309, 183}, {321, 293}, {150, 372},
                    },
                    {
                            {324, 185}, {312, 431}, {493, 437}, {482, 222}, {324, 185},
                    },
                    {
                            {406, 156}, {544, 260}, {594, 193}, {498, 110}, {406, 156},
                    },
            },
            {
                    {
                            {164, 37}, {456, 70}, {450, 273}, {128, 250}, {164, 37},
                    },
                    {
                            {184, 243}, {572, 286}, {584, 402}, {190, 378}, {187, 243},
                    },
                    {
                            {65, 391}, {477, 392}, {480, 546}, {28, 554}, {65, 391},
                    },
            },
            {
                    {
                            {0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0},
                    },
            },
            {
                    {
                            {110, 93}, {348, 78}, {332, 217}, {289, 235}, {297, 268}, {137, 285},
                            {110, 93},
                    },
                    {
                            {281, 231}, {527, 173}, {590, 423}, {340, 466}, {297, 416}, {281, 231},
                    },
                    {
                            {210, 457}, {345, 455}, {351, 590}, {214, 597}, {210, 457},
                    },
            },
            {
                    {
                            {0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0},
                    },
            },
            {
                    {
                            {0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0},
                    },
            },
            {
                    {
                            {0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0},
                    },
            },
            {
                    {
                            {0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0},
                    },
            },
            {
                    {
                            {0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0},
                    },
            },
            {
                    {
                            {0, 0}, {140, 0}, {231, 228}, {0, 332}, {0, 0},
                    },
                    {
                            {140, 0}, {427, 0}, {483, 119}, {234, 232}, {140, 0},
                    },

                    {
                            {0, 333}, {114, 284}, {215, 553}, {97, 600}, {0, 600}, {0, 333},
                    },
                    {
                            {109, 282}, {360, 174}, {475, 459}, {211, 577}, {204, 526}, {109, 282},
                    },
                    {
                            {600, 70}, {362, 177}, {480, 480}, {600, 400}, {600, 70},
                    },
            },
            {
                    {
                            {60, 60}, {288, 67}, {309, 284}, {32, 263}, {60, 60},
                    },
                    {
                            {277, 32}, {305, 282}, {566, 293}, {534, 20}, {277, 32},
                    },

                    {
                            {8, 261}, {227, 278}, {173, 444}, {22, 425}, {8, 261},
                    },
                    {
                            {242, 288}, {145, 470}, {415, 572}, {401, 300}, {242, 288},
                    },

                    {
                            {388, 292}, {553, 295}, {566, 495}, {417, 502}, {388, 292},
                    },
            },
            {
                    {
                            {68, 109}, {257, 109}, {252, 265}, {50, 264}, {68, 109},
                    },
                    {
                            {39, 255}, {231, 271}, {171, 506}, {2, 487}, {39, 255},
                    },

                    {
                            {234, 246}, {152, 569}, {498, 565}, {414, 296}, {234, 246},
                    },
                    {
                            {260, 47}, {268, 270}, {422, 297}, {590, 220}, {454, 19}, {260, 47},
                    },

                    {
                            {413, 302}, {535, 249}, {591, 369}, {462, 473}, {413, 302},
                    },
            },
            {
                    {
                            {28, 266}, {297, 308}, {353, 551}, {36, 550}, {28, 266},
                    },
                    {
                            {35, 121}, {197, 160}, {225, 293}, {22, 262}, {35, 121},
                    },
                    {
                            {190, 84}, {400, 142}, {470, 334}, {222, 294}, {190, 84},
                    },

                    {
                            {370, 70}, {496, 102}, {521, 226}, {430, 217}, {370, 70},
                    },
                    {
                            {411, 324}, {545, 345}, {595, 487}, {420, 519}, {411, 324},
                    },
            },
            {
                    {
                            {126, 23}, {258, 7}, {225, 205}, {95, 106}, {126, 23},
                    },
                    {
                            {136, 142}, {280, 260}, {240, 476}, {100, 426}, {136, 142},
                    },
                    {
                            {35, 434}, {114, 483}, {119, 600}, {3, 600}, {35, 434},
                    },
                    {
                            {354, 67}, {600, 46}, {549, 324}, {307, 295}, {354, 67},
                    },
                    {
                            {304, 350}, {436, 376}, {410, 534}, {280, 488}, {304, 350},
                    },
            },
            {
                    {
                            {110, 97}, {293, 90}, {331, 256}, {123, 268}, {104, 88},
                    },
                    {
                            {290, 75}, {328, 252}, {487, 235}, {453, 39}, {290, 75},
                    },
                    {
                            {160, 271}, {334, 253}, {374, 452}, {139, 475}, {160, 271},
                    },
                    {
                            {336, 251}, {500, 231}, {537, 405}, {364, 441}, {336, 251},
                    },
            },
            {
                    {
                            {68, 62}, {271, 45}, {255, 255}, {29, 272}, {68, 62}
                    },
                    {
                            {266, 28}, {255, 255}, {543, 257}, {470, 30}, {266, 28},
                    },
                    {
                            {25, 271}, {265, 255}, {280, 496}, {18, 518}, {25, 271},
                    },
                    {
                            {268, 268}, {546, 290}, {543, 516}, {274, 532}, {268, 268},
                    },
            },
            {
                    {
                            {80, 462}, {260, 442}, {300, 600}, {80, 600}, {80, 462},
                    },
                    {
                            {54, 323}, {204, 301}, {240, 441}, {47, 459}, {54, 323},
                    },
                    {
                            {142, 119}, {415, 105}, {500, 378}, {216, 386}, {142, 119},
                    },
                    {
                            {393, 33}, {554, 22}, {582, 166}, {435, 188}, {393, 33},
                    },
            },
            {
                    {
                            {0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0},
                    },
            },
            {
                    {
                            {0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0},
                    },
            },
            {
                    {
                            {0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0},
                    },
            },
            {
                    {
                            {0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0},
                    },
            },
            {
                    {
                            {119, 165}, {200, 115}, {290, 161}, {283, 270}, {194, 307}, {117, 260},
                            {119, 165},
                    },
                    {
                            {163, 346}, {544, 333}, {560, 590}, {130, 590}, {163, 346},
                    },
            },
            {
                    {
                            {2, 75}, {162, 78}, {171, 260}, {1, 301}, {2, 75}
                    },
                    {
                            {123, 278}, {304, 274}, {351, 396}, {203, 556}, {71, 337}, {123, 278}
                    },
                    {
                            {307, 450}, {354, 395}, {461, 436}, {436, 564}, {283, 551}, {307, 450}
                    },
                    {
                            {301, 277}, {351, 393}, {547, 473}, {594, 163}, {370, 156}, {325, 252},
                            {301, 277}
                    },
                    {
                            {165, 278}, {312, 270}, {368, 159}, {178, 60}, {165, 278}
                    },
                    {
                            {265, 0}, {308, 125}, {421, 160}, {506, 0}, {265, 0}
                    },
            },
            {
                    {
                            {37, 142}, {235, 151}, {231, 336}, {25, 327}, {37, 142}
                    },
                    {
                            {246, 9}, {420, 14}, {424, 166}, {253, 166}, {253, 9}, {246, 9}
                    },
                    {
                            {428, 81}, {591, 86}, {593, 283}, {418, 285}, {426, 81}, {428, 81}
                    },
                    {
                            {92, 385}, {271, 387}, {290, 585}, {66, 575}, {92, 385},
                    },
                    {
                            {270, 355}, {452, 358}, {444, 529}, {273, 541}, {270, 355}
                    },
                    {
                            {465, 410}, {460, 586}, {600, 600}, {600, 406}, {465, 410}
                    },
            },
            {
                    {
                            {0, 200}, {146, 194}, {153, 506}, {0, 524}, {0, 200}
                    },
                    {
                            {143, 180}, {157, 533}, {331, 482}, {311, 190}, {143, 180}
                    },
                    {
                            {308, 186}, {342, 555}, {600, 475}, {600, 108}, {307, 135}, {308, 186}
                    },
            },
            {
                    {
                            {32, 12}, {289, 167}, {294, 207}, {249, 212}, {265, 333}, {253, 325},
                            {18, 286}, {32, 12}
                    },
                    {
                            {248, 210}, {540, 176}, {590, 355}, {336, 404}, {280, 416}, {248, 210}
                    },
                    {
                            {365, 397}, {400, 477}, {141, 592}, {76, 325}, {190, 315}, {265, 328},
                            {278, 414}, {365, 397}
                    },
            },
            {
                    {
                            {172, 103}, {246, 517}, {0, 514}, {0, 109}, {172, 103}
                    },
                    {
                            {178, 57}, {229, 469}, {535, 190}, {439, 31}, {178, 57}
                    },
                    {
                            {510, 232}, {292, 409}, {523, 549}, {592, 400}, {510, 232}
                    },
            },
            {
                    {
                            {204, 19}, {391, 24}, {393, 207}, {202, 210}, {204, 19}
                    },
                    {
                            {15, 352}, {177, 268}, {270, 426}, {31, 562}, {15, 352}
                    },
                    {
                            {426, 262}, {590, 355}, {493, 534}, {319, 432}, {426, 262}
                    },
            },
            {
                    {
                            {15, 22}, {453, 37}, {286, 343}, {19, 378}, {15, 22}
                    },
                    {
                            {457, 48}, {283, 337}, {435, 558}, {600, 363}, {457, 48}
                    },
                    {
                            {34, 390}, {288, 340}, {367, 475}, {240, 600}, {34, 390}
                    },
            },
            {
                    {
                            {84, 87}, {264, 106}, {196, 249}, {39, 237}, {84, 87}
                    },
                    {
                            {229, 157}, {171, 409}, {397, 438}, {465, 165}, {229, 157}
                    },
                    {
                            {418, 328}, {388, 480}, {550, 490}, {553, 354}, {418, 328}
                    },
            },
            {
                    {
                            {0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0},
                    },
            },
            {
                    {
                            {222, 13}, {353, 80}, {278, 242}, {162, 165}, {222, 13}
                    },
                    {
                            {85, 235}, {243, 364}, {150, 534}, {15, 404}, {85, 235}
                    },
                    {
                            {350, 130}, {600, 270}, {600, 339}, {406, 600}, {322, 600}, {195, 468}, {350, 130},
                    },
            },
            {
                    {
                            {0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0}
                    },
            },
            {
                    {
                            {40, 113}, {271, 55}, {263, 536}, {4, 446}, {40, 113}
                    },
                    {
                            {325, 70}, {538, 120}, {538, 428}, {320, 537}, {325, 70}
                    },
            },
            {
                    {
                            {0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0},
                    },
            },
            {
                    {
                            {192, 223}, {501, 394}, {381, 585}, {0, 458}, {0, 213}, {192, 223},
                    },
                    {
                            {187, 222}, {532, 372}, {600, 215}, {600, 134}, {337, 9}, {176, 107}, {187, 222},
                    },
            },
            {
                    {
                            {6, 28}, {315, 58}, {223, 473}, {14, 455}, {6, 28}
                    },
                    {
                            {270, 131}, {256, 577}, {570, 570}, {560, 101}, {270, 131}
                    },
            },
            {
                    {
                            {9, 185}, {231, 185}, {237, 348}, {303, 350}, {302, 450}, {0, 500}, {9, 185}
                    },
                    {
                            {236, 106}, {235, 344}, {472, 347}, {472, 111}, {236, 106}
                    },
            },
            {
                    {
                            {0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0}
                    }
            },
    };

    /**
     * Returns the point list for a template drawable id, or null for any id outside cg1_1 to
     * cg1_65, so callers must check for null before indexing. The result is the table's own inner
     * array, not a copy. Writing into it changes the layout for every later caller. Case cg1_N
     * always maps to index N-1, the same position that drawable holds in PCPE_TEMPLATES.
     */
    public final float[][] getIrregularAddForLayout(int resID) {
        // Starting from null is what makes an unknown id come back as null. Only a matching case
        // overwrites the variable, and the default branch leaves it untouched. No exception is
        // raised for a bad id, so any failure happens in a caller that indexes the null result
        // without checking it.
        float[][] styleArray = null;
        // The switch matches the exact int value of the id. Java rejects two case labels with the
        // same constant, so each drawable id can reach only one index. The order of the cases does
        // not affect the result. What matters is the index written inside each case.
        switch (resID) {
            // Example with cg1_1: it resolves to index 0, whose three points are {280,77},
            // {121,333} and {388,490}. Each one lies inside the polygon at the same position in
            // PCPE_CELL_POLYGONS[0]. For instance, {121,333} sits inside the polygon with corners
            // {115,152}, {320,319}, {99,526}, {0,365} and {0,287}.
            case R.drawable.cg1_1:
                styleArray = PCPE_ADD_POINTS[0];
                break;
            // cg1_2 resolves to index 1. Its four points {67,64}, {65,376}, {370,370} and {524,68}
            // fall inside four separate quadrilaterals. These span roughly 0 to 166 on both axes,
            // 0 to 174 across by 280 to 493 down, 265 to 480 across by 275 to 493 down, and 418 to
            // 600 across by 0 to 176 down.
            case R.drawable.cg1_2:
                styleArray = PCPE_ADD_POINTS[1];
                break;
            // cg1_3 resolves to index 2. Its two points share y 292 and sit at x 161 and 430, one
            // in each polygon at that index. The left polygon spans about 17 to 300 across and the
            // right one about 297 to 570, so the two meet near the middle of the frame.
            case R.drawable.cg1_3:
                styleArray = PCPE_ADD_POINTS[2];
                break;
            case R.drawable.cg1_4:
                styleArray = PCPE_ADD_POINTS[3];
                break;
            case R.drawable.cg1_5:
                styleArray = PCPE_ADD_POINTS[4];
                break;
            case R.drawable.cg1_6:
                styleArray = PCPE_ADD_POINTS[5];
                break;
            case R.drawable.cg1_7:
                styleArray = PCPE_ADD_POINTS[6];
                break;
            // Trace for cg1_8 at index 7: point 0, {146,122}, is inside the top-left polygon
            // running {7,7}, {290,7}, {285,260}, {7,255}. Point 4, {490,470}, is inside the
            // bottom-right polygon running {382,324}, {356,600}, {593,561}, {590,340}. Moving a
            // point in one table without its polygon in the other can leave the point outside the
            // polygon it is paired with.
            case R.drawable.cg1_8:
                styleArray = PCPE_ADD_POINTS[7];
                break;
            case R.drawable.cg1_9:
                styleArray = PCPE_ADD_POINTS[8];
                break;
            case R.drawable.cg1_10:
                styleArray = PCPE_ADD_POINTS[9];
                break;
            case R.drawable.cg1_11:
                styleArray = PCPE_ADD_POINTS[10];
                break;
            case R.drawable.cg1_12:
                styleArray = PCPE_ADD_POINTS[11];
                break;
            case R.drawable.cg1_13:
                styleArray = PCPE_ADD_POINTS[12];
                break;
            case R.drawable.cg1_14:
                styleArray = PCPE_ADD_POINTS[13];
                break;
            // Single-polygon layouts share the same full-square outline but not the same point.
            // Index 14 uses {292,224}, index 15 uses {254,400}, and several others use {300,300}.
            // So two templates with identical polygons can still return different points from this
            // method.
            case R.drawable.cg1_15:
                styleArray = PCPE_ADD_POINTS[14];
                break;
            case R.drawable.cg1_16:
                styleArray = PCPE_ADD_POINTS[15];
                break;
            case R.drawable.cg1_17:
                styleArray = PCPE_ADD_POINTS[16];
                break;
            case R.drawable.cg1_18:
                styleArray = PCPE_ADD_POINTS[17];
                break;
            // cg1_19 resolves to index 18. Its points {300,490} and {470,330} pair with two
            // polygons in the lower right. The first spans x 214 to 414 and y 310 to 560, and the
            // second spans x 386 to 560 and y 270 to 524. The left strip below x 214 and the top
            // band above y 270 lie outside both polygons.
            case R.drawable.cg1_19:
                styleArray = PCPE_ADD_POINTS[18];
                break;
            case R.drawable.cg1_20:
                styleArray = PCPE_ADD_POINTS[19];
                break;
            case R.drawable.cg1_21:
                styleArray = PCPE_ADD_POINTS[20];
                break;
            case R.drawable.cg1_22:
                styleArray = PCPE_ADD_POINTS[21];
                break;
            case R.drawable.cg1_23:
                styleArray = PCPE_ADD_POINTS[22];
                break;
            case R.drawable.cg1_24:
                styleArray = PCPE_ADD_POINTS[23];
                break;
            case R.drawable.cg1_25:
                styleArray = PCPE_ADD_POINTS[24];
                break;
            case R.drawable.cg1_26:
                styleArray = PCPE_ADD_POINTS[25];
                break;
            case R.drawable.cg1_27:
                styleArray = PCPE_ADD_POINTS[26];
                break;
            case R.drawable.cg1_28:
                styleArray = PCPE_ADD_POINTS[27];
                break;
            case R.drawable.cg1_29:
                styleArray = PCPE_ADD_POINTS[28];
                break;
            case R.drawable.cg1_30:
                styleArray = PCPE_ADD_POINTS[29];
                break;
            case R.drawable.cg1_31:
                styleArray = PCPE_ADD_POINTS[30];
                break;
            case R.drawable.cg1_32:
                styleArray = PCPE_ADD_POINTS[31];
                break;
            case R.drawable.cg1_33:
                styleArray = PCPE_ADD_POINTS[32];
                break;
            case R.drawable.cg1_34:
                styleArray = PCPE_ADD_POINTS[33];
                break;
            case R.drawable.cg1_35:
                styleArray = PCPE_ADD_POINTS[34];
                break;
            // cg1_36 resolves to index 35, with five points: {63,136}, {303,50}, {73,460},
            // {290,273} and {515,248}. Its polygons reach the frame border. The first starts at
            // corner {0,0}, and the third includes {0,600}. That is why a point close to an edge,
            // such as {63,136}, still falls inside its partner polygon.
            case R.drawable.cg1_36:
                styleArray = PCPE_ADD_POINTS[35];
                break;
            case R.drawable.cg1_37:
                styleArray = PCPE_ADD_POINTS[36];
                break;
            // At index 37 the order of the points matters as much as their count. Point 3,
            // {398,186}, sits in the polygon running {260,47}, {268,270}, {422,297}, {590,220},
            // {454,19}. Point 2, {318,409}, sits in the one running {234,246}, {152,569},
            // {498,565}, {414,296}. Swapping the two would leave each point outside its partner,
            // since the first polygon never goes below y 297 and the second never goes above y
            // 246.
            case R.drawable.cg1_38:
                styleArray = PCPE_ADD_POINTS[37];
                break;
            case R.drawable.cg1_39:
                styleArray = PCPE_ADD_POINTS[38];
                break;
            case R.drawable.cg1_40:
                styleArray = PCPE_ADD_POINTS[39];
                break;
            case R.drawable.cg1_41:
                styleArray = PCPE_ADD_POINTS[40];
                break;
            case R.drawable.cg1_42:
                styleArray = PCPE_ADD_POINTS[41];
                break;
            case R.drawable.cg1_43:
                styleArray = PCPE_ADD_POINTS[42];
                break;
            case R.drawable.cg1_44:
                styleArray = PCPE_ADD_POINTS[43];
                break;
            case R.drawable.cg1_45:
                styleArray = PCPE_ADD_POINTS[44];
                break;
            case R.drawable.cg1_46:
                styleArray = PCPE_ADD_POINTS[45];
                break;
            case R.drawable.cg1_47:
                styleArray = PCPE_ADD_POINTS[46];
                break;
            case R.drawable.cg1_48:
                styleArray = PCPE_ADD_POINTS[47];
                break;
            // cg1_49 resolves to index 48, one of the two entries with six points. For example,
            // {85,200} lies in the left polygon {2,75}, {162,78}, {171,260}, {1,301}, and {375,80}
            // lies in the top polygon {265,0}, {308,125}, {421,160}, {506,0}. These are the first
            // and last positions in both tables.
            case R.drawable.cg1_49:
                styleArray = PCPE_ADD_POINTS[48];
                break;
            case R.drawable.cg1_50:
                styleArray = PCPE_ADD_POINTS[49];
                break;
            case R.drawable.cg1_51:
                styleArray = PCPE_ADD_POINTS[50];
                break;
            case R.drawable.cg1_52:
                styleArray = PCPE_ADD_POINTS[51];
                break;
            case R.drawable.cg1_53:
                styleArray = PCPE_ADD_POINTS[52];
                break;
            case R.drawable.cg1_54:
                styleArray = PCPE_ADD_POINTS[53];
                break;
            case R.drawable.cg1_55:
                styleArray = PCPE_ADD_POINTS[54];
                break;
            case R.drawable.cg1_56:
                styleArray = PCPE_ADD_POINTS[55];
                break;
            case R.drawable.cg1_57:
                styleArray = PCPE_ADD_POINTS[56];
                break;
            case R.drawable.cg1_58:
                styleArray = PCPE_ADD_POINTS[57];
                break;
            case R.drawable.cg1_59:
                styleArray = PCPE_ADD_POINTS[58];
                break;
            // cg1_60 resolves to index 59. Its points {160,280} and {423,280} share a height and
            // sit one in each tall polygon. The left polygon reaches x 271 at most, and the right
            // one starts near x 320. A band around the middle of the frame therefore belongs to
            // neither polygon.
            case R.drawable.cg1_60:
                styleArray = PCPE_ADD_POINTS[59];
                break;
            case R.drawable.cg1_61:
                styleArray = PCPE_ADD_POINTS[60];
                break;
            case R.drawable.cg1_62:
                styleArray = PCPE_ADD_POINTS[61];
                break;
            case R.drawable.cg1_63:
                styleArray = PCPE_ADD_POINTS[62];
                break;
            case R.drawable.cg1_64:
                styleArray = PCPE_ADD_POINTS[63];
                break;
            case R.drawable.cg1_65:
                styleArray = PCPE_ADD_POINTS[64];
                break;
            // Any id other than the 65 cg1 drawables ends here. That includes the transtext id
            // held in PCPE_FOR_TEXTURE, because no case names it. The null set at the start of the
            // method is then returned unchanged.
            default:
                break;
        }
        // The result is a reference to an element of PCPE_ADD_POINTS. That field is an instance
        // field with an initializer, so each instance of this class builds its own copy of the
        // table. A write through the returned array is therefore seen by later calls on that same
        // instance, not by calls on another instance.
        return styleArray;
    }

    /**
     * This is the static counterpart of getIrregularAddForLayout, working on the polygon table. It
     * uses the same mapping from case cg1_N to index N-1. It returns null for an unknown id, and
     * it returns the shared table entry rather than a copy. Both switches must map each id to the
     * same index. Otherwise a template would take its points from one layout and its polygons from
     * another.
     */
    public static float[][][] getIrregularPathForLayout(int resID) {
        // Being static, this lookup needs no instance of the class, unlike the point lookup. The
        // polygon table it reads exists once per process. Because the same outer table is shared,
        // a write through a returned polygon reaches every caller, whichever instance they hold.
        float[][][] styleArray = null;
        // Each case here pairs with the case for the same drawable in getIrregularAddForLayout.
        // For example, if cg1_2 pointed here at index 0 while the point lookup kept index 1, a
        // caller would receive four points, {67,64} to {524,68}, against three polygons built for
        // cg1_1.
        switch (resID) {
            // The three polygons at index 0 have 7, 6 and 6 vertex pairs. Each ends by repeating
            // its first vertex, so the counts differ between polygons and are not all four corners
            // plus one. Code that walks a polygon has to use that polygon's own length.
            case R.drawable.cg1_1:
                styleArray = PCPE_CELL_POLYGONS[0];
                break;
            case R.drawable.cg1_2:
                styleArray = PCPE_CELL_POLYGONS[1];
                break;
            case R.drawable.cg1_3:
                styleArray = PCPE_CELL_POLYGONS[2];
                break;
            case R.drawable.cg1_4:
                styleArray = PCPE_CELL_POLYGONS[3];
                break;
            case R.drawable.cg1_5:
                styleArray = PCPE_CELL_POLYGONS[4];
                break;
            case R.drawable.cg1_6:
                styleArray = PCPE_CELL_POLYGONS[5];
                break;
            case R.drawable.cg1_7:
                styleArray = PCPE_CELL_POLYGONS[6];
                break;
            case R.drawable.cg1_8:
                styleArray = PCPE_CELL_POLYGONS[7];
                break;
            case R.drawable.cg1_9:
                styleArray = PCPE_CELL_POLYGONS[8];
                break;
            case R.drawable.cg1_10:
                styleArray = PCPE_CELL_POLYGONS[9];
                break;
            case R.drawable.cg1_11:
                styleArray = PCPE_CELL_POLYGONS[10];
                break;
            case R.drawable.cg1_12:
                styleArray = PCPE_CELL_POLYGONS[11];
                break;
            case R.drawable.cg1_13:
                styleArray = PCPE_CELL_POLYGONS[12];
                break;
            case R.drawable.cg1_14:
                styleArray = PCPE_CELL_POLYGONS[13];
                break;
            case R.drawable.cg1_15:
                styleArray = PCPE_CELL_POLYGONS[14];
                break;
            case R.drawable.cg1_16:
                styleArray = PCPE_CELL_POLYGONS[15];
                break;
            case R.drawable.cg1_17:
                styleArray = PCPE_CELL_POLYGONS[16];
                break;
            case R.drawable.cg1_18:
                styleArray = PCPE_CELL_POLYGONS[17];
                break;
            case R.drawable.cg1_19:
                styleArray = PCPE_CELL_POLYGONS[18];
                break;
            case R.drawable.cg1_20:
                styleArray = PCPE_CELL_POLYGONS[19];
                break;
            case R.drawable.cg1_21:
                styleArray = PCPE_CELL_POLYGONS[20];
                break;
            case R.drawable.cg1_22:
                styleArray = PCPE_CELL_POLYGONS[21];
                break;
            case R.drawable.cg1_23:
                styleArray = PCPE_CELL_POLYGONS[22];
                break;
            case R.drawable.cg1_24:
                styleArray = PCPE_CELL_POLYGONS[23];
                break;
            case R.drawable.cg1_25:
                styleArray = PCPE_CELL_POLYGONS[24];
                break;
            case R.drawable.cg1_26:
                styleArray = PCPE_CELL_POLYGONS[25];
                break;
            // cg1_27 resolves to index 26, which has four polygons that are turned at different
            // angles. Its four points match them in order. For example, {116,162} lies inside
            // {115,37}, {243,129}, {78,313}, {6,164}, and {518,182} lies inside {406,156},
            // {544,260}, {594,193}, {498,110}.
            case R.drawable.cg1_27:
                styleArray = PCPE_CELL_POLYGONS[26];
                break;
            case R.drawable.cg1_28:
                styleArray = PCPE_CELL_POLYGONS[27];
                break;
            case R.drawable.cg1_29:
                styleArray = PCPE_CELL_POLYGONS[28];
                break;
            case R.drawable.cg1_30:
                styleArray = PCPE_CELL_POLYGONS[29];
                break;
            case R.drawable.cg1_31:
                styleArray = PCPE_CELL_POLYGONS[30];
                break;
            case R.drawable.cg1_32:
                styleArray = PCPE_CELL_POLYGONS[31];
                break;
            case R.drawable.cg1_33:
                styleArray = PCPE_CELL_POLYGONS[32];
                break;
            case R.drawable.cg1_34:
                styleArray = PCPE_CELL_POLYGONS[33];
                break;
            case R.drawable.cg1_35:
                styleArray = PCPE_CELL_POLYGONS[34];
                break;
            // At index 35, the third and fourth polygons have six vertex pairs rather than five.
            // The third needs the extra pair to run along the left edge and bottom through
            // {97,600} and {0,600}. The fourth has an extra vertex at {204,526} before closing
            // back at {109,282}.
            case R.drawable.cg1_36:
                styleArray = PCPE_CELL_POLYGONS[35];
                break;
            case R.drawable.cg1_37:
                styleArray = PCPE_CELL_POLYGONS[36];
                break;
            case R.drawable.cg1_38:
                styleArray = PCPE_CELL_POLYGONS[37];
                break;
            case R.drawable.cg1_39:
                styleArray = PCPE_CELL_POLYGONS[38];
                break;
            case R.drawable.cg1_40:
                styleArray = PCPE_CELL_POLYGONS[39];
                break;
            case R.drawable.cg1_41:
                styleArray = PCPE_CELL_POLYGONS[40];
                break;
            case R.drawable.cg1_42:
                styleArray = PCPE_CELL_POLYGONS[41];
                break;
            case R.drawable.cg1_43:
                styleArray = PCPE_CELL_POLYGONS[42];
                break;
            case R.drawable.cg1_44:
                styleArray = PCPE_CELL_POLYGONS[43];
                break;
            case R.drawable.cg1_45:
                styleArray = PCPE_CELL_POLYGONS[44];
                break;
            case R.drawable.cg1_46:
                styleArray = PCPE_CELL_POLYGONS[45];
                break;
            case R.drawable.cg1_47:
                styleArray = PCPE_CELL_POLYGONS[46];
                break;
            case R.drawable.cg1_48:
                styleArray = PCPE_CELL_POLYGONS[47];
                break;
            // The six polygons at index 48 have 5, 6, 6, 7, 5 and 5 vertex pairs. The longest,
            // with seven pairs, runs {301,277}, {351,393}, {547,473}, {594,163}, {370,156},
            // {325,252} and back to {301,277}. It pairs with point {419,307}.
            case R.drawable.cg1_49:
                styleArray = PCPE_CELL_POLYGONS[48];
                break;
            case R.drawable.cg1_50:
                styleArray = PCPE_CELL_POLYGONS[49];
                break;
            case R.drawable.cg1_51:
                styleArray = PCPE_CELL_POLYGONS[50];
                break;
            case R.drawable.cg1_52:
                styleArray = PCPE_CELL_POLYGONS[51];
                break;
            case R.drawable.cg1_53:
                styleArray = PCPE_CELL_POLYGONS[52];
                break;
            // cg1_54 resolves to index 53. Its first polygon is a near-square from about x 202 to
            // 393 and y 19 to 210, holding point {292,108}. The other two are tilted
            // quadrilaterals holding {129,387} and {460,396}.
            case R.drawable.cg1_54:
                styleArray = PCPE_CELL_POLYGONS[53];
                break;
            case R.drawable.cg1_55:
                styleArray = PCPE_CELL_POLYGONS[54];
                break;
            case R.drawable.cg1_56:
                styleArray = PCPE_CELL_POLYGONS[55];
                break;
            case R.drawable.cg1_57:
                styleArray = PCPE_CELL_POLYGONS[56];
                break;
            case R.drawable.cg1_58:
                styleArray = PCPE_CELL_POLYGONS[57];
                break;
            case R.drawable.cg1_59:
                styleArray = PCPE_CELL_POLYGONS[58];
                break;
            case R.drawable.cg1_60:
                styleArray = PCPE_CELL_POLYGONS[59];
                break;
            case R.drawable.cg1_61:
                styleArray = PCPE_CELL_POLYGONS[60];
                break;
            case R.drawable.cg1_62:
                styleArray = PCPE_CELL_POLYGONS[61];
                break;
            case R.drawable.cg1_63:
                styleArray = PCPE_CELL_POLYGONS[62];
                break;
            // At index 63 the first polygon has seven vertex pairs. Its edge steps through
            // {231,185}, {237,348}, {303,350} and {302,450}, so it reaches under the second
            // polygon, which spans roughly x 235 to 472 and y 106 to 347. Point {121,311} sits in
            // the first polygon and {336,215} in the second.
            case R.drawable.cg1_64:
                styleArray = PCPE_CELL_POLYGONS[63];
                break;
            case R.drawable.cg1_65:
                styleArray = PCPE_CELL_POLYGONS[64];
                break;
            // Both switches list the same 65 cg1 ids, so for any given id the two lookups return
            // either both null or both non-null. A caller that has checked one result for null
            // therefore knows the outcome of the other.
            default:
                break;
        }
        // The returned reference points into the static table, not into a fresh array. Any change
        // made through it lasts until the process ends, and later calls for the same id return the
        // changed data.
        return styleArray;
    }

    /**
     * Initialises the shared ImageLoader once for the process; the adapters and the exit screen use it.
     */
    @Override
    public void onCreate() {
        // Calling through to the base class keeps the Application lifecycle contract, which the
        // framework expects every onCreate override to honour.
        super.onCreate();
        // Universal Image Loader must be initialised before its first display or load call, or it
        // throws IllegalStateException. Doing this in the Application's onCreate places the
        // initialisation ahead of any activity in the process. createDefault builds the library's
        // default configuration from this context.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
