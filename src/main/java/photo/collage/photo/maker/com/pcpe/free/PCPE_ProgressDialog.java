/*
 * Wraps one Dialog that is built in the constructor and then reused. initDialog inflates the
 * layout, finds the image and message views, and takes the image's AnimationDrawable.
 * pcpe_show_dialog starts the animation and shows the dialog only if it is not already showing,
 * and pcpe_dismiss_dialog stops the animation and dismisses it. The message calls switch the text
 * view between visible and gone, either before showing or while the dialog is up. Since the dialog
 * cannot be cancelled, each show must be paired with a dismiss.
 */
package photo.collage.photo.maker.com.pcpe.free;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A full-screen, translucent, non-cancelable progress dialog with a frame-animated image and an
 * optional message.
 */
public class PCPE_ProgressDialog {
	/**
	 * The dialog is created once per instance, so the same object can be shown again after it has
	 * been dismissed.
	 */
	private Dialog pcpe_dialog;
	private ImageView pcpe_img_process;
	private TextView pcpe_txt_process_msg;
	private AnimationDrawable pcpe_frame_animation_drawable;
	private Activity pcpe_act_ctx;

	public PCPE_ProgressDialog(Activity context) {
		this.pcpe_act_ctx = context;
		initDialog();
	}

	@SuppressLint("InflateParams")
	private void initDialog() {
		// The layout's pcpe_img_process view must hold an AnimationDrawable, or the cast below
		// throws ClassCastException.
		pcpe_dialog = new Dialog(pcpe_act_ctx,
				android.R.style.Theme_Translucent);

		pcpe_dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		// requestWindowFeature must run before setContentView, or the framework throws.
		pcpe_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		pcpe_dialog.setContentView(pcpe_act_ctx.getLayoutInflater().inflate(
				R.layout.pcpe_file_photomaker_25, null));

		// Back cannot dismiss this dialog, so every caller must call pcpe_dismiss_dialog.
		pcpe_dialog.setCancelable(false);

		pcpe_img_process = pcpe_dialog
				.findViewById(R.id.pcpe_img_process);
		pcpe_txt_process_msg = pcpe_dialog
				.findViewById(R.id.pcpe_txt_process_msg);
		pcpe_frame_animation_drawable = (AnimationDrawable) pcpe_img_process
				.getDrawable();

		// update the callback
		pcpe_frame_animation_drawable.setCallback(pcpe_img_process);
		// Passing restart=true makes the frames start again from the first one.
		pcpe_frame_animation_drawable.setVisible(true, true);

	}

	public void pcpe_show_dialog() {
		// If the image view had no drawable, this field is null and show does nothing at all.
		if (pcpe_frame_animation_drawable != null) {
			// This guard stops the animation from restarting when show is called twice.
			if (!pcpe_dialog.isShowing()) {
				pcpe_frame_animation_drawable.start();
				pcpe_dialog.show();
			}
		}
	}

	public void pcpe_set_msg(String msg) {
		// The field is null only when the layout has no view with that id, and then both message
		// calls do nothing.
		if (pcpe_txt_process_msg != null) {
			pcpe_txt_process_msg.setVisibility(View.VISIBLE);
			pcpe_txt_process_msg.setText(msg);
		}
	}

	/**
	 * The msg argument is ignored. This only hides the message view.
	 */
	public void pcpe_remove_msg(String msg) {
		if (pcpe_txt_process_msg != null) {
			pcpe_txt_process_msg.setVisibility(View.GONE);
		}
	}

	public void pcpe_dismiss_dialog() {
		if (pcpe_frame_animation_drawable != null) {
			// Stopping first halts the frame animation. dismiss runs even when the animation field
			// is null.
			pcpe_frame_animation_drawable.stop();
		}
		pcpe_dialog.dismiss();
	}

}
