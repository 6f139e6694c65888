/*
 * Drives the app from its launch through Robolectric, finding buttons by their text, and checks
 * what the settings screen changes. Switching to English must replace the typeface object and make
 * guessnumber load the English guide voice for its current turn. Muting must leave guessnumber
 * with no guide voice. Voices are compared as DataSource values: the transform records every
 * file-descriptor source as "asset@offset", and asset() builds the expected value in that same
 * form.
 */
package com.weldelia.kiddosinkindergarten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.util.DataSource;

/** Settings from the home screen: the language and the sound, what the games make of them. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
	/**
	 * Depth-first search: the view itself is checked before its children, children are searched in
	 * index order, and the first match wins. Null comes back when no button in the tree has
	 * exactly this text.
	 */
	static Button button(View v, String text) {
		if (v instanceof Button && ((Button) v).getText().toString().equals(text))
			return (Button) v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				Button b = button(((ViewGroup) v).getChildAt(i), text);
				if (b != null)
					return b;
			}
		return null;
	}

	static void tap(Host host, String text) throws Exception {
		// Searching from the decor view covers every button in the current window, not only one
		// content panel.
		host.tap(button(host.current().getWindow().getDecorView(), text));
		host.run(300);
	}

	/** Opens guessnumber from the home screen and returns the data source its guide voice was loaded from (null when none). */
	static DataSource guideVoice(Host host) throws Exception {
		// Guessnumber is opened from the screen now shown, so the caller must be on a screen with
		// that button.
		tap(host, "guessnumber");
		host.run(1500);
		assertEquals(guessnumber.class, host.current().getClass());
		MediaPlayer mp = guessnumber.mostCurrent._mpguidevoice.getObject();
		// This is the source the player was last given; it stays null if the game never set one,
		// as when muted.
		DataSource d = shadowOf(mp).getDataSource();
		// Going back returns to the screen the game was opened from, so later taps find their
		// buttons there again.
		host.back();
		host.run(500);
		return d;
	}

	/** An asset stands for itself by its place in the packed assets. */
	static DataSource asset(Host host, String name) throws Exception {
		// The start offset from openFd gives the same "asset@offset" string the transform makes,
		// so a voice loaded from this asset equals the returned value.
		return DataSource.toDataSource("asset@" + host.app.getAssets().openFd(name).getStartOffset());
	}

	@Test
	public void languageAndSoundAreChosenAndUsed() throws Exception {
		Host host = new Host();
		// Set before launch, so every player the app loads records its source in the comparable
		// form.
		DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
		host.launch();
		// Persian is the language on a fresh start.
		assertEquals(starter._lang_persian, starter._intlanguage);
		// Kept so the test can check later that a new typeface object is made, not the same one
		// reused.
		Object font = main._typeface1.getObject();

		tap(host, "setting");
		assertEquals(setting.class, host.current().getClass());
		tap(host, "english");
		assertEquals(starter._lang_english, starter._intlanguage);
		assertNotSame("the font is reloaded for the language", font, main._typeface1.getObject());
		host.back();
		host.run(500);
		DataSource voice = guideVoice(host);
		// The file name takes the turn guessnumber is on, so it names the voice that turn should
		// play.
		assertEquals("the guide speaks English", asset(host, "sound/english/guide/guessnumber_" + guessnumber._intturn + ".mp3"), voice);

		tap(host, "setting");
		// Tapping the button labelled "sound on" turns mute on.
		tap(host, "sound on");
		assertTrue(starter._mute);
		host.back();
		host.run(500);
		assertNull("muted: no guide voice", guideVoice(host));
	}
}
