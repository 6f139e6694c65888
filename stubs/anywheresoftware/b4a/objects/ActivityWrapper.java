// Stand-in for the B4A runtime's ActivityWrapper (the activity's root BALayout and its events), written from its callers in this app.
package anywheresoftware.b4a.objects;

import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;

	/** Wraps the activity BA's root layout and hooks &lt;eventName&gt;_click etc. */
	public ActivityWrapper(BA ba, String eventName) {
		setObject(ba.vg);
		hookEvents(ba, eventName);
	}

	/** B4A's debugger shell; this app never runs in it. */
	public void reinitializeForShell(BA ba, String eventName) {
		throw new UnsupportedOperationException("ActivityWrapper.reinitializeForShell");
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}

	public void Finish() {
		ba.activity.finish();
	}
}
