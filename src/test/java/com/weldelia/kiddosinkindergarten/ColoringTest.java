package com.weldelia.kiddosinkindergarten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class ColoringTest {
	/** The colour the screen shows at (x,y) percent of the screen (what a look at the display gives). */
	static int screenPixel(Host host, float x, float y) {
		View root = host.current().getWindow().getDecorView();
		Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new android.graphics.Canvas(b));
		return b.getPixel((int) (root.getWidth() * x / 100), (int) (root.getHeight() * y / 100));
	}

	/** Taps the confirm button of the dialog on top, as the user would. */
	static void confirm(Host host) throws Exception {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		host.run(500);
	}

	/** The pictures saved in DirRootExternal. */
	static java.io.File[] saved() {
		return new java.io.File(File.getDirRootExternal()).listFiles((d, n) -> n.endsWith(".jpg"));
	}

	static boolean near(int c1, int c2) {
		return Math.abs(Color.red(c1) - Color.red(c2)) < 40 && Math.abs(Color.green(c1) - Color.green(c2)) < 40
				&& Math.abs(Color.blue(c1) - Color.blue(c2)) < 40;
	}

	static boolean dark(int c) {
		return Color.alpha(c) > 128 && Color.luminance(c) < .3f;
	}

	/** True when the dark parts of the shown picture and the asset (cropped to its shape) mostly overlap. */
	static boolean sameOutline(Drawable d, String asset) throws Exception {
		Bitmap a = ((BitmapDrawable) d).getBitmap();
		Bitmap b = BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open(asset));
		int w = Math.min(b.getWidth(), b.getHeight() * a.getWidth() / a.getHeight()), h = w * a.getHeight() / a.getWidth();
		b = Bitmap.createBitmap(b, (b.getWidth() - w) / 2, (b.getHeight() - h) / 2, w, h);
		Bitmap s = Bitmap.createScaledBitmap(b, a.getWidth(), a.getHeight(), true);
		int both = 0, either = 0;
		for (int i = 0; i < 100; i++)
			for (int j = 0; j < 100; j++) {
				int x = a.getWidth() * (2 * i + 1) / 200, y = a.getHeight() * (2 * j + 1) / 200;
				boolean da = dark(a.getPixel(x, y)), db = dark(s.getPixel(x, y));
				both += da && db ? 1 : 0;
				either += da || db ? 1 : 0;
			}
		return both > either * 0.7;
	}

	/** The picture Glide has put into the view, once its own threads have decoded it. */
	static Drawable loaded(Host host, ImageView v) throws Exception {
		host.settle("Glide's picture", () -> v.getDrawable() != null);
		return v.getDrawable();
	}

	static int colour(int i) {
		return (Integer) coloring.mostCurrent._lstcolors.Get(i);
	}

	static Host open() throws Exception {
		Host host = new Host();
		host.launch();
		host.tap(75, 13);
		host.run(2500);
		assertEquals(coloring.class, host.current().getClass());
		return host;
	}

	@Test
	public void crayonEraserNewPageAndPatternPicker() throws Exception {
		Host host = open();
		// Crayon 3 (from the top) rises and a drag over the outline colours the canvas below it in that colour:
		// the outline has no events, so it lets the touches through to the canvas.
		ImageView outline = coloring.mostCurrent._imgemptyselectedpattern.getObject();
		assertTrue(outline.isShown());
		host.tap(coloring.mostCurrent._imgcrayon[3].getObject());
		host.run(400);
		assertTrue(coloring.mostCurrent._imgcrayon[3].getLeft() < coloring.mostCurrent._imgcrayon[4].getLeft());
		host.drag(40, 50, 70, 50, 0);
		assertEquals(colour(3), screenPixel(host, 55, 50));
		// The eraser wobbles and paints white over it.
		View eraser = coloring.mostCurrent._imgeraser.getObject();
		ShadowChoreographer.setPaused(true); // animation frames follow simulated time
		host.tap(eraser);
		float wobble = 0;
		for (int i = 0; i < 20; i++, host.run(10))
			wobble = Math.max(wobble, Math.abs(eraser.getRotation()));
		ShadowChoreographer.setPaused(false);
		assertTrue(wobble > 1);
		host.drag(55, 40, 55, 60, 0);
		assertEquals(Color.WHITE, screenPixel(host, 55, 50));
		assertEquals(colour(3), screenPixel(host, 45, 50));
		// New page clears the canvas.
		host.tap(coloring.mostCurrent._imgnewpage.getObject());
		host.run(400);
		assertEquals(Color.WHITE, screenPixel(host, 45, 50));

		// The sticker button opens the picker; back closes it and keeps the screen.
		View picker = coloring.mostCurrent._pnlallpatterns.getObject();
		host.tap(coloring.mostCurrent._imgsticker.getObject());
		host.run(500);
		assertEquals(View.VISIBLE, picker.getVisibility());
		host.back();
		host.run(500);
		assertFalse(picker.isShown());
		assertEquals(coloring.class, host.current().getClass());
		// A thumbnail loads its pattern's outline over the canvas and its sample as the preview, and closes the picker.
		host.tap(coloring.mostCurrent._imgcrayon[3].getObject());
		host.run(400);
		host.drag(40, 50, 70, 50, 0);
		assertEquals(colour(3), screenPixel(host, 45, 50));
		int n = sameOutline(loaded(host, outline), "coloring/pattern/1.webp") ? 0 : 1; // one not shown yet
		host.tap(coloring.mostCurrent._imgsticker.getObject());
		host.run(500);
		host.tap(n == 0 ? 82 : 50, 25); // the first row holds patterns 2, 1, 0 from left to right
		host.run(300);
		assertFalse(picker.isShown());
		assertTrue(sameOutline(loaded(host, outline), "coloring/pattern/" + n + ".webp"));
		assertFalse(sameOutline(outline.getDrawable(), "coloring/pattern/" + (1 - n) + ".webp"));
		ImageView preview = coloring.mostCurrent._imgselectedpatternsmall.getObject();
		assertTrue(sameOutline(loaded(host, preview), "coloring/sample/" + n + ".webp"));
		assertEquals("loading a pattern starts a new page", Color.WHITE, screenPixel(host, 45, 50));
		// With the picker closed, back leaves the screen.
		host.back();
		host.run(500);
		assertEquals(main.class, host.current().getClass());
	}

	@Test
	public void saveWritesTheDrawingOnlyWithTheStoragePermission() throws Exception {
		Host host = open();
		host.tap(coloring.mostCurrent._imgcrayon[5].getObject());
		host.run(400);
		host.drag(40, 50, 70, 50, 0);
		// Refused: the question is asked, nothing is written and no success dialog follows.
		shadowOf(host.app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		host.tap(coloring.mostCurrent._imgsave.getObject());
		host.run(500);
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		confirm(host);
		assertFalse(ask.isShowing());
		assertEquals(ask, ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(saved() == null || saved().length == 0);
		// Granted: the JPEG shows the stroke and the success dialog comes up.
		shadowOf(host.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		host.tap(coloring.mostCurrent._imgsave.getObject());
		host.run(500);
		confirm(host);
		assertEquals(1, saved().length);
		Bitmap jpg = BitmapFactory.decodeFile(saved()[0].getPath());
		View fv = coloring.mostCurrent._fv.getObject();
		assertEquals(fv.getWidth(), jpg.getWidth());
		int x = (int) (fv.getRootView().getWidth() * .55f) - (int) fv.getX(), y = jpg.getHeight() / 2;
		assertTrue(Integer.toHexString(jpg.getPixel(x, y)), near(colour(5), jpg.getPixel(x, y)));
		assertTrue(near(Color.WHITE, jpg.getPixel(x, y / 2)));
		AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(done != ask && done.isShowing());
		confirm(host);
		assertFalse(done.isShowing());
	}
}
