package com.weldelia.kiddosinkindergarten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationlauncherTest {
	/**
	 * Taps the newest notification and runs the service it starts. (Host would also follow the VIEW
	 * intent, which names no activity of the app, so the service is run here.)
	 */
	static void tap(Host host) throws Exception {
		host.tapNotification();
		Intent started = shadowOf(host.app).getNextStartedService();
		assertEquals(notificationlauncher.class.getName(), started.getComponent().getClassName());
		Robolectric.buildService(notificationlauncher.class, started).create().startCommand(0, 1);
	}

	@Test
	public void aTapCancelsTheNotificationAndOpensItsLinkOrNothing() throws Exception {
		Host host = new Host();
		host.launch();
		NotificationManager nm = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
		host.push("id", "12", "title", "Colouring", "text", "New pictures", "link", "https://example.com/c");
		tap(host);
		assertNull(shadowOf(nm).getNotification(12));
		Intent view = shadowOf(host.app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("https://example.com/c"), view.getData());
		assertTrue(shadowOf(host.app).getBroadcastIntents().stream()
				.anyMatch(i -> "android.intent.action.CLOSE_SYSTEM_DIALOGS".equals(i.getAction())));

		// A message without a link: the tap only removes the notification.
		host.push("id", "13", "title", "Hello", "text", "", "link", "");
		tap(host);
		assertNull(shadowOf(nm).getNotification(13));
		assertNull(shadowOf(host.app).getNextStartedActivity());
	}
}
