// Stand-in for the B4A runtime's RuntimePermissions (permission checks), written from its callers in this app.
package anywheresoftware.b4a.objects;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	/**
	 * Raises activity_permissionresult (permission, granted) later on the handler with the real
	 * checkSelfPermission result, so a Wait For registered right after this call is resumed.
	 */
	public void CheckAndRequest(BA ba, String permission) {
		boolean granted = BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
		ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", false, new Object[] { permission, granted });
	}
}
