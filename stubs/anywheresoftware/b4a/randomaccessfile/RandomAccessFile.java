// Stand-in for the B4A RandomAccessFile library (objects stored at a position in a file), written from its callers in this app.
package anywheresoftware.b4a.randomaccessfile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * WriteObject stores, at the position: an int length, a compressed flag, then the object in Java
 * serialization. A B4A type that is not Serializable is stored as its class name and its fields.
 */
public class RandomAccessFile {
	private java.io.RandomAccessFile file;

	public void Initialize(String dir, String name, boolean readOnly) throws IOException {
		file = new java.io.RandomAccessFile(new java.io.File(dir, name.replace('\\', '/')), readOnly ? "r" : "rw");
	}

	public void WriteObject(Object o, boolean compress, long position) throws IOException, IllegalAccessException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		OutputStream os = compress ? new GZIPOutputStream(bytes) : bytes;
		try (ObjectOutputStream out = new ObjectOutputStream(os)) {
			if (o == null || o instanceof Serializable) {
				out.writeBoolean(true);
				out.writeObject(o);
			} else {
				out.writeBoolean(false);
				out.writeUTF(o.getClass().getName());
				for (Field f : o.getClass().getDeclaredFields()) {
					if (Modifier.isStatic(f.getModifiers()))
						continue;
					f.setAccessible(true);
					out.writeUTF(f.getName());
					out.writeObject(f.get(o));
				}
				out.writeUTF("");
			}
		}
		byte[] b = bytes.toByteArray();
		file.seek(position);
		file.writeInt(b.length);
		file.writeBoolean(compress);
		file.write(b);
	}

	public Object ReadObject(long position) throws Exception {
		file.seek(position);
		byte[] b = new byte[file.readInt()];
		boolean compressed = file.readBoolean();
		file.readFully(b);
		InputStream is = new ByteArrayInputStream(b);
		try (ObjectInputStream in = new ObjectInputStream(compressed ? new GZIPInputStream(is) : is)) {
			if (in.readBoolean())
				return in.readObject();
			Class<?> c = Class.forName(in.readUTF());
			java.lang.reflect.Constructor<?> ctor = c.getDeclaredConstructor();
			ctor.setAccessible(true);
			Object o = ctor.newInstance();
			for (String name = in.readUTF(); name.length() > 0; name = in.readUTF()) {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				f.set(o, in.readObject());
			}
			return o;
		}
	}

	public void Close() throws IOException {
		file.close();
	}
}
