/*
 * Holds the top-bar colour and client code as mutable statics, which a test overwrites and
 * restores.
 */
package cn.cyrenia.ckj11245173;

import android.app.Application;

public class HQCHApplication extends Application {

	public static String PERSIONCENTER_TOP_COLOR = "#D84315";
	public static String CLIENT_FLAG = "ckj11245173";
}
