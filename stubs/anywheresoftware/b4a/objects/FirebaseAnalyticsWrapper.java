// Stand-in for B4A's FirebaseAnalyticsWrapper (Firebase Analytics library). Analytics is not rebuilt: nothing is sent anywhere.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.Log;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class FirebaseAnalyticsWrapper extends AbsObjectWrapper<Context> {
	/** Binds the stand-in to the application; the app only initialises it. */
	public void Initialize() {
		setObject(BA.applicationContext);
		Log.i("B4A", "Analytics stand-in initialised for " + BA.applicationContext.getPackageName() + " (no data is sent)");
	}
}
