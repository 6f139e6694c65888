/*
 * Opens the train game and first checks the match rule on one wagon. Dropped beside its slot, the
 * wagon stays undocked. Dropped on its slot, it docks, counts in train._intsum and lifts its
 * passenger to the aboard height. Pulled away, both are undone. The test then docks every wagon
 * for six rounds. Each round must raise _intwincounter and lock the wagons, and the next round
 * must clear the sums. Last, the gift must add 5, 10 or 20 tickets, and Replay must start a new
 * round. Positions come from the game's own views and percentages, so they follow the screen size.
 */
package com.weldelia.kiddosinkindergarten;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import java.util.Arrays;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrainTest {
	/** Drags wagon w until its middle is over (x, y) in the train panel's pixels. */
	static void move(Host host, clsfloatingwindow w, int x, int y) throws Exception {
		// The drag target is in window pixels, so the panel's window origin is added to the panel
		// coordinates.
		int[] org = new int[2];
		((View) train.mostCurrent._pnltrain.getObject()).getLocationInWindow(org);
		host.drag((View) w._pnlwindow.getObject(), org[0] + x, org[1] + y);
		// Gives the drop time to take effect before the caller asserts on it.
		host.run(450);
	}

	static Rect slot(clsfloatingwindow w) {
		// The wagon's first docking area is taken as its slot, the one lying under its passenger.
		return ((CanvasWrapper.RectWrapper) w._dockingareas.Get(0)).getObject();
	}

	static boolean waiting(int y) {
		// True only when every passenger's top is exactly y; with the platform height it means all
		// are waiting.
		return Arrays.stream(train.mostCurrent._imgpassenger).allMatch(p -> p.getTop() == y);
	}

	@Test
	public void wagonsCoupleUnderTheirPassengersSixTrainsLeaveAndTheGiftSavesTickets() throws Exception {
		Host host = new Host();
		host.launch();
		host.tap(26, 57);
		host.until(2000, "train", () -> host.current() instanceof train);
		train t = train.mostCurrent;
		// Both heights are percentages of the screen height, 72.8% and 30.3%, converted the way
		// the game converts them.
		int platform = Common.PerYToCurrent(72.8f, t.activityBA), aboard = Common.PerYToCurrent(30.3f, t.activityBA);
		host.until(3000, "passengers", () -> waiting(platform));

		// Match rule: a wagon couples only under the passenger of its colour, who then boards; pulled away, the passenger leaves.
		clsfloatingwindow w = t._clswagon[0];
		int tag = (Integer) w._gettag();
		Rect own = slot(w);
		ImageViewWrapper passenger = t._imgpassenger[tag];
		// The slot's centre must lie within half the slot's width of the passenger's centre.
		assertEquals("the slot lies under the passenger", passenger.getLeft() + passenger.getWidth() / 2, own.centerX(), own.width() / 2);
		// The point is shifted 16.9% of the width sideways: right for tags 0 to 2, left otherwise.
		int wrong = own.centerX() + (tag < 3 ? 1 : -1) * Common.PerXToCurrent(16.9f, t.activityBA);
		move(host, w, wrong, own.centerY());
		assertNull(w._dockedarea);
		assertArrayEquals(new int[4], train._intsum);
		assertEquals(platform, passenger.getTop());
		move(host, w, own.centerX(), own.centerY());
		assertEquals(own, w._dockedarea.getObject());
		assertEquals(1, train._intsum[tag]);
		assertEquals(aboard, passenger.getTop());
		// Dragging the wagon up to 15% of the height takes it off its slot.
		move(host, w, own.centerX(), Common.PerYToCurrent(15, t.activityBA));
		assertArrayEquals(new int[4], train._intsum);
		assertEquals(platform, passenger.getTop());

		// Six rounds: a full train counts a win, locks its wagons and leaves; the next round brings new wagons.
		for (int round = 1; round <= 6; round++) {
			for (clsfloatingwindow c : t._clswagon)
				move(host, c, slot(c).centerX(), slot(c).centerY());
			assertEquals(round, train._intwincounter);
			for (clsfloatingwindow c : t._clswagon)
				assertFalse(c._enablemove);
			if (round < 6) {
				// The next round is ready once the first wagon can move again and every passenger
				// is back on the platform.
				host.until(6000, "next round", () -> t._clswagon[0]._enablemove && waiting(platform));
				assertArrayEquals(new int[4], train._intsum);
			}
		}
		host.until(6000, "gift panel", () -> t._pnlgift.IsInitialized() && ((View) t._pnlgift.getObject()).isShown());
		int tickets = cpublic._getticketcount(train.processBA);
		host.tap(26.3f, 49.4f);
		host.until(3000, "tickets", () -> cpublic._getticketcount(train.processBA) != tickets);
		int won = cpublic._getticketcount(train.processBA) - tickets;
		assertTrue("won " + won, won == 5 || won == 10 || won == 20);
		// Replay starts a new session.
		host.tap(50, 89.1f);
		// Replay counts as done once the first wagon can move again and every passenger waits on
		// the platform.
		host.until(2000, "new round", () -> t._clswagon[0]._enablemove && waiting(platform));
		assertFalse(((View) t._pnlgift.getObject()).isShown());
	}
}
