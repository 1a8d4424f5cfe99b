/*
 * Shows a photo loaded from the path in the launching intent, scaled to the display size, with a
 * scrolling strip of effect previews drawn from a 100x100 thumbnail. When the strip locks an item
 * in its centre, a background task renders that filter on the full bitmap through the shared
 * effects loader and shows it in the effect view. A click saves the shown result if an effect was
 * ever applied, or otherwise closes. Once saving finishes, the saved path goes back to the caller.
 */
package photo.collage.photo.maker.com.pcpe.free;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.ArrayList;

import photo.collage.photo.maker.com.pcpe.free.bean.App;
import photo.collage.photo.maker.com.pcpe.free.filter.EffectsLoader;
import photo.collage.photo.maker.com.pcpe.free.filter.EffectsView;
import photo.collage.photo.maker.com.pcpe.free.filter.HomeFeatureLayout;
import photo.collage.photo.maker.com.pcpe.free.listener.OnImageSavedListener;
import photo.collage.photo.maker.com.pcpe.free.util.BitmapUtil;
import photo.collage.photo.maker.com.pcpe.free.util.SaveTask_Effect;

public class PCPE_ACT_40 extends Activity implements HomeFeatureLayout.onItemLocked,
		OnImageSavedListener {
	private Point pcpe_point;
	private Bitmap pcpe_get_btmap;
	private HomeFeatureLayout pcpe_HFL;
	private EffectsLoader pcpe_effect_loader;
	private EffectsView view;
	private String pcpe_str_path;
	/**
	 * Set on the first applied effect and never cleared; onClick uses it to choose between saving
	 * and closing.
	 */
	private boolean pcpe_boolean_for_effect;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pcpe_file_photomaker_2);
		// Must be read before the bitmap load and loadFilters, since both size their work from it.
		pcpe_point = getDisplaySize();

		pcpe_HFL = findViewById(R.id.scrlView);
		pcpe_HFL.setOnItemLockedListener(this);
		view = findViewById(R.id.pcpe_effect_filter);

		pcpe_str_path = getIntent().getStringExtra(PCPE_Shared.PCPE_INPUT_PATH);
		pcpe_get_btmap = BitmapUtil.getBitmapFromUri(PCPE_ACT_40.this,
				pcpe_point.x, pcpe_point.y, true, null, pcpe_str_path);

		loadFilters();
	}

	private Point getDisplaySize() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		return new Point(metrics.widthPixels, metrics.heightPixels);
	}

	private void loadFilters() {
		// This full-size loader is kept for BackgroundTask, while a separate 100x100 loader
		// renders only the preview thumbnails.
		pcpe_effect_loader = new EffectsLoader(getApplicationContext(), 0,
				pcpe_point.x, pcpe_point.y, pcpe_get_btmap);
		Bitmap thumbBitmap = ThumbnailUtils
				.extractThumbnail(pcpe_get_btmap, 100, 100);
		ArrayList<String> mListNames = new ArrayList<String>();
		for (String a : App.PCPE_ARRAY_EFFECT_NAME) {
			mListNames.add(a);
		}
		pcpe_HFL.setFeatureItems(getApplicationContext(), new EffectsLoader(
				getApplicationContext(), 0, 100, 100, thumbBitmap),
				thumbBitmap, null, mListNames, pcpe_point,
				App.PCPE_ARRAY_FILTERS);
	}

	@Override
	public void onEffectLockedinCenter(int which) {

		pcpe_boolean_for_effect = true;
		// The strip position indexes App.PCPE_ARRAY_FILTERS, so the strip items must follow that
		// array's order.
		App.PCPE_ENUM_FILTERS filter = App.PCPE_ARRAY_FILTERS[which];
		new BackgroundTask().execute(filter);
	}

	public void onClick(View v) {
		if (pcpe_boolean_for_effect) {
			new SaveTask_Effect(this, view.getResultBitmap()).execute();
		} else {
			finish();
		}
	}

	/**
	 * Reached after SaveTask_Effect saves the image. The path is returned under PCPE_SAVE_PATH
	 * with RESULT_OK.
	 */
	@Override
	public void onImageSaved(String path) {
		Intent i = new Intent();
		i.putExtra(PCPE_Shared.PCPE_SAVE_PATH, path);
		setResult(Activity.RESULT_OK, i);
		finish();
	}

	/**
	 * Shows a progress dialog on the UI thread, renders off it, then updates the view and
	 * dismisses the dialog back on the UI thread.
	 */
	class BackgroundTask extends AsyncTask<App.PCPE_ENUM_FILTERS, Void, Bitmap> {
		private PCPE_ProgressDialog pcpe_pb;

		@Override
		protected void onPreExecute() {
			pcpe_pb = new PCPE_ProgressDialog(PCPE_ACT_40.this);
			pcpe_pb.pcpe_set_msg("Loading Effect...");
			pcpe_pb.pcpe_show_dialog();
		}

		@Override
		protected Bitmap doInBackground(App.PCPE_ENUM_FILTERS... params) {
			// Only the first filter passed to execute is used.
			return pcpe_effect_loader.effectsBitmap(params[0], "0");
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			// A null result keeps the previous image, but the dialog is still dismissed.
			if (result != null) {
				view.setBitmap(result);
			}

			if (pcpe_pb != null) {
				pcpe_pb.pcpe_dismiss_dialog();
			}
		}
	}
}
