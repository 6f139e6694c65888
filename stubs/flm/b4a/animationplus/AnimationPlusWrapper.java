// Stand-in for AnimationPlusWrapper of the AnimationPlus B4A library (flm), written from its callers: alpha, rotate, scale
// and translate animations of a view, built here on property animators (ObjectAnimator), raising <event>_AnimationEnd.
// As with view animations, a new animation or Stop puts the view back to rest first, and without PersistAfter the view
// returns to rest when the animation ends.
package flm.b4a.animationplus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import java.util.WeakHashMap;

import anywheresoftware.b4a.BA;

public class AnimationPlusWrapper {
	private static final WeakHashMap<View, Animator> running = new WeakHashMap<View, Animator>();
	private BA ba;
	private String eventName;
	private PropertyValuesHolder[] values;
	long duration = 300, startOffset;
	private int repeatCount, repeatMode = ObjectAnimator.RESTART;
	private TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();
	private boolean persistAfter;

	private void init(BA ba, String eventName, PropertyValuesHolder... values) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		this.values = values;
	}

	public void InitializeAlpha(BA ba, String eventName, float from, float to) {
		init(ba, eventName, PropertyValuesHolder.ofFloat(View.ALPHA, from, to));
	}

	/** Rotation in degrees around the view's centre. */
	public void InitializeRotateCenter(BA ba, String eventName, float fromDegrees, float toDegrees, View view) {
		init(ba, eventName, PropertyValuesHolder.ofFloat(View.ROTATION, fromDegrees, toDegrees));
	}

	/** Scale around the view's centre. */
	public void InitializeScaleCenter(BA ba, String eventName, float fromX, float fromY, float toX, float toY, View view) {
		init(ba, eventName, PropertyValuesHolder.ofFloat(View.SCALE_X, fromX, toX), PropertyValuesHolder.ofFloat(View.SCALE_Y, fromY, toY));
	}

	/** Moves the view by offsets from its layout position. */
	public void InitializeTranslate(BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
		init(ba, eventName, PropertyValuesHolder.ofFloat(View.TRANSLATION_X, fromDX, toDX), PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, fromDY, toDY));
	}

	public void setDuration(long ms) { duration = ms; }

	/** -1 repeats for ever. */
	public void setRepeatCount(int count) { repeatCount = count; }

	/** 1 restart, 2 reverse. */
	public void setRepeatMode(int mode) { repeatMode = mode; }

	public void setStartOffset(long ms) { startOffset = ms; }

	/** Keeps the end state after the animation ends (may be set after Start). */
	public void setPersistAfter(boolean persist) { persistAfter = persist; }

	/** The interpolator codes the callers use: 4 accelerates (a departure), 6 decelerates (an arrival). */
	public void SetInterpolator(int code) {
		TimeInterpolator[] all = { new LinearInterpolator(), new AccelerateDecelerateInterpolator(), new AnticipateInterpolator(),
				new AnticipateOvershootInterpolator(), new AccelerateInterpolator(), new BounceInterpolator(),
				new DecelerateInterpolator(), new OvershootInterpolator() };
		interpolator = all[code];
	}

	ObjectAnimator build(View view) {
		ObjectAnimator a = ObjectAnimator.ofPropertyValuesHolder(view, values);
		a.setDuration(duration);
		a.setRepeatCount(repeatCount);
		a.setRepeatMode(repeatMode);
		a.setStartDelay(startOffset);
		a.setInterpolator(interpolator);
		return a;
	}

	public void Start(View view) {
		run(view, build(view), new End() {
			public void ended(View v) {
				if (!persistAfter)
					rest(v);
				if (eventName.length() > 0)
					ba.raiseEvent(AnimationPlusWrapper.this, eventName + "_animationend");
			}
		});
	}

	/** Stops the view's animation and puts the view back to rest. */
	public static void Stop(View view) {
		Animator a = running.remove(view);
		if (a != null)
			a.cancel();
		rest(view);
	}

	interface End {
		void ended(View v);
	}

	static void rest(View v) {
		v.setAlpha(1);
		v.setRotation(0);
		v.setScaleX(1);
		v.setScaleY(1);
		v.setTranslationX(0);
		v.setTranslationY(0);
	}

	/** Starts a on view in place of the view's running animation. */
	static void run(final View view, Animator a, final End end) {
		Stop(view);
		running.put(view, a);
		a.addListener(new AnimatorListenerAdapter() {
			boolean cancelled;

			@Override
			public void onAnimationCancel(Animator animation) {
				cancelled = true;
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				if (cancelled)
					return; // Stop has already put the view back
				running.remove(view);
				end.ended(view);
			}
		});
		a.start();
	}
}
