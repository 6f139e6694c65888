/*
 * Checks the country-lookup service against a local HTTP server: the reply text reaches a caller
 * module by a callback sub, and a URL asked under two names is fetched only once. The answered
 * country decides whether AdMob is available. A failing URL calls back nothing, but it is removed
 * from the ongoing tasks so that asking again hits the server again. The serve, urls and Caller
 * helpers are shared with the ad-type service test.
 */
package com.weldelia.kiddosinkindergarten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckcountryserviceTest {
	/** A caller module (a class instance on main's process part) with the callback sub. */
	public static class Caller extends B4AClass.ImplB4AClass {
		final List<String> got = new ArrayList<>();

		Caller(BA parent) {
			// The caller's BA hangs off main's process BA, and loading its subs lets the service
			// find the reply sub by the name in the callback field.
			ba = new BA(parent, this, null, Caller.class.getName());
			ba.loadHtSubs(Caller.class);
		}

		/**
		 * Records every reply in order; the empty return is only the sub's string result.
		 */
		public String _reply(String s) {
			got.add(s);
			return "";
		}
	}

	/** A server on 127.0.0.1: /ok/<text> answers the text, any other path fails with 500; hits records the paths. */
	static HttpServer serve(List<String> hits) throws Exception {
		// Port 0 lets the system pick a free port, which the tests read back from the server's
		// address.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			String path = ex.getRequestURI().getPath();
			hits.add(path);
			boolean ok = path.startsWith("/ok/");
			// For example, the path /ok/DE answers the body DE, while /fail answers 500 with an
			// error text.
			byte[] body = (ok ? path.substring(4) : "server error").getBytes("UTF-8");
			ex.sendResponseHeaders(ok ? 200 : 500, body.length);
			ex.getResponseBody().write(body);
			// Closing the exchange ends the response, so the client sees a complete body of the
			// stated length.
			ex.close();
		});
		server.start();
		return server;
	}

	/**
	 * Takes alternating names and URLs; an odd count fails at the last name, because i + 1 runs
	 * past the end.
	 */
	static Map urls(String... namesUrls) {
		Map m = new Map();
		m.Initialize();
		for (int i = 0; i < namesUrls.length; i += 2)
			m.Put(namesUrls[i], namesUrls[i + 1]);
		return m;
	}

	@Test
	public void repliesReachTheCallerAndAFailedUrlCanBeAskedAgain() throws Exception {
		List<String> hits = Collections.synchronizedList(new ArrayList<>());
		HttpServer server = serve(hits);
		try {
			Host host = new Host();
			host.launch();
			host.app.startService(new Intent(host.app, checkcountryservice.class));
			host.run(100);
			String base = "http://127.0.0.1:" + server.getAddress().getPort();
			Caller caller = new Caller(main.processBA);
			checkcountryservice._parentview = caller;
			checkcountryservice._callbackfunction = "Reply";

			// Two names for one URL: it is fetched once; the country it answers decides the ads.
			checkcountryservice._download(urls("a", base + "/ok/DE", "b", base + "/ok/DE"));
			host.settle("the replies", () -> caller.got.size() == 1);
			// The extra run would expose a second reply for the duplicate name.
			host.run(200);
			assertEquals(Collections.singletonList("DE"), caller.got);
			assertEquals(1, hits.size());
			// DE counts as an AdMob country and IR does not.
			assertTrue(cpublic._isadmobavailablecountry(main.processBA, caller.got.get(0)));
			checkcountryservice._download(urls("ir", base + "/ok/IR"));
			host.settle("the replies", () -> caller.got.size() == 2);
			assertFalse(cpublic._isadmobavailablecountry(main.processBA, caller.got.get(1)));

			// A failing URL calls nothing and is freed, so it can be asked again.
			String failing = base + "/fail";
			checkcountryservice._download(urls("c", failing));
			host.settle("the replies", () -> hits.size() == 3 && checkcountryservice._ongoingtasks.getSize() == 0);
			// The second request for the same failing URL reaching the server (four hits) shows
			// that the first attempt freed it.
			checkcountryservice._download(urls("c", failing));
			host.settle("the replies", () -> hits.size() == 4 && checkcountryservice._ongoingtasks.getSize() == 0);
			host.run(200);
			assertEquals(2, caller.got.size());
		} finally {
			server.stop(0);
		}
	}
}
