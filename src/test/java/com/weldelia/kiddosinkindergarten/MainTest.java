/*
 * Launches the app through Host and walks the home activity's view tree depth first to collect
 * every Button. It checks that the button texts include one per game screen plus awards and
 * setting. It then taps the setting button and expects the setting activity on top after 500 ms of
 * simulated time.
 */
package com.weldelia.kiddosinkindergarten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	/**
	 * Appends v if it is a Button, then each child in order, so a Button that is also a ViewGroup
	 * still has its children searched.
	 */
	static void buttons(View v, List<Button> out) {
		if (v instanceof Button)
			out.add((Button) v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				buttons(((ViewGroup) v).getChildAt(i), out);
	}

	@Test
	public void homeScreenHasAButtonPerScreenAndATapStartsIt() throws Exception {
		Host host = new Host();
		Activity home = host.launch();
		assertTrue(home instanceof main);
		List<Button> found = new ArrayList<>();
		buttons(home.getWindow().getDecorView(), found);
		List<String> names = new ArrayList<>();
		for (Button b : found)
			names.add(b.getText().toString());
		assertTrue(names.toString(), names.containsAll(Arrays.asList("babyphone", "balloons", "baskets", "cameragame",
				"coloring", "guessnumber", "hamstercagemakeover", "magichat", "naptime", "painting", "puzzle", "snacks",
				"ticktacktoe", "train", "xylophone", "awards", "setting")));
		// found and names share one order, and containsAll above proves "setting" is present, so
		// indexOf here never returns -1.
		host.tap(found.get(names.indexOf("setting")));
		host.run(500);
		assertEquals(setting.class, host.current().getClass());
	}
}
