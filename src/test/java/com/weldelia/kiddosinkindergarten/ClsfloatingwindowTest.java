package com.weldelia.kiddosinkindergarten;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.BALayout;

/** The draggable, dockable window's rules that the games rest on, played through magichat's shapes. */
@RunWith(RobolectricTestRunner.class)
public class ClsfloatingwindowTest {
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

	@Test
	public void aShapeHeldPastTheEdgeStaysInReachAndADockedOneIsLocked() throws Exception {
		Host host = new Host();
		host.launch();
		host.tap(26, 35);
		host.run(4000);
		magichat m = magichat.mostCurrent;
		ViewGroup board = m._pnltotal.getObject();
		clsfloatingwindow c = MagichatTest.waiting(m).get(0);
		View v = c._pnlwindow.getObject();

		// Dragged far past the right edge, it sticks with stillvisible pixels on the board.
		host.drag(v, board.getWidth() + 400, 300);
		assertEquals(board.getWidth() - c._stillvisible, v.getLeft());
		// Grabbed by that strip, it comes back and docks on its outline: its centre decides.
		Rect own = m._rect[(Integer) c._gettag()].getObject();
		float grab = c._stillvisible / 2f, y = v.getTop() + v.getHeight() / 2f;
		host.drag(v.getLeft() + grab, y, own.centerX() - v.getWidth() / 2f + grab, own.centerY(), 5, 20, 0);
		assertEquals(1, magichat._intdocked);
		assertEquals(own, new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom()));
		// Docked, it is locked: a drag leaves it where it is.
		host.drag(v, 100, 100);
		assertEquals(own, new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom()));
		assertEquals(1, magichat._intdocked);
	}
}
