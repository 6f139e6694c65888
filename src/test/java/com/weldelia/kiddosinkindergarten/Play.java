package com.weldelia.kiddosinkindergarten;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Starts the program with Robolectric as the host; run only by name (see README). Steps come from
 * -Dplay.taps, separated by ';': "x,y" taps at percent of the screen, "back" presses back,
 * "wait" only lets time pass. Each step runs -Dplay.wait ms (default 3000) of simulated time, then
 * saves the screen as target/play/NN-activity.png.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	@Test
	public void play() throws Exception {
		File dir = new File(System.getProperty("play.dir", "target/play"));
		long wait = Long.parseLong(System.getProperty("play.wait", "3000"));
		// Frames follow simulated time, so the PNGs show animations under way and an endless one
		// (balloons' waves) cannot keep the looper busy for ever.
		ShadowChoreographer.setPaused(true);
		Host host = new Host();
		host.launch();
		host.run(wait);
		int n = 0;
		System.out.println("play: " + host.shot(dir, String.format("%02d-%s", n++, host.current().getClass().getSimpleName())));
		for (String step : System.getProperty("play.taps", "").split(";")) {
			step = step.trim();
			if (step.isEmpty())
				continue;
			if (step.equals("back"))
				host.back();
			else if (!step.equals("wait")) {
				String[] xy = step.split(",");
				host.tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
			}
			host.run(wait);
			if (host.current() == null) {
				System.out.println("play: the program closed");
				return;
			}
			System.out.println("play: " + step + " -> " + host.shot(dir, String.format("%02d-%s", n++, host.current().getClass().getSimpleName())));
		}
	}
}
