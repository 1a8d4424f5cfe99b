/*
 * Backs a grid of text colors. Each array entry becomes one cell and is stored as the ImageView's
 * id, and a tap passes that id to pcpe_select_txt_color on the listener. Index 0 is drawn as a
 * palette icon and every later entry as a solid background color. updateItems swaps in a new array
 * and refreshes the grid.
 */
package photo.collage.photo.maker.com.pcpe.free;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Grid adapter for text colors. The first cell is a palette icon and every later cell is a swatch.
 */
public class PCPE_TextColorAdapter extends BaseAdapter {

    private int[] pcpe_int_data;
    private ImageLoader pcpe_img_loader;
    private DisplayImageOptions pcpe_DIO;
    Context pcpe_ctx;
    private int pcpe_layout_res_ID;
    PCPE_OnSelectListener pcpe_listener;
    public PCPE_TextColorAdapter(Context context, int layoutResId, int[] data, PCPE_OnSelectListener listener) {
        pcpe_ctx = context;
        pcpe_listener = listener;
        pcpe_layout_res_ID = layoutResId;
        pcpe_int_data = data;
        pcpe_img_loader=ImageLoader.getInstance();
        pcpe_DIO=new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.pcpe_loader).showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
    }

    @Override
    public int getCount() {
        // There is one cell per entry, so an array of 12 values gives the palette cell plus 11
        // swatches.
        return pcpe_int_data.length;
    }

    @Override
    public Object getItem(int position) {
        // Selection never goes through getItem or getItemId; only the click listener reports a
        // choice.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The cell is inflated fresh each time and convertView is ignored, which the ViewHolder
        // lint suppression above allows.
        convertView = LayoutInflater.from(pcpe_ctx).inflate(R.layout.pcpe_file_photomaker_29, parent, false);

        final ImageView image = convertView.findViewById(R.id.pcpe_img_letstart);
        // The id carries the array value and is what a tap reports. An opaque ARGB color such as
        // 0xFF00FF00 becomes -16711936 and still fits.
        image.setId(pcpe_int_data[position]);

        // Only position 0 is an icon. Its array value is still used as the id and passed to
        // pcpe_select_txt_color, so index 0 needs a value the receiver expects.
        if (position == 0) {
            image.setImageResource(R.drawable.ic_text_lib_palette);
        } else {
            image.setBackgroundColor(pcpe_int_data[position]);
        }

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is used without a null check and must be supplied to the
                // constructor.
                pcpe_listener.pcpe_select_txt_color(image.getId());
            }
        });

        return convertView;
    }

    /**
     * This clears the shared singleton loader's caches for all users, not only this grid.
     */
    public void cleanMemory() {
        pcpe_img_loader.clearMemoryCache();
        pcpe_img_loader.clearDiscCache();
        pcpe_img_loader.clearDiskCache();
    }

    public void updateItems(int[] drawable) {
        // The new array follows the same layout, with index 0 reserved for the palette cell.
        pcpe_int_data = drawable;
        notifyDataSetChanged();
    }
}
