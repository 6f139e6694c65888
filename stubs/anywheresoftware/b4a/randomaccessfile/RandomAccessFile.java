// Stand-in for the B4A RandomAccessFile library (objects stored at a position in a file), written from its callers in this app.
package anywheresoftware.b4a.randomaccessfile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * WriteObject stores, at the position: an int length, a compressed flag, then the object in Java
 * serialization (the app stores only Serializable types).
 */
public class RandomAccessFile {
	private java.io.RandomAccessFile file;

	public void Initialize(String dir, String name, boolean readOnly) throws IOException {
		file = new java.io.RandomAccessFile(new java.io.File(dir, name.replace('\\', '/')), readOnly ? "r" : "rw");
	}

	public void WriteObject(Object o, boolean compress, long position) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		OutputStream os = compress ? new GZIPOutputStream(bytes) : bytes;
		try (ObjectOutputStream out = new ObjectOutputStream(os)) {
			out.writeObject(o);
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
			return in.readObject();
		}
	}

	public void Close() throws IOException {
		file.close();
	}
}
