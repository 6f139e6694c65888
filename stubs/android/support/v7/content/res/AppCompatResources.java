// Stand-in for the support library's android.support.v7.content.res.AppCompatResources: Glide 4.7.1 loads resource drawables through it.
package android.support.v7.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class AppCompatResources {
	private AppCompatResources() {}

	public static Drawable getDrawable(Context context, int resId) { return context.getDrawable(resId); }
}
