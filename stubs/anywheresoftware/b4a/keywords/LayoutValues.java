// Stand-in for the B4A runtime's LayoutValues (screen size and scale, from Common.GetDeviceLayoutValues), written from its callers in this app.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
	public int Width;
	public int Height;
	public float Scale;

}
