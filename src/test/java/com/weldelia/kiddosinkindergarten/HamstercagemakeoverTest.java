package com.weldelia.kiddosinkindergarten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HamstercagemakeoverTest {
	private static Activity touched;
	private static long downTime;
	private static float lastX, lastY;

	/** Lets simulated time pass without following activity changes (faster than Host.run for long waits). */
	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static void touch(Host h, int action, float x, float y) throws Exception {
		touched.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0));
		lastX = x;
		lastY = y;
		h.run(30);
	}

	/** Puts a finger down at x, y (screen pixels) and drags it to x1, y1 in eight moves; it stays down. */
	static void drag(Host h, float x, float y, float x1, float y1) throws Exception {
		touched = h.current();
		downTime = SystemClock.uptimeMillis();
		touch(h, MotionEvent.ACTION_DOWN, x, y);
		moveTo(h, x1, y1);
	}

	static void moveTo(Host h, float x1, float y1) throws Exception {
		float x0 = lastX, y0 = lastY;
		for (int i = 1; i <= 8; i++)
			touch(h, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 8, y0 + (y1 - y0) * i / 8);
	}

	static void release(Host h) throws Exception {
		touch(h, MotionEvent.ACTION_UP, lastX, lastY);
	}

	static View view(clsfloatingwindow w) {
		return (View) w._pnlwindow.getObject();
	}

	/** Pours food, then bedding: each window held over its zone until it is full. */
	static void pourFoodAndBedding(Host h) throws Exception {
		h.drag(855, 101, 1165, 101, 8, 30, 7600);
		h.drag(624, 101, 715, 301, 8, 30, 9100); // bedding over the cage
	}

	/** Opens the cage makeover from the home screen and pours water, food and bedding until the poop game starts. */
	static void openPoopGame(Host h) throws Exception {
		h.launch();
		h.tap(9, 35);
		h.run(1500);
		h.drag(389, 100, 252, 100, 8, 30, 7600); // water window over its bowl
		pourFoodAndBedding(h);
		h.run(1500);
	}

	@Test
	public void pouringAllThreeInTheirZonesOpensThePoopGame() throws Exception {
		Host h = new Host();
		h.launch();
		h.tap(9, 35);
		h.run(1500);
		assertEquals(hamstercagemakeover.class, h.current().getClass());
		hamstercagemakeover m = hamstercagemakeover.mostCurrent;
		View water = view(m._clswater), food = view(m._clsfood), bedding = view(m._clsbedding);

		// Water held below its bowl's zone pours nothing; the first drag hides the other windows.
		drag(h, 389, 100, 389, 400);
		idle(8000);
		assertFalse(hamstercagemakeover._tmwater.getEnabled());
		assertEquals(5, hamstercagemakeover._intsecondswatering);
		assertNull(((ImageView) m._imgwaterfill.getObject()).getBackground());
		assertTrue(food.getVisibility() != View.VISIBLE && bedding.getVisibility() != View.VISIBLE);
		// Released, it snaps back to 41%, 2%.
		release(h);
		View root = h.current().getWindow().getDecorView();
		assertEquals((int) (root.getWidth() * 41 / 100f), m._clswater._getleft());
		assertEquals((int) (root.getHeight() * 2 / 100f), m._clswater._gettop());

		// Over the zone it pours; taken out it pauses; back in it goes on until the bowl is full.
		float cx = water.getLeft() + water.getWidth() / 2f, cy = water.getTop() + water.getHeight() / 2f;
		drag(h, cx, cy, cx - 354, cy);
		idle(1600);
		moveTo(h, cx, cy + 300);
		int left = hamstercagemakeover._intsecondswatering;
		assertTrue(left < 5 && left > 0);
		idle(4000);
		assertFalse(hamstercagemakeover._tmwater.getEnabled());
		assertEquals(left, hamstercagemakeover._intsecondswatering);
		moveTo(h, cx - 354, cy);
		idle(7600);
		release(h);
		assertNull(water.getParent());
		assertNotNull(((ImageView) m._imgwaterfill.getObject()).getBackground());
		assertEquals(View.VISIBLE, food.getVisibility());
		assertEquals(View.VISIBLE, bedding.getVisibility());

		// Food, then bedding; the bedding pieces land in the cage; then the poop game opens.
		pourFoodAndBedding(h);
		assertNull(food.getParent());
		assertNotNull(((ImageView) m._imgfoodfill.getObject()).getBackground());
		assertNull(bedding.getParent());
		assertTrue(((android.view.ViewGroup) m._pnlcage.getObject()).getChildCount() > 0);
		h.run(1500);
		assertEquals(hamsterpoopgame.class, h.current().getClass());
	}
}
