/*
 * Runs the collage editor. onCreate records the screen size and density in PCPE_Shared, adds a
 * square CollageView to the frame and fills the template strip and the sticker, font and text
 * colour grids, each of which reports choices back through the listener methods here. A cell tap
 * either starts an image pick or opens the effects activity. onActivityResult then stores the
 * resulting path and bitmap in the cell remembered in pcpe_cell. Choosing a template swaps the
 * cell polygons and add points and keeps photos by index. Save draws the whole frame into a bitmap
 * and hands it to PCPE_SaveCollageTask.
 */
package photo.collage.photo.maker.com.pcpe.free;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.velsavel.adsnetwork.PCPE_AdnetworkE;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import photo.collage.photo.maker.com.pcpe.free.util.BitmapUtil;

/**
 * The app's start: the collage editor. A strip of templates, photo cells that open the picker or
 * the effects screen, stickers and a text field over the collage, and a save button. Back opens
 * the exit screen.
 */
public class PCPE_ACT_32 extends Activity implements PCPE_OnSelectListener {
	/**
	 * Request codes that onActivityResult uses to tell a picked image apart from an applied
	 * effect.
	 */
	private static final int PCPE_PICK_IMAGE = 1, PCPE_APPLY_EFFECT = 2;
	/* The template tables are drawn on a 600 by 600 frame. */
	private static final float PCPE_FRAME_SIZE = 600f;
	/* Radius of a cell's add point on that frame: the dot drawn there, and where a tap counts. */
	private static final float PCPE_ADD_RADIUS = 20f;
	private static final int[] PCPE_STICKERS = { R.drawable.pcpe_sticker_1,
			R.drawable.pcpe_sticker_2, R.drawable.pcpe_sticker_3 };
	private static final String[] PCPE_FONTS = { "fonts/DejaVuSansMono-Oblique.ttf",
			"fonts/DejaVuSerifCondensed-Bold.ttf" };
	/* Position 0 shows the palette icon. */
	private static final int[] PCPE_TXT_COLORS = { Color.BLACK, Color.WHITE, Color.RED,
			Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA };
	/* Position 0, the "none" icon, is transparent; position 1 shows the palette icon. */
	private static final int[] PCPE_TXT_BG_COLORS = { Color.TRANSPARENT, Color.WHITE,
			Color.BLACK, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.GRAY };
	/**
	 * The panels that showPanel switches between: the one it is given becomes visible and the
	 * others are set to GONE.
	 */
	private static final int[] PCPE_PANELS = { R.id.pcpe_scrl_templates, R.id.pcpe_grid_stickers,
			R.id.pcpe_lyt_text };

