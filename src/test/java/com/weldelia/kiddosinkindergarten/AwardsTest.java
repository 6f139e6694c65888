/*
 * Drives the awards screen end to end under Robolectric through the Host helper, seeding owned
 * toys and tickets through cpublic before opening it from the home screen. The static helpers read
 * state straight from the screen's views: the shelf order from each ImageView2's tag2, the machine
 * button's pulse from its scale, and which message is showing from its picture count. The first
 * test covers the below-100 path and the back key closing overlays one at a time. The second
 * covers buying a toy at 100 tickets and the all-won dialog.
 */
package com.weldelia.kiddosinkindergarten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import com.aghajari.particleview.Amir_Particle;

import pack.ImageView2;

/** The awards screen from the home screen: tickets, shelves, the enlarged toy, the machine button and its messages. */
@RunWith(RobolectricTestRunner.class)
public class AwardsTest {
	/** The toy numbers on the awards shelves, in shelf order. */
	static List<Object> shelf() {
		List<Object> toys = new ArrayList<>();
		// Only ImageView2 children of the scroll view's panel are counted, so any other child
		// views on the shelves are skipped.
		ViewGroup p = awards.mostCurrent._sv.getPanel().getObject();
		for (int i = 0; i < p.getChildCount(); i++)
			if (p.getChildAt(i) instanceof ImageView2)
				toys.add(((ImageView2) p.getChildAt(i)).tag2);
		return toys;
	}

	/** Opens awards from the home screen with frames following simulated time, and returns the machine button's smallest scale over its first 300 ms. */
	static float openAwards(Host host) throws Exception {
		// Pausing the choreographer makes animation frames advance only when host.run advances the
		// clock, so the scale samples below fall at known times.
		ShadowChoreographer.setPaused(true);
		host.tap(58, 57);
		host.run(60);
		assertEquals(awards.class, host.current().getClass());
		View machine = awards.mostCurrent._btawardmachine.getObject();
		float min = machine.getScaleX();
		// Samples the scale every 10 ms for 300 ms and keeps the smallest. A button that never
		// pulses stays at 1, and a pulsing one drops below it.
		for (int t = 0; t < 300; t += 10) {
			host.run(10);
			min = Math.min(min, machine.getScaleX());
		}
		ShadowChoreographer.setPaused(false);
		return min;
	}

	/** The message on the dimmed overlay: the red one has a ticket picture and a text picture, the "get" one only the machine. */
	static int messagePictures() {
		// The overlay's first child holds the message, and its ImageView children are counted to
		// tell the red message (2) from the "get" one (1).
		ViewGroup msg = (ViewGroup) awards.mostCurrent._pnlshowmsg.getObject().getChildAt(0);
		int n = 0;
		for (int i = 0; i < msg.getChildCount(); i++)
			if (msg.getChildAt(i) instanceof ImageView)
				n++;
		return n;
	}

