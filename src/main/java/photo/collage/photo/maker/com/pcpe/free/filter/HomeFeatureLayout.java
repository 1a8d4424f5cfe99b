/*
 * Runs a strip that selects its centred item. setFeatureItems builds one thumbnail-and-label item
 * per filter and asks the EffectsLoader to render each thumbnail. A tap calls lockItem directly,
 * while every scroll change restarts a short timer whose runnable locks the nearest item once
 * scrolling stops. lockItem scrolls the item to the centre and tells the onItemLocked listener
 * only when the locked index changes, so the scrolling it starts doesn't report a second time.
 */
package photo.collage.photo.maker.com.pcpe.free.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import photo.collage.photo.maker.com.pcpe.free.bean.App;

/**
 * Horizontal strip of effect thumbnails. A tapped item, or the item nearest the centre once a
 * scroll settles, is scrolled to the centre and reported as locked.
 */
public class HomeFeatureLayout extends HorizontalScrollView {

	public interface onItemLocked {
		void onEffectLockedinCenter(int which);
	}

	private static final int PCPE_SETTLE_DELAY = 150;
	private onItemLocked pcpe_listener;
	private LinearLayout pcpe_items;
	private int pcpe_item_width;
	/**
	 * -1 means nothing is locked yet, so the first lock is always reported, item 0 included.
	 */
	private int pcpe_locked = -1;

	// Runs once the scroll position has stopped changing for PCPE_SETTLE_DELAY milliseconds.
	private final Runnable pcpe_settle = new Runnable() {
		@Override
		public void run() {
			// The scroll offset divided by the item width gives the centred index: with 216-pixel
			// items, scrollX 700 rounds to 3. The min keeps the index within the last item.
			lockItem(Math.min(pcpe_items.getChildCount() - 1, Math.round((float) getScrollX() / pcpe_item_width)));
		}
	};

	public HomeFeatureLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnItemLockedListener(onItemLocked listener) {
		pcpe_listener = listener;
	}

	/**
	 * Builds one item per filter: a thumbnail that the loader renders from thumb, and its name. The
	 * item views take this strip's own context (the Activity), since the loader posts its results
	 * to that Activity's UI thread. progressView is handed to the loader, which shows it while a
	 * thumbnail renders; it may be null.
	 */
	public void setFeatureItems(Context context, EffectsLoader loader, Bitmap thumb, View progressView,
			ArrayList<String> names, Point displaySize, App.PCPE_ENUM_FILTERS[] filters) {
		Context pcpe_ctx = getContext();
		// Five items span the screen width, so 1080 pixels gives 216-pixel items and 432 pixels of
		// padding on each side.
		pcpe_item_width = displaySize.x / 5;
		pcpe_items = new LinearLayout(pcpe_ctx);
		// Half a screen less half an item on each side, so the first and last items reach the centre.
		int side = (displaySize.x - pcpe_item_width) / 2;
		pcpe_items.setPadding(side, 0, side, 0);
		for (int i = 0; i < filters.length; i++) {
			final int which = i;
			LinearLayout item = new LinearLayout(pcpe_ctx);
			item.setOrientation(LinearLayout.VERTICAL);
			item.setGravity(Gravity.CENTER_HORIZONTAL);
			ImageView image = new ImageView(pcpe_ctx);
			image.setImageBitmap(thumb);
			// The loader only shows a result in a view whose tag is still that effect.
			image.setTag(filters[i]);
			item.addView(image, new LinearLayout.LayoutParams(pcpe_item_width, pcpe_item_width));
			TextView label = new TextView(pcpe_ctx);
			label.setText(names.get(i));
			label.setGravity(Gravity.CENTER);
			item.addView(label);
			item.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					lockItem(which);
				}
			});
			pcpe_items.addView(item, new LinearLayout.LayoutParams(pcpe_item_width,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			loader.DisplayImage(filters[i], String.valueOf(i), context, image, progressView);
		}
		// A HorizontalScrollView holds a single child, so the old strip is removed before the new
		// one is added.
		removeAllViews();
		addView(pcpe_items);
	}

	/**
	 * Scrolls item which to the centre and reports it, unless it is already the locked one.
	 */
	private void lockItem(int which) {
		// With that padding, a scrollX of which x item width puts item which exactly in the
		// middle, for example 648 for item 3 with 216-pixel items.
		smoothScrollTo(which * pcpe_item_width, 0);
		if (which != pcpe_locked) {
			pcpe_locked = which;
			// The listener is called without a null check, so setOnItemLockedListener must run
			// before the first tap or settle.
			pcpe_listener.onEffectLockedinCenter(which);
		}
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		removeCallbacks(pcpe_settle);
		// Removing and then reposting the runnable means it fires only after 150 ms with no
		// further scroll change.
		postDelayed(pcpe_settle, PCPE_SETTLE_DELAY);
	}
}
