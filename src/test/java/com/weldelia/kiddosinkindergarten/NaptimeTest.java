package com.weldelia.kiddosinkindergarten;

import static com.weldelia.kiddosinkindergarten.ClsfloatingwindowTest.tagged;
import static com.weldelia.kiddosinkindergarten.ClsfloatingwindowTest.windows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import anywheresoftware.b4a.keywords.Common;

@RunWith(RobolectricTestRunner.class)
public class NaptimeTest {
	@Test
	public void toysDockOnTheKidWhoDreamsOfThemAndSixWinsOpenTheGift() throws Exception {
		Host host = new Host();
		// Robolectric's MediaPlayer doubles its pending events on every loop of a looping player
		// (the lullaby); a long source keeps it from looping within this test.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
		host.launch();
		host.tap(42, 35);
		host.run(3000);
		assertTrue(host.current() instanceof naptime);
		naptime m = naptime.mostCurrent;
		assertTrue(m._mp.getObject().isPlaying()); // the lullaby
		assertTrue(m._mpguidevoice.getObject().isPlaying());
		int tickets = cpublic._getticketcount(naptime.processBA);
		int w = Common.PerXToCurrent(12.6f, m.activityBA), h = Common.PerYToCurrent(19.4f, m.activityBA);

		for (int round = 1; round <= 6; round++) {
			List<View> toys = windows(m._pnltotal.getObject(), w, h);
			assertEquals(4, toys.size());
			// Unregistered, so the toy row is lifted to leave room for the banner.
			assertEquals(Common.PerYToCurrent(69, m.activityBA), toys.get(0).getTop());
			int wrong = 0;
			for (View toy : toys) {
				for (int kid = 0; kid < 4 && toy.getParent() != null; kid++) {
					int[] before = naptime._intsum.clone();
					host.drag(toy, Common.PerXToCurrent(6.2f + 23.3f * kid + 8, m.activityBA), Common.PerYToCurrent(33.4f, m.activityBA));
					if (toy.getParent() != null) {
						// The wrong kid: nothing changes and the toy can be tried again.
						wrong++;
						assertArrayEquals(before, naptime._intsum);
					} else if (round == 1) {
						// The right kid: the toy is gone, the kid holds it and its face turns
						// happy (nothing drawn over the animation).
						assertEquals(1, naptime._intsum[kid]);
						assertEquals(View.VISIBLE, m._imgtoyinhand[kid].getObject().getVisibility());
						assertTrue(m._imgkid[kid].getObject().getBackground() instanceof AnimationDrawable);
						assertNull(m._imgkid[kid].getObject().getDrawable());
					}
				}
				assertNull(toy.getParent());
			}
			// Each toy docks on its own kid only: four distinct kids take 0+1+2+3 wrong tries in order.
			assertEquals(6, wrong);
			assertEquals(round, naptime._intwincounter);
			host.run(4500);
		}
		View gift = tagged(m._pnlgift.getObject(), 2);
		host.tap(gift);
		host.run(1500);
		int won = cpublic._getticketcount(naptime.processBA) - tickets;
		assertTrue("won " + won, won == 5 || won == 10 || won == 20);
		// Exit on the gift screen leaves the game.
		host.tap(17.9f, 24.3f);
		host.run(500);
		assertTrue(host.current() instanceof main);
	}
}
