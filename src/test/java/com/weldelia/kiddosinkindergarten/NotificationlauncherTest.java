package com.weldelia.kiddosinkindergarten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.Service;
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
	 * Taps a notification and runs the services that it starts, the last being notificationlauncher.
	 * (Host would also follow the VIEW intent, which names no activity of the app, so they are run here.)
	 */
	static void tap(Host host, int id) throws Exception {
		NotificationManager nm = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
		shadowOf(nm).getNotification(id).contentIntent.send();
		Intent started, last = null;
		while ((started = shadowOf(host.app).getNextStartedService()) != null) {
			Robolectric.buildService(Class.forName(started.getComponent().getClassName()).asSubclass(Service.class), started).create().startCommand(0, 1);
			last = started;
		}
		assertEquals(notificationlauncher.class.getName(), last.getComponent().getClassName());
	}

	@Test
	public void aTapCancelsTheNotificationAndOpensItsLinkOrNothing() throws Exception {
		Host host = new Host();
		host.launch();
		NotificationManager nm = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
		host.push("id", "12", "title", "Colouring", "text", "New pictures", "link", "https://example.com/c");
		tap(host, 12);
		assertNull(shadowOf(nm).getNotification(12));
		Intent view = shadowOf(host.app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("https://example.com/c"), view.getData());
		assertTrue(shadowOf(host.app).getBroadcastIntents().stream()
				.anyMatch(i -> "android.intent.action.CLOSE_SYSTEM_DIALOGS".equals(i.getAction())));

		// A message without a link: the tap only removes the notification.
		host.push("id", "13", "title", "Hello", "text", "", "link", "");
		tap(host, 13);
		assertNull(shadowOf(nm).getNotification(13));
		assertNull(shadowOf(host.app).getNextStartedActivity());

		// A tap on an older notification removes that one and opens its link; the newer one stays.
		host.push("id", "14", "title", "Colouring", "text", "New pictures", "link", "https://example.com/c");
		host.push("id", "15", "title", "Train", "text", "New train", "link", "https://example.com/t");
		tap(host, 14);
		assertNull(shadowOf(nm).getNotification(14));
		assertNotNull(shadowOf(nm).getNotification(15));
		assertEquals(Uri.parse("https://example.com/c"), shadowOf(host.app).getNextStartedActivity().getData());
	}
}
