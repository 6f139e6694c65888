package com.weldelia.kiddosinkindergarten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SnacksTest {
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
		host.until(2000, "snacks", () -> host.current() instanceof snacks);
		snacks s = snacks.mostCurrent;
		clsfloatingwindow[][] kinds = {s._clsdrink, s._clsfruit, s._clssnack, s._clswheat};
		// The intro drops all 16 items onto the tray.
		host.until(8000, "items on the tray", () -> Arrays.stream(kinds).flatMap(Arrays::stream).allMatch(w -> view(w).getTop() > 0));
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
		host.drag(view(a), org[0] + slot.centerX(), org[1] + slot.centerY());
		host.run(150);
		assertEquals(3, s._mpremainingrect[0].getSize());
		assertFalse(s._mpremainingrect[0].ContainsKey(slot));
		for (clsfloatingwindow w : s._clsdrink)
			assertEquals(3, w._dockingareas.getSize());
		assertEquals(slot.left + Common.PerXToCurrent(2, s.activityBA), a._getleft());
		assertEquals(slot.top + Common.PerYToCurrent(13.6f, s.activityBA), a._gettop());
		int left = a._getleft();
		host.drag(view(a), org[0] + total.getWidth() / 2f, org[1] + total.getHeight() / 2f);
		host.run(150);
		assertEquals("a placed item stays", left, a._getleft());
		// Another drink dropped on the filled slot is not placed there.
		clsfloatingwindow b = null;
		for (clsfloatingwindow w : s._clsdrink)
			if (w._enablemove && top(total, w._centerx(), w._centery()) == view(w))
				b = w;
		host.drag(view(b), org[0] + slot.centerX(), org[1] + slot.centerY());
		host.run(150);
		assertEquals(3, s._mpremainingrect[0].getSize());
		assertTrue(b._enablemove);

		// Fill every plate, always taking the item on top as a finger would.
		for (int n = 0; n < 40 && Arrays.stream(s._mpremainingrect).anyMatch(m -> m.getSize() > 0); n++)
			for (int k = 0; k < 4; k++)
				for (clsfloatingwindow w : kinds[k])
					if (w._enablemove && s._mpremainingrect[k].getSize() > 0 && top(total, w._centerx(), w._centery()) == view(w)) {
						Rect r = (Rect) s._mpremainingrect[k].GetKeyAt(0);
						host.drag(view(w), org[0] + r.centerX(), org[1] + r.centerY());
						host.run(50);
					}
		for (clsfloatingwindow[] kind : kinds)
			for (clsfloatingwindow w : kind)
				assertFalse("every item is placed", w._enablemove);

		// Serve: the serving plate comes; the drink takes 2 taps, the others 3.
		host.until(3000, "serving plate", () -> ((View) s._pnlfinalholder.getObject()).isShown());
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
		host.until(6000, "particle view", () -> s._particleview.IsInitialized() && s._particleview.getObject().isShown());
		host.tap(50, 50);
		host.until(8000, "gift panel", () -> s._pnlgift.IsInitialized() && ((View) s._pnlgift.getObject()).isShown());
		int before = cpublic._getticketcount(snacks.processBA);
		host.tap(26.3f, 49.4f);
		host.until(3000, "tickets", () -> cpublic._getticketcount(snacks.processBA) != before);
		int won = cpublic._getticketcount(snacks.processBA) - before;
		assertTrue("won " + won, won == 5 || won == 10 || won == 20);
		// Exit closes the screen.
		host.tap(17.9f, 24.3f);
		host.run(500);
		assertTrue(host.current() instanceof main);
	}
}