	@Test
	public void ticketsShelvesBigToyAndTheTooFewTicketsMessage() throws Exception {
		Host host = new Host();
		host.launch();
		// Saved in the order 4, 9, 2, so the newest-first shelf reads 2, 9, 4.
		for (int toy : new int[] {4, 9, 2})
			cpublic._saveaward(main.processBA, toy);
		assertEquals("no pulse below 100 tickets", 1f, openAwards(host), 0.001f);
		assertEquals("50", awards.mostCurrent._lblmyticket.getText());
		assertEquals("newest first, three to a shelf", List.of(2, 9, 4), shelf());

		// Taps the panel's third child directly instead of a position on the screen.
		View toy = awards.mostCurrent._sv.getPanel().getObject().getChildAt(2);
		host.tap(toy);
		host.run(500);
		assertTrue(awards.mostCurrent._pnlawardbig.getVisible());
		ImageView big = awards.mostCurrent._imgawardbig.getObject();
		host.settle("the big toy", () -> big.getDrawable() != null); // Glide loads on its own threads
		View particles = awards.mostCurrent._particleview.getObject();
		assertSame(awards.mostCurrent._activity.getObject(), particles.getParent());
		spinnerparticlesystem ps = awards.mostCurrent._particlesystem;
		assertEquals(ps._stage_spin, ps._stage);
		Amir_Particle p = new Amir_Particle();
		// Wraps the first particle so its rotation and position can be read before and after the
		// 200 ms run.
		p.setObject((com.github.shchurov.particleview.Particle) ps._particles.Get(0));
		float turn = p.getRotation(), x = p.getX();
		host.run(200);
		assertNotEquals("the particles spin", turn, p.getRotation(), 1e-4f);
		assertNotEquals(x, p.getX(), 1e-3f);

		// The first back only hides the big toy and detaches the particle view, and the activity
		// stays awards.
		host.back();
		host.run(300);
		assertFalse("back closes the big toy first", awards.mostCurrent._pnlawardbig.getVisible());
		assertEquals(null, particles.getParent());
		assertEquals(awards.class, host.current().getClass());

		host.tap(awards.mostCurrent._btawardmachine.getObject());
		host.run(300);
		assertTrue(awards.mostCurrent._pnlshowmsg.getVisible());
		assertEquals("the red message", 2, messagePictures());
		host.back();
		host.run(300);
		assertFalse("back closes the message", awards.mostCurrent._pnlshowmsg.getVisible());
		assertEquals(awards.class, host.current().getClass());
		// Opening the too-few-tickets message takes no tickets.
		assertEquals(50, cpublic._getticketcount(main.processBA));

		host.back();
		host.run(300);
		assertEquals(main.class, host.current().getClass());
	}

	@Test
	public void machinePulsesGivesAToyNotWonForHundredTicketsOrSaysAllAreWon() throws Exception {
		Host host = new Host();
		host.launch();
		// Toys 0 to 4 are owned, so the machine must pick from 5 to 20.
		for (int toy = 0; toy < 5; toy++)
			cpublic._saveaward(main.processBA, toy);
		cpublic._saveticket(main.processBA, 150);
		assertTrue("the machine pulses at 100 tickets", openAwards(host) < 0.95f);
		host.tap(awards.mostCurrent._btawardmachine.getObject());
		host.run(300);
		assertTrue(awards.mostCurrent._pnlshowmsg.getVisible());
		assertEquals("the get message", 1, messagePictures());
		host.tap(50.1f, 67.2f); // get
		host.run(500);
		assertEquals(awardmachine.class, host.current().getClass());
		int toy = awardmachine._intnewtoy;
		// The new toy must be one not owned yet, and it is placed first in the saved list.
		assertTrue("a toy not won yet: " + toy, toy >= 5 && toy < 21);
		assertEquals(100, cpublic._getticketcount(main.processBA));
		List<Object> owned = cpublic._getawards(main.processBA).getObject();
		assertEquals(6, owned.size());
		assertEquals(toy, (int) anywheresoftware.b4a.BA.ObjectToNumber(owned.get(0)));
		assertTrue("the toy is shown", awardmachine.mostCurrent._imgtoy.getObject().getBackground() instanceof BitmapDrawable);
		host.back();
		host.run(500);
		assertEquals(awards.class, host.current().getClass());
		assertEquals("awards refreshed its label", "100", awards.mostCurrent._lblmyticket.getText());
		assertEquals("and its shelves, new toy first", toy, shelf().get(0));
		host.back();
		host.run(500);
		assertEquals(main.class, host.current().getClass());
		assertEquals("main's shelf shows it too", 6, main.mostCurrent._pnlshelf.getObject().getChildCount());

		// Saving every remaining toy leaves none to win, which switches the machine button to the
		// success dialog.
		for (Object left : cpublic._getremainingawards(main.processBA).getObject())
			cpublic._saveaward(main.processBA, (int) anywheresoftware.b4a.BA.ObjectToNumber(left));
		openAwards(host);
		host.tap(awards.mostCurrent._btawardmachine.getObject());
		host.run(300);
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue("all toys won: the success dialog", d != null && d.isShowing());
		assertFalse(awards.mostCurrent._pnlshowmsg.getVisible());
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		host.run(300);
		assertFalse(d.isShowing());
		assertEquals(awards.class, host.current().getClass());
		// The ticket count is unchanged from the 100 left after the earlier purchase.
		assertEquals("the dialog takes no tickets", 100, cpublic._getticketcount(main.processBA));
	}
}
