// Stand-in for Andrew Graham's Encryption library Base64 class (string to Base64 and back), written from its callers in this app.
package anywheresoftware.b4a.agraham.encryption;

import java.io.UnsupportedEncodingException;

public class Base64 {
	/** Encodes the text's bytes (in the given encoding) as Base64. */
	public String EncodeStoS(String text, String encoding) throws UnsupportedEncodingException {
		return java.util.Base64.getEncoder().encodeToString(text.getBytes(encoding));
	}

	/** Decodes Base64 to bytes and reads them as text in the given encoding. */
	public String DecodeStoS(String base64, String encoding) throws UnsupportedEncodingException {
		return new String(java.util.Base64.getMimeDecoder().decode(base64), encoding);
	}
}
