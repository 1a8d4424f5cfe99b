/*
 * Runs in the background: trims a bitmap to its non-transparent bounds, writes it as a PNG into a
 * temp folder under external storage, then reports the file path to the launching activity.
 * onPreExecute shows a progress dialog, and doInBackground saves the image and records success in
 * a field. onPostExecute then dismisses the dialog, calls the listener and, on failure, also shows
 * a toast. The bitmap is recycled after saving, so each instance handles one bitmap once.
 */
package photo.collage.photo.maker.com.pcpe.free.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import photo.collage.photo.maker.com.pcpe.free.PCPE_ProgressDialog;
import photo.collage.photo.maker.com.pcpe.free.PCPE_Constants;
import photo.collage.photo.maker.com.pcpe.free.listener.OnImageSavedListener;

public class SaveTask_Effect extends AsyncTask<Void, Void, Void> {
	private String pcpe_save_file_path;
	private OnImageSavedListener pcpe_img_save_listener;
	private Activity pcpe_ctx;
	private PCPE_ProgressDialog pcpe_pb;
	private boolean pcpe_for_save;
	private Bitmap pcpe_bitmap;

	public SaveTask_Effect(Activity ctx, Bitmap bitmap) {
		pcpe_ctx = ctx;
		pcpe_bitmap = bitmap;
		// The activity must implement OnImageSavedListener, otherwise this cast throws
		// ClassCastException.
		pcpe_img_save_listener = (OnImageSavedListener) pcpe_ctx;
	}

	@Override
	protected void onPreExecute() {
		pcpe_pb = new PCPE_ProgressDialog(pcpe_ctx);
		pcpe_pb.pcpe_set_msg("Set Effect...");
		pcpe_pb.pcpe_show_dialog();
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... params) {
		pcpe_for_save = pcpe_save_img();

		return null;
	}

	@SuppressLint("ShowToast")
	@Override
	protected void onPostExecute(Void result) {

		if (pcpe_pb != null) {
			pcpe_pb.pcpe_dismiss_dialog();
		}
		if (pcpe_for_save) {
			pcpe_img_save_listener.onImageSaved(pcpe_save_file_path);
		} else {
			pcpe_img_save_listener.onImageSaved(pcpe_save_file_path);
			Toast.makeText(pcpe_ctx, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(result);
	}

	public boolean pcpe_save_img() {

		pcpe_bitmap = cropTransparentArea(pcpe_bitmap);
		File file_path_storage = new File(Environment
				.getExternalStorageDirectory()
				+ "/dcim/"
				+ PCPE_Constants.PCPE_FOLDER_NAME + "/temp");
		String str_file_name = "temp_"
				+ Calendar.getInstance().getTimeInMillis();
		if (!file_path_storage.exists()) {
			file_path_storage.mkdirs();
		}
		File file_storage = new File(file_path_storage, str_file_name + "."
				+ ".png");
		try {

			// The path is stored before the stream opens, so the listener receives it even when
			// writing fails.
			pcpe_save_file_path = file_storage.getAbsolutePath();
			FileOutputStream my_file = new FileOutputStream(file_storage);
			try {
				pcpe_bitmap.compress(Bitmap.CompressFormat.PNG, 100, my_file);
				my_file.flush();
			} finally {
				// Runs even if compress throws, so the stream is closed on every path.
				my_file.close();
			}
			pcpe_for_save = true;
		} catch (Exception e) {
			e.printStackTrace();
			pcpe_for_save = false;

		}
		// When no pixel has content, the crop returns the caller's own bitmap, so that bitmap is
		// recycled here.
		if (pcpe_bitmap != null) {

			pcpe_bitmap.recycle();
			pcpe_bitmap = null;

		}

		return pcpe_for_save;
	}

	// Crops the bitmap to the bounding box of its non-transparent pixels.
	private Bitmap cropTransparentArea(Bitmap source) {

		int maxX = source.getWidth();
		int maxY = source.getHeight();
		int minX = 0;
		int minY = 0;
		// The bounds start inverted (left at the width, right at 0) so the first pixel with
		// content sets all four.
		int leftX = maxX;
		int topY = maxY;
		int rightX = 0;
		int bottomY = 0;
		for (int i = 0; i < source.getWidth(); i++) {

			for (int j = 0; j < source.getHeight(); j++) {
				// Color.TRANSPARENT is 0, so any nonzero ARGB value, even one with zero alpha,
				// counts as content.
				if (source.getPixel(i, j) != Color.TRANSPARENT) {
					if (leftX > i) {
						leftX = i;
					}
					if (rightX < i) {
						rightX = i;
					}
					if (topY > j) {
						topY = j;
					}
					if (bottomY < j) {
						bottomY = j;
					}
				}
			}

		}

		minX = leftX;
		minY = topY;
		maxX = rightX;
		maxY = bottomY;

		// For a 10x10 bitmap with content only at (2,3) and (5,7): left 2, right 5, top 3, bottom
		// 7, giving a 4x5 crop; with no content, the width is 0 - 10 + 1 = -9, so the source is
		// returned.
		int newWidth = maxX - minX + 1;
		int newHeight = maxY - minY + 1;
		return newWidth > 0 && newHeight > 0 ? Bitmap.createBitmap(source,
				minX, minY, newWidth, newHeight) : source;

	}

}
