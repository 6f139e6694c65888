// Stand-in for the B4A runtime's BA (event dispatch and process state), written from its callers in this app.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * One BA per process part: the process BA of an activity or service holds the subs of its module
 * (static methods); an activity BA (made after the first layout) forwards its events to the process
 * BA; a class-module BA calls the subs on its class instance.
 */
public class BA {
	public static Application applicationContext;
	public static Handler handler = new Handler(Looper.getMainLooper());
	public static String packageName;
	public static final Locale cul = Locale.US;
	public static ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

	public Context context;
	public Activity activity;
	public BALayout vg;
	public BA processBA;
	public Service service;
	public HashMap<String, Method> htSubs;
	public SharedProcessBA sharedProcessBA;
	/** The class-module instance whose subs this BA calls (null for modules and activities). */
	private final Object target;
	private final String className;
	/** Resumable subs waiting (Common.WaitFor) for the next raise of an event, by lower-case event name. */
	private HashMap<String, ArrayList<ResumableSub>> waiters;

	/** Process, service and activity BAs. */
	public BA(Context context, BALayout vg, BA processBA, String pkg, String cls) {
		setStatics(context, pkg);
		this.context = context;
		this.vg = vg;
		this.processBA = processBA;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.service = context instanceof Service ? (Service) context : null;
		this.sharedProcessBA = processBA != null ? processBA.sharedProcessBA : new SharedProcessBA();
		this.target = null;
		this.className = cls;
	}

	/** Class-module BAs: the instance gets the events; context, activity and layout come from the parent. */
	public BA(BA parent, Object target, HashMap<String, Method> htSubs, String cls) {
		this.context = parent.context;
		this.activity = parent.activity;
		this.vg = parent.vg;
		this.service = parent.service;
		this.processBA = parent.processBA != null ? parent.processBA : parent;
		this.sharedProcessBA = parent.sharedProcessBA;
		this.target = target;
		this.htSubs = htSubs;
		this.className = cls;
	}

