package com.weldelia.kiddosinkindergarten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XylophoneTest {
	/** Sends a touch event with one entry per finger: fingers[i] = {x, y} in window pixels, finger i has pointer id i. */
	static void touch(Host host, int action, float[]... fingers) {
		MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[fingers.length];
		MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[fingers.length];
		for (int i = 0; i < fingers.length; i++) {
			ids[i] = new MotionEvent.PointerProperties();
			ids[i].id = i;
			at[i] = new MotionEvent.PointerCoords();
			at[i].x = fingers[i][0];
			at[i].y = fingers[i][1];
		}
		long t = SystemClock.uptimeMillis();
		host.current().dispatchTouchEvent(MotionEvent.obtain(t, t, action, fingers.length, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	static float[] key(int i) {
		View v = (View) xylophone.mostCurrent._pnl_keys[i].getObject();
		int[] at = new int[2];
		v.getLocationInWindow(at);
		return new float[] {at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f};
	}

	static int notes;

	/** Key presses so far: each one floats a note up on the activity, which takes it off again when it has risen. */
	static int notes() {
		return notes;
	}

	static int enabledKeys() {
		int n = 0;
		for (PanelWrapper k : xylophone.mostCurrent._pnl_keys)
			n += k.getEnabled() ? 1 : 0;
		return n;
	}

	static int expectedKey() {
		return (Integer) xylophone.mostCurrent._lstsong[xylophone._intselectedautosong].Get(xylophone._intcountautoplayed);
	}

	@Test
	public void keysPlayOncePerEntrySongsSwitchAndLearnModeAdvancesOnlyOnTheLitKey() throws Exception {
		Host host = new Host();
		host.launch();
		host.tap(42, 57);
		host.until(2000, "xylophone", () -> host.current() instanceof xylophone);
		xylophone x = xylophone.mostCurrent;
		ViewGroup screen = (ViewGroup) x._activity.getObject();
		screen.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
			public void onChildViewAdded(View parent, View child) {
				notes++;
			}

			public void onChildViewRemoved(View parent, View child) {
			}
		});
		int views = screen.getChildCount();
		host.run(600);

		// A tap on a key strikes it: a mallet moves onto it and a note flies up.
		int n = notes();
		host.tap((View) x._pnl_keys[2].getObject());
		host.run(100);
		assertEquals(n + 1, notes());
		int mallet = 1 - xylophone._chubturn;
		assertEquals(x._pnl_keys[2].getLeft() + Common.PerXToCurrent(0.9f, x.activityBA), x._imgbelzstick[mallet].getLeft());
		// Two fingers: each key sounds once when a finger enters it, not while the finger stays on it.
		float[] a = key(0), b = key(5), c = key(6);
		n = notes();
		touch(host, MotionEvent.ACTION_DOWN, a);
		touch(host, MotionEvent.ACTION_MOVE, new float[] {a[0] + 5, a[1] + 20});
		assertEquals(n + 1, notes());
		touch(host, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), a, b);
		assertEquals(n + 2, notes());
		assertEquals("[0, 5]", x._list_touched.getObject().toString());
		touch(host, MotionEvent.ACTION_MOVE, a, c);
		assertEquals(n + 3, notes());
		assertEquals("[0, 6]", x._list_touched.getObject().toString());
		touch(host, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), a, c);
		touch(host, MotionEvent.ACTION_UP, a);
		assertTrue(x._list_touched.getObject().isEmpty());
		assertEquals(n + 3, notes());
		host.run(2000);
		assertEquals(views, screen.getChildCount());

		// Background song: play, previous (1 -> 0 -> wraps to 6), next (wraps to 0, then 1, 2), pause.
		host.tap((View) x._btbackgroundsound.getObject());
		host.run(200);
		assertTrue(x._mediabg.IsPlaying());
		assertEquals(1, xylophone._count);
		for (int want : new int[] {0, 6}) {
			host.tap(82.7f, 9.1f);
			host.run(200);
			assertEquals(want, xylophone._count);
		}
		for (int want : new int[] {0, 1, 2}) {
			host.tap(95.9f, 9.1f);
			host.run(200);
			assertEquals(want, xylophone._count);
		}
		assertTrue(x._mediabg.IsPlaying());
		host.tap((View) x._btbackgroundsound.getObject());
		host.run(200);
		assertFalse(x._mediabg.IsPlaying());

		// Learn mode follows the chosen song; only the lit key is enabled, and only it advances the song.
		host.tap((View) x._btautoplay.getObject());
		host.run(200);
		assertTrue(xylophone._blautoplayon);
		assertEquals(2, xylophone._intselectedautosong);
		int length = x._lstsong[2].getSize();
		for (int step = 0; step < length; step++) {
			int want = expectedKey();
			assertEquals(1, enabledKeys());
			assertTrue(x._pnl_keys[want].getEnabled());
			host.tap((View) x._pnl_keys[(want + 1) % 8].getObject());
			host.run(10);
			assertEquals(step, xylophone._intcountautoplayed);
			host.tap((View) x._pnl_keys[want].getObject());
			host.run(10);
			if (step == 0) {
				// Switching learn mode off frees every key; on again starts the song from its first note.
				assertEquals(1, xylophone._intcountautoplayed);
				host.tap((View) x._btautoplay.getObject());
				host.run(100);
				assertFalse(xylophone._blautoplayon);
				assertEquals(8, enabledKeys());
				host.tap((View) x._btautoplay.getObject());
				host.run(100);
				assertEquals(0, xylophone._intcountautoplayed);
				host.tap((View) x._pnl_keys[want].getObject());
				host.run(10);
			}
		}
		// The song is done: learn mode ends and every key is free again.
		assertFalse(xylophone._blautoplayon);
		assertEquals(8, enabledKeys());
	}
}
