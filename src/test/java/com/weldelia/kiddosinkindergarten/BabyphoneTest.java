package com.weldelia.kiddosinkindergarten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class BabyphoneTest {
	/** Keypad keys at percent of the screen: digits 1..9 in three rows, 0 in the middle of the fourth. */
	static void dial(Host host, String digits) throws Exception {
		for (char c : digits.toCharArray()) {
			int d = c - '0';
			if (d == 0)
				host.tap(50, 77);
			else
				host.tap(new float[] { 19, 50, 80 }[(d - 1) % 3], new float[] { 35, 49, 63 }[(d - 1) / 3]);
		}
		host.run(100);
	}

	static void call(Host host) throws Exception {
		host.tap(50, 91);
		host.run(100);
	}

	/**
	 * Animation frames follow the simulated clock (by default Robolectric runs a started animation to its end at once,
	 * moving the clock on, so the new-message icon would pulse and fade out before anyone sees it).
	 */
	static void framesOnTheClock() {
		ShadowChoreographer.setPaused(true);
	}

	static String clock() {
		Calendar now = Calendar.getInstance();
		return String.format("%02d : %02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
	}

	static babyphone bp() {
		return babyphone.mostCurrent;
	}

	static boolean shown(anywheresoftware.b4a.objects.ViewWrapper<?> v) {
		return ((View) v.getObject()).getVisibility() == View.VISIBLE;
	}

	/** The phonebook row button (left: send message, right: call) with the given phonebook position. */
	static Button contactButton(int index, boolean callButton) {
		List<Button> found = new ArrayList<>();
		MainTest.buttons((View) bp()._pnlphonebook.getObject(), found);
		Button pick = null;
		for (Button b : found)
			if (Integer.valueOf(index).equals(b.getTag()) && (pick == null || (b.getLeft() > pick.getLeft()) == callButton))
				pick = b;
		return pick;
	}

	/** Waits for the 20 s timer to bring an incoming call (a message may come first). */
	static void awaitIncomingCall(Host host) throws Exception {
		host.until(400_000, 200, "an incoming call", () -> shown(bp()._pnlincomingcall));
		assertFalse(shown(bp()._pnlkeypad));
		assertTrue(shown(bp()._btanswercall));
		assertFalse(shown(bp()._btendincomingcall));
	}

	static void awaitKeypadBack(Host host) throws Exception {
		host.until(20_000, 200, "the keypad", () -> shown(bp()._pnlkeypad));
		assertFalse(shown(bp()._pnlincomingcall));
		assertFalse(shown(bp()._pnloutgoingcall));
		assertTrue(babyphone._tmmakecalltext.getEnabled());
	}

	@Test
	public void phoneJobsFromTheHomeScreen() throws Exception {
		framesOnTheClock();
		Host host = new Host();
		// Ringtones play long enough for a long tap to stop one.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
		host.launch();
		String before = clock();
		host.tap(9, 13);
		host.run(1000);
		assertSame(babyphone.class, host.current().getClass());
		assertTrue(babyphone._tmmakecalltext.getEnabled());

		// Status bar: the clock shows the time as "HH : MM"; a battery tap shows low battery for 2 s.
		String shownTime = bp()._lblclock.getText();
		assertTrue(shownTime, shownTime.equals(before) || shownTime.equals(clock()));
		host.tap((View) bp()._imgbattery.getObject());
		host.run(100);
		assertSame(bp()._lowbatteryanimation.getObject(), ((View) bp()._imgbattery.getObject()).getBackground());
		host.run(2100);
		assertSame(bp()._batteryanimation.getObject(), ((View) bp()._imgbattery.getObject()).getBackground());
		assertFalse(babyphone._tmlowbattery.getEnabled());

		// Keypad jobs come first and the long outgoing call last, so the 20 s timer's first call or message finds them done.
		// Ringtone preview: a tap plays the next ringtone, a long tap stops it.
		int ringtone = babyphone._intselectedringtone;
		host.tap(80, 77);
		host.run(100);
		assertEquals((ringtone + 1) % 4, babyphone._intselectedringtone);
		assertTrue(bp()._mpringtone.IsPlaying());
		longPress(host, 80, 77);
		assertFalse(bp()._mpringtone.IsPlaying());

		// Keypad mode: spoken digits and back to tones, the button's picture following the mode.
		View mode = (View) bp()._btchangemood.getObject();
		android.graphics.drawable.Drawable tones = mode.getBackground();
		host.tap(mode);
		host.run(100);
		assertEquals(1, babyphone._intkeypadmode);
		assertTrue(tones != mode.getBackground());
		host.tap(mode);
		host.run(100);
		assertEquals(0, babyphone._intkeypadmode);

		// An unknown number opens the phonebook; back closes it and stays in the phone.
		dial(host, "44");
		call(host);
		assertTrue(shown(bp()._pnlphonebook));
		host.back();
		host.run(100);
		assertSame(babyphone.class, host.current().getClass());
		assertFalse(shown(bp()._pnlphonebook));

		// The phonebook's call button calls that animal; the end button hangs up.
		call(host);
		tapTop(host, contactButton(1, true));
		host.run(100);
		assertFalse(shown(bp()._pnlphonebook));
		assertTrue(shown(bp()._pnloutgoingcall));
		assertEquals(1, babyphone._selectedoutgoingcallerindex);
		host.tap((View) bp()._btendoutgoingcall.getObject());
		awaitKeypadBack(host);

		// Dialling: a known number shows its animal, delete drops the last digit, only the last 5 digits stay.
		dial(host, "123");
		assertEquals("123", bp()._lblscreen.getText());
		assertTrue(shown(bp()._imgcalleronscreen));
		host.tap(82, 18);
		host.run(100);
		assertEquals("12", bp()._lblscreen.getText());
		assertFalse(shown(bp()._imgcalleronscreen));
		dial(host, "9012345");
		assertEquals("12345", bp()._lblscreen.getText());
		assertTrue(shown(bp()._imgcalleronscreen)); // the lion

		// Calling a known number plays the outgoing call to its end, then the keypad returns.
		call(host);
		assertTrue(shown(bp()._pnloutgoingcall));
		assertFalse(shown(bp()._pnlkeypad));
		assertEquals(4, babyphone._selectedoutgoingcallerindex);
		assertEquals("", bp()._lblscreen.getText());
		awaitKeypadBack(host);

		// Incoming calls from the 20 s timer: answer then end, decline.
		awaitIncomingCall(host);
		host.tap((View) bp()._btanswercall.getObject());
		host.run(100);
		assertTrue(shown(bp()._btendincomingcall));
		assertFalse(shown(bp()._btanswercall));
		host.tap((View) bp()._btendincomingcall.getObject());
		awaitKeypadBack(host);
		assertTrue(((View) bp()._btanswercall.getObject()).isEnabled());

		awaitIncomingCall(host);
		host.tap((View) bp()._btdeclinecall.getObject());
		awaitKeypadBack(host);

		// An unanswered ring goes to voicemail, also on a second visit (the players released on leaving are made again).
		host.back();
		host.run(500);
		assertSame(main.class, host.current().getClass());
		host.tap(9, 13);
		host.run(1000);
		awaitIncomingCall(host);
		host.until(10_000, 200, "voicemail on the second visit", () -> shown(bp()._btendincomingcall));
		awaitKeypadBack(host);
	}

	/** Taps near the top of a view (the phonebook rows clip the lower part of their buttons). */
	static void tapTop(Host host, View v) throws Exception {
		int[] at = new int[2];
		v.getLocationInWindow(at);
		View root = host.current().getWindow().getDecorView();
		host.tap((at[0] + v.getWidth() / 2f) * 100 / root.getWidth(), (at[1] + v.getHeight() / 4f) * 100 / root.getHeight());
	}

	/** Holds a finger on x, y percent of the screen for 700 ms. */
	static void longPress(Host host, float xPercent, float yPercent) throws Exception {
		android.app.Activity a = host.current();
		View root = a.getWindow().getDecorView();
		float x = root.getWidth() * xPercent / 100, y = root.getHeight() * yPercent / 100;
		long t = android.os.SystemClock.uptimeMillis();
		a.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
		host.run(700);
		a.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y, 0));
		host.run(100);
	}
}
