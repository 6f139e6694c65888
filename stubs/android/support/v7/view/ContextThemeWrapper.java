// Stand-in for the support library's android.support.v7.view.ContextThemeWrapper: Glide 4.7.1 uses it for placeholder/error drawables.
package android.support.v7.view;

import android.content.Context;
import android.content.res.Resources;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
	public ContextThemeWrapper(Context base, Resources.Theme theme) { super(base, theme); }
}
