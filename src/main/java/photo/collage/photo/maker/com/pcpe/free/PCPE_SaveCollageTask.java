/*
 * Saves a bitmap in three AsyncTask stages. onPreExecute, on the main thread, shows a progress
 * dialog. doInBackground crops the bitmap to its non-transparent bounds and hands it to
 * Utils.saveImage under a time-based name. onPostExecute dismisses the dialog and then either
 * opens PCPE_ACT_1 or shows a failure toast. The only result passed between stages is
 * pcpe_boolean_for_save, which is written in the background and read afterwards on the main
 * thread. The chosen name is also published in the static PCPE_ACT_5.pcpe_name_file.
 */
package photo.collage.photo.maker.com.pcpe.free;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import photo.collage.photo.maker.com.pcpe.free.filter.Utils;
import photo.collage.photo.maker.com.pcpe.free.util.ProcessProgressDialog_Context;

/**
 * Saves a bitmap off the main thread behind a progress dialog. On success it opens PCPE_ACT_1, and
 * on failure it shows a toast.
 */
public class PCPE_SaveCollageTask extends AsyncTask<Void, Void, Void> {

	/**
	 * This one context is used for the progress dialog, the app-name string, both toasts and
	 * starting PCPE_ACT_1.
	 */
	private Context pcpe_ctx;
	private Bitmap pcpe_btmap;
	private int pcpe_int_btmap_width, pcpe_int_btmap_height;
	private ProcessProgressDialog_Context pcpe_pb;
	/**
	 * It defaults to false, so any run that skips or fails the save reports "Saving Failed".
	 */
	private boolean pcpe_boolean_for_save;
	private String pcpe_imgPath;

	public PCPE_SaveCollageTask(Context mContext, Bitmap bmp) {
		pcpe_ctx = mContext;
		// The size is read before cropping, so saveImage is given the original width and height
		// rather than the cropped ones.
		pcpe_int_btmap_width = bmp.getWidth();
		pcpe_int_btmap_height = bmp.getHeight();
		pcpe_btmap = bmp;

	}

	@Override
	protected void onPreExecute() {
		// The dialog is built and shown here, on the main thread, before doInBackground starts.
		pcpe_pb = new ProcessProgressDialog_Context(pcpe_ctx);
		pcpe_pb.pcpe_Set_MSG("Saving Photo...");
		pcpe_pb.pcpe_Show_Dialog();
		super.onPreExecute();

	}

	@Override
	protected Void doInBackground(Void... params) {
		// A bitmap with zero width or height is never saved. pcpe_boolean_for_save then stays
		// false, and the user sees "Saving Failed".
		if (pcpe_int_btmap_width != 0 && pcpe_int_btmap_height != 0) {

			// The cropped bitmap replaces the field, so saveImage receives the cropped pixels.
			pcpe_btmap = cropTransparentArea(pcpe_btmap);

			// The name is the app name, an underscore and the current time in milliseconds. It is
			// stored in a static field so other classes can read it.
			PCPE_ACT_5.pcpe_name_file = pcpe_ctx.getString(R.string.app_name)
					+ "_" + Calendar.getInstance().getTimeInMillis();
			// The boolean that saveImage returns decides which branch onPostExecute takes.
			pcpe_boolean_for_save = Utils.saveImage(pcpe_btmap,
					pcpe_int_btmap_width, pcpe_int_btmap_height,
					PCPE_ACT_5.pcpe_name_file);
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		if (pcpe_pb != null) {
			pcpe_pb.pcpe_Dismiss_Dialog();

		}

		if (pcpe_boolean_for_save) {
			Toast.makeText(pcpe_ctx, "Saving photo in your Creations",
					Toast.LENGTH_SHORT).show();
			// The share flag is set before PCPE_ACT_1 starts, so that activity can read it at
			// startup.
			PCPE_Constants.PCPE_INT_FOR_SHARE_IMG = 2;
			Intent i = new Intent(pcpe_ctx,
					PCPE_ACT_1.class);
			pcpe_ctx.startActivity(i);

		} else {
			Toast.makeText(pcpe_ctx, "Saving Failed", Toast.LENGTH_SHORT)
					.show();
		}
		super.onPostExecute(result);
	}

	/**
	 * Checks every pixel with getPixel, so the cost grows with width times height. Any nonzero
	 * ARGB value counts as content. In a fully transparent bitmap, minX stays at the width and
	 * maxX at 0, so the width comes out below 1 and the bitmap is returned unchanged.
	 */
	private Bitmap cropTransparentArea(Bitmap bitmap) {
		// The minimums start at the far edges and the maximums at 0, so the first content pixel
		// sets all four bounds. For example, in a 10x10 bitmap with content only at (3,4) and
		// (6,7), the bounds end at minX 3, maxX 6, minY 4 and maxY 7.
		int minX = bitmap.getWidth();
		int maxX = 0;
		int minY = bitmap.getHeight();
		int maxY = 0;
		for (int x = 0; x < bitmap.getWidth(); x++) {
			for (int y = 0; y < bitmap.getHeight(); y++) {
				if (bitmap.getPixel(x, y) != 0) // pixel is not fully empty
				{
					if (minY > y)
						minY = y;
					if (maxY < y)
						maxY = y;
					if (minX > x)
						minX = x;
					if (maxX < x)
						maxX = x;
				}
			}
		}
		// The +1 counts both end columns. In the example above, 6-3+1 gives a 4x4 crop starting at
		// (3,4).
		int width = maxX - minX + 1;
		int height = maxY - minY + 1;

		// crop bitmap to non-transparent area, or keep it as it is
		return width > 0 && height > 0 ? Bitmap.createBitmap(bitmap, minX,
				minY, width, height) : bitmap;
	}
}
