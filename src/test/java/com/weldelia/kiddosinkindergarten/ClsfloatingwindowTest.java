package com.weldelia.kiddosinkindergarten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper;

/** The draggable, dockable window: its docking rule, listeners, re-initialize and close. */
@RunWith(RobolectricTestRunner.class)
public class ClsfloatingwindowTest {
	/** A module with the listener subs the screens use; it counts what it is told. */
	public static class Probe extends B4AClass.ImplB4AClass {
		int docks, enters, undocks, moves;
		final List<Integer> edges = new ArrayList<>();
		Rect docked;
		boolean closeOnDock;

		Probe(BA parent) {
			ba = new BA(parent, this, null, "probe");
			ba.loadHtSubs(Probe.class);
		}

		public String _after_dock(clsfloatingwindow w, RectWrapper r) throws Exception {
			docks++;
			docked = r.getObject();
			if (closeOnDock) {
				w._close();
				w._close();
			}
			return "";
		}

		public String _entering_dock(clsfloatingwindow w, RectWrapper r) {
			enters++;
			return "";
		}

		public String _after_undock(clsfloatingwindow w) {
			undocks++;
			return "";
		}

		public String _after_stick(clsfloatingwindow w, int edge) {
			edges.add(edge);
			return "";
		}

		public String _onmove(clsfloatingwindow w) {
			moves++;
			return "";
		}
	}

	static void touch(Activity a, int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
		a.dispatchTouchEvent(e);
		e.recycle();
	}

	/** The views of size w x h directly in the panel (the floating windows of a screen). */
	static List<View> windows(ViewGroup panel, int w, int h) {
		List<View> out = new ArrayList<>();
		for (int i = 0; i < panel.getChildCount(); i++) {
			View c = panel.getChildAt(i);
			if (c instanceof BALayout && c.getWidth() == w && c.getHeight() == h)
				out.add(c);
		}
		return out;
	}

	/** The view tagged tag inside g (the gifts of a gift panel). */
	static View tagged(View g, Object tag) {
		if (tag.equals(g.getTag()))
			return g;
		if (g instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) g).getChildCount(); i++) {
				View r = tagged(((ViewGroup) g).getChildAt(i), tag);
				if (r != null)
					return r;
			}
		return null;
	}

	Activity act;

	void drag(float x0, float y0, float x1, float y1, boolean up) {
		touch(act, MotionEvent.ACTION_DOWN, x0, y0);
		touch(act, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2);
		touch(act, MotionEvent.ACTION_MOVE, x1, y1);
		if (up)
			touch(act, MotionEvent.ACTION_UP, x1, y1);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void docksOnlyOverItsAreasAndTellsItsModule() throws Exception {
		act = Robolectric.buildActivity(Activity.class).setup().get();
		BALayout root = new BALayout(act);
		act.setContentView(root);
		BA aba = new BA(act, root, null, "com.weldelia.kiddosinkindergarten", "probe");
		PanelWrapper parent = new PanelWrapper();
		parent.Initialize(aba, "");
		root.addView(parent.getObject(), new BALayout.LayoutParams(0, 0, 1280, 720));
		Probe m = new Probe(aba);
		clsfloatingwindow w = new clsfloatingwindow();
		// Not clamped at start: callers start windows above the top edge and bring them in.
		w._initialize(aba, parent, 100, -100, 100, 100, m);
		assertEquals(-100, ((BALayout.LayoutParams) w._pnlwindow.getObject().getLayoutParams()).top);
		w._move(-1, 100, false);
		w._enabletitlebar(false);
		w._touchslop = 0;
		w._stillvisible = 50;
		w._setonsticklistener("After_Stick");
		w._setonenterdockarealistener("ENTERING_DOCK");
		w._setondocklistener("After_Dock");
		w._setonundocklistener("After_Undock");
		w._setonmovelistener("OnMove");
		w._setaftermovelistener("NoSuchSub"); // a name without a sub is skipped
		RectWrapper area = new RectWrapper();
		area.Initialize(500, 300, 700, 500);
		w._adddockingarea(area);
		shadowOf(Looper.getMainLooper()).idle();

		// Dropped outside every area: it stays where it was dropped and nobody is told of a dock.
		drag(150, 150, 250, 200, true);
		assertEquals(0, m.docks);
		assertEquals(200, w._getleft());
		assertEquals(150, w._gettop());
		assertEquals(2, m.moves);
		// Dragged into the area: entering is told once; released there it snaps into the area
		// and the dock sub gets the very Rect that was added.
		drag(250, 200, 600, 400, true);
		assertEquals(1, m.enters);
		assertEquals(1, m.docks);
		assertSame(area.getObject(), m.docked);
		assertEquals(new Rect(500, 300, 700, 500), new Rect(w._getleft(), w._gettop(), w._getleft() + w._getwidth(), w._gettop() + w._getheight()));
		// Dragged out again: undocked. Held past the left edge: it sticks with stillvisible
		// pixels inside and tells the edge once.
		drag(600, 400, 100, 400, false);
		assertEquals(1, m.undocks);
		touch(act, MotionEvent.ACTION_MOVE, -500, 400);
		touch(act, MotionEvent.ACTION_MOVE, -600, 400);
		touch(act, MotionEvent.ACTION_UP, -600, 400);
		assertEquals(50 - w._getwidth(), w._getleft());
		assertEquals(List.of(Gravity.LEFT), m.edges);
		assertEquals(1, m.docks);
		// A locked window does not move.
		w._setenablemove(false);
		drag(0, 400, 600, 400, true);
		assertEquals(50 - w._getwidth(), w._getleft());
		assertEquals(1, m.docks);

		// A second Initialize starts afresh: the old view goes, the areas and listeners are cleared.
		w._initialize(aba, parent, 100, 100, 100, 100, m);
		assertEquals(1, parent.getObject().getChildCount());
		w._enabletitlebar(false);
		w._touchslop = 0;
		shadowOf(Looper.getMainLooper()).idle();
		drag(150, 150, 600, 400, true);
		assertEquals(550, w._getleft());
		assertEquals(1, m.docks);
		assertNull(w._gettag());
		// Close inside its own dock event (twice) removes it; a later Close is harmless.
		w._setondocklistener("after_dock");
		w._adddockingarea(area);
		m.closeOnDock = true;
		drag(600, 400, 610, 410, true);
		assertEquals(2, m.docks);
		assertEquals(0, parent.getObject().getChildCount());
		w._close();

		// Layout animation and Move(-1, y) keep what they are not told to change.
		w._initialize(aba, parent, 100, -100, 100, 100, m);
		w._setlayoutanimated(500, 100, 300, 100, 100);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		assertEquals(300, w._gettop());
		w._move(-1, 20, true);
		assertEquals(100, w._getleft());
		assertEquals(20, w._gettop());
		w._hide();
		assertTrue(w._pnlwindow.getObject().getVisibility() != View.VISIBLE);
		w._setvisibleanimated(true, 200);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertEquals(View.VISIBLE, w._pnlwindow.getObject().getVisibility());
	}
}
