// Stand-in for the B4A Phone library's Phone object (settings, broadcasts, SDK level), written from its callers in this app.
package anywheresoftware.b4a.phone;

import android.content.ContentResolver;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import anywheresoftware.b4a.BA;

public class Phone {
	/** A Settings.Secure value, or the Settings.System one when Secure has none ("" when neither has it). */
	public String GetSettings(String name) {
		ContentResolver cr = BA.applicationContext.getContentResolver();
		String v = Settings.Secure.getString(cr, name);
		if (v == null)
			v = Settings.System.getString(cr, name);
		return v == null ? "" : v;
	}

	public static void SendBroadcastIntent(Intent intent) {
		BA.applicationContext.sendBroadcast(intent);
	}

	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}
}
