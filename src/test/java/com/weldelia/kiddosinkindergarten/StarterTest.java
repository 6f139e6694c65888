/*
 * Writes a settings map with language "1" to setting.dat in internal storage before anything
 * starts, then launches the app and checks that starter holds English as its language.
 */
package com.weldelia.kiddosinkindergarten;

import static org.junit.Assert.assertEquals;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StarterTest {
	@Test
	public void languageSavedInSettingsIsWhatStarterHoldsAfterTheStart() throws Exception {
		BA.applicationContext = RuntimeEnvironment.getApplication();
		Map saved = new Map();
		saved.Initialize();
		saved.Put("language", "1");
		// Written before the launch, so the file is in place when starter reads its settings.
		File.WriteMap(File.getDirInternal(), "setting.dat", saved);
		new Host().launch();
		assertEquals(starter._lang_english, starter._intlanguage);
	}
}
