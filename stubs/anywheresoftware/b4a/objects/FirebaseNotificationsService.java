// Stand-in for B4A's FirebaseNotifications library (Firebase Cloud Messaging: FirebaseMessaging and RemoteMessage).
// No push service is reached: subscribed topics are only recorded (subscribedTopics), and a message reaches the app
// as an intent to its messaging service with action ACTION_MESSAGE and the message's data as String extras
// (this app's messages carry EXTRA_ID, EXTRA_TITLE, EXTRA_TEXT and EXTRA_LINK); the service passes its start intent to HandleIntent.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseNotificationsService {
	public static final String ACTION_MESSAGE = "com.google.firebase.MESSAGING_EVENT";
	public static final String EXTRA_ID = "id", EXTRA_TITLE = "title", EXTRA_TEXT = "text", EXTRA_LINK = "link";
	/** Topics subscribed in this process, in order. */
	public static final Set<String> subscribedTopics = Collections.synchronizedSet(new LinkedHashSet<String>());

	@BA.ShortName("FirebaseMessaging")
	public static class FirebaseMessageWrapper {
		private BA ba;
		private String eventName;

		/** Event: MessageArrived(Message As RemoteMessage). */
		public void Initialize(BA ba, String eventName) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		public boolean IsInitialized() {
			return ba != null;
		}

		public void SubscribeToTopic(String topic) {
			subscribedTopics.add(topic);
		}

		/** Raises MessageArrived and returns true when the intent carries a message; false for any other intent. */
		public boolean HandleIntent(Intent intent) {
			if (intent == null || !ACTION_MESSAGE.equals(intent.getAction()))
				return false;
			RemoteMessageWrapper m = new RemoteMessageWrapper();
			m.setObject(intent.getExtras() != null ? intent.getExtras() : new Bundle());
			ba.raiseEvent(this, eventName + "_messagearrived", m);
			return true;
		}
	}

	@BA.ShortName("RemoteMessage")
	public static class RemoteMessageWrapper extends AbsObjectWrapper<Bundle> {
		/** The message's data: key to String value. */
		public Map GetData() {
			Map m = new Map();
			m.Initialize();
			Bundle b = getObject();
			for (String k : b.keySet())
				m.Put(k, String.valueOf(b.get(k)));
			return m;
		}
	}
}
