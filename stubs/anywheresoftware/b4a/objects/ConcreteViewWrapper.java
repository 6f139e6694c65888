// Stand-in for the B4A runtime's ConcreteViewWrapper (a wrapper around any Android view), written from its callers in this app.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
