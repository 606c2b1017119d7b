/*
 * Runs one SOAP call per instance on a shared thread pool and posts the reply back through a
 * Handler as a Message. Construct it with the call's details, then pass the instance to doRequest;
 * nothing runs before that.
 */
package cn.cyrenia.vertify.network.request;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Calls the web service off the main thread; the handler gets what = request code, "soresult" = reply. */
public class WebServicePool {

	/**
	 * Shared by every instance; a cached pool reuses idle threads and adds new ones as calls
	 * overlap.
	 */
	private static final ExecutorService POOL = Executors.newCachedThreadPool();

	private final Runnable request;

	public WebServicePool(int requestCode, Handler handler, String paramName, String paramValue, String namespace, String url, String method) {
		request = () -> {
			Message msg = handler.obtainMessage(requestCode);
			// The reply string is always set, WEB_ERROR and NO_DATA included, since call catches
			// its own failures; the message is handled on the Handler's looper thread.
			msg.getData().putString("soresult", WebServiceRequest.call(url, namespace, method, paramName, paramValue));
			handler.sendMessage(msg);
		};
	}

	public void doRequest(WebServicePool pool) {
		// Runs the request of the instance passed in, so x.doRequest(x) sends x's own call.
		POOL.execute(pool.request);
	}
}
