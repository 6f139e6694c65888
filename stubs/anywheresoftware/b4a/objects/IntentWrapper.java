// Stand-in for the B4A runtime's IntentWrapper (android.content.Intent), written from its callers in this app.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	/** An intent with the action and, when uri is not empty, the data uri. */
	public void Initialize(String action, String uri) {
		Intent i = new Intent(action);
		if (uri != null && uri.length() > 0)
			i.setData(Uri.parse(uri));
		setObject(i);
	}

	public String getAction() {
		String a = getObject().getAction();
		return a == null ? "" : a;
	}
}
