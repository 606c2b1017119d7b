/*
 * Posts a SOAP 1.1 envelope whose body holds the method element, in the given namespace, with a
 * single child parameter. It then parses the reply as XML and returns the text of the first
 * "return" element. Every failure is folded into the two marker strings, so callers compare
 * against them instead of catching exceptions.
 */
package cn.cyrenia.vertify.network.request;

import android.text.TextUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

/** A SOAP 1.1 call with one string parameter. */
public class WebServiceRequest {

	public static final String NO_DATA = "NO_DATA";
	public static final String WEB_ERROR = "WEB_ERROR";

	/** The text of the reply's "return" element; NO_DATA when it is empty, WEB_ERROR when the call fails. */
	public static String call(String url, String namespace, String method, String paramName, String paramValue) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			// Each limit is 15 seconds, so a host that never answers fails within about that time
			// and comes back as WEB_ERROR.
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(15000);
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			// Sends an empty quoted SOAPAction, because SOAP 1.1 over HTTP expects the header.
			conn.setRequestProperty("SOAPAction", "\"\"");
			try (OutputStream out = conn.getOutputStream()) {
				// Only the parameter value is entity-escaped; the method, namespace and parameter
				// name go in as given, and the whole envelope is sent as UTF-8.
				out.write(("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><n:" + method
						+ " xmlns:n=\"" + namespace + "\"><" + paramName + ">" + TextUtils.htmlEncode(paramValue) + "</"
						+ paramName + "></n:" + method + "></soap:Body></soap:Envelope>").getBytes("UTF-8"));
			}
			try (InputStream in = conn.getInputStream()) {
				// A reply without a "return" element makes item(0) null, and the exception that
				// follows ends as WEB_ERROR; CDATA content is read as plain text.
				String result = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
						.getElementsByTagName("return").item(0).getTextContent();
				return result.isEmpty() ? NO_DATA : result;
			}
		} catch (Exception e) {
			// Also reached when the server answers with an error status, since getInputStream then
			// throws.
			return WEB_ERROR;
		}
	}
}
