/*
 * Pushes messages through the test Host and checks that firebasemessaging posts a notification
 * under the message's id with its title and text. It also checks that the message is written as a
 * _notificationbigpicturestructure to a file in the internal directory, which saved reads back.
 */
package com.weldelia.kiddosinkindergarten;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirebasemessagingTest {
	static firebasemessaging._notificationbigpicturestructure saved() throws Exception {
		RandomAccessFile raf = new RandomAccessFile();
		raf.Initialize(File.getDirInternal(), "noticication.dat", true);
		try {
			// Reads the object stored at position 0 of the file; each check after a push expects
			// the latest message to be found there.
			return (firebasemessaging._notificationbigpicturestructure) raf.ReadObject(0);
		} finally {
			raf.Close();
		}
	}

	@Test
	public void aMessageIsShownAndSaved() throws Exception {
		Host host = new Host();
		host.launch();
		host.push("id", "100000", "title", "New game", "text", "Try the train", "link", "https://example.com/train");
		NotificationManager nm = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification n = shadowOf(nm).getNotification(100000);
		assertEquals("New game", shadowOf(n).getContentTitle().toString());
		assertEquals("Try the train", shadowOf(n).getContentText().toString());
		assertEquals("100000", saved().ID);
		assertEquals("https://example.com/train", saved().Link);

		// A message without an id still gets a notification, under the id it is saved with.
		host.push("title", "Hello", "text", "", "link", "");
		assertEquals(2, shadowOf(nm).size());
		// The second message has no id, so its notification is looked up under the ID read back
		// from the file, parsed as an int.
		assertEquals("Hello", shadowOf(shadowOf(nm).getNotification(Integer.parseInt(saved().ID))).getContentTitle().toString());
		// Any other start of the service shows nothing.
		host.app.startService(new Intent(host.app, firebasemessaging.class));
		host.run(100);
		assertEquals(2, shadowOf(nm).size());
	}
}
