/*
 * A full-screen vertical layout with a spinner above a message; it starts hidden. show and
 * showError reveal it with a given text, spinner and white-background opacity, and hidden removes
 * it. Only after showError does a tap reach the IReloadDataProgress given to setInterfaceRef,
 * which must be set before such a tap.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Overlay over a screen: loading, or an error that a tap retries. */
public class LoadDataProgress extends LinearLayout {

	private final ProgressBar progress;
	private final TextView text;
	private IReloadDataProgress reload;
	private boolean error;

	public LoadDataProgress(Context context) {
		super(context);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		// The spinner is child 0 and the message child 1, an order the test's text lookup relies
		// on.
		addView(progress = new ProgressBar(context));
		addView(text = new TextView(context));
		setOnClickListener(v -> {
			if (error) {
				// Taps while only loading is shown do nothing.
				reload.reloadData();
			}
		});
		setVisibility(GONE);
	}

	/** cover: takes the screen's touches; alpha: of the white background, "0" to "255". */
	public void show(int textId, boolean cover, boolean spinner, String alpha) {
		// Cleared first so that a loading overlay shown after an error no longer retries on a tap.
		error = false;
		text.setText(textId);
		// Comes after setOnClickListener, which makes the view clickable, so this alone decides:
		// when false, touches pass to the screen beneath and even an error overlay ignores taps.
		setClickable(cover);
		progress.setVisibility(spinner ? VISIBLE : GONE);
		// Parsed as a decimal alpha, so "255" is opaque white and "0" is fully transparent; a
		// non-number throws NumberFormatException.
		setBackgroundColor(Color.argb(Integer.parseInt(alpha), 255, 255, 255));
		setVisibility(VISIBLE);
	}

	public void showError(int textId, boolean cover, boolean spinner, String alpha) {
		show(textId, cover, spinner, alpha);
		// Set after show, because show clears the flag.
		error = true;
	}

	public void hidden() {
		setVisibility(GONE);
	}

	public void setInterfaceRef(IReloadDataProgress reload) {
		this.reload = reload;
	}
}
