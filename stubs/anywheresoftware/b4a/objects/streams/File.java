// Stand-in for the B4A runtime's File (files in the app's folders and in the assets), written from its callers in this app.
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Properties;

/**
 * All members are static. Names may use '\' as a folder separator. The assets folder is the
 * virtual folder "AssetsDir", read through the application's AssetManager.
 */
public class File {
	private static final String ASSETS = "AssetsDir";

	public static String getDirAssets() {
		return ASSETS;
	}

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	public static String getDirRootExternal() {
		// This stub prefers the app's own external files folder and falls back to the storage root
		// only when that is unavailable, whereas B4A's DirRootExternal is always the external
		// storage root.
		java.io.File f = BA.applicationContext.getExternalFilesDir(null);
		return (f != null ? f : Environment.getExternalStorageDirectory()).toString();
	}

	private static String fix(String name) {
		return name.replace('\\', '/');
	}

	private static java.io.File file(String dir, String name) {
		return new java.io.File(dir, fix(name));
	}

	public static String Combine(String dir, String name) {
		return file(dir, name).toString();
	}

	public static boolean Exists(String dir, String name) throws IOException {
		if (!dir.equals(ASSETS))
			return file(dir, name).exists();
		String path = fix(name);
		int slash = path.lastIndexOf('/');
		String[] names = BA.applicationContext.getAssets().list(slash < 0 ? "" : path.substring(0, slash));
		return names != null && Arrays.asList(names).contains(path.substring(slash + 1));
	}

	public static boolean Delete(String dir, String name) {
		return file(dir, name).delete();
	}

	private static InputStream open(String dir, String name) throws IOException {
		if (dir.equals(ASSETS))
			return BA.applicationContext.getAssets().open(fix(name));
		return new FileInputStream(file(dir, name));
	}

	public static InputStreamWrapper OpenInput(String dir, String name) throws IOException {
		InputStreamWrapper w = new InputStreamWrapper();
		w.setObject(open(dir, name));
		return w;
	}

	public static OutputStreamWrapper OpenOutput(String dir, String name, boolean append) throws IOException {
		OutputStreamWrapper w = new OutputStreamWrapper();
		w.setObject(new FileOutputStream(file(dir, name), append));
		return w;
	}

	public static String ReadString(String dir, String name) throws IOException {
		try (InputStream in = open(dir, name)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0)
				out.write(buf, 0, n);
			return new String(out.toByteArray(), StandardCharsets.UTF_8);
		}
	}

	public static void WriteString(String dir, String name, String text) throws IOException {
		try (Writer w = new OutputStreamWriter(new FileOutputStream(file(dir, name)), StandardCharsets.UTF_8)) {
			w.write(text);
		}
	}

	/** One item per line. */
	public static List ReadList(String dir, String name) throws IOException {
		List l = new List();
		l.Initialize();
		try (BufferedReader r = new BufferedReader(new InputStreamReader(open(dir, name), StandardCharsets.UTF_8))) {
			String line;
			while ((line = r.readLine()) != null)
				l.Add(line);
		}
		return l;
	}

	public static void WriteList(String dir, String name, List list) throws IOException {
		try (Writer w = new OutputStreamWriter(new FileOutputStream(file(dir, name)), StandardCharsets.UTF_8)) {
			for (Object o : list.getObject())
				w.write(BA.ObjectToString(o) + "\n");
		}
	}

	/** key=value lines (java.util.Properties syntax, UTF-8), read back in file order with String keys and values. */
	public static Map ReadMap(String dir, String name) throws IOException {
		final Map m = new Map();
		m.Initialize();
		Properties p = new Properties() {
			@Override
			public synchronized Object put(Object key, Object value) {
				m.Put(key, value);
				return super.put(key, value);
			}
		};
		try (Reader r = new InputStreamReader(open(dir, name), StandardCharsets.UTF_8)) {
			p.load(r);
		}
		return m;
	}

	public static void WriteMap(String dir, String name, Map map) throws IOException {
		try (Writer w = new OutputStreamWriter(new FileOutputStream(file(dir, name)), StandardCharsets.UTF_8)) {
			for (java.util.Map.Entry<Object, Object> e : map.getObject().entrySet())
				w.write(escape(BA.ObjectToString(e.getKey()), true) + "=" + escape(BA.ObjectToString(e.getValue()), false) + "\n");
		}
	}

	private static String escape(String s, boolean key) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '\\': sb.append("\\\\"); break;
			case '\n': sb.append("\\n"); break;
			case '\r': sb.append("\\r"); break;
			case '\t': sb.append("\\t"); break;
			case '\f': sb.append("\\f"); break;
			case '=': case ':': case '#': case '!': sb.append('\\').append(c); break;
			case ' ': sb.append(key || i == 0 ? "\\ " : " "); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Has no members in this stub, whereas B4A's InputStream offers reading and closing.
	 */
	public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
	}

	public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
		public void Close() throws IOException {
			getObject().close();
		}
	}

	public static class TextReaderWrapper extends AbsObjectWrapper<BufferedReader> {
		public void Initialize(InputStream in) {
			setObject(new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
		}

		/** The next line, or null at the end. */
		public String ReadLine() throws IOException {
			return getObject().readLine();
		}

		public void Close() throws IOException {
			getObject().close();
		}
	}

	public static class TextWriterWrapper extends AbsObjectWrapper<BufferedWriter> {
		public void Initialize(OutputStream out) {
			setObject(new BufferedWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8)));
		}

		public void WriteLine(String text) throws IOException {
			getObject().write(text);
			getObject().write('\n');
		}

		public void Flush() throws IOException {
			getObject().flush();
		}

		public void Close() throws IOException {
			getObject().close();
		}
	}
}
