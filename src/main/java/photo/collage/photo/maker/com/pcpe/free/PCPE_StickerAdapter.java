/*
 * Feeds a grid from an int array of drawable resource ids. getCount follows the array, and getView
 * inflates a new cell, loads the drawable through the shared Universal Image Loader instance, and
 * stores the id on the ImageView so a tap can report it. updateItems swaps the array and triggers
 * a rebind, and cleanMemory empties the loader's caches. The loader singleton must be initialised
 * with ImageLoader.init before the first bind, since displayImage needs a configuration.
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
 * Grid adapter for sticker drawables: each cell shows one drawable resource, and a tap reports
 * that resource id to pcpe_select_sticker.
 */
public class PCPE_StickerAdapter extends BaseAdapter {

    private int[] pcpe_int_data;
    private ImageLoader pcpe_img_loader;
    private DisplayImageOptions pcpe_DIO;
    Context pcpe_ctx;
    private int pcpe_layout_res_ID;
    PCPE_OnSelectListener pcpe_listener;
    public PCPE_StickerAdapter(Context context, int layoutResId, int[] data, PCPE_OnSelectListener listener) {
        pcpe_ctx = context;
        pcpe_listener = listener;
        pcpe_layout_res_ID = layoutResId;
        pcpe_int_data = data;
        pcpe_img_loader=ImageLoader.getInstance();
        // While a cell loads it shows pcpe_loader, and it shows the stock gallery icon if loading
        // fails or the URI is empty.
        pcpe_DIO=new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.pcpe_loader).showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
    }

    @Override
    public int getCount() {
        // An empty array gives an empty grid, and a null array throws here.
        return pcpe_int_data.length;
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

        // convertView is never reused; every call inflates a new cell, which is why the ViewHolder
        // lint warning is suppressed.
        convertView = LayoutInflater.from(pcpe_ctx).inflate(R.layout.pcpe_file_photomaker_29, parent, false);

        final ImageView pcpe_img = convertView.findViewById(R.id.pcpe_img_letstart);
        // The view id holds the drawable id so the click handler can read it back.
        pcpe_img.setId(pcpe_int_data[position]);
        pcpe_img_loader.displayImage("drawable://" + pcpe_int_data[position], pcpe_img, pcpe_DIO);
        pcpe_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is set once on this freshly inflated view, so getId returns the drawable
                // id for this position.
                pcpe_listener.pcpe_select_sticker(pcpe_img.getId());
            }
        });

        return convertView;
    }

    /**
     * ImageLoader.getInstance() is a shared singleton, so this clears the caches for every user of
     * the loader, not just this grid.
     */
    public void cleanMemory() {
        pcpe_img_loader.clearMemoryCache();
        pcpe_img_loader.clearDiscCache();
        pcpe_img_loader.clearDiskCache();
    }

    public void updateItems(int[] drawable) {
        // The new array must be non-null, because the rebind reads its length through getCount.
        pcpe_int_data = drawable;
        notifyDataSetChanged();
    }
}
