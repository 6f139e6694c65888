/*
 * Checks that the ad-type service delivers a download's reply only to a target whose activity is
 * running. It uses the local server and caller module from the country-service test, with the
 * service started and the callback set before any download. The first reply reaches the caller.
 * With main paused behind the settings screen, and again on a server failure, nothing is
 * delivered, yet the service's task map still empties.
 */
package com.weldelia.kiddosinkindergarten;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckavailableadtypeTest {
	@Test
	public void theReplyReachesOnlyATargetThatIsNotPaused() throws Exception {
		List<String> hits = Collections.synchronizedList(new ArrayList<>());
		HttpServer server = CheckcountryserviceTest.serve(hits);
		try {
			Host host = new Host();
			host.launch();
			host.app.startService(new Intent(host.app, checkavailableadtype.class));
			host.run(100);
			String base = "http://127.0.0.1:" + server.getAddress().getPort();
			CheckcountryserviceTest.Caller target = new CheckcountryserviceTest.Caller(main.processBA);
			// The target and the callback name must be set before a download starts, since the
			// reply is routed through them.
			checkavailableadtype._targetactivity = target;
			checkavailableadtype._callbackfunction = "Reply";

			checkavailableadtype._download(CheckcountryserviceTest.urls("type", base + "/ok/admob"));
			host.settle("the replies", () -> target.got.size() == 1);
			assertEquals("admob", target.got.get(0));

			// With its activity (main) paused behind the settings screen, the target gets nothing; the URL is freed.
			host.tap(75, 57);
			host.run(300);
			assertEquals(setting.class, host.current().getClass());
			checkavailableadtype._download(CheckcountryserviceTest.urls("type", base + "/ok/adivery"));
			// No reply is expected here, so the wait is for the server hit and for the task to be
			// dropped from the ongoing map.
			host.settle("the replies", () -> hits.size() == 2 && checkavailableadtype._ongoingtasks.getSize() == 0);
			// A failed job calls nothing either.
			checkavailableadtype._download(CheckcountryserviceTest.urls("type", base + "/fail"));
			host.settle("the replies", () -> hits.size() == 3 && checkavailableadtype._ongoingtasks.getSize() == 0);
			// The extra run gives any late callback the chance to arrive before the count is
			// checked.
			host.run(200);
			assertEquals(1, target.got.size());
		} finally {
			server.stop(0);
		}
	}
}
