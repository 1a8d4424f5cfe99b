/*
 * Feeds the creations grid. Each row gets a thumbnail sized from the screen width, loaded from the
 * item's file path by the shared Universal Image Loader instance, with its title beneath.
 * updateItems swaps the list and refreshes the grid, and cleanMemory empties the loader's caches.
 */
package photo.collage.photo.maker.com.pcpe.free;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import photo.collage.photo.maker.com.pcpe.free.Objects.ImageItem;

/**
 * Shows each ImageItem as a square thumbnail with its title below.
 */
public class PCPE_CreationsAdapter extends ArrayAdapter<ImageItem> {

    private int pcpe_int_layout_resource_ID;
    private ArrayList<ImageItem> pcpe_array_img;
    Context pcpe_ctx_new;
    private Context pcpe_ctx;
    private ImageLoader pcpe_img_loader;
    private DisplayImageOptions pcpe_DIO;

    public PCPE_CreationsAdapter(Context context, int layoutResourceID, ArrayList<ImageItem> data) {
        super(context, layoutResourceID, data);
        pcpe_ctx_new = context;
        // This empty list is replaced by data two lines later, so the adapter shares the caller's
        // list rather than copying it.
        pcpe_array_img = new ArrayList<>();
        this.pcpe_int_layout_resource_ID = layoutResourceID;
        this.pcpe_ctx = context;
        this.pcpe_array_img = data;
        // getInstance returns the process-wide loader, which must already have been initialised
        // before the first getView calls displayImage.
        pcpe_img_loader = ImageLoader.getInstance();
        // Shows a loader image while decoding, and the gallery icon when the path fails or is
        // empty.
        pcpe_DIO = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.pcpe_loader).showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        View vi;
        // A fresh row is inflated on every call from the fixed layout; neither convertView nor the
        // constructor's layout ID is used.
        LayoutInflater li = LayoutInflater.from(pcpe_ctx_new);
        vi = li.inflate(R.layout.pcpe_file_photomaker_27, parent, false);

        ImageView pcpe_img = vi
                .findViewById(R.id.pcpe_img_asd);
        TextView pcpe_txt_write = vi
                .findViewById(R.id.pcpe_txt_asd);
        // Side is PCPE_Shared.width / 2.5, truncated; for example, 1080 gives 432.
        pcpe_img.getLayoutParams().width = (int) (PCPE_Shared.width / 2.5);
        pcpe_img.getLayoutParams().height = (int) (PCPE_Shared.width / 2.5);
        ImageItem item = pcpe_array_img.get(position);
        pcpe_txt_write.setText(item.getTitle());
        pcpe_img_loader.displayImage("file://" + item.getImagePath(), pcpe_img, pcpe_DIO);

        return vi;
    }

    public void cleanMemory() {
        // Empties the memory cache and then the disk cache, so later thumbnails are decoded from
        // their files again.
        pcpe_img_loader.clearMemoryCache();
        pcpe_img_loader.clearDiscCache();
        pcpe_img_loader.clearDiskCache();

    }

    public void updateItems(ArrayList<ImageItem> items) {
        // The list passed to super is not replaced, so ArrayAdapter methods such as getItem still
        // read the original list after this call.
        this.pcpe_array_img = items;
        notifyDataSetChanged();
    }

    /**
     * The count follows the list last given to updateItems, not the list passed to super.
     */
    @Override
    public int getCount() {
        return pcpe_array_img.size();
    }

}
