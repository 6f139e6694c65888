package com.weldelia.kiddosinkindergarten;

import static com.weldelia.kiddosinkindergarten.ClsfloatingwindowTest.tagged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.View;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import anywheresoftware.b4a.keywords.Common;

@RunWith(RobolectricTestRunner.class)
public class PuzzleTest {
	/** A piece a child holds out (on screen and free to move), or -1. */
	static int held(puzzle m) {
		for (int k = 0; k < 6; k++)
			if (m._clspiece[k]._enablemove && m._clspiece[k]._pnlwindow.getObject().getTop() < Common.PerYToCurrent(100, m.activityBA))
				return k;
		return -1;
	}

	@Test
	public void piecesDockOnTheirPlaceAndEverySixthPictureOpensTheGift() throws Exception {
		Host host = new Host();
		host.launch();
		host.tap(75, 35);
		host.run(2000);
		assertTrue(host.current() instanceof puzzle);
		puzzle m = puzzle.mostCurrent;
		// The guide voice starts one second in.
		assertTrue(Arrays.asList(ShadowMediaPlayer.State.STARTED, ShadowMediaPlayer.State.PLAYBACK_COMPLETED).contains(shadowOf(m._mpguidevoice.getObject()).getState()));
		int tickets = cpublic._getticketcount(puzzle.processBA);

		for (int round = 1; round <= 6; round++) {
			int picture = puzzle._intmodel;
			// Three children bring in three pieces.
			int inHand = 0;
			for (int k = 0; k < 6; k++)
				if (m._clspiece[k]._pnlwindow.getObject().getTop() < Common.PerYToCurrent(100, m.activityBA))
					inHand++;
			assertEquals(3, inHand);
			for (int docked = 0; docked < 6; docked++) {
				int k = held(m);
				View v = m._clspiece[k]._pnlwindow.getObject();
				Rect own = m._rectpuzzle[k].getObject(), other = m._rectpuzzle[(k + 3) % 6].getObject();
				if (round == 1 && docked == 0) {
					// Onto another piece's place: not docked, still free to move. Its first move sizes it from its
					// top left corner, so a small move comes first and then its middle goes to that place.
					int[] at = new int[2];
					v.getLocationInWindow(at);
					host.drag(v, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f - 10);
					host.drag(v, other.centerX(), other.centerY());
					assertTrue(m._clspiece[k]._enablemove);
					assertEquals(0, puzzle._arraywin[k]);
				}
				Object holder = m._mpclspieceinchildhand.Get(k);
				host.drag(v, own.centerX(), own.centerY());
				assertFalse(m._clspiece[k]._enablemove);
				assertEquals(own, new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom()));
				if (docked < 3) { // the same child brings one of the pieces still out
					Object next = m._mpclspieceinchildhand.GetKeyAt(m._mpclspieceinchildhand.getSize() - 1);
					assertNotEquals(k, next);
					assertEquals(holder, m._mpclspieceinchildhand.Get(next));
					assertTrue(m._clspiece[(Integer) next]._enablemove);
				}
				host.run(900);
			}
			// The finished picture shows, the counter goes up and the teacher cheers.
			assertEquals(round, puzzle._intwincounter);
			assertEquals(View.VISIBLE, m._imgfinal.getObject().getVisibility());
			assertEquals(Common.PerXToCurrent(76.7f, m.activityBA), m._pnlteacherholder.getObject().getLeft());
			host.run(3000);
			if (round < 6)
				assertNotEquals(picture, puzzle._intmodel);
		}
		// The sixth picture opens the gift.
		assertEquals(0, puzzle._intwincounter);
		host.tap(tagged(m._pnlgift.getObject(), 0));
		host.run(1500);
		int won = cpublic._getticketcount(puzzle.processBA) - tickets;
		assertTrue("won " + won, won == 5 || won == 10 || won == 20);
		// Replay: the gift goes and a new picture starts with the counter at 0.
		host.tap(50, 89);
		host.run(1500);
		assertNull(m._pnlgift.getObject().getParent());
		assertTrue(held(m) >= 0);
		assertEquals(0, Arrays.stream(puzzle._arraywin).sum());
		// Back stops the timer and closes the game.
		host.back();
		host.run(500);
		assertFalse(puzzle._tmwin.getEnabled());
		assertTrue(host.current() instanceof main);
	}
}
