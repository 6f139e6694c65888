package com.weldelia.kiddosinkindergarten;

import static com.weldelia.kiddosinkindergarten.ClsfloatingwindowTest.tagged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MagichatTest {
	/** The shapes standing at the right of the board, ready to be dragged. */
	static List<clsfloatingwindow> waiting(magichat m) {
		List<clsfloatingwindow> out = new ArrayList<>();
		for (clsfloatingwindow c : m._clsshape) {
			View v = c._pnlwindow.getObject();
			if (v.getParent() != null && v.getVisibility() == View.VISIBLE && c._enablemove && v.getLeft() >= 900)
				out.add(c);
		}
		return out;
	}

	@Test
	public void shapesDockOnTheirOutlinesAndAFullBoardOpensTheGift() throws Exception {
		Host host = new Host();
		host.launch();
		host.tap(26, 35);
		host.run(4000);
		assertTrue(host.current() instanceof magichat);
		magichat m = magichat.mostCurrent;
		// The guide voice starts three seconds in.
		ShadowMediaPlayer guide = shadowOf(m._mpguidevoice.getObject());
		assertTrue(Arrays.asList(ShadowMediaPlayer.State.STARTED, ShadowMediaPlayer.State.PLAYBACK_COMPLETED).contains(guide.getState()));
		int tickets = cpublic._getticketcount(magichat.processBA);
		int views = m._pnltotal.getObject().getChildCount();

		for (int batch = 0; batch < 3; batch++) {
			// The stick brings three shapes out of the hat.
			List<clsfloatingwindow> shapes = waiting(m);
			assertEquals(3, shapes.size());
			for (clsfloatingwindow c : shapes) {
				View v = c._pnlwindow.getObject();
				int slot = (Integer) c._gettag();
				Rect own = m._rect[slot].getObject(), other = m._rect[(slot + 1) % 9].getObject();
				int docked = magichat._intdocked;
				if (batch == 0) {
					// Onto another shape's outline: not docked, the shape can still be dragged.
					host.drag(v, other.centerX(), other.centerY());
					assertEquals(docked, magichat._intdocked);
					assertTrue(c._enablemove);
					assertEquals(View.VISIBLE, m._imgshape[slot].getObject().getVisibility());
				}
				host.drag(v, own.centerX(), own.centerY());
				assertEquals(docked + 1, magichat._intdocked);
				assertFalse(c._enablemove);
				assertEquals(own, new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom()));
				assertTrue(m._imgshape[slot].getObject().getVisibility() != View.VISIBLE);
			}
			assertFalse(m._pnlgift.IsInitialized() && m._pnlgift.getObject().getParent() != null);
			host.run(4000);
		}
		// The full board raises the rabbit and opens the gift.
		host.run(1000);
		assertEquals(View.VISIBLE, m._imgrabbithand.getObject().getVisibility());
		View gift = tagged(m._pnlgift.getObject(), 1);
		assertNotNull(gift);
		host.tap(gift);
		host.run(1500);
		int won = cpublic._getticketcount(magichat.processBA) - tickets;
		assertTrue("won " + won, won == 5 || won == 10 || won == 20);

		// Replay: the gift goes, the count restarts and the next board comes out of the hat, in windows initialized
		// again: their old views are gone.
		host.tap(50, 89);
		host.run(4000);
		assertNull(m._pnlgift.getObject().getParent());
		assertEquals(0, magichat._intdocked);
		assertEquals(3, waiting(m).size());
		assertEquals(views, m._pnltotal.getObject().getChildCount());
		// Back leaves the screen.
		host.back();
		host.run(500);
		assertTrue(host.current() instanceof main);
	}
}
