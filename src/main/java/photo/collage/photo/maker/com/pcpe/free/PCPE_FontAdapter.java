/*
 * Backs a grid of font samples. getCount follows the array length, and getView inflates a fresh
 * cell for each position, sets its text view's typeface from the asset path at that position, and
 * wires a tap to pass that path to the listener. updateItems swaps the array and asks the grid to
 * rebind, so later counts and binds read the new paths. The array is read on every bind, so it
 * must not be null while the grid is attached.
 */
package photo.collage.photo.maker.com.pcpe.free;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Grid adapter for fonts: each entry is an asset path, and each cell is rendered in that typeface.
 */
public class PCPE_FontAdapter extends BaseAdapter {

    private String[] pcpe_str_data;
    private DisplayImageOptions pcpe_DIO;
    Context pcpe_ctx;
    private int pcpe_layout_res_ID;
    PCPE_OnSelectListener pcpe_listener;
    public PCPE_FontAdapter(Context context, int layoutResId, String[] data, PCPE_OnSelectListener listener) {
        pcpe_ctx = context;
        pcpe_listener = listener;
        pcpe_layout_res_ID = layoutResId;
        pcpe_str_data = data;
        pcpe_DIO=new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.pcpe_loader).showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
    }

    @Override
    public int getCount() {
        // The count is the array length, so an empty array shows no cells and a null array throws
        // here.
        return pcpe_str_data.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Every bind inflates a new cell and ignores convertView, so no cell from another position
        // can carry over a stale tag or typeface.
        convertView = LayoutInflater.from(pcpe_ctx).inflate(R.layout.pcpe_file_photomaker_26, parent, false);

        final TextView item_text = convertView.findViewById(R.id.pcpe_txt_grid_item);
        // The tag keeps the asset path, and a tap hands it to pcpe_select_txt_font as an Object.
        item_text.setTag(pcpe_str_data[position]);

        // The typeface is loaded from assets again on every bind. If a path does not name a font
        // asset, createFromAsset throws a RuntimeException and the bind fails.
        Typeface tf = Typeface.createFromAsset(pcpe_ctx.getAssets(), pcpe_str_data[position]);
        item_text.setTypeface(tf);
        item_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is a String passed as Object, so the receiver must cast it back to get
                // the asset path.
                pcpe_listener.pcpe_select_txt_font(item_text.getTag());
            }
        });

        return convertView;
    }

    /**
     * The new paths are stored as given, and each one must name a font under assets.
     */
    public void updateItems(String[] str_font) {
        pcpe_str_data = str_font;
        // notifyDataSetChanged makes the grid call getCount and getView again, now against the new
        // array.
        notifyDataSetChanged();
    }
}
