// Stand-in for B4A's NotificationWrapper (core library): a status-bar notification built with Notification.Builder, written from its callers in this app.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class NotificationWrapper extends AbsObjectWrapper<Notification> {
	private int importance, icon;
	private boolean sound = true, vibrate = true, light = true, autoCancel, insistent;
	private CharSequence title, body;
	private PendingIntent intent;

	/** importance as NotificationManager.IMPORTANCE_* (1 min .. 4 high). */
	public void Initialize2(int importance) {
		this.importance = importance;
	}

	/** The small icon: a drawable of the app's resources, by name. */
	public void setIcon(String name) {
		Context ctx = BA.applicationContext;
		icon = ctx.getResources().getIdentifier(name, "drawable", ctx.getPackageName());
		if (icon == 0)
			throw new RuntimeException("Drawable not found: " + name);
	}

	public void setSound(boolean value) { sound = value; }

	public void setVibrate(boolean value) { vibrate = value; }

	public void setLight(boolean value) { light = value; }

	public void setAutoCancel(boolean value) { autoCancel = value; }

	public void setInsistent(boolean value) { insistent = value; }

	/** A tap opens the named activity or starts the named service ("" = the main activity). */
	public void SetInfoNew(BA ba, CharSequence title, CharSequence body, String component) throws ClassNotFoundException {
		this.title = title;
		this.body = body;
		Context ctx = ba.context;
		String name = ctx.getPackageName() + "." + (component.length() == 0 ? "main" : component.toLowerCase(BA.cul));
		Class<?> cls = Class.forName(name);
		Intent in = new Intent(ctx, cls).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
		intent = Service.class.isAssignableFrom(cls) ? PendingIntent.getService(ctx, 0, in, flags)
				: PendingIntent.getActivity(ctx, 0, in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), flags);
	}

	/** Builds the notification from the settings made so far. */
	@Override
	public Notification getObject() {
		Context ctx = BA.applicationContext;
		Notification.Builder b;
		if (Build.VERSION.SDK_INT >= 26) {
			String id = "channel_" + importance + (sound ? "s" : "") + (vibrate ? "v" : "") + (light ? "l" : "");
			NotificationChannel ch = new NotificationChannel(id, "Notifications", importance);
			if (!sound)
				ch.setSound(null, null);
			ch.enableVibration(vibrate);
			ch.enableLights(light);
			((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(ch);
			b = new Notification.Builder(ctx, id);
		} else {
			b = new Notification.Builder(ctx).setPriority(importance - 3).setDefaults(
					(sound ? Notification.DEFAULT_SOUND : 0) | (vibrate ? Notification.DEFAULT_VIBRATE : 0) | (light ? Notification.DEFAULT_LIGHTS : 0));
		}
		b.setSmallIcon(icon).setContentTitle(title).setContentText(body).setContentIntent(intent).setAutoCancel(autoCancel);
		Notification n = b.build();
		if (insistent)
			n.flags |= Notification.FLAG_INSISTENT;
		setObject(n);
		return n;
	}
}
