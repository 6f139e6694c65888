/*
 * Checks the camera game: the camera prints a black-and-white picture, and the kid taps the one
 * crayon of its colour out of three that slide in. A right tap colours the picture, counts one win
 * and raises the waving hand, while a wrong tap counts nothing. Six wins open the gift screen, and
 * replay starts again at zero with a new picture. The crayon helper is called before each tap
 * because the crayons are only tapped once all three have arrived.
 */
package com.weldelia.kiddosinkindergarten;

import static com.weldelia.kiddosinkindergarten.BalloonsTest.counterShows;
import static com.weldelia.kiddosinkindergarten.BalloonsTest.guideIs;
import static com.weldelia.kiddosinkindergarten.BalloonsTest.open;
import static com.weldelia.kiddosinkindergarten.BalloonsTest.openGift;
import static com.weldelia.kiddosinkindergarten.BalloonsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.Button;

import anywheresoftware.b4a.objects.ImageViewWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameragameTest {
	/** Waits until the three crayons have slid in, then returns the one with the tag. */
	static View crayon(Host host, int tag) throws Exception {
		// Polls in 50 ms steps of simulated time for up to 15 s, then fails with the tag in the
		// message.
		cameragame c = cameragame.mostCurrent;
		// A crayon counts as slid in once its left edge is at or left of 70% of the layout width,
		// for example at most 700 for a width of 1000; all three must be in, and the wanted one
		// must still be enabled.
		for (int t = 0; t < 15000; t += 50, host.run(50)) {
			View found = null;
			boolean in = true;
			for (ImageViewWrapper w : c._imgpencil) {
				in &= w.getLeft() <= c._lv.Width * 70 / 100;
				if (w.getObject().isEnabled() && Integer.valueOf(tag).equals(w.getTag()))
					found = w.getObject();
			}
			if (in && found != null)
				return found;
		}
		throw new AssertionError("no crayon with tag " + tag);
	}

	@Test
	public void tapTheCrayonOfThePictureWinSixOpenAGift() throws Exception {
		Host host = open(58, 13, cameragame.class);
		cameragame c = cameragame.mostCurrent;
		// Waiting for the right crayon first lets the guide voice and the printed picture be
		// checked after the slide-in has settled.
		View right = crayon(host, 1);
		host.run(1000);
		guideIs(c._mpguidevoice, "cameragame");
		// The camera prints the black-and-white picture; the right crayon has its colour.
		String picture = cameragame._simagename;
		assertTrue(shows(c._pnlframe.getObject(), "cameragame/bw/" + picture, c._lv.Width / 3, c._lv.Height));
		// The crayon's picture is named by the part of the image name before its first underscore,
		// so every picture sharing that prefix shares one crayon.
		assertTrue(shows(right, "cameragame/crayon/" + picture.substring(0, picture.indexOf('_')) + ".webp", c._lv.Width, c._lv.Height / 3));
		assertTrue(counterShows(c._imgwincounter, c._lv, 0));

		// A wrong crayon does not count and stays.
		View wrong = crayon(host, -1);
		host.tap(wrong);
		host.run(300);
		assertEquals(0, cameragame._intwincounter);
		assertTrue(wrong.isEnabled());
		// The right one counts once: the picture is coloured and the hand goes up waving.
		host.tap(right);
		host.run(200);
		assertEquals(1, cameragame._intwincounter);
		assertFalse(right.isEnabled());
		assertTrue(counterShows(c._imgwincounter, c._lv, 1));
		assertTrue(shows(c._pnlframe.getObject(), "cameragame/colored/" + picture, c._lv.Width / 3, c._lv.Height));
		assertTrue(c._imghandup.getObject().isShown());
		assertTrue(c._imghandup.getObject().getAnimation() instanceof RotateAnimation);
		// A second tap on the used, disabled crayon must not add a win.
		host.tap(right);
		host.run(100);
		assertEquals(1, cameragame._intwincounter);

		// Wins two to six; each round's right crayon is found again because the crayons are dealt
		// anew after a win.
		for (int win = 2; win <= 6; win++) {
			host.tap(crayon(host, 1));
			host.run(200);
		}
		// After the sixth win the counter wraps to 0 and the gift screen comes up; 4.5 s covers
		// the time before it shows.
		host.run(4500);
		assertEquals(0, cameragame._intwincounter);
		View gift = c._pnlgift.getObject();
		assertTrue(gift.isShown());
		Button[] buttons = openGift(host, gift, c._lv);
		// Replay: the counter shows 0 and a new picture is printed.
		host.tap(buttons[1]);
		// Waiting for the new round's crayons is also the wait for the replay to take effect.
		crayon(host, 1);
		assertFalse(gift.isShown());
		assertTrue(counterShows(c._imgwincounter, c._lv, 0));
		assertTrue(shows(c._pnlframe.getObject(), "cameragame/bw/" + cameragame._simagename, c._lv.Width / 3, c._lv.Height));
		host.back();
		host.run(3000);
		assertEquals(main.class, host.current().getClass());
	}
}
