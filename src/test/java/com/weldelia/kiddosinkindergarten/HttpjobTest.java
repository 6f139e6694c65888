package com.weldelia.kiddosinkindergarten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpjobTest {
	/** A class module of the app's kind that receives JobDone. */
	public static class Target extends B4AClass.ImplB4AClass {
		final List<httpjob> done = new ArrayList<>();

		Target(BA parent) {
			ba = new BA(parent, this, null, Target.class.getName());
			ba.loadHtSubs(Target.class);
		}

		public String _jobdone(httpjob j) {
			done.add(j);
			return "";
		}
	}

	/** Runs the host until the target has n finished jobs (the requests run on real threads). */
	static void runUntil(Host host, Target t, int n) throws Exception {
		host.settle(n + " finished jobs", () -> t.done.size() >= n);
		assertEquals(n, t.done.size());
	}

	@Test
	public void jobsReachJobDoneWithTheReplyOrAFailure() throws Exception {
		final List<String> agents = new ArrayList<>();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			agents.add(ex.getRequestHeaders().getFirst("User-Agent"));
			boolean ok = ex.getRequestURI().getPath().equals("/ok");
			byte[] body = (ok ? "hello" : "no such page").getBytes("UTF-8");
			ex.sendResponseHeaders(ok ? 200 : 404, body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
		server.start();
		try {
			Host host = new Host();
			host.launch();
			Target t = new Target(main.processBA);
			String base = "http://127.0.0.1:" + server.getAddress().getPort();

			// A header set after _download, before the caller's sub returns, goes out with the request.
			httpjob ok = new httpjob();
			ok._initialize(main.processBA, "ok", t);
			ok._download(base + "/ok");
			ok._getrequest().SetHeader("User-Agent", "kiddos-test");
			runUntil(host, t, 1);
			assertTrue(ok._success);
			assertEquals("ok", t.done.get(0)._jobname);
			assertEquals("hello", ok._getstring());
			assertEquals("kiddos-test", agents.get(0));

			// An HTTP error: the job fails and carries the server's text as its error.
			httpjob missing = new httpjob();
			missing._initialize(main.processBA, "missing", t);
			missing._download(base + "/missing");
			runUntil(host, t, 2);
			assertFalse(missing._success);
			assertEquals("no such page", missing._errormessage);

			// Nothing listening: the job fails cleanly and still reaches JobDone.
			int port = server.getAddress().getPort();
			server.stop(0);
			httpjob refused = new httpjob();
			refused._initialize(main.processBA, "refused", t);
			refused._download("http://127.0.0.1:" + port + "/ok");
			runUntil(host, t, 3);
			assertFalse(refused._success);
			assertFalse(refused._errormessage.isEmpty());
		} finally {
			server.stop(0);
		}
	}
}
