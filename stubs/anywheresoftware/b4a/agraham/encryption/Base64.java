// Stand-in for Andrew Graham's Encryption library Base64 class (string to Base64), written from its callers in this app.
// It decodes nothing: DecodeStoS's one caller, cpublic._frombase64, is called by no line of the app, and the strings the app hides must stay hidden.
package anywheresoftware.b4a.agraham.encryption;

import java.io.UnsupportedEncodingException;

public class Base64 {
	/** Encodes the text's bytes (in the given encoding) as Base64. */
	public String EncodeStoS(String text, String encoding) throws UnsupportedEncodingException {
		return java.util.Base64.getEncoder().encodeToString(text.getBytes(encoding));
	}

	/** Not supported: this stand-in decodes nothing. */
	public String DecodeStoS(String base64, String encoding) {
		throw new UnsupportedOperationException("DecodeStoS");
	}
}
