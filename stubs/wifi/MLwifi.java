// Stand-in for the MLwifi B4A library; only the connectivity check this app calls, written from its caller, on ConnectivityManager.
package wifi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import anywheresoftware.b4a.BA;

public class MLwifi {
	/** True when the device reports a connected network. */
	@SuppressWarnings("deprecation")
	public boolean isOnLine(BA ba) {
		ConnectivityManager cm = (ConnectivityManager) ba.context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
