/*
 * Builds rounded, outlined backgrounds and converts dp to pixels with the system display density.
 */
package cn.cyrenia.mcd.util;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;

public class PublicUtil {

	public static GradientDrawable getShapeBg(int fill, int stroke, int radius, int strokeWidth) {
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(fill);
		bg.setStroke(strokeWidth, stroke);
		bg.setCornerRadius(radius);
		return bg;
	}

	public static int dip2px(float dp) {
		// Adding 0.5 rounds positive values to the nearest pixel: 22 dp at density 2.75 is
		// 60.5+0.5, which gives 61.
		return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
	}
}
