// Stand-in for the B4A runtime's ServiceHelper and StarterHelper (service start-up and the starter service's ordering), written from its callers in this app.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
	/** Held for the service; this runtime does not put services in the foreground. */
	public Notification AutomaticForegroundNotification;
	private final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	/** Called once per service process part; there is nothing to prepare here (no foreground services). */
	public static void init() {
		BA.LogInfo("Services start without a foreground notification.");
	}

	public void StopAutomaticForeground() {
		AutomaticForegroundNotification = null;
		service.stopForeground(true);
	}

	/**
	 * The starter service is created before anything else runs: the first activity (or another
	 * service) starts it and queues its own start, which runs once the starter's service_create has
	 * run (runWaitForLayouts).
	 */
	public static class StarterHelper {
		private static final ArrayList<Runnable> waiting = new ArrayList<Runnable>();
		private static Runnable running;
		private static boolean starterCreated;

		/** True when the starter has been created and its processBA is there. */
		private static boolean starterReady() {
			if (!starterCreated)
				return false;
			try {
				return starterClass().getField("processBA").get(null) != null;
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}

		private static Class<?> starterClass() throws ClassNotFoundException {
			return Class.forName(BA.packageName + ".starter");
		}

		private static void startStarter(Context context) {
			try {
				context.startService(new Intent(context, starterClass()));
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
		}

		/** Returns true when the starter runs; otherwise starts it and queues waitForLayout. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean isBackground) {
			if (starterReady())
				return true;
			waiting.add(waitForLayout);
			startStarter(activity);
			return false;
		}

		public static boolean startFromServiceCreate(BA processBA, boolean isBackground) {
			if (starterReady())
				return true;
			startStarter(BA.applicationContext);
			return false;
		}

		/** Runs the start now when the starter is ready (true); otherwise the caller queues it. */
		public static boolean onStartCommand(BA processBA, Runnable handleStart) {
			if (!starterReady())
				return false;
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			waiting.add(r);
		}

		/** Called by a queued runnable when it has run. */
		public static void removeWaitForLayout() {
			waiting.remove(running);
		}

		/** Called by the starter after its service_create: posts everything that waited for it. */
		public static boolean runWaitForLayouts() {
			starterCreated = true;
			final ArrayList<Runnable> list = new ArrayList<Runnable>(waiting);
			waiting.clear();
			for (final Runnable r : list) {
				BA.handler.post(new Runnable() {
					public void run() {
						running = r;
						try {
							r.run();
						} finally {
							running = null;
						}
					}
				});
			}
			return true;
		}

		/** The start intent as the service sees it (the receiver's intent when it came through one). */
		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
			IntentWrapper iw = new IntentWrapper();
			if (intent != null && intent.hasExtra("b4a_internal_intent"))
				intent = intent.getParcelableExtra("b4a_internal_intent");
			iw.setObject(intent != null ? intent : new Intent());
			return iw;
		}

		public static void startServiceFromReceiver(Context context, Intent intent, boolean isStarter, Class<?> baClass) {
			context.startService(intent);
		}
	}
}
