/*
 * Wraps a translucent, untitled dialog that cannot be cancelled and whose layout holds an animated
 * image and an optional message line. The constructor builds the dialog at once. Show starts the
 * frame animation and opens the dialog, the two message methods toggle the text's visibility, and
 * dismiss stops the animation before closing the dialog.
 */
package photo.collage.photo.maker.com.pcpe.free.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import photo.collage.photo.maker.com.pcpe.free.R;

public class ProcessProgressDialog_Context {
	private Context pcpe_ctx;
	private Dialog pcpe_dialog;
	private TextView pcpe_txt_processing_msg;
	private ImageView pcpe_imgview_processing;
	private AnimationDrawable pcpe_animate_drawable;

	public ProcessProgressDialog_Context(Context context) {
		pcpe_ctx = context;
		initDialog();
	}

	@SuppressLint("InflateParams")
	private void initDialog() {
		pcpe_dialog = new Dialog(pcpe_ctx, android.R.style.Theme_Translucent);
		pcpe_dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		pcpe_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The context must be an Activity because its layout inflater is reached through a cast;
		// any other Context throws ClassCastException here.
		pcpe_dialog.setContentView((((Activity)pcpe_ctx).getLayoutInflater().inflate(
				R.layout.pcpe_file_photomaker_25, null)));
		pcpe_dialog.setCancelable(false);
		pcpe_imgview_processing = pcpe_dialog
				.findViewById(R.id.pcpe_img_process);
		pcpe_txt_processing_msg = pcpe_dialog
				.findViewById(R.id.pcpe_txt_process_msg);

		// The image in the layout must carry an AnimationDrawable, or this cast fails.
		pcpe_animate_drawable = (AnimationDrawable) pcpe_imgview_processing
				.getDrawable();
		// Binding the callback to the view lets each frame change redraw it.
		pcpe_animate_drawable.setCallback(pcpe_imgview_processing);
		pcpe_animate_drawable.setVisible(true, true);

	}

	public void pcpe_Show_Dialog() {
		if (pcpe_animate_drawable != null) {
			// A call while the dialog is already open does nothing, so the animation is not
			// restarted.
			if (!pcpe_dialog.isShowing()) {
				pcpe_animate_drawable.start();
				pcpe_dialog.show();

			}
		}

	}

	public void pcpe_Set_MSG(String str_msg) {

		if (pcpe_txt_processing_msg != null) {
			pcpe_txt_processing_msg.setVisibility(View.VISIBLE);
			pcpe_txt_processing_msg.setText(str_msg);

		}

	}

	/**
	 * Only hides the message view; a later pcpe_Set_MSG makes it visible again.
	 */
	public void pcpe_remove_msg(String str_msg) {

		if (pcpe_txt_processing_msg != null) {
			pcpe_txt_processing_msg.setVisibility(View.GONE);
		}

	}

	public void pcpe_Dismiss_Dialog() {

		if (pcpe_animate_drawable != null) {
			pcpe_animate_drawable.stop();
		}
		pcpe_dialog.dismiss();

	}

}
