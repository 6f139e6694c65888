package com.weldelia.kiddosinkindergarten;

import static com.weldelia.kiddosinkindergarten.HamstercagemakeoverTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HamsterlasercatchTest {
	/** Taps the screen at x, y pixels. */
	static void tapAt(Host h, float x, float y) throws Exception {
		View root = h.current().getWindow().getDecorView();
		h.tap(x * 100f / root.getWidth(), y * 100f / root.getHeight());
	}

	static void tapLaser(Host h) throws Exception {
		// The laser turns back only once past the edge, so its corner may lie just off the screen.
		tapAt(h, Math.max(hamsterlasercatch._x, 0) + 1, Math.max(hamsterlasercatch._y, 0) + 1);
	}

	static String caughtLabel() {
		return ((TextView) hamsterlasercatch.mostCurrent._lblcatched.getObject()).getText().toString();
	}

	@Test
	public void twentyCatchesOpenTheGiftWhoseReplayGoesBackToTheCage() throws Exception {
		Host h = new Host();
		HamstercagemakeoverTest.openPoopGame(h);
		HamsterpoopgameTest.binAll(h);
		h.run(2500);
		assertEquals(hamsterlasercatch.class, h.current().getClass());
		hamsterlasercatch l = hamsterlasercatch.mostCurrent;

		// The laser moves on its own (a bounce may bring it back to a place it was, so count the places).
		Set<Integer> xs = new HashSet<>(), ys = new HashSet<>();
		for (int i = 0; i < 10; i++) {
			xs.add(hamsterlasercatch._x);
			ys.add(hamsterlasercatch._y);
			idle(30);
		}
		assertTrue(xs.size() > 2 && ys.size() > 2);

		// A touch away from the laser brings the paw there but catches nothing; a touch on it catches it,
		// once even when a second touch follows before it jumps away.
		View paw = (View) l._imgpaw.getObject(), field = (View) l._pnllazer.getObject();
		float away = hamsterlasercatch._x > field.getWidth() / 2 ? hamsterlasercatch._x - 400 : hamsterlasercatch._x + 400;
		tapAt(h, away, field.getHeight() / 2);
		h.run(300);
		assertEquals(20, hamsterlasercatch._inttocatched);
		assertEquals(away, paw.getLeft() + field.getWidth() * 4 / 100f, 2);
		long t = SystemClock.uptimeMillis();
		for (int i = 0; i < 2; i++)
			field.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, Math.max(hamsterlasercatch._x, 0) + 1, Math.max(hamsterlasercatch._y, 0) + 1, 0));
		h.run(200);
		assertEquals(19, hamsterlasercatch._inttocatched);
		assertEquals("19", caughtLabel());
		assertTrue(hamsterlasercatch._timer1.getEnabled());

		// Time out: the lose panel shows, and a touch on the frozen laser no longer counts.
		idle(30000);
		assertTrue(l._pnlshowwinnermsg.getVisible());
		assertFalse(hamsterlasercatch._timer1.getEnabled());
		t = SystemClock.uptimeMillis();
		field.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, hamsterlasercatch._x + 1, hamsterlasercatch._y + 1, 0));
		h.run(300);
		assertEquals(19, hamsterlasercatch._inttocatched);
		assertFalse(hamsterlasercatch._timer1.getEnabled());

		// Replay starts again from 20 catches.
		h.tap(((ViewGroup) l._pnlshowwinnermsg.getObject()).getChildAt(0));
		h.run(100);
		assertFalse(l._pnlshowwinnermsg.getVisible());
		assertEquals("20", caughtLabel());
		assertTrue(hamsterlasercatch._timer1.getEnabled());

		// 20 catches win; the gift adds tickets.
		for (int i = 0; i < 60 && hamsterlasercatch._inttocatched > 0; i++) {
			tapLaser(h);
			h.run(150);
		}
		assertTrue(hamsterlasercatch._blgameend);
		h.run(2500);
		assertNotNull(((View) l._pnlgift.getObject()).getParent());
		int before = cpublic._getticketcount(hamsterlasercatch.processBA);
		View gift = ((ViewGroup) ((ViewGroup) l._pnlgift.getObject()).getChildAt(0)).getChildAt(1);
		h.tap(gift);
		h.run(2000);
		assertTrue(Arrays.asList(5, 10, 20).contains(cpublic._getticketcount(hamsterlasercatch.processBA) - before));

		// The gift's replay goes back to the cage makeover, afresh.
		List<Button> buttons = new ArrayList<>();
		MainTest.buttons((View) l._pnlgift.getObject(), buttons);
		h.tap(buttons.get(1));
		h.run(1500);
		assertEquals(hamstercagemakeover.class, h.current().getClass());
		assertTrue(Arrays.equals(new boolean[3], hamstercagemakeover._blenabled));
		assertEquals(View.VISIBLE, HamstercagemakeoverTest.view(hamstercagemakeover.mostCurrent._clswater).getVisibility());
	}
}
