package com.weldelia.kiddosinkindergarten;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import anywheresoftware.b4a.keywords.Common;

/**
 * Starts the program with Robolectric as the host; run only by name (see README). Steps come from
 * -Dplay.taps, separated by ';': "x,y" taps at percent of the screen, "x0,y0>x1,y1" drags a finger
 * from one to the other and "x0,y0>x1,y1>ms" holds it there ms before it lifts, "back" presses back,
 * "wait" only lets time pass, "push id|title|text|link" hands in a push message and "notification"
 * taps the newest notification. Each step runs -Dplay.wait ms (default 3000) of simulated time, then
 * saves the screen as target/play/NN-activity.png. The permissions the manifest asks for are granted.
 * The random draws follow -Dplay.seed (default 1), so the same steps play the same game again.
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
		Common.RndSeed(Long.getLong("play.seed", 1));
		Host host = new Host();
		shadowOf(host.app).grantPermissions(host.app.getPackageManager()
				.getPackageInfo(host.app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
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
			else if (step.equals("notification"))
				host.tapNotification();
			else if (step.startsWith("push ")) {
				String[] m = step.substring(5).split("\\|", -1);
				host.push("id", m[0], "title", m[1], "text", m[2], "link", m[3]);
			} else if (step.contains(">")) {
				String[] p = step.split(">");
				String[] a = p[0].split(","), b = p[1].split(",");
				host.drag(Float.parseFloat(a[0]), Float.parseFloat(a[1]), Float.parseFloat(b[0]), Float.parseFloat(b[1]),
						p.length > 2 ? Long.parseLong(p[2]) : 0);
			} else if (!step.equals("wait")) {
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
