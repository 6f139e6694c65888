package com.weldelia.kiddosinkindergarten;

import static com.weldelia.kiddosinkindergarten.BalloonsTest.counterShows;
import static com.weldelia.kiddosinkindergarten.BalloonsTest.guideIs;
import static com.weldelia.kiddosinkindergarten.BalloonsTest.open;
import static com.weldelia.kiddosinkindergarten.BalloonsTest.openGift;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import anywheresoftware.b4a.objects.PanelWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuessnumberTest {
	/** Waits until the slots have come up and can be tapped, then returns the one with the tag. */
	static View slot(Host host, int tag) throws Exception {
		for (int t = 0; t < 15000; t += 50, host.run(50))
			for (PanelWrapper w : guessnumber.mostCurrent._pnlholder)
				if (w.getObject().isEnabled() && Integer.valueOf(tag).equals(w.getTag()))
					return w.getObject();
		throw new AssertionError("no slot with tag " + tag);
	}

	@Test
	public void tapTheSlotOfTheNumberWinSixOpenAGift() throws Exception {
		Host host = open(91, 13, guessnumber.class);
		guessnumber g = guessnumber.mostCurrent;
		int turn = guessnumber._intturn;
		View right = slot(host, 1);
		guideIs(g._mpguidevoice, "guessnumber_" + turn);
		assertTrue(counterShows(g._imgwincounter, g._lv, 0));
		host.tap(g._imgnumberonboard.getObject());
		host.run(100);

		// A wrong slot does not count; it drops away and cannot be tapped again.
		View wrong = slot(host, -1);
		int top = BalloonsTest.top(wrong);
		host.tap(wrong);
		host.run(1000);
		assertEquals(0, guessnumber._intwincounter);
		assertEquals(-2, wrong.getTag());
		assertTrue(BalloonsTest.top(wrong) > top);
		// The right slot counts once; the teacher comes in waving.
		host.tap(right);
		host.run(600);
		assertEquals(1, guessnumber._intwincounter);
		assertTrue(counterShows(g._imgwincounter, g._lv, 1));
		float wave = 0; // (Robolectric plays a for-ever repeat only twice)
		for (int i = 0; i < 20; i++, host.run(20))
			wave = Math.max(wave, Math.abs(g._imghand.getObject().getRotation()));
		assertTrue(wave > 1);
		host.run(300);
		assertTrue(g._pnlteacherholder.getLeft() + g._pnlteacherholder.getWidth() <= g._lv.Width);
		host.tap(right);
		host.run(100);
		assertEquals(1, guessnumber._intwincounter);

		for (int win = 2; win <= 6; win++) {
			host.tap(slot(host, 1));
			host.run(200);
			assertEquals(win, guessnumber._intwincounter);
		}
		host.run(4500);
		assertEquals(0, guessnumber._intwincounter);
		View gift = g._pnlgift.getObject();
		assertTrue(gift.isShown());
		Button[] buttons = openGift(host, gift, g._lv);
		// Exit closes the game.
		host.tap(buttons[0]);
		host.run(500);
		assertEquals(main.class, host.current().getClass());
	}
}
