/*
 * Base screen that lays a LoadDataProgress overlay over whatever layout a subclass sets, and uses
 * Gson to read the signed-in member back from shared preferences. Subclasses must call
 * setContentView(int) before touching load, which stays null until then.
 */
package cn.cyrenia.ckj11245173.view;

import android.app.Activity;
import android.view.ViewGroup.LayoutParams;

import cn.cyrenia.mcd.widget.LoadDataProgress;

import com.google.gson.Gson;

import java.util.Map;

public class BaseActivity extends Activity {

	public LoadDataProgress load;

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Created after the layout so that addContentView stacks it above every view of that
		// layout, filling the screen.
		load = new LoadDataProgress(this);
		addContentView(load, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/** The signed-in member, as the sign-in keeps it in the "userInfo" preferences. */
	public UserInfo getInfo() {
		// With nothing stored, "{}" yields a UserInfo whose userId is null rather than a null
		// UserInfo.
		return new Gson().fromJson(getSharedPreferences("userInfo", MODE_PRIVATE).getString("userInfo", "{}"), UserInfo.class);
	}

	public String map2Json(Map<String, Object> map) {
		return new Gson().toJson(map);
	}

	public static class UserInfo {
		private String userId;

		public String getUserId() {
			return userId;
		}
	}
}
