// Stand-in for the B4A runtime's Bit keywords (bitwise operations), written from its callers in this app.
package anywheresoftware.b4a.keywords;

public class Bit {
	public static int Or(int a, int b) {
		return a | b;
	}
}
