// Stand-in for the B4A JavaObject library (calls on any Java object or class through reflection), written from its callers in this app.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/** Wraps an object, or a Class (InitializeStatic) whose static methods RunMethod then calls. */
public class JavaObject extends AbsObjectWrapper<Object> {
	public void InitializeStatic(String className) throws ClassNotFoundException {
		setObject(classOf(className));
	}

	/** The activity when the BA has one, else the BA's context. */
	public void InitializeContext(BA ba) {
		BA a = ba.currentActivityBA();
		setObject(a != null && a.activity != null ? a.activity : ba.context);
	}

	public void InitializeNewInstance(String className, Object[] args) throws Exception {
		Object[] a = args == null ? new Object[0] : args;
		for (Constructor<?> c : classOf(className).getConstructors()) {
			if (fits(c.getParameterTypes(), a)) {
				setObject(c.newInstance(a));
				return;
			}
		}
		throw new NoSuchMethodException(className + " constructor with " + a.length + " arguments");
	}

	public Object RunMethod(String name, Object[] args) throws Exception {
		Object o = getObject();
		Class<?> c = o instanceof Class ? (Class<?>) o : o.getClass();
		Object[] a = args == null ? new Object[0] : args;
		for (Method m : c.getMethods()) {
			if (m.getName().equals(name) && fits(m.getParameterTypes(), a))
				return m.invoke(o instanceof Class ? null : o, a);
		}
		throw new NoSuchMethodException(c.getName() + "." + name + " with " + a.length + " arguments");
	}

	public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
		JavaObject jo = new JavaObject();
		jo.setObject(RunMethod(name, args));
		return jo;
	}

	/**
	 * An implementation of the interface whose calls raise <eventName>_event (method name, args)
	 * through the BA on the main thread; each call returns returnValue.
	 */
	public Object CreateEventFromUI(final BA ba, String interfaceName, String eventName, final Object returnValue) throws ClassNotFoundException {
		final String event = eventName.toLowerCase(BA.cul) + "_event";
		Class<?> itf = classOf(interfaceName);
		return Proxy.newProxyInstance(itf.getClassLoader(), new Class<?>[] { itf }, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) {
				if (method.getDeclaringClass() == Object.class) {
					switch (method.getName()) {
					case "equals": return proxy == args[0];
					case "hashCode": return System.identityHashCode(proxy);
					default: return "Proxy(" + event + ")";
					}
				}
				ba.raiseEventFromUI(null, event, method.getName(), args);
				return returnValue;
			}
		});
	}

	/** Class names may name nested classes with '.' (android.media.MediaScannerConnection.OnScanCompletedListener). */
	private static Class<?> classOf(String name) throws ClassNotFoundException {
		String n = name;
		while (true) {
			try {
				return Class.forName(n);
			} catch (ClassNotFoundException e) {
				int dot = n.lastIndexOf('.');
				if (dot < 0)
					throw new ClassNotFoundException(name);
				n = n.substring(0, dot) + "$" + n.substring(dot + 1);
			}
		}
	}

	private static boolean fits(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return false;
		for (int i = 0; i < types.length; i++) {
			Class<?> t = types[i];
			if (args[i] == null) {
				if (t.isPrimitive())
					return false;
			} else if (!box(t).isInstance(args[i]))
				return false;
		}
		return true;
	}

	private static Class<?> box(Class<?> t) {
		if (!t.isPrimitive()) return t;
		if (t == int.class) return Integer.class;
		if (t == boolean.class) return Boolean.class;
		if (t == float.class) return Float.class;
		if (t == double.class) return Double.class;
		if (t == long.class) return Long.class;
		if (t == short.class) return Short.class;
		if (t == byte.class) return Byte.class;
		return Character.class;
	}
}
