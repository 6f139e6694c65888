// Stand-in for the barxdroid NotificationBuilder B4A library; only the part this app calls (cancelling a posted notification), written from its caller.
package barxdroid.NotificationBuilder;

import android.app.NotificationManager;
import android.content.Context;

import anywheresoftware.b4a.BA;

public class NotificationBuilder {
	private NotificationManager manager;

	public void Initialize(BA ba) {
		manager = (NotificationManager) ba.context.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	/** Removes the notification posted with this id. */
	public void Cancel(BA ba, int id) {
		manager.cancel(id);
	}
}
