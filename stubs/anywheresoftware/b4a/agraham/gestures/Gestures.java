// Stand-in for Andrew Graham's Gestures library (multi-touch events of a view), written from its callers in this app.
package anywheresoftware.b4a.agraham.gestures;

import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;

public class Gestures {
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public static final int ACTION_UP = MotionEvent.ACTION_UP;
	public static final int ACTION_POINTER_DOWN = MotionEvent.ACTION_POINTER_DOWN;
	public static final int ACTION_POINTER_UP = MotionEvent.ACTION_POINTER_UP;

	/** Copy of the last touch event, for GetX/GetY. */
	private MotionEvent last;

	/**
	 * Each touch on the view raises subName(view As Object, pointerId As Int, action As Int, x As Float,
	 * y As Float) for the pointer that changed; the sub's Boolean result says whether the event is consumed.
	 */
	public void SetOnTouchListener(final BA ba, View view, String subName) {
		final String sub = subName.toLowerCase(BA.cul);
		view.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent e) {
				if (last != null)
					last.recycle();
				last = MotionEvent.obtain(e);
				int i = e.getActionIndex();
				Object r = ba.raiseEvent(v, sub, v, e.getPointerId(i), e.getActionMasked(), e.getX(i), e.getY(i));
				return r instanceof Boolean && (Boolean) r;
			}
		});
	}

	/** X of the pointer in the last event, or -1 when that pointer is not down. */
	public float GetX(int pointerId) {
		int i = last == null ? -1 : last.findPointerIndex(pointerId);
		return i < 0 ? -1 : last.getX(i);
	}

	public float GetY(int pointerId) {
		int i = last == null ? -1 : last.findPointerIndex(pointerId);
		return i < 0 ? -1 : last.getY(i);
	}
}
