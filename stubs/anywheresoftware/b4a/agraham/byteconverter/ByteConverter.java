// Stand-in for Andrew Graham's ByteConverter library (bytes to and from numbers, strings and hex; big-endian), written from its callers in this app.
package anywheresoftware.b4a.agraham.byteconverter;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public class ByteConverter {
	public byte[] LongsToBytes(long[] values) {
		ByteBuffer b = ByteBuffer.allocate(values.length * 8);
		for (long v : values)
			b.putLong(v);
		return b.array();
	}

	public byte[] StringToBytes(String s, String encoding) throws UnsupportedEncodingException {
		return s.getBytes(encoding);
	}

	public String HexFromBytes(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes)
			sb.append(String.format("%02X", b & 0xff));
		return sb.toString();
	}
}
