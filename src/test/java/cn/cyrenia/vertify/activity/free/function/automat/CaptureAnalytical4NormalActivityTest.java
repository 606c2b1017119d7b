/*
 * Robolectric tests of the coupon-scan screen against a local takeaway service, started once per
 * class on the port of YYGYContants.TAKE_AWAY. Tests sign a member in through the same preferences
 * that BaseActivity.getInfo reads, open the screen with a "contentStr" extra, and poll the
 * overlay's text until the background reply arrives.
 */
package cn.cyrenia.vertify.activity.free.function.automat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.*;
import android.os.Looper;
import android.widget.TextView;

import cn.cyrenia.ckj11245173.*;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.net.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class CaptureAnalytical4NormalActivityTest {

	@BeforeClass
	public static void startService() throws Exception {
		// With the default address this is port 8089; a takeaway.url system property moves both
		// the server and the client.
		takeaway.TakeawayServiceStub.start(new URL(YYGYContants.TAKE_AWAY).getPort());
	}

	private static void signIn(String member) {
		// commit writes synchronously, so the member is stored before the activity reads it.
		RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putString("userInfo", "{\"userId\":\"" + member + "\"}").commit();
	}

	private static CaptureAnalytical4NormalActivity open(String content) {
		return Robolectric.buildActivity(CaptureAnalytical4NormalActivity.class, new Intent().putExtra("contentStr", content)).setup().get();
	}

	// Empty until the overlay first shows, kept when it hides.
	private static String overlay(CaptureAnalytical4NormalActivity a) {
		// Child 1 of LoadDataProgress is its message TextView.
		return ((TextView) a.load.getChildAt(1)).getText().toString();
	}

	private static boolean awaitReply(CaptureAnalytical4NormalActivity a) throws Exception {
		// Polls up to 400 times at 25 ms, ten seconds in all, while the loading text shows; idling
		// the main looper delivers the message the pool thread posted.
		for (int i = 0; i < 400 && a.load.isShown() && overlay(a).equals(a.getString(R.string.loaddata)); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// True means the overlay stayed up with another text, the error; false means the overlay
		// was hidden.
		return a.load.isShown();
	}

	@Test
	public void opensInTheTopColour() {
		CaptureAnalytical4NormalActivity a = open(null);
		int top = Color.parseColor(HQCHApplication.PERSIONCENTER_TOP_COLOR);
		assertEquals(top, ((ColorDrawable) a.relTopbar.getBackground()).getColor());
		assertEquals(Color.WHITE, a.btnBack.getCurrentTextColor());
		assertEquals(R.drawable.t_back_new, shadowOf(a.btnBack.getBackground()).getCreatedFromResId());
		GradientDrawable sure = (GradientDrawable) a.tv_sure.getBackground();
		assertEquals(top, sure.getColor().getDefaultColor());
		assertEquals(PublicUtil.dip2px(22), sure.getCornerRadius(), 0);
	}

	@Test
	public void aLightTopColourTakesBlackTextAndBlackBack() {
		String dark = HQCHApplication.PERSIONCENTER_TOP_COLOR;
		// Green's luma of 149685 reaches the 128000 threshold, so the bar counts as light.
		HQCHApplication.PERSIONCENTER_TOP_COLOR = "#00FF00";
		try {
			CaptureAnalytical4NormalActivity a = open(null);
			assertEquals(Color.BLACK, a.btnBack.getCurrentTextColor());
			assertEquals(R.drawable.black_back, shadowOf(a.btnBack.getBackground()).getCreatedFromResId());
		} finally {
			// Restored because the static field outlives this test.
			HQCHApplication.PERSIONCENTER_TOP_COLOR = dark;
		}
	}

	@Test
	public void backAndConfirmCloseTheScreen() {
		CaptureAnalytical4NormalActivity a = open(null);
		a.btnBack.performClick();
		assertTrue(a.isFinishing());
		a = open(null);
		a.tv_sure.performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void loadFailsForAnUnknownMemberAndATapRetries() throws Exception {
		// TakeawayServiceStub has coupons only for 1001, so 9999 gets the object reply
		// {"msg":...}, which is not a JSON array, and the load fails.
		signIn("9999");
		CaptureAnalytical4NormalActivity a = open("scan");
		assertTrue(awaitReply(a));
		assertEquals(a.getString(R.string.loadfail), overlay(a));
		signIn("1001");
		// The retry shows the loading text at once, and signing in again before it lets the second
		// load find coupons and hide the overlay.
		a.load.performClick();
		assertEquals(a.getString(R.string.loaddata), overlay(a));
		assertFalse(awaitReply(a));
	}

	@Test
	public void noContentSendsNothing() {
		// Empty content shows no overlay, so the overlay text stays the empty string.
		assertEquals("", overlay(open("")));
	}

	@Test
	public void serviceDownIsWebError() throws Exception {
		// Binding port 0 and then closing the socket gives a port with nothing listening, so the
		// connection is refused.
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		assertEquals(WebServiceRequest.WEB_ERROR, WebServiceRequest.call("http://127.0.0.1:" + closed.getLocalPort(), "", "m", "json", "{}"));
	}
}
