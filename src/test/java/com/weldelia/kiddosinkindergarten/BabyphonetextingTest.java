package com.weldelia.kiddosinkindergarten;

import static com.weldelia.kiddosinkindergarten.BabyphoneTest.bp;
import static com.weldelia.kiddosinkindergarten.BabyphoneTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BabyphonetextingTest {
	static babyphonetexting tx() {
		return babyphonetexting.mostCurrent;
	}

	static int bubbles() {
		return ((ViewGroup) tx()._pnlthread.getObject()).getChildCount();
	}

	/** Back from texting returns to the phone, whose call/message timer runs again. */
	static void backToThePhone(Host host) throws Exception {
		host.back();
		host.run(1000);
		assertSame(babyphone.class, host.current().getClass());
		assertTrue(babyphone._tmmakecalltext.getEnabled());
	}

	@Test
	public void textingFromThePhonebookAndFromANewMessage() throws Exception {
		BabyphoneTest.framesOnTheClock();
		Host host = new Host();
		host.launch();
		host.tap(9, 13);
		host.run(1000);

		// The phonebook's message button opens texting for that animal (the cow, 123).
		BabyphoneTest.call(host);
		BabyphoneTest.tapTop(host, BabyphoneTest.contactButton(0, false));
		host.run(1000);
		assertSame(babyphonetexting.class, host.current().getClass());
		assertEquals(0, babyphonetexting._selectedsendmsgindex);
		assertEquals("cow", babyphonetexting._sanimal);
		assertEquals("123", babyphonetexting._snumber);
		assertEquals(0, bubbles());

		// A sent message shows at once and the animal answers a second later; only the last five messages show.
		host.tap(35, 84);
		host.run(100);
		assertEquals("Hello!", tx()._lstthreadtext.Get(0));
		assertEquals(1, bubbles());
		host.run(1100);
		assertEquals("Moo!", tx()._lstthreadtext.Get(1));
		assertEquals(true, tx()._lstthreadfromanimal.Get(1));
		for (int i = 0; i < 5; i++) {
			host.tap(53, 84);
			host.run(100);
		}
		host.run(1100);
		assertEquals(8, tx()._lstthreadtext.getSize());
		assertEquals(5, bubbles());

		backToThePhone(host);

		// A new message from the 20 s timer (declining any call that comes first): tapping it opens texting,
		// where the sender's message arrives.
		while (true) {
			host.until(400_000, 200, "a new message", () -> shown(bp()._imgnewmsg) || shown(bp()._pnlincomingcall));
			if (shown(bp()._imgnewmsg))
				break;
			host.tap((View) bp()._btdeclinecall.getObject());
			host.until(20_000, 200, "the keypad", () -> shown(bp()._pnlkeypad));
		}
		assertTrue(((View) bp()._imgnewmsg.getObject()).getAlpha() > 0);
		host.tap((View) bp()._imgnewmsg.getObject());
		host.run(1000);
		assertSame(babyphonetexting.class, host.current().getClass());
		assertEquals(-1, babyphonetexting._selectedsendmsgindex);
		assertTrue(babyphone._mpphonebook.ContainsKey(babyphonetexting._snumber));
		assertEquals(babyphonetexting._sanimal, babyphone._mpphonebook.Get(babyphonetexting._snumber));
		host.run(500);
		assertEquals(1, tx()._lstthreadtext.getSize());
		assertEquals(true, tx()._lstthreadfromanimal.Get(0));

		backToThePhone(host);
	}
}
