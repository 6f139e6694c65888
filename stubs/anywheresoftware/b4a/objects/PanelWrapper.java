// Stand-in for the B4A runtime's PanelWrapper (a BALayout panel holding views at absolute positions), written from its callers in this app.
package anywheresoftware.b4a.objects;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	@Override
	protected ViewGroup createView(Context context) {
		return new BALayout(context);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}

	/** Every view inside the panel, children before their own children. */
	public BA.IterableList GetAllViewsRecursive() {
		final ArrayList<View> all = new ArrayList<View>();
		addAll(getObject(), all);
		return new BA.IterableList() {
			public Object Get(int index) {
				return all.get(index);
			}

			public int getSize() {
				return all.size();
			}
		};
	}

	private static void addAll(ViewGroup g, ArrayList<View> all) {
		for (int i = 0; i < g.getChildCount(); i++) {
			View c = g.getChildAt(i);
			all.add(c);
			if (c instanceof ViewGroup)
				addAll((ViewGroup) c, all);
		}
	}

	/** Fades the background colour from one colour to another over ms milliseconds. */
	public void SetColorAnimated(int ms, int fromColor, int toColor) {
		final ColorDrawable d = new ColorDrawable(fromColor);
		getObject().setBackground(d);
		ValueAnimator a = ValueAnimator.ofArgb(fromColor, toColor);
		a.setDuration(Math.max(0, ms));
		a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			public void onAnimationUpdate(ValueAnimator an) {
				d.setColor((Integer) an.getAnimatedValue());
			}
		});
		a.start();
	}

	public void Invalidate2(Rect rect) {
		getObject().invalidate(rect);
	}
}
