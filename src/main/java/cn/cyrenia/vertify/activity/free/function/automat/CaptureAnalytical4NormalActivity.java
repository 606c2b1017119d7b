/*
 * Shows the screen that follows a scan. It reads a "contentStr" extra and styles the top bar, back
 * button and confirm text. When the extra is non-empty, it asks a web service for the current
 * member's coupon list. The reply arrives on ResultHandler under request code 1. On failure the
 * screen shows an error state whose reload action repeats the same request; on success the loading
 * indicator is hidden. The back button and the confirm text both close the screen.
 */
package cn.cyrenia.vertify.activity.free.function.automat;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.cyrenia.ckj11245173.HQCHApplication;
import cn.cyrenia.ckj11245173.R;
import cn.cyrenia.ckj11245173.YYGYContants;
import cn.cyrenia.ckj11245173.view.BaseActivity;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.takeaway.TakeawayCouponVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CaptureAnalytical4NormalActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Method name that loadCouponList passes to the web service pool.
	 */
	public static final String GET_DETAIL = "getTakeawayCouponList";	//列表

	/**
	 * Created in onCreate before checkContent runs, so any request that checkContent starts
	 * already has a handler to deliver its result to.
	 */
	private ResultHandler resultHandler;// 异步调用获得的handler
	private String content;
	
	@Bind(R.id.rel_topbg)
	RelativeLayout relTopbar;

	@Bind(R.id.automat_scanreslut_ll_error)
    LinearLayout ll_error;						//数据失败layout
	@Bind(R.id.automat_scanreslut_ll_success)
	LinearLayout ll_success;					//数据成功layout

	@Bind(R.id.automat_scanresult_name_icon)
	TextView tv_name_icon;						//icon
	@Bind(R.id.automat_scanresult_tv_username)
	TextView tv_userName;						//会员名
	@Bind(R.id.automat_scanresult_tv_userid)
	TextView tv_userId;							//会员ID
	@Bind(R.id.automat_scanresult_tv_phone)
	TextView tv_userPhone;						//会员电话
	@Bind(R.id.automat_scanresult_tv_jointime)
	TextView tv_joinTime;						//入会时间
	@Bind(R.id.automat_scanresult_tv_gettime)
	TextView tv_getTime;						//领券时间
	@Bind(R.id.automat_scanresult_tv_gettype)
	TextView tv_getType;						//领券方式

	@Bind(R.id.automat_scanresult_tv_sure)
	TextView tv_sure;

	@Bind(R.id.btn_left)
	Button btnBack;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_capture_analytical_4normal_layout);
		ButterKnife.bind(this);
		// This is null when the extra is absent. checkContent handles null and empty the same way.
		content = getIntent().getStringExtra("contentStr");
		resultHandler = new ResultHandler();
		// Must come after ButterKnife.bind, because it reads relTopbar, btnBack and tv_sure.
		applyStyle();
		checkContent();
	}

	private void applyStyle(){
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, relTopbar);
		FunctionPublic.setTextColorFromRootView(relTopbar);
		FunctionPublic.setButtonBg(this,btnBack, R.drawable.t_back_new, R.drawable.black_back);
		// Gives the confirm text a shape background built from the top bar color, passed twice.
		// The size argument is 22 dip converted to pixels.
		GradientDrawable bg_sure = PublicUtil.getShapeBg(FunctionPublic.convertColor(
				HQCHApplication.PERSIONCENTER_TOP_COLOR),FunctionPublic.convertColor(
				HQCHApplication.PERSIONCENTER_TOP_COLOR), PublicUtil.dip2px(22), 1);
		tv_sure.setBackground(bg_sure);

		btnBack.setOnClickListener(this);
		tv_sure.setOnClickListener(this);
	}

	private void checkContent(){
		// Only non-empty content starts a request. Otherwise the screen stays without a loading
		// indicator or a network call.
		if (TextUtils.isEmpty(content)) {}
		else {
			load.show(R.string.loaddata,true,true,"255");
			// Request code 1 is the only value that ResultHandler acts on.
			loadCouponList(1);
		}
	}
	
	/**
     * 加载优惠券列表
     * @param requestCode
     */
	private void loadCouponList(int requestCode){
		// The request sends the app flag and the logged-in member's id from getInfo().
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		
    	// The pool gets the request code and resultHandler, so the reply comes back on that
    	// handler.
    	WebServicePool wsPool = new WebServicePool(requestCode, resultHandler, "json", map2Json(map), "http://ws.service.example", YYGYContants.TAKE_AWAY, GET_DETAIL);
		wsPool.doRequest(wsPool);
	}

    /**
     * Created in onCreate with no Looper given, so it handles messages on the thread that created
     * it.
     */
    class ResultHandler extends Handler {
		private ResultHandler() {}
		
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			Bundle data = msg.getData();
			// The service reply arrives as a string under the "soresult" key of the message data.
			String result = data.getString("soresult");
			if (msg.what == 1) {// 优惠券列表
				// Counts as failure if the result is the NO_DATA marker, the WEB_ERROR marker, or
				// fails YYGYContants.checkResult.
				if(WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result)){
					load.showError(R.string.loadfail,true,false,"255");
					// Reload repeats the checkContent steps: it shows the indicator again and
					// requests code 1.
					load.setInterfaceRef(new IReloadDataProgress(){
						@Override
						public void reloadData() {
							load.show(R.string.loaddata,true,true,"255");
							loadCouponList(1);						
						}
					});
				}else{
					// On success the indicator is hidden and no error hook is set.
					load.hidden();
					new TypeToken<ArrayList<TakeawayCouponVo>>() {}.getType();
				}
			}
			
		}
	}

	@Override
	public void onClick(View v) {
		// Both the confirm text and the back button just finish the activity, so returning to the
		// previous screen is the only outcome here.
		switch (v.getId()) {
			case R.id.automat_scanresult_tv_sure:{
				finish();

				break;

			}
			case R.id.btn_left:{

				finish();

				break;
			}
		}
	}
}
