package com.weldelia.kiddosinkindergarten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	/** The banner: the ad view (a plain FrameLayout) the game adds to its activity. */
	static View banner() {
		ViewGroup root = guessnumber.mostCurrent._activity.getObject();
		for (int i = 0; i < root.getChildCount(); i++)
			if (root.getChildAt(i).getClass() == FrameLayout.class)
				return root.getChildAt(i);
		return null;
	}

	static void openGuessnumber(Host host) throws Exception {
		host.tap(91, 13);
		host.run(1500);
		assertEquals(guessnumber.class, host.current().getClass());
	}

	@Test
	public void aGameGoesOnWithoutAnAdAndShowsNoneOnceRegistered() throws Exception {
		Host host = new Host();
		host.launch();
		// A game opens with the banner space at the bottom, its video fetch failed.
		openGuessnumber(host);
		View banner = banner();
		assertNotNull(banner);
		assertEquals(cpublic._getadmobheight(guessnumber.mostCurrent.activityBA), banner.getHeight());
		assertEquals(((View) banner.getParent()).getHeight(), banner.getBottom());
		assertEquals(((View) banner.getParent()).getWidth(), banner.getWidth());
		assertFalse(guessnumber.mostCurrent._ads._isavailablerewardedvideoad());

		// The sixth win: no interstitial is ready, so the game goes straight on to its gift panel.
		guessnumber._intwincounter = 5;
		for (PanelWrapper p : guessnumber.mostCurrent._pnlholder)
			if (Integer.valueOf(1).equals(p.getTag()))
				host.tap(p.getObject());
		host.run(4000);
		assertTrue(guessnumber.mostCurrent._pnlgift.IsInitialized() && guessnumber.mostCurrent._pnlgift.getObject().isShown());

		// With the remove-ads purchase registered (its key as a line of reg.dat), the game adds no banner.
		host.back();
		host.run(500);
		File.WriteString(File.getDirInternal(), cpublic._registerfile, starter._skeyremoveads + "\n");
		openGuessnumber(host);
		assertNull(banner());
	}
}