	private static void setStatics(Context context, String pkg) {
		applicationContext = (Application) context.getApplicationContext();
		packageName = context.getPackageName(); // not pkg: train passes com.example.kiddosinkindergarten
		anywheresoftware.b4a.keywords.Common.Density = context.getResources().getDisplayMetrics().density;
		if (handler.getLooper() != Looper.getMainLooper())
			handler = new Handler(Looper.getMainLooper());
	}

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		boolean activityPaused;
		Exception lastException;
		final ArrayList<Runnable> onResume = new ArrayList<Runnable>(); // Sleeps that ended while paused
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();

		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public abstract static class ResumableSub {
		public int state, catchState;
		public boolean completed;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	/** The views of a panel, in order (PanelWrapper.GetAllViewsRecursive). */
	public interface IterableList {
		Object Get(int index);

		int getSize();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	public @interface ShortName {
		String value();
	}

	// ---- subs and events ----

	/** Every public method named _xxx becomes sub "xxx" (lower case). */
	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getMethods()) {
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	/** An activity BA hands its events to the process BA, which holds the activity's subs. */
	private BA eventTarget() {
		return (target == null && processBA != null) ? processBA : this;
	}

	public boolean subExists(String name) {
		BA t = eventTarget();
		return t.htSubs != null && t.htSubs.containsKey(name.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		BA t = eventTarget();
		if (t != this)
			return t.raiseEvent2(sender, allowDuringPause, event, throwErrorIfMissingSub, params);
		String ev = event.toLowerCase(cul);
		if (waiters != null) {
			ArrayList<ResumableSub> list = waiters.remove(ev);
			if (list != null) {
				for (ResumableSub rs : list)
					resumeSub(rs, params);
				return null;
			}
		}
		if (!allowDuringPause && sharedProcessBA.activityPaused)
			return null;
		Method m = htSubs == null ? null : htSubs.get(ev);
		if (m == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + ev + " was not found.");
			return null;
		}
		Object[] args = convertArgs(m.getParameterTypes(), params);
		Object previous = senderHolder.get();
		senderHolder.set(sender);
		try {
			return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : target, args);
		} catch (InvocationTargetException e) {
			throw rethrow(ev, e.getCause());
		} catch (IllegalAccessException e) {
			throw rethrow(ev, e);
		} finally {
			senderHolder.set(previous);
		}
	}

	private static RuntimeException rethrow(String where, Throwable e) {
		Log.e("B4A", "Error in " + where, e);
		System.out.println("Error in " + where + ": " + e);
		if (e instanceof Error)
			throw (Error) e;
		return e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
	}

	/** Fits the raised values to the sub's parameter types (numbers, booleans, strings). */
	private static Object[] convertArgs(Class<?>[] types, Object[] params) {
		Object[] args = new Object[types.length];
		for (int i = 0; i < types.length; i++) {
			Object v = (params != null && i < params.length) ? params[i] : null;
			Class<?> t = types[i];
			if (t == String.class && v != null && !(v instanceof String))
				v = ObjectToString(v);
			else if (t.isPrimitive()) {
				if (t == boolean.class)
					v = v == null ? Boolean.FALSE : ObjectToBoolean(v);
				else if (t == char.class)
					v = v instanceof Character ? v : Character.valueOf(v == null ? '\0' : String.valueOf(v).charAt(0));
				else {
					double d = v == null ? 0 : ObjectToNumber(v);
					if (t == int.class) v = (int) d;
					else if (t == long.class) v = v instanceof Long ? v : (long) d;
					else if (t == float.class) v = (float) d;
					else if (t == double.class) v = d;
					else if (t == short.class) v = (short) d;
					else if (t == byte.class) v = (byte) d;
				}
			}
			args[i] = v;
		}
		return args;
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, false, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
			final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, throwErrorIfMissingSub, params);
			}
		});
	}

	/** Common.WaitFor: the next raise of the event on this BA resumes rs with the event's values. */
	public void waitFor(String event, ResumableSub rs) {
		BA t = eventTarget();
		if (t.waiters == null)
			t.waiters = new HashMap<String, ArrayList<ResumableSub>>();
		String ev = event.toLowerCase(cul);
		ArrayList<ResumableSub> list = t.waiters.get(ev);
		if (list == null)
			t.waiters.put(ev, list = new ArrayList<ResumableSub>());
		list.add(rs);
	}

	/** Resumes a resumable sub (after Sleep or WaitFor); its exceptions are logged and rethrown. */
	public void resumeSub(ResumableSub rs, Object[] result) {
		try {
			rs.resume(this, result);
		} catch (Exception e) {
			throw rethrow(rs.getClass().getSimpleName(), e);
		}
	}

	// ---- process state ----

	public void setActivityPaused(boolean paused) {
		sharedProcessBA.activityPaused = paused;
		if (!paused) {
			for (Runnable r : sharedProcessBA.onResume)
				handler.post(r);
			sharedProcessBA.onResume.clear();
		}
	}

	/** Runs r when the activity resumes (Sleep in a paused activity). */
	public void runOnResume(Runnable r) {
		sharedProcessBA.onResume.add(r);
	}

	public boolean isActivityPaused() {
		return sharedProcessBA.activityPaused;
	}

	/** The activity BA currently shown for this process part (null when none). */
	public BA currentActivityBA() {
		if (activity != null)
			return this;
		WeakReference<BA> w = sharedProcessBA.activityBA;
		return w == null ? null : w.get();
	}

	public void setLastException(Exception e) {
		sharedProcessBA.lastException = e;
	}

	public Exception getLastException() {
		return sharedProcessBA.lastException;
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	/** No hooks are installed in this runtime. */
	public boolean runHook(String name, Object owner, Object[] args) {
		return false;
	}

	/** The app starts no activity for a result, so there is nothing to hand on. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		LogInfo("onActivityResult " + requestCode + " " + resultCode + " (" + className + ")");
	}

	// ---- conversions ----

	public static void LogInfo(String s) {
		Log.i("B4A", s);
		System.out.println(s);
	}

	public static String NumberToString(int n) {
		return Integer.toString(n);
	}

	public static String NumberToString(long n) {
		return Long.toString(n);
	}

	public static String NumberToString(double d) {
		if (d == Math.rint(d) && Math.abs(d) < 1e15)
			return Long.toString((long) d);
		if (Double.isNaN(d) || Double.isInfinite(d))
			return Double.toString(d);
		return new BigDecimal(d).round(new MathContext(15)).stripTrailingZeros().toPlainString();
	}

	public static String ObjectToString(Object o) {
		if (o instanceof Float)
			return NumberToString(Double.parseDouble(o.toString()));
		if (o instanceof Double)
			return NumberToString(((Double) o).doubleValue());
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
	}

	public static boolean ObjectToBoolean(Object o) {
		if (o instanceof Boolean)
			return (Boolean) o;
		return Boolean.parseBoolean(String.valueOf(o).trim());
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Character)
			return Double.parseDouble(o.toString());
		return Double.parseDouble(String.valueOf(o).trim());
	}

	public static long ObjectToLongNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).longValue();
		String s = String.valueOf(o).trim();
		try {
			return Long.parseLong(s);
		} catch (NumberFormatException e) {
			return (long) Double.parseDouble(s);
		}
	}

	/** A B4A type (class with _fields) as [name=value, ...]. */
	public static String TypeToString(Object type, boolean clazz) {
		StringBuilder sb = new StringBuilder("[");
		for (Field f : type.getClass().getDeclaredFields()) {
			if (!f.getName().startsWith("_") || Modifier.isStatic(f.getModifiers()))
				continue;
			try {
				f.setAccessible(true);
				if (sb.length() > 1)
					sb.append(", ");
				sb.append(f.getName().substring(1)).append('=').append(ObjectToString(f.get(type)));
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return sb.append(']').toString();
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
		return Enum.valueOf(cls, name);
	}

	/** Select Case: the index of the first value equal to test (numbers compare by value), else -1. */
	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			Object v = values[i];
			if (test instanceof Number && v instanceof Number) {
				if (((Number) test).doubleValue() == ((Number) v).doubleValue())
					return i;
			} else if (test == null ? v == null : test.equals(v))
				return i;
		}
		return -1;
	}

	@Override
	public String toString() {
		return "BA(" + className + ")";
	}
}
