package com.weldelia.kiddosinkindergarten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class BalloonsTest {
	/** Starts the program and opens a game from its home-screen button, with animation frames following simulated time. */
	static Host open(float x, float y, Class<?> game) throws Exception {
		DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset); // an asset is known by where it starts
		ShadowChoreographer.setPaused(true);
		Host host = new Host();
		host.launch();
		host.tap(x, y);
		host.run(100);
		assertEquals(game, host.current().getClass());
		return host;
	}

	/** The guide voice plays sound/<selected language>/guide/<name>.mp3. */
	static void guideIs(MediaPlayerWrapper mp, String name) throws Exception {
		String lang = cpublic._getselectedlanguagename(main.processBA);
		try (AssetFileDescriptor fd = main.processBA.context.getAssets().openFd("sound/" + lang + "/guide/" + name + ".mp3")) {
			MediaPlayer p = mp.getObject();
			assertEquals(DataSource.toDataSource("asset@" + fd.getStartOffset()), shadowOf(p).getDataSource());
			assertTrue(shadowOf(p).getState() == ShadowMediaPlayer.State.STARTED || shadowOf(p).getState() == ShadowMediaPlayer.State.PLAYBACK_COMPLETED);
		}
	}

	/** True when the view's background is the asset, sampled as the game samples it. */
	static boolean shows(View v, String asset, int w, int h) throws Exception {
		return v.getBackground() instanceof BitmapDrawable && ((BitmapDrawable) v.getBackground()).getBitmap()
				.sameAs(Common.LoadBitmapSample(Common.File.getDirAssets(), asset, w, h).getObject());
	}

	static boolean counterShows(ImageViewWrapper counter, LayoutValues lv, int n) throws Exception {
		return shows(counter.getObject(), "counter/" + n + ".webp", lv.Width / 6, lv.Height / 4);
	}

	static <T extends View> List<T> views(View v, Class<T> c, List<T> out) {
		if (c.isInstance(v) && v.isShown())
			out.add(c.cast(v));
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				views(((ViewGroup) v).getChildAt(i), c, out);
		return out;
	}

	/**
	 * On the gift screen: tapping a gift opens it and adds 5, 10 or 20 tickets once; returns the gift
	 * screen's exit and replay buttons.
	 */
	static Button[] openGift(Host host, View giftPanel, LayoutValues lv) throws Exception {
		List<ImageView> gifts = new ArrayList<>();
		for (ImageView v : views(giftPanel, ImageView.class, new ArrayList<ImageView>()))
			if (v.getTag() instanceof Integer && (Integer) v.getTag() >= 0)
				gifts.add(v);
		assertEquals(3, gifts.size());
		int before = cpublic._getticketcount(main.processBA);
		host.tap(gifts.get(1));
		host.run(2000);
		int won = cpublic._getticketcount(main.processBA) - before;
		assertTrue("won " + won, Arrays.asList(5, 10, 20).contains(won));
		// The opened gift sparkles on the screen.
		for (ImageView v : views(giftPanel, ImageView.class, new ArrayList<ImageView>()))
			assertTrue(top(v) < lv.Height);
		host.tap(gifts.get(1));
		host.run(1500);
		assertEquals(before + won, cpublic._getticketcount(main.processBA));
		Button exit = null, replay = null;
		for (Button b : views(giftPanel, Button.class, new ArrayList<Button>())) {
			if (shows(b, "gift/bt_exit.webp", lv.Width / 5, lv.Height / 5))
				exit = b;
			if (shows(b, "gift/bt_replay.webp", lv.Width / 5, lv.Height / 5))
				replay = b;
		}
		assertNotNull(exit);
		assertNotNull(replay);
		return new Button[] {exit, replay};
	}

	static int top(View v) {
		return ((BALayout.LayoutParams) v.getLayoutParams()).top;
	}

	/** Waits until a balloon with the tag is wholly on screen and taps it; returns it. */
	static View tapBalloon(Host host, int tag) throws Exception {
		for (int t = 0; t < 20000; t += 50, host.run(50))
			for (ImageViewWrapper w : balloons.mostCurrent._imgballoon) {
				View v = w.getObjectOrNull();
				if (v != null && v.getParent() != null && v.isEnabled() && Integer.valueOf(tag).equals(v.getTag())
						&& top(v) > 0 && top(v) + v.getHeight() < 720) {
					host.tap(v);
					host.run(50);
					return v;
				}
			}
		throw new AssertionError("no balloon with tag " + tag);
	}

	/** Pops target balloons until the round is won. */
	static void winRound(Host host) throws Exception {
		while (balloons._inttrueanswer == 6) // the won round's balloons fly off first
			host.run(50);
		int wins = balloons._intwincounter;
		while (balloons._inttrueanswer < 6)
			tapBalloon(host, 1);
		assertEquals((wins + 1) % 7, balloons._intwincounter);
	}

	@Test
	public void popTheHeldColourWinSixRoundsOpenAGift() throws Exception {
		Host host = open(26, 13, balloons.class);
		balloons b = balloons.mostCurrent;
		host.run(1500);
		guideIs(b._mpguidevoice, "balloons");
		// The kid holds the target colour; six of the twelve balloons carry it.
		int colour = balloons._intselectedcolor;
		assertTrue(shows(b._imgselectedballoon.getObject(), "balloons/onflag/" + colour + ".webp", b._lv.Width / 3, b._lv.Height / 3));
		int targets = 0;
		for (ImageViewWrapper w : b._imgballoon)
			targets += Integer.valueOf(1).equals(w.getTag()) ? 1 : 0;
		assertEquals(6, targets);
		assertTrue(counterShows(b._imgwincounter, b._lv, 0));

		// A balloon of another colour does not count and stays.
		View wrong = tapBalloon(host, -1);
		assertEquals(0, balloons._inttrueanswer);
		assertTrue(wrong.isEnabled());
		// A target pops: it counts once and its image becomes the pop animation.
		View right = tapBalloon(host, 1);
		assertEquals(1, balloons._inttrueanswer);
		assertFalse(right.isEnabled());
		assertTrue(right.getBackground() instanceof AnimationDrawable);
		host.tap(right);
		host.run(50);
		assertEquals(1, balloons._inttrueanswer);

		// Five pops, then the wave ends and the timer's next wave starts; the sixth pop wins early in it.
		while (balloons._inttrueanswer < 5)
			tapBalloon(host, 1);
		while (!balloons._tmballoons.getEnabled())
			host.run(50);
		while (balloons._tmballoons.getEnabled())
			host.run(50);
		tapBalloon(host, 1);
		assertEquals(1, balloons._intwincounter);
		assertTrue(counterShows(b._imgwincounter, b._lv, 1));
		// The next round has a new colour, and no balloon of it is sent back down while in flight (the
		// won round's wave and flights must not run on into it).
		int[] last = new int[12];
		View[] seen = new View[12];
		for (int t = 0; t < 11000; t += 50) {
			host.run(50);
			for (int i = 0; i < 12; i++) {
				View v = b._imgballoon[i].getObject();
				if (v != seen[i] || v.getParent() == null) {
					seen[i] = v;
					last[i] = Integer.MAX_VALUE;
					continue;
				}
				assertFalse("balloon " + i + " sent back from " + last[i], top(v) > last[i] && last[i] > -b._lv.Height * 35 / 100);
				last[i] = top(v);
			}
		}
		assertTrue(colour != balloons._intselectedcolor);

		for (int win = 2; win <= 6; win++)
			winRound(host);
		host.run(4500);
		assertEquals(0, balloons._intwincounter);
		View gift = b._pnlgift.getObject();
		assertTrue(gift.isShown());
		Button[] buttons = openGift(host, gift, b._lv);
		// Replay: the gift screen goes, the counter shows 0 and a new round starts.
		host.tap(buttons[1]);
		host.run(2000);
		assertFalse(gift.isShown());
		assertTrue(counterShows(b._imgwincounter, b._lv, 0));
		assertEquals(0, balloons._inttrueanswer);
		tapBalloon(host, 1);
		assertEquals(1, balloons._inttrueanswer);

		// Back leaves the game mid-wave; its waves and sleeps stop with it.
		host.back();
		host.run(3000);
		assertEquals(main.class, host.current().getClass());
	}
}
