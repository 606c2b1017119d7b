/*
 * Colours views from hex strings, and picks black or white text and light or dark button images by
 * how bright a view's background is. Both choosers read the background through isLight, so the
 * view must already have a plain colour background, as setBackgroundColor gives it.
 */
package cn.cyrenia.mcd.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public class FunctionPublic {

	public static int convertColor(String color) {
		return Color.parseColor(color);
	}

	public static void setBackgroundColor(String color, View view) {
		view.setBackgroundColor(convertColor(color));
	}

	/** The texts in the view turn black on its light background, white on a dark one. */
	public static void setTextColorFromRootView(View root) {
		int color = isLight(root) ? Color.BLACK : Color.WHITE;
		// The root must be a ViewGroup, and only its direct TextView children change; nested ones
		// keep their colour.
		ViewGroup group = (ViewGroup) root;
		for (int i = 0; i < group.getChildCount(); i++) {
			if (group.getChildAt(i) instanceof TextView) {
				((TextView) group.getChildAt(i)).setTextColor(color);
			}
		}
	}

	/** The button's image for its parent's background. */
	public static void setButtonBg(Context context, Button button, int onDark, int onLight) {
		// The parent's background decides, so the button must sit in a view with a colour
		// background.
		button.setBackground(context.getDrawable(isLight((View) button.getParent()) ? onLight : onDark));
	}

	// ITU-R BT.601 luma of the background.
	private static boolean isLight(View view) {
		// Throws unless the background is a ColorDrawable, which is what View.setBackgroundColor
		// sets.
		int c = ((ColorDrawable) view.getBackground()).getColor();
		// The weights sum to 1000, so 128000 is mid-grey 128 scaled by 1000. #D84315 gives
		// 64584+39329+2394=106307, which is dark, so its text is white; #00FF00 gives 149685,
		// which is light, so its text is black.
		return 299 * Color.red(c) + 587 * Color.green(c) + 114 * Color.blue(c) >= 128000;
	}
}
