package com.weldelia.kiddosinkindergarten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.concurrent.Callable;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SnacksTest {
	/** A finger pressed on the middle of v, moved in steps to (toX, toY) in window pixels, and lifted. */
	static void drag(Host host, View v, float toX, float toY) throws Exception {
		int[] at = new int[2];
		v.getLocationInWindow(at);
		float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		host.current().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 5; i++) {
			host.run(20);
			host.current().dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + (toX - x) * i / 5, y + (toY - y) * i / 5, 0));
		}
		host.run(20);
		host.current().dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, toX, toY, 0));
	}

	/** Runs the looper in 50 ms steps until done is true; fails after maxMs. */
	static void until(Host host, long maxMs, String what, Callable<Boolean> done) throws Exception {
		for (long t = 0; !done.call(); t += 50) {
			assertTrue("timed out waiting for " + what, t < maxMs);
			host.run(50);
		}
	}

	/** The topmost visible child of g under (x, y): what a finger there touches first. */
	static View top(ViewGroup g, int x, int y) {
		for (int i = g.getChildCount() - 1; i >= 0; i--) {
			View c = g.getChildAt(i);
			if (c.getVisibility() == View.VISIBLE && x >= c.getLeft() && x < c.getRight() && y >= c.getTop() && y < c.getBottom())
				return c;
		}
		return null;
	}

	static View view(clsfloatingwindow w) {
		return (View) w._pnlwindow.getObject();
	}

	@Test
	public void platesFilledThenServedEatenAndTheGiftSavesTickets() throws Exception {
		Host host = new Host();
		host.launch();
		host.tap(91, 35);
		until(host, 2000, "snacks", () -> host.current() instanceof snacks);
		snacks s = snacks.mostCurrent;
		clsfloatingwindow[][] kinds = {s._clsdrink, s._clsfruit, s._clssnack, s._clswheat};
		// The intro drops all 16 items onto the tray.
		until(host, 8000, "items on the tray", () -> Arrays.stream(kinds).flatMap(Arrays::stream).allMatch(w -> view(w).getTop() > 0));
		host.run(600);
		ViewGroup total = (ViewGroup) s._pnltotal.getObject();
		int[] org = new int[2];
		total.getLocationInWindow(org);

		// Slot rule: a docked drink takes its slot from every drink, sits at its fixed place in the slot and is locked.
		clsfloatingwindow a = null;
		for (clsfloatingwindow w : s._clsdrink)
			if (top(total, w._centerx(), w._centery()) == view(w))
				a = w;
		Rect slot = (Rect) s._mpremainingrect[0].GetKeyAt(0);
		drag(host, view(a), org[0] + slot.centerX(), org[1] + slot.centerY());
		host.run(200);
		assertEquals(3, s._mpremainingrect[0].getSize());
		assertFalse(s._mpremainingrect[0].ContainsKey(slot));
		for (clsfloatingwindow w : s._clsdrink)
			assertEquals(3, w._dockingareas.getSize());
		assertEquals(slot.left + Common.PerXToCurrent(2, s.activityBA), a._getleft());
		assertEquals(slot.top + Common.PerYToCurrent(13.6f, s.activityBA), a._gettop());
		int left = a._getleft();
		drag(host, view(a), org[0] + total.getWidth() / 2f, org[1] + total.getHeight() / 2f);
		host.run(200);
		assertEquals("a placed item stays", left, a._getleft());
		// Another drink dropped on the filled slot is not placed there.
		clsfloatingwindow b = null;
		for (clsfloatingwindow w : s._clsdrink)
			if (w._enablemove && top(total, w._centerx(), w._centery()) == view(w))
				b = w;
		drag(host, view(b), org[0] + slot.centerX(), org[1] + slot.centerY());
		host.run(200);
		assertEquals(3, s._mpremainingrect[0].getSize());
		assertTrue(b._enablemove);

		// Fill every plate, always taking the item on top as a finger would.
		for (int n = 0; n < 40 && Arrays.stream(s._mpremainingrect).anyMatch(m -> m.getSize() > 0); n++)
			for (int k = 0; k < 4; k++)
				for (clsfloatingwindow w : kinds[k])
					if (w._enablemove && s._mpremainingrect[k].getSize() > 0 && top(total, w._centerx(), w._centery()) == view(w)) {
						Rect r = (Rect) s._mpremainingrect[k].GetKeyAt(0);
						drag(host, view(w), org[0] + r.centerX(), org[1] + r.centerY());
						host.run(100);
					}
		for (clsfloatingwindow[] kind : kinds)
			for (clsfloatingwindow w : kind)
				assertFalse("every item is placed", w._enablemove);

		// Serve: the serving plate comes; the drink takes 2 taps, the others 3.
		until(host, 3000, "serving plate", () -> ((View) s._pnlfinalholder.getObject()).isShown());
		ImageViewWrapper[] food = {s._imgfinaldrink, s._imgfinalfruit, s._imgfinalsnack, s._imgfinalwheat};
		int taps = 0;
		for (int round = 0; round < 3; round++)
			for (ImageViewWrapper f : food)
				if (f.getEnabled()) {
					host.tap((View) f.getObject());
					host.run(100);
					taps++;
				}
		assertEquals(11, taps);
		// The hand wipes, the heart comes with the particle view; a touch bursts hearts and the gift follows.
		until(host, 6000, "particle view", () -> s._particleview.IsInitialized() && s._particleview.getObject().isShown());
		host.tap(50, 50);
		until(host, 8000, "gift panel", () -> s._pnlgift.IsInitialized() && ((View) s._pnlgift.getObject()).isShown());
		int before = cpublic._getticketcount(snacks.processBA);
		host.tap(26.3f, 49.4f);
		until(host, 3000, "tickets", () -> cpublic._getticketcount(snacks.processBA) != before);
		int won = cpublic._getticketcount(snacks.processBA) - before;
		assertTrue("won " + won, won == 5 || won == 10 || won == 20);
		// Exit closes the screen.
		host.tap(17.9f, 24.3f);
		host.run(500);
		assertTrue(host.current() instanceof main);
	}
}
