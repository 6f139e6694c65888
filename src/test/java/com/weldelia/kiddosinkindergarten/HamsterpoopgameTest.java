package com.weldelia.kiddosinkindergarten;

import static com.weldelia.kiddosinkindergarten.HamstercagemakeoverTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HamsterpoopgameTest {
	/** Drags the poop by its middle to x, y (screen pixels) and lets go. */
	static void dragPoop(Host h, poopclass p, float x, float y) throws Exception {
		View v = HamstercagemakeoverTest.view(p._cls);
		int[] at = new int[2];
		v.getLocationInWindow(at);
		HamstercagemakeoverTest.drag(h, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f, x, y);
		HamstercagemakeoverTest.release(h);
	}

	/** The bin's middle, in screen pixels. */
	static float[] bin() {
		android.graphics.Rect r = hamsterpoopgame.mostCurrent._rectbin.getObject();
		return new float[] { r.exactCenterX(), r.exactCenterY() };
	}

	/** Bins poops as they come (fully faded in) until the count reaches 0. */
	static void binAll(Host h) throws Exception {
		for (int i = 0; i < 200 && hamsterpoopgame._inttocatched > 0; i++) {
			anywheresoftware.b4a.objects.collections.Map m = hamsterpoopgame.mostCurrent._mppoops;
			poopclass p = null;
			for (int k = 0; k < m.getSize() && p == null; k++)
				if (HamstercagemakeoverTest.view(((poopclass) m.GetKeyAt(k))._cls).getAlpha() == 1)
					p = (poopclass) m.GetKeyAt(k);
			if (p == null)
				h.run(200);
			else
				dragPoop(h, p, bin()[0], bin()[1]);
		}
	}

	@Test
	public void poopsBinnedInTimeOpenTheLaserGameAndATimeOutLoses() throws Exception {
		Host h = new Host();
		HamstercagemakeoverTest.openPoopGame(h);
		assertEquals(hamsterpoopgame.class, h.current().getClass());
		hamsterpoopgame g = hamsterpoopgame.mostCurrent;
		anywheresoftware.b4a.objects.collections.Map poops = g._mppoops;

		// Poops keep appearing, never more than six (the first goes 10 s after it came, so it is still there in the drags below).
		idle(6000);
		assertEquals(6, poops.getSize());

		// Dropped beside the bin a poop stays and does not count; docked in the bin it counts and goes.
		poopclass p = (poopclass) poops.GetKeyAt(5); // the newest lies on top
		dragPoop(h, p, 300, 300);
		assertEquals(20, hamsterpoopgame._inttocatched);
		assertTrue(poops.ContainsKey(p));
		dragPoop(h, p, bin()[0], bin()[1]);
		assertEquals(19, hamsterpoopgame._inttocatched);
		assertEquals("19", ((TextView) g._lblcatched.getObject()).getText().toString());
		assertFalse(poops.ContainsKey(p));
		assertNull(HamstercagemakeoverTest.view(p._cls).getParent());

		// A poop left alone goes after 10 s and another takes its place.
		poopclass old = (poopclass) poops.GetKeyAt(0);
		idle(10200);
		assertFalse(poops.ContainsKey(old));
		assertEquals(6, poops.getSize());

		// Time out: the poops go and the lose panel shows; its replay starts again from 20 and 30 s.
		idle(15000);
		assertTrue(g._pnlshowwinnermsg.getVisible());
		assertEquals(0, poops.getSize());
		assertFalse(hamsterpoopgame._tmmakepoop.getEnabled());
		h.tap(((ViewGroup) g._pnlshowwinnermsg.getObject()).getChildAt(0));
		h.run(600);
		assertFalse(g._pnlshowwinnermsg.getVisible());
		assertEquals(20, hamsterpoopgame._inttocatched);
		assertNotEquals("00:00", ((TextView) g._lblcountdowntimerview.getObject()).getText().toString()); // counting again
		assertTrue(hamsterpoopgame._tmmakepoop.getEnabled());
		assertEquals(2, poops.getSize());

		// 20 in the bin win; the laser game follows.
		binAll(h);
		assertTrue(hamsterpoopgame._blwin);
		h.run(2500);
		assertEquals(hamsterlasercatch.class, h.current().getClass());
	}
}
