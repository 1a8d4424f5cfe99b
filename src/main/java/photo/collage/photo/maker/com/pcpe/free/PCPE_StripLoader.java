/*
 * Fills a horizontal LinearLayout with square ImageViews, one per drawable id, after clearing the
 * layout. loadEffects takes its ids from the caller, and loadLayoutStyles reads
 * PCPE_ACT_5.PCPE_TEMPLATES and sends taps to pcpe_select_frame. Each view's id is set to its
 * drawable id, which is how a tap identifies the drawable. Both methods create and attach views,
 * so they must run on the main thread.
 */
package photo.collage.photo.maker.com.pcpe.free;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class PCPE_StripLoader {

    public static ArrayList<ImageView> pcpe_view_shape = new ArrayList<ImageView>();

    /**
     * Rebuilds the strip from scratch: any existing children are removed, then one square view is
     * added per sticker.
     */
    public static void loadEffects(final Context context, final LinearLayout linearLayout, final PCPE_OnSelectListener pcpe_listener, int[] pcpe_sticker) {
        // getDimension returns pixels as a float, and the cast truncates; for example, 64.75
        // becomes 64.
        int imageSize = (int) context.getResources().getDimension(R.dimen.texture_view_size);
        // Only the clear is guarded. addView below is still called on linearLayout, so a null
        // layout throws as soon as the array has an entry.
        if (linearLayout != null) {
            // removeAllViewsInLayout does not request a layout pass itself; the following addView
            // calls do.
            linearLayout.removeAllViewsInLayout();
        }
        for (int i = 0; i < pcpe_sticker.length; i++) {
            // A new LayoutParams is made for each view, sized in pixels from texture_view_size.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageSize, imageSize);
            // These margins are raw pixels, not dp.
            layoutParams.setMargins(2, 2, 2, 2);
            ImageView pcpe_img_sticker = new ImageView(context);
            pcpe_img_sticker.setLayoutParams(layoutParams);
            pcpe_img_sticker.setImageResource(pcpe_sticker[i]);
            // Two equal drawable ids in the array produce two views with the same id.
            pcpe_img_sticker.setId(pcpe_sticker[i]);
            pcpe_img_sticker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            linearLayout.addView(pcpe_img_sticker);
        }
    }


    /**
     * Builds one square per template in PCPE_ACT_5.PCPE_TEMPLATES. A tap reports that
     * template's drawable id to pcpe_select_frame.
     */
    public static void loadLayoutStyles(final Context context, final LinearLayout linearLayout, final PCPE_OnSelectListener pcpe_listener, int seekProgress) {
        int imageSize = (int) context.getResources().getDimension(R.dimen.texture_view_size);
        if (linearLayout != null) {
            linearLayout.removeAllViewsInLayout();
        }
        // The static array is read when this runs, so later changes to it show only after another
        // call.
        int[] layouts = PCPE_ACT_5.PCPE_TEMPLATES;
        for (int i = 0; i < layouts.length; i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageSize, imageSize);
            // These margins are raw pixels, 5 on each side, against 2 in loadEffects.
            layoutParams.setMargins(5, 5, 5, 5);
            // It is final because the anonymous click listener reads its id.
            final ImageView pcpe_img_template = new ImageView(context);
            pcpe_img_template.setLayoutParams(layoutParams);
            pcpe_img_template.setImageResource(layouts[i]);
            // The id is the drawable id, which the click handler passes on.
            pcpe_img_template.setId(layouts[i]);
            pcpe_img_template.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    pcpe_listener.pcpe_select_frame(pcpe_img_template.getId());
                }
            });
            linearLayout.addView(pcpe_img_template);
        }
    }
}
