/*
 * An EditText that, when the back key arrives before the input method sees it, asks the input
 * method service to hide the soft keyboard.
 */
package photo.collage.photo.maker.com.pcpe.free;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class PCPE_ACT_34 extends EditText {
	Context c;

	public PCPE_ACT_34(Context context, AttributeSet attrs) {
		super(context, attrs);
		c = context;
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			InputMethodManager imm = (InputMethodManager) c
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(this.getWindowToken(), 0);
		}

		// Returning false leaves the key event unconsumed, so normal back handling still follows.
		return false;
	}
}
