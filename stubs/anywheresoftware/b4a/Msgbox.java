// Stand-in for the B4A runtime's Msgbox (the modal dialogs Common.Msgbox opens), written from its callers in this app.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	private static final ArrayList<WeakReference<Dialog>> open = new ArrayList<WeakReference<Dialog>>();

	/** Keeps the dialog so that dismiss (called when the activity pauses) can close it. */
	public static void register(Dialog d) {
		open.add(new WeakReference<Dialog>(d));
	}

	public static void dismiss(boolean onlyInCurrentActivity) {
		isDismissing = true;
		for (WeakReference<Dialog> w : open) {
			Dialog d = w.get();
			if (d != null && d.isShowing())
				d.dismiss();
		}
		open.clear();
	}
}
