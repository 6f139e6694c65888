// Stand-in for Andrew Graham's Reflection library (Java reflection on a Target object), written from its callers in this app.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

public class Reflection {
	public Object Target;

	/** Class names as the app passes them: "java.lang.boolean", "java.lang.int", "java.lang.float" for primitives, JVM names such as "[B". */
	static Class<?> typeOf(String name) throws ClassNotFoundException {
		switch (name) {
		case "java.lang.boolean": return boolean.class;
		case "java.lang.int": return int.class;
		case "java.lang.float": return float.class;
		default: return Class.forName(name);
		}
	}

	/** The string argument as a value of the given type. */
	private static Object valueOf(String s, Class<?> t) {
		if (t == boolean.class) return Boolean.parseBoolean(s);
		if (t == int.class) return (int) Double.parseDouble(s);
		if (t == float.class) return Float.parseFloat(s);
		return s;
	}

	public Object GetStaticField(String className, String field) throws Exception {
		return Class.forName(className).getField(field).get(null);
	}

	public Object CreateObject(String className) throws Exception {
		return Class.forName(className).getConstructor().newInstance();
	}

	public Object GetMethod(String name, String[] types) throws Exception {
		Class<?>[] cls = new Class<?>[types == null ? 0 : types.length];
		for (int i = 0; i < cls.length; i++)
			cls[i] = typeOf(types[i]);
		return Target.getClass().getMethod(name, cls);
	}

	public Object InvokeMethod(Object target, Method method, Object[] args) throws Exception {
		return method.invoke(target, args);
	}

	public Object RunMethod2(String name, String arg1, String type1) throws Exception {
		return run(name, new String[] { arg1 }, new String[] { type1 });
	}

	public Object RunMethod3(String name, String arg1, String type1, String arg2, String type2) throws Exception {
		return run(name, new String[] { arg1, arg2 }, new String[] { type1, type2 });
	}

	private Object run(String name, String[] args, String[] types) throws Exception {
		Class<?>[] cls = new Class<?>[types.length];
		Object[] values = new Object[types.length];
		for (int i = 0; i < cls.length; i++) {
			cls[i] = typeOf(types[i]);
			values[i] = valueOf(args[i], cls[i]);
		}
		return Target.getClass().getMethod(name, cls).invoke(Target, values);
	}
}
