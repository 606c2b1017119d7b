/*
 * Gives the takeaway service address and tells a coupon-list reply from an error reply by its
 * first non-blank character, so " [..." passes and "{...}" fails.
 */
package cn.cyrenia.ckj11245173;

public class YYGYContants {

	/** The takeaway web service; the "takeaway.url" system property points it elsewhere. */
	public static final String TAKE_AWAY = System.getProperty("takeaway.url", "http://127.0.0.1:8089/takeaway");

	/** A coupon list is a JSON array; the service's error reply is not. */
	public static boolean checkResult(String result) {
		return result.trim().startsWith("[");
	}
}
