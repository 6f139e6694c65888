// Stand-in for the B4A runtime's B4AActivity (the interface every generated activity implements), written from its callers in this app.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
