/*
 * Displays a list of drawable resource ids as image rows. ArrayAdapter holds the Integer list and
 * looks up the item at a position, and getView turns that id into an ImageView row.
 */
package photo.collage.photo.maker.com.pcpe.free;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Adapter whose items are drawable resource ids, each shown in its own image row.
 */
public class PCPE_TemplateAdapter extends ArrayAdapter<Integer>
{

	/**
	 * The layout id goes to ArrayAdapter only. getView never uses it, because it inflates
	 * pcpe_file_photomaker_12 itself.
	 */
	public PCPE_TemplateAdapter(Context context, int textViewResourceId,ArrayList<Integer> array){
		super(context, textViewResourceId, array);
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Integer pcpe_temp_img = getItem(position);
		LayoutInflater pcpe_inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A fresh row is inflated on every call. The holder is never stored as a tag, so nothing
		// is reused.
		View view = pcpe_inflater.inflate(R.layout.pcpe_file_photomaker_12, parent, false);
		pcpe_view_holder pcpe_holder = new pcpe_view_holder();

		pcpe_holder.pcpe_img_get_frame = view.findViewById(R.id.pcpe_img_template_item);
		// The Integer is unboxed here, so each list entry must be a non-null drawable id.
		pcpe_holder.pcpe_img_get_frame.setImageResource(pcpe_temp_img);

		return view;
	}

	private class pcpe_view_holder {
		public ImageView pcpe_img_get_frame;
	}

}
