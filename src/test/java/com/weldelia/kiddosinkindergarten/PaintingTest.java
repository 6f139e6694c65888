/*
 * Drives the painting screen through Host: it draws with the first marker, then with a picked one,
 * erases, and saves twice, first with storage write permission denied and then granted. Screen
 * pixels are read with ColoringTest's screenPixel, JPEG pixels are compared with its near, and
 * dialogs are answered through its confirm.
 */
package com.weldelia.kiddosinkindergarten;

import static com.weldelia.kiddosinkindergarten.ColoringTest.confirm;
import static com.weldelia.kiddosinkindergarten.ColoringTest.near;
import static com.weldelia.kiddosinkindergarten.ColoringTest.saved;
import static com.weldelia.kiddosinkindergarten.ColoringTest.screenPixel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PaintingTest {
	/**
	 * Reads colour i from the list on the painting activity now on screen; Get returns an Object,
	 * so it is cast to Integer.
	 */
	static int colour(int i) {
		return (Integer) painting.mostCurrent._lstcolors.Get(i);
	}

	@Test
	public void markerEraserAndSave() throws Exception {
		Host host = new Host();
		host.launch();
		host.tap(58, 35);
		host.run(1500);
		assertEquals(painting.class, host.current().getClass());
		// The first marker draws until another is picked; the picked one sticks out.
		host.drag(20, 30, 60, 30, 0);
		assertEquals(colour(0), screenPixel(host, 40, 30));
		host.tap(painting.mostCurrent._imgmarker[5].getObject());
		host.run(400);
		assertTrue(painting.mostCurrent._imgmarker[5].getLeft() < painting.mostCurrent._imgmarker[0].getLeft());
		host.drag(20, 50, 60, 50, 0);
		assertEquals(colour(5), screenPixel(host, 40, 50));
		// The eraser paints white.
		host.tap(painting.mostCurrent._imgeraser.getObject());
		host.run(400);
		// A vertical eraser stroke at 40 % width crosses the colour 5 line at 40, 50, which turns
		// white, while 30, 50 lies off it and keeps colour 5.
		host.drag(40, 20, 40, 60, 0);
		assertEquals(Color.WHITE, screenPixel(host, 40, 50));
		assertEquals(colour(5), screenPixel(host, 30, 50));

		// Save refused: nothing is written and no success dialog follows.
		shadowOf(host.app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		host.tap(painting.mostCurrent._imgsave.getObject());
		host.run(500);
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		confirm(host);
		assertFalse(ask.isShowing());
		// The newest alert dialog is still the question, so no success dialog was created after
		// the refused save.
		assertEquals(ask, ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(saved() == null || saved().length == 0);
		// Save allowed: the JPEG shows the drawing and the success dialog comes up.
		shadowOf(host.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		host.tap(painting.mostCurrent._imgsave.getObject());
		host.run(500);
		confirm(host);
		assertEquals(1, saved().length);
		Bitmap jpg = BitmapFactory.decodeFile(saved()[0].getPath());
		View fv = painting.mostCurrent._fv.getObject();
		assertEquals(fv.getWidth(), jpg.getWidth());
		// x turns 30 % of the screen width into a JPEG column by subtracting the view's x offset,
		// since the JPEG is as wide as the view. Rows at 50 % and 30 % of the image height hit the
		// two strokes, and the row at 40 % lies between them and stays white; near allows for JPEG
		// loss.
		int x = (int) (fv.getRootView().getWidth() * .3f - fv.getX()), y = (int) (jpg.getHeight() * .5f);
		assertTrue(near(colour(5), jpg.getPixel(x, y)));
		assertTrue(near(colour(0), jpg.getPixel(x, (int) (jpg.getHeight() * .3f))));
		assertTrue(near(Color.WHITE, jpg.getPixel(x, (int) (jpg.getHeight() * .4f))));
		AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(done != ask && done.isShowing());
		confirm(host);
		assertFalse(done.isShowing());
		// Back leaves the screen.
		host.back();
		host.run(500);
		assertEquals(main.class, host.current().getClass());
	}
}