	FrameLayout pcpe_frame;
	CollageView pcpe_collage;
	PCPE_ACT_34 pcpe_text;
	/**
	 * Index of the cell last tapped. It is set before each launch because the result arrives
	 * later, and onActivityResult writes into this cell.
	 */
	private int pcpe_cell;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pcpe_file_photomaker_3);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// These values are passed to BitmapUtil when photos are decoded, and the creations adapter
		// reads the width to size its thumbnails, so they must be set before either runs.
		PCPE_Shared.width = metrics.widthPixels;
		PCPE_Shared.height = metrics.heightPixels;
		PCPE_Shared.density = metrics.density;

		pcpe_frame = findViewById(R.id.pcpe_lyt_collage);
		pcpe_collage = new CollageView(this);
		// Index 0 puts the collage beneath any children the layout already gave the frame.
		// WRAP_CONTENT lets onMeasure pick a square no larger than the frame, and Gravity.CENTER
		// centres it.
		pcpe_frame.addView(pcpe_collage, 0, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		pcpe_text = findViewById(R.id.pcpe_edt_text);

		PCPE_StripLoader.loadLayoutStyles(this, (LinearLayout) findViewById(R.id.pcpe_lyt_templates), this, 0);
		((GridView) findViewById(R.id.pcpe_grid_stickers)).setAdapter(new PCPE_StickerAdapter(this,
				R.layout.pcpe_file_photomaker_29, PCPE_STICKERS, this));
		((GridView) findViewById(R.id.pcpe_grid_fonts)).setAdapter(new PCPE_FontAdapter(this,
				R.layout.pcpe_file_photomaker_26, PCPE_FONTS, this));
		((GridView) findViewById(R.id.pcpe_grid_txt_colors)).setAdapter(new PCPE_TextColorAdapter(this,
				R.layout.pcpe_file_photomaker_29, PCPE_TXT_COLORS, this));
		((GridView) findViewById(R.id.pcpe_grid_txt_bg_colors)).setAdapter(new PCPE_TextBgColorAdapter(this,
				R.layout.pcpe_file_photomaker_29, PCPE_TXT_BG_COLORS, this));
		// Loads a first template before the first draw. onDraw and onTouchEvent read pcpe_cells
		// and pcpe_adds without a null check, so this call has to stay in onCreate.
		pcpe_select_frame(R.drawable.cg1_1);
	}

	/**
	 * The three words show their panel below the collage; Save renders the collage area (cells,
	 * stickers, text) and saves it.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.pcpe_btn_layouts:
				showPanel(R.id.pcpe_scrl_templates);
				break;
			case R.id.pcpe_btn_stickers:
				showPanel(R.id.pcpe_grid_stickers);
				break;
			case R.id.pcpe_btn_text:
				showPanel(R.id.pcpe_lyt_text);
				pcpe_text.requestFocus();
				break;
			case R.id.pcpe_btn_save:
				// Clearing focus first means the text field is drawn in its unfocused state into
				// the saved image.
				pcpe_text.clearFocus();
				// The bitmap takes the frame's current size. If the frame has not been laid out
				// yet, a width or height of 0 makes createBitmap throw.
				Bitmap collage = Bitmap.createBitmap(pcpe_frame.getWidth(), pcpe_frame.getHeight(),
						Bitmap.Config.ARGB_8888);
				pcpe_frame.draw(new Canvas(collage));
				new PCPE_SaveCollageTask(this, collage).execute();
				break;
		}
	}

	private void showPanel(int panel) {
		for (int id : PCPE_PANELS) {
			findViewById(id).setVisibility(id == panel ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void onBackPressed() {
		// finish removes the editor, so leaving the exit screen does not come back here.
		startActivity(new Intent(this, PCPE_AdnetworkE.class));
		finish();
	}

	/**
	 * An empty cell asks the system for an image; a filled one opens the effects screen on its
	 * photo.
	 */
	void onCellTapped(int cell) {
		pcpe_cell = cell;
		// A null path marks an empty cell, since setPhoto always sets the path and the bitmap
		// together.
		if (pcpe_collage.pcpe_paths[cell] == null) {
			startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PCPE_PICK_IMAGE);
		} else {
			startActivityForResult(new Intent(this, PCPE_ACT_40.class).putExtra(
					PCPE_Shared.PCPE_INPUT_PATH, pcpe_collage.pcpe_paths[cell]), PCPE_APPLY_EFFECT);
		}
	}

	/**
	 * A picked image is kept as a PNG in the temp folder, since the effects screen takes a path;
	 * an applied effect replaces the cell's photo with the saved image.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or effect leaves the cell unchanged.
		if (resultCode != RESULT_OK) {
			return;
		}
		if (requestCode == PCPE_PICK_IMAGE) {
			// Decodes from the content URI with a null path; the effect branch below passes these
			// the other way round.
			Bitmap photo = BitmapUtil.getBitmapFromUri(this, PCPE_Shared.width, PCPE_Shared.height,
					true, data.getData(), null);
			if (photo == null) {
				return;
			}
			// A timestamp in the name gives each pick its own file, so the file of an earlier cell
			// is not overwritten.
			File file = new File(PCPE_Shared.PCPE_STR_TMP, "photo_" + System.currentTimeMillis()
					+ PCPE_ACT_5.PCPE_FILE_EXTENSION);
			// The mkdirs result is ignored. If the folder cannot be made, the FileOutputStream
			// throws, and the IOException is caught below.
			file.getParentFile().mkdirs();
			try {
				FileOutputStream out = new FileOutputStream(file);
				// The quality argument has no effect for PNG, which is lossless.
				photo.compress(Bitmap.CompressFormat.PNG, 100, out);
				out.close();
				// Reached only when the write and close did not throw, so a failed write leaves
				// the cell as it was.
				pcpe_collage.setPhoto(pcpe_cell, file.getAbsolutePath(), photo);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else if (requestCode == PCPE_APPLY_EFFECT) {
			// The effects screen returns the saved file's path under PCPE_SAVE_PATH.
			String path = data.getStringExtra(PCPE_Shared.PCPE_SAVE_PATH);
			// The bitmap is decoded from that path. If the decode gives null, the cell keeps the
			// path but draws as empty, and a later tap still opens the effects screen.
			pcpe_collage.setPhoto(pcpe_cell, path, BitmapUtil.getBitmapFromUri(this,
					PCPE_Shared.width, PCPE_Shared.height, true, null, path));
		}
	}

	@Override
	public void pcpe_select_sticker(int pos_sticker) {
		// The resource is decoded at full size and placed at the collage's current centre; a
		// collage not yet measured puts it at 0,0.
		pcpe_collage.pcpe_stickers.add(new PCPE_Sticker(BitmapFactory.decodeResource(getResources(),
				pos_sticker), pcpe_collage.getWidth() / 2f, pcpe_collage.getHeight() / 2f));
		pcpe_collage.invalidate();
	}

	@Override
	public void pcpe_select_frame(int pos_frame) {
		// Both tables come from PCPE_ACT_5, one through a static call and one through the
		// Application instance, and entry i of each must describe the same cell.
		pcpe_collage.pcpe_cells = PCPE_ACT_5.getIrregularPathForLayout(pos_frame);
		pcpe_collage.pcpe_adds = ((PCPE_ACT_5) getApplication()).getIrregularAddForLayout(pos_frame);
		// Photos stay in the cells with the same index; cells beyond the new template's are dropped.
		pcpe_collage.pcpe_photos = Arrays.copyOf(pcpe_collage.pcpe_photos, pcpe_collage.pcpe_cells.length);
		pcpe_collage.pcpe_paths = Arrays.copyOf(pcpe_collage.pcpe_paths, pcpe_collage.pcpe_cells.length);
		pcpe_collage.invalidate();
	}

	@Override
	public void pcpe_select_txt_font(Object obj_font) {
		// The font is loaded from the assets folder by its path in PCPE_FONTS; a missing asset
		// makes createFromAsset throw.
		pcpe_text.setTypeface(Typeface.createFromAsset(getAssets(), (String) obj_font));
	}

	@Override
	public void pcpe_select_txt_color(int txt_color) {
		pcpe_text.setTextColor(txt_color);
	}

	@Override
	public void pcpe_select_txt_BG_color(int txt_bg_color) {
		// Color.TRANSPARENT from the "none" entry leaves the text field with no visible
		// background.
		pcpe_text.setBackgroundColor(txt_bg_color);
	}

	/**
	 * The square collage area: each cell of the template holds its photo, scaled to cover the cell
	 * and clipped to its polygon, or a grey fill with a dot at its add point; stickers are drawn
	 * on top.
	 */
	class CollageView extends View {
		/**
		 * One polygon per cell, each an array of {x, y} points on the 600 by 600 frame.
		 */
		float[][][] pcpe_cells;
		/**
		 * One {x, y} add point per cell, in the same frame and order as pcpe_cells.
		 */
		float[][] pcpe_adds;
		/**
		 * These start empty so that the first pcpe_select_frame can copyOf them to the template's
		 * cell count; index i belongs to cell i.
		 */
		Bitmap[] pcpe_photos = new Bitmap[0];
		String[] pcpe_paths = new String[0];
		final ArrayList<PCPE_Sticker> pcpe_stickers = new ArrayList<PCPE_Sticker>();
		private final Paint pcpe_paint = new Paint(Paint.ANTI_ALIAS_FLAG);

		CollageView(Context context) {
			super(context);
		}

		void setPhoto(int cell, String path, Bitmap photo) {
			pcpe_paths[cell] = path;
			pcpe_photos[cell] = photo;
			invalidate();
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			// Takes the smaller of the two offered sizes so the view is square; for example, 1080
			// by 1500 gives 1080 by 1080.
			int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
			setMeasuredDimension(size, size);
		}

		private Path cellPath(int cell) {
			// Scales frame units to pixels by the width alone because the view is square. At 1080
			// px the scale is 1.8, so a point at 300 maps to 540.
			float scale = getWidth() / PCPE_FRAME_SIZE;
			Path path = new Path();
			float[][] polygon = pcpe_cells[cell];
			path.moveTo(polygon[0][0] * scale, polygon[0][1] * scale);
			for (int i = 1; i < polygon.length; i++) {
				path.lineTo(polygon[i][0] * scale, polygon[i][1] * scale);
			}
			path.close();
			return path;
		}

		@Override
		protected void onDraw(Canvas canvas) {
			float scale = getWidth() / PCPE_FRAME_SIZE;
			for (int i = 0; i < pcpe_cells.length; i++) {
				Path path = cellPath(i);
				Bitmap photo = pcpe_photos[i];
				if (photo == null) {
					pcpe_paint.setColor(Color.LTGRAY);
					canvas.drawPath(path, pcpe_paint);
					pcpe_paint.setColor(Color.DKGRAY);
					// The dot's radius scales as well: 20 units at a scale of 1.8 is 36 px.
					canvas.drawCircle(pcpe_adds[i][0] * scale, pcpe_adds[i][1] * scale, PCPE_ADD_RADIUS * scale, pcpe_paint);
				} else {
					RectF bounds = new RectF();
					path.computeBounds(bounds, true);
					// The larger ratio makes the photo cover the cell's bounds with no gap. For
					// bounds of 300 by 200 and a 600 by 600 photo, the ratio is max(0.5, 0.333) =
					// 0.5, giving a 300 by 300 image centred on the cell, with 50 px clipped above
					// and below.
					float cover = Math.max(bounds.width() / photo.getWidth(), bounds.height() / photo.getHeight());
					float halfWidth = photo.getWidth() * cover / 2, halfHeight = photo.getHeight() * cover / 2;
					// save and restore keep each cell's clip from limiting the cells and stickers
					// drawn after it.
					canvas.save();
					canvas.clipPath(path);
					canvas.drawBitmap(photo, null, new RectF(bounds.centerX() - halfWidth, bounds.centerY()
							- halfHeight, bounds.centerX() + halfWidth, bounds.centerY() + halfHeight), pcpe_paint);
					canvas.restore();
				}
			}
			// Stickers are drawn after every cell, so they always sit on top of the photos.
			for (PCPE_Sticker sticker : pcpe_stickers) {
				sticker.draw(canvas);
			}
		}

		/**
		 * A tap on a cell's add point, or inside its polygon, is handed to the activity.
		 */
		@Override
		public boolean onTouchEvent(MotionEvent event) {
			// Only the lift of a finger counts as a tap. Returning true for every event,
			// ACTION_DOWN included, is what makes the later ACTION_UP arrive here.
			if (event.getAction() == MotionEvent.ACTION_UP) {
				float scale = getWidth() / PCPE_FRAME_SIZE;
				// setPath needs a clip region, and the view's own bounds cover every point that
				// can be touched.
				Region clip = new Region(0, 0, getWidth(), getHeight());
				for (int i = 0; i < pcpe_cells.length; i++) {
					Region cell = new Region();
					cell.setPath(cellPath(i), clip);
					// A tap within the scaled radius of the add point counts even when it falls
					// just outside the polygon. The first matching cell in index order wins, so a
					// tap where two cells overlap goes to the lower index.
					if (Math.hypot(event.getX() - pcpe_adds[i][0] * scale, event.getY() - pcpe_adds[i][1] * scale)
							< PCPE_ADD_RADIUS * scale || cell.contains((int) event.getX(), (int) event.getY())) {
						onCellTapped(i);
						break;
					}
				}
			}
			return true;
		}
	}
}
