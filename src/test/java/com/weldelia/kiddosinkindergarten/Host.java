package com.weldelia.kiddosinkindergarten;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import anywheresoftware.b4a.objects.FirebaseNotificationsService;

/**
 * The host's part under Robolectric, as a phone would do it: starts the launcher activity from the
 * manifest, creates the services and activities the app starts, finishes what the app finishes,
 * runs the main looper for simulated time, taps and drags on the screen (a tap goes to a dialog
 * while one shows), presses back, delivers push messages, taps notifications and saves the screen
 * with the dialog over it.
 */
final class Host {
	final Application app = RuntimeEnvironment.getApplication();
	private final ArrayDeque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
	private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

	Host() {
		// MediaPlayer plays nothing under Robolectric until the host says how long a source lasts.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
	}

	Activity launch() throws Exception {
		start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		run(1000);
		return current();
	}

	Activity current() {
		return stack.isEmpty() ? null : stack.peek().get();
	}

	private void start(Intent intent) throws Exception {
		Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		if (!stack.isEmpty())
			stack.peek().pause().stop();
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(c, intent);
		stack.push(controller);
		controller.setup();
	}

	/** Runs the main looper for ms of simulated time, following what the app starts and finishes. */
	void run(long ms) throws Exception {
		for (long t = 0; t < ms; t += 10) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			follow();
			// Glide and ExoPlayer load on real threads.
			Thread.sleep(1);
		}
	}

	private void follow() throws Exception {
		Intent intent;
		while ((intent = shadowOf(app).getNextStartedService()) != null) {
			String name = intent.getComponent().getClassName();
			ServiceController<? extends Service> sc = services.get(name);
			if (sc == null) {
				sc = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
				services.put(name, sc);
			}
			sc.withIntent(intent).startCommand(0, 1);
		}
		while ((intent = shadowOf(app).getNextStartedActivity()) != null)
			// An intent for another app (a link to view) has nothing here to open.
			if (intent.getComponent() != null)
				start(intent);
			else
				System.out.println("play: opens " + intent.getAction() + " " + intent.getData());
		for (ActivityController<? extends Activity> c : stack.toArray(new ActivityController[0])) {
			if (!c.get().isFinishing())
				continue;
			boolean top = c == stack.peek();
			stack.remove(c);
			if (top) {
				c.pause().stop().destroy();
				if (!stack.isEmpty())
					stack.peek().restart().resume();
			} else
				c.destroy();
		}
	}

	/** The dialog showing over the screen, or null. */
	static Dialog dialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		return d != null && d.isShowing() ? d : null;
	}

	/** Where a dialog's window stands on the screen: centred, as a phone places it. */
	private int[] dialogAt(Dialog d) {
		View root = current().getWindow().getDecorView(), dv = d.getWindow().getDecorView();
		return new int[] {(root.getWidth() - dv.getWidth()) / 2, (root.getHeight() - dv.getHeight()) / 2};
	}

	/** Taps the screen at x, y percent of its size; while a dialog shows, the tap goes to the dialog. */
	void tap(float xPercent, float yPercent) throws Exception {
		View root = current().getWindow().getDecorView();
		float x = root.getWidth() * xPercent / 100, y = root.getHeight() * yPercent / 100;
		Dialog d = dialog();
		Window.Callback target = current();
		if (d != null) {
			int[] at = dialogAt(d);
			x -= at[0];
			y -= at[1];
			target = d;
		}
		long t = SystemClock.uptimeMillis();
		target.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		run(50);
		target.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
	}

	/** Taps the middle of a view. */
	void tap(View v) throws Exception {
		int[] at = new int[2];
		v.getLocationInWindow(at);
		View root = current().getWindow().getDecorView();
		tap((at[0] + v.getWidth() / 2f) * 100 / root.getWidth(), (at[1] + v.getHeight() / 2f) * 100 / root.getHeight());
	}

	/** Runs the main looper in 50 ms steps until done is true; fails after ms. */
	void until(long ms, String what, Callable<Boolean> done) throws Exception {
		until(ms, 50, what, done);
	}

	/** Runs the main looper in steps of step ms until done is true; fails after ms. */
	void until(long ms, long step, String what, Callable<Boolean> done) throws Exception {
		for (long t = 0; !done.call(); t += step) {
			assertTrue("timed out waiting for " + what, t < ms);
			run(step);
		}
	}

	/** Runs the main looper until done is true, giving real threads (Glide, HTTP) up to 20 s of real time. */
	void settle(String what, Callable<Boolean> done) throws Exception {
		long end = System.currentTimeMillis() + 20_000;
		while (!done.call()) {
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
			run(10);
			Thread.sleep(5);
		}
	}

	/** A finger drag from the middle of v to x, y (window pixels): down, five moves 20 ms apart, up. */
	void drag(View v, float x, float y) throws Exception {
		int[] at = new int[2];
		v.getLocationInWindow(at);
		drag(at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f, x, y, 5, 20, 0);
	}

	/** A finger drag between two points in percent of the screen: ten moves 10 ms apart, held hold ms before it lifts. */
	void drag(float x0Percent, float y0Percent, float x1Percent, float y1Percent, long hold) throws Exception {
		View root = current().getWindow().getDecorView();
		float w = root.getWidth() / 100f, h = root.getHeight() / 100f;
		drag(x0Percent * w, y0Percent * h, x1Percent * w, y1Percent * h, 10, 10, hold);
	}

	/**
	 * A finger drag from x0, y0 to x1, y1 (window pixels), as a device sends it: down, then moves in steps ms apart,
	 * held still there for hold ms more, up ms + hold after the last move, then 50 ms of looper.
	 */
	void drag(float x0, float y0, float x1, float y1, int moves, long ms, long hold) throws Exception {
		Activity a = current();
		long t = SystemClock.uptimeMillis();
		a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
		for (int i = 1; i <= moves; i++) {
			run(ms);
			a.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
					x0 + (x1 - x0) * i / moves, y0 + (y1 - y0) * i / moves, 0));
		}
		run(ms + hold);
		a.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x1, y1, 0));
		run(50);
	}

	void back() {
		Activity a = current();
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** Hands a message in as the push service delivers one: an intent to the firebasemessaging service. */
	void push(String... extras) throws Exception {
		Intent in = new Intent(app, firebasemessaging.class).setAction(FirebaseNotificationsService.ACTION_MESSAGE);
		for (int i = 0; i < extras.length; i += 2)
			in.putExtra(extras[i], extras[i + 1]);
		app.startService(in);
		run(100);
	}

	/** Taps the newest notification: sends what it was given to start. */
	void tapNotification() throws Exception {
		StatusBarNotification[] all = shadowOf(app.getSystemService(NotificationManager.class)).getActiveNotifications();
		Arrays.stream(all).max(Comparator.comparingLong(StatusBarNotification::getPostTime)).get().getNotification().contentIntent.send();
	}

	/** Saves the current screen as a PNG, a showing dialog over it. */
	File shot(File dir, String name) throws Exception {
		View root = current().getWindow().getDecorView();
		Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		root.draw(c);
		Dialog d = dialog();
		if (d != null) {
			int[] at = dialogAt(d);
			c.drawColor(Color.argb(153, 0, 0, 0));
			c.translate(at[0], at[1]);
			d.getWindow().getDecorView().draw(c);
		}
		dir.mkdirs();
		File f = new File(dir, name + ".png");
		try (FileOutputStream out = new FileOutputStream(f)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return f;
	}
}
