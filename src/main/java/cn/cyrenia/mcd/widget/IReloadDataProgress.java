/*
 * Callback that a screen hands to LoadDataProgress.setInterfaceRef so that a tap on the error
 * overlay reruns its load.
 */
package cn.cyrenia.mcd.widget;

/** Called when the error overlay is tapped. */
public interface IReloadDataProgress {
	void reloadData();
}
