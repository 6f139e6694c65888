// Stand-in for the B4A runtime's B4AException (Common.LastException's wrapper), written from its callers in this app.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4AException extends AbsObjectWrapper<Exception> {
	public String getMessage() {
		return getObject().getMessage();
	}

	@Override
	public String toString() {
		Exception e = getObjectOrNull();
		return e == null ? "null" : "(" + e.getClass().getSimpleName() + ") " + e;
	}
}
