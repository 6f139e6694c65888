// Stand-in for AnimationDrawable of the AnimationPlus B4A library (flm), written from its callers: a frame animation
// over android.graphics.drawable.AnimationDrawable.
package flm.b4a.animationplus;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationDrawable extends AbsObjectWrapper<android.graphics.drawable.AnimationDrawable> {
	public void Initialize() {
		setObject(new android.graphics.drawable.AnimationDrawable());
	}

	/** Adds a frame shown for the given milliseconds. */
	public void AddFrame(Bitmap bitmap, int ms) {
		getObject().addFrame(new BitmapDrawable(BA.applicationContext.getResources(), bitmap), ms);
	}

	public void setOneShot(boolean oneShot) {
		getObject().setOneShot(oneShot);
	}

	public void Start() {
		getObject().start();
	}

	public void Stop() {
		getObject().stop();
	}
}
