package takeaway;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

/** Stand-in for the takeaway web service: getTakeawayCouponList answers a member's coupons, or an error reply. */
public class TakeawayServiceStub {

	static final Map<String, String> COUPONS = Map.of("1001", "[{\"couponId\":\"C01\"}]");

	public static void start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", ex -> {
			try {
				String json = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(ex.getRequestBody())
						.getElementsByTagName("json").item(0).getTextContent();
				String member = JsonParser.parseString(json).getAsJsonObject().get("memberId").getAsString();
				byte[] body = ("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><getTakeawayCouponListResponse><return><![CDATA["
						+ COUPONS.getOrDefault(member, "{\"msg\":\"no such member\"}")
						+ "]]></return></getTakeawayCouponListResponse></s:Body></s:Envelope>").getBytes("UTF-8");
				ex.sendResponseHeaders(200, body.length);
				ex.getResponseBody().write(body);
			} catch (Exception e) {
				ex.sendResponseHeaders(500, -1);
			}
			ex.close();
		});
		server.start();
	}
}
