// Stand-in for the B4A runtime's Common keywords (Sleep, CallSub*, StartActivity, %x/%y, LoadBitmap, Log...), written from its callers in this app.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Random;

/** All members are static: the generated code reaches them through a null Common reference too. */
public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final double Pi = Math.PI;
	/** Screen density (set by BA from the display metrics when a BA is made). */
	public static float Density = 1f;
	public static final File File = null;
	public static final Colors Colors = null;
	public static final Gravity Gravity = null;
	public static final KeyCodes KeyCodes = null;
	public static final Bit Bit = null;
	public static final DateTime DateTime = null;
	public static final TypefaceWrapper Typeface = null;

	private static final Random random = new Random();
	/** How long CallSubDelayed keeps waiting for an activity or service it started (retries of 50 ms). */
	private static final int MAX_TRIES = 200;

	// ---- math and small keywords ----

	public static double Abs(double d) {
		return Math.abs(d);
	}

	public static double Min(double a, double b) {
		return Math.min(a, b);
	}

	public static double Max(double a, double b) {
		return Math.max(a, b);
	}

	public static double Sin(double r) {
		return Math.sin(r);
	}

	public static double Cos(double r) {
		return Math.cos(r);
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static boolean Not(boolean b) {
		return !b;
	}

	/** Seeds Rnd: the same seed gives the same draws. */
	public static void RndSeed(long seed) {
		random.setSeed(seed);
	}

	/** A random int from min (inclusive) to max (exclusive). */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static int DipToCurrent(int length) {
		return (int) (Density * length);
	}

	/** An array of any element type as a List of its (boxed) items. */
	public static List ArrayToList(Object array) {
		int n = Array.getLength(array);
		ArrayList<Object> l = new ArrayList<Object>(n);
		for (int i = 0; i < n; i++)
			l.add(Array.get(array, i));
		List res = new List();
		res.setObject(l);
		return res;
	}

	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	public static B4AException LastException(BA ba) {
		B4AException e = new B4AException();
		e.setObject(ba.getLastException());
		return e;
	}

	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
		System.out.println(message);
	}

	// ---- screen ----

	public static int PerXToCurrent(float percent, BA ba) {
		View v = layoutOf(ba);
		int w = v != null ? v.getWidth() : BA.applicationContext.getResources().getDisplayMetrics().widthPixels;
		return (int) (w * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		View v = layoutOf(ba);
		int h = v != null ? v.getHeight() : BA.applicationContext.getResources().getDisplayMetrics().heightPixels;
		return (int) (h * percent / 100);
	}

	private static View layoutOf(BA ba) {
		if (ba.vg != null)
			return ba.vg;
		BA a = ba.currentActivityBA();
		return a != null ? a.vg : null;
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		LayoutValues lv = new LayoutValues();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String file) throws Exception {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.Initialize(dir, file);
		return b;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String file, int maxWidth, int maxHeight) throws Exception {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.InitializeSample(dir, file, maxWidth, maxHeight);
		return b;
	}

	// ---- dialogs ----

	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		BA a = ba.currentActivityBA();
		if (a == null || a.activity == null) {
			LogImpl("", "Msgbox (no activity): " + title + ": " + message, 0);
			return;
		}
		AlertDialog d = new AlertDialog.Builder(a.activity).setTitle(title).setMessage(message)
				.setPositiveButton("OK", null).create();
		Msgbox.register(d);
		d.show();
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/**
	 * Hides the dialog of ProgressDialogShow. The app never calls ProgressDialogShow, so no progress
	 * dialog is ever open: there is nothing to close, and message boxes are left alone.
	 */
	public static void ProgressDialogHide() {
		BA.LogInfo("ProgressDialogHide: no progress dialog is open.");
	}

	// ---- resumable subs ----

	public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				if (ba.activity != null && ba.activity.isFinishing())
					return; // the activity is gone: the sub never resumes
				if (ba.activity != null && ba.isActivityPaused())
					ba.runOnResume(this); // resumes with the activity
				else
					ba.resumeSub(rs, null);
			}
		}, Math.max(0, ms));
	}

	/** The next raise of event on ba resumes rs with the event's values. */
	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
		ba.waitFor(event, rs);
	}

	// ---- activities, services and other modules ----

	public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
		BA a = ba.currentActivityBA();
		Context ctx = (a != null && a.activity != null) ? a.activity : ba.context;
		Intent i;
		if (activity instanceof Intent)
			i = (Intent) activity;
		else
			i = new Intent(ctx, componentClass(activity));
		if (!(ctx instanceof Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ctx.startActivity(i);
	}

	private static Class<?> componentClass(Object component) throws ClassNotFoundException {
		if (component instanceof Class)
			return (Class<?>) component;
		return Class.forName(BA.packageName + "." + String.valueOf(component).toLowerCase(BA.cul));
	}

	/** The process BA of an activity or service class (its static processBA field), null when not created. */
	private static BA moduleBA(Class<?> c) {
		try {
			return (BA) c.getField("processBA").get(null);
		} catch (NoSuchFieldException e) {
			return null;
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/** The BA that runs the subs of component now, or null when it is not running (not created or paused). */
	private static BA runningBA(Object component) throws ClassNotFoundException {
		if (component instanceof B4AClass.ImplB4AClass)
			return ((B4AClass.ImplB4AClass) component).ba;
		Class<?> c = componentClass(component);
		BA t = moduleBA(c);
		if (t == null)
			return null;
		if (Activity.class.isAssignableFrom(c) && t.isActivityPaused())
			return null;
		if (Service.class.isAssignableFrom(c) && t.service == null)
			return null;
		return t;
	}

	public static boolean IsPaused(BA ba, Object component) throws ClassNotFoundException {
		if (component instanceof B4AClass.ImplB4AClass)
			return ((B4AClass.ImplB4AClass) component).ba.isActivityPaused();
		return runningBA(component) == null;
	}

	public static boolean SubExists(BA ba, Object component, String sub) throws ClassNotFoundException {
		if (component == null)
			return false;
		if (component instanceof B4AClass.ImplB4AClass)
			return ((B4AClass.ImplB4AClass) component).ba.subExists(sub.toLowerCase(BA.cul));
		if (!(component instanceof Class) && !(component instanceof String))
			return false;
		String name = "_" + sub;
		for (Method m : componentClass(component).getMethods())
			if (m.getName().equalsIgnoreCase(name))
				return true;
		return false;
	}

	/** Calls the sub now; a paused or not created activity/service is not called ("" is returned). */
	public static Object CallSubNew(BA ba, Object component, String sub) throws ClassNotFoundException {
		return callSub(component, sub);
	}

	public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) throws ClassNotFoundException {
		return callSub(component, sub, arg);
	}

	public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) throws ClassNotFoundException {
		return callSub(component, sub, arg1, arg2);
	}

	private static Object callSub(Object component, String sub, Object... args) throws ClassNotFoundException {
		BA t = runningBA(component);
		if (t == null)
			return "";
		return t.raiseEvent2(null, true, sub, false, args);
	}

	public static void CallSubDelayed(BA ba, Object component, String sub) {
		callSubDelayed(ba, component, sub);
	}

	public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg) {
		callSubDelayed(ba, component, sub, arg);
	}

	public static void CallSubDelayed3(BA ba, Object component, String sub, Object arg1, Object arg2) {
		callSubDelayed(ba, component, sub, arg1, arg2);
	}

	/**
	 * Posts the call. An activity that is not in front is started first and a service that is not
	 * created is started; the call then waits (re-posting) until the module is running.
	 */
	private static void callSubDelayed(final BA ba, final Object component, final String sub, final Object... args) {
		BA.handler.post(new Runnable() {
			int tries;

			public void run() {
				try {
					BA t = runningBA(component);
					if (t == null) {
						Class<?> c = componentClass(component);
						if (tries == 0) {
							if (Activity.class.isAssignableFrom(c))
								StartActivity(ba, c);
							else if (Service.class.isAssignableFrom(c))
								BA.applicationContext.startService(new Intent(BA.applicationContext, c));
						}
						if (++tries < MAX_TRIES)
							BA.handler.postDelayed(this, 50);
						else
							BA.LogInfo("CallSubDelayed: " + c.getSimpleName() + " did not start, " + sub + " not called.");
						return;
					}
					t.raiseEvent2(null, true, sub, false, args);
				} catch (ClassNotFoundException e) {
					throw new RuntimeException(e);
				}
			}
		});
	}
}
