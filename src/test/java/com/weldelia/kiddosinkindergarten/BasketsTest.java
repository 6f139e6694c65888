package com.weldelia.kiddosinkindergarten;

import static com.weldelia.kiddosinkindergarten.BalloonsTest.counterShows;
import static com.weldelia.kiddosinkindergarten.BalloonsTest.guideIs;
import static com.weldelia.kiddosinkindergarten.BalloonsTest.open;
import static com.weldelia.kiddosinkindergarten.BalloonsTest.openGift;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.Button;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BasketsTest {
	static int docked() {
		return baskets._intsum[0] + baskets._intsum[1] + baskets._intsum[2];
	}

	static clsfloatingwindow ball() {
		for (clsfloatingwindow w : baskets.mostCurrent._clsitem)
			if (!w._closed)
				return w;
		return null;
	}

	/** Drops a ball into the basket of its colour, or with shift 1 or 2 into another one. */
	static clsfloatingwindow drop(Host host, int shift) throws Exception {
		clsfloatingwindow w = ball();
		Rect r = baskets.mostCurrent._rct[((int) BA.ObjectToNumber(w._gettag()) + shift) % 3].getObject();
		host.drag(w._pnlwindow.getObject(), r.centerX(), r.centerY());
		return w;
	}

	/** Waits for the balls to drop in (the baskets take them only then) and fills the baskets. */
	static void winRound(Host host) throws Exception {
		int wins = baskets._intwincounter;
		while (baskets.mostCurrent._clsitem[11]._dockingareas.getSize() == 0)
			host.run(100);
		while (ball() != null)
			drop(host, 0);
		assertEquals(12, docked());
		assertEquals((wins + 1) % 7, baskets._intwincounter);
	}

	/** The teacher comes up waving for a high five; a touch bursts the particles and the next round is dealt. */
	static void highFive(Host host) throws Exception {
		baskets k = baskets.mostCurrent;
		while (k._particleview.getObjectOrNull() == null || !k._particleview.getObject().isShown())
			host.run(20);
		View particles = k._particleview.getObject(), hand = k._imghand.getObject();
		float wave = 0; // (Robolectric plays a for-ever repeat only twice)
		for (int i = 0; i < 15; i++, host.run(20))
			wave = Math.max(wave, Math.abs(hand.getRotation()));
		assertTrue(wave > 1);
		host.run(300);
		assertTrue(k._pnlteacherholder.getTop() < k._lv.Height / 10);
		host.tap(50, 50);
		host.run(100);
		assertEquals(0, hand.getRotation(), 0);
		host.run(2000);
		assertFalse(particles.isShown());
		assertEquals(0, docked());
		assertTrue(k._imgbasket[0].getObject().isShown());
	}

	@Test
	public void dropBallsInTheirBasketsHighFiveWinSixRoundsOpenAGift() throws Exception {
		Host host = open(42, 13, baskets.class);
		baskets k = baskets.mostCurrent;
		host.run(4000);
		guideIs(k._mpguidevoice, "baskets");
		assertTrue(counterShows(k._imgwincounter, k._lv, 0));
		// A ball let go over another basket is not taken.
		clsfloatingwindow wrong = drop(host, 1);
		assertEquals(0, docked());
		assertFalse(wrong._closed);
		// A ball let go over its own basket is taken in and counted.
		clsfloatingwindow right = drop(host, 0);
		assertEquals(1, docked());
		assertTrue(right._closed);
		assertEquals(null, right._pnlwindow.getObject().getParent());

		winRound(host);
		assertTrue(counterShows(k._imgwincounter, k._lv, 1));
		highFive(host);
		// The next round's balls (the same twelve objects) know only the new baskets.
		while (k._clsitem[11]._dockingareas.getSize() == 0)
			host.run(100);
		drop(host, 2);
		assertEquals(0, docked());
		for (int win = 2; win <= 6; win++) {
			winRound(host);
			if (win < 6)
				highFive(host);
		}
		host.run(1500);
		View gift = k._pnlgift.getObject();
		assertTrue(gift.isShown());
		Button[] buttons = openGift(host, gift, k._lv);
		// Exit closes the game.
		host.tap(buttons[0]);
		host.run(500);
		assertEquals(main.class, host.current().getClass());
	}
}
