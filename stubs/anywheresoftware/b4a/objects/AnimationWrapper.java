// Stand-in for the B4A runtime's AnimationWrapper (Android view animations with an AnimationEnd event), written from its callers in this app.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationWrapper extends AbsObjectWrapper<Animation> {
	public static final int REPEAT_REVERSE = Animation.REVERSE;

	/** Rotates the view about its centre from fromDegrees to toDegrees; raises &lt;eventName&gt;_animationend at the end. */
	public void InitializeRotateCenter(BA ba, String eventName, float fromDegrees, float toDegrees, View view) {
		RotateAnimation a = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		hook(ba, eventName, a);
		setObject(a);
	}

	private void hook(final BA ba, String eventName, Animation a) {
		final String ev = eventName.toLowerCase(BA.cul) + "_animationend";
		if (eventName.length() == 0 || !ba.subExists(ev))
			return;
		a.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation an) {
			}

			public void onAnimationRepeat(Animation an) {
			}

			public void onAnimationEnd(Animation an) {
				ba.raiseEventFromUI(AnimationWrapper.this, ev);
			}
		});
	}

	public void setDuration(long ms) {
		getObject().setDuration(ms);
	}

	public void setRepeatCount(int count) {
		getObject().setRepeatCount(count);
	}

	public void setRepeatMode(int mode) {
		getObject().setRepeatMode(mode);
	}

	public void Start(View view) {
		view.startAnimation(getObject());
	}
}
