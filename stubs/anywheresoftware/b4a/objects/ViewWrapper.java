// Stand-in for the B4A runtime's ViewWrapper (shared members of every view wrapper: events, layout, visibility, animation), written from its callers in this app.
package anywheresoftware.b4a.objects;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import java.util.WeakHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	/** Id given to the next view created; activities reset it to 0 on each creation. */
	public static int lastId;
	/** Running SetLayoutAnimated animations, so a new one replaces the old. */
	private static final WeakHashMap<View, Animator> layoutAnimations = new WeakHashMap<View, Animator>();

	protected BA ba;
	protected String eventName;

	/** Creates the view and hooks the events whose subs exist. */
	public void Initialize(BA ba, String eventName) {
		T v = createView(ba.context);
		v.setId(++lastId);
		setObject(v);
		hookEvents(ba, eventName);
	}

	/** Makes the Android view; each view wrapper that is initialized supplies its own. */
	protected T createView(Context context) {
		throw new UnsupportedOperationException(getClass().getSimpleName() + ".Initialize");
	}

	/** Raises &lt;event&gt;_click, _longclick and _touch(action, x, y) with the view as sender, when the module has them. */
	protected void hookEvents(final BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		final String ev = this.eventName;
		View v = getObject();
		if (ev.length() == 0)
			return;
		if (ba.subExists(ev + "_click")) {
			v.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					ba.raiseEvent(view, ev + "_click");
				}
			});
		}
		if (ba.subExists(ev + "_longclick")) {
			v.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View view) {
					ba.raiseEvent(view, ev + "_longclick");
					return true;
				}
			});
		}
		if (ba.subExists(ev + "_touch")) {
			v.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View view, MotionEvent e) {
					Object r = ba.raiseEvent(view, ev + "_touch", e.getActionMasked(), e.getX(), e.getY());
					return r instanceof Boolean ? (Boolean) r : true;
				}
			});
		}
	}

	/** Layout params as an absolute BALayout position; a view not yet added gets new ones. */
	private ViewGroup.LayoutParams params() {
		View v = getObject();
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		if (lp == null) {
			lp = new BALayout.LayoutParams(0, 0, 0, 0);
			v.setLayoutParams(lp);
		}
		return lp;
	}

	public int getLeft() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp instanceof BALayout.LayoutParams)
			return ((BALayout.LayoutParams) lp).left;
		return getObject().getLeft();
	}

	public void setLeft(int left) {
		ViewGroup.LayoutParams lp = params();
		if (lp instanceof BALayout.LayoutParams)
			((BALayout.LayoutParams) lp).left = left;
		else if (lp instanceof ViewGroup.MarginLayoutParams)
			((ViewGroup.MarginLayoutParams) lp).leftMargin = left;
		getObject().setLayoutParams(lp);
	}

	public int getTop() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp instanceof BALayout.LayoutParams)
			return ((BALayout.LayoutParams) lp).top;
		return getObject().getTop();
	}

	public void setTop(int top) {
		ViewGroup.LayoutParams lp = params();
		if (lp instanceof BALayout.LayoutParams)
			((BALayout.LayoutParams) lp).top = top;
		else if (lp instanceof ViewGroup.MarginLayoutParams)
			((ViewGroup.MarginLayoutParams) lp).topMargin = top;
		getObject().setLayoutParams(lp);
	}

	public int getWidth() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp != null && lp.width >= 0 ? lp.width : getObject().getWidth();
	}

	public int getHeight() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp != null && lp.height >= 0 ? lp.height : getObject().getHeight();
	}

	public void setHeight(int height) {
		ViewGroup.LayoutParams lp = params();
		lp.height = height;
		getObject().setLayoutParams(lp);
	}

	public void SetLayout(int left, int top, int width, int height) {
		ViewGroup.LayoutParams lp = params();
		if (lp instanceof BALayout.LayoutParams) {
			((BALayout.LayoutParams) lp).left = left;
			((BALayout.LayoutParams) lp).top = top;
		} else if (lp instanceof ViewGroup.MarginLayoutParams) {
			((ViewGroup.MarginLayoutParams) lp).leftMargin = left;
			((ViewGroup.MarginLayoutParams) lp).topMargin = top;
		}
		lp.width = width;
		lp.height = height;
		getObject().setLayoutParams(lp);
	}

	/** Moves and resizes the view over ms milliseconds (0 = at once); a new call replaces a running one. */
	public void SetLayoutAnimated(int ms, final int left, final int top, final int width, final int height) {
		final View v = getObject();
		Animator old = layoutAnimations.remove(v);
		if (old != null)
			old.cancel();
		if (ms <= 0) {
			SetLayout(left, top, width, height);
			return;
		}
		final int l0 = getLeft(), t0 = getTop(), w0 = getWidth(), h0 = getHeight();
		final ConcreteViewWrapper target = new ConcreteViewWrapper(); // this view, even if the wrapper gets a new one
		target.setObject(v);
		final ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
		a.setDuration(ms);
		a.setInterpolator(new LinearInterpolator());
		a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			public void onAnimationUpdate(ValueAnimator an) {
				float f = an.getAnimatedFraction();
				target.SetLayout(Math.round(l0 + (left - l0) * f), Math.round(t0 + (top - t0) * f),
						Math.round(w0 + (width - w0) * f), Math.round(h0 + (height - h0) * f));
			}
		});
		a.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator an) {
				if (layoutAnimations.get(v) == a)
					layoutAnimations.remove(v);
			}
		});
		layoutAnimations.put(v, a);
		a.start();
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		View v = getObject();
		v.animate().cancel();
		v.setAlpha(1f);
		v.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/** Fades the view in or out over ms milliseconds (at once when 0 or not on screen); a faded-out view ends hidden. */
	public void SetVisibleAnimated(int ms, boolean visible) {
		final View v = getObject();
		v.animate().cancel();
		if (ms <= 0 || !v.isAttachedToWindow()) {
			setVisible(visible);
			return;
		}
		if (visible) {
			if (v.getVisibility() != View.VISIBLE) {
				v.setAlpha(0f);
				v.setVisibility(View.VISIBLE);
			}
			v.animate().alpha(1f).setDuration(ms);
		} else {
			if (v.getVisibility() != View.VISIBLE)
				return;
			v.animate().alpha(0f).setDuration(ms).withEndAction(new Runnable() {
				public void run() {
					v.setVisibility(View.GONE);
					v.setAlpha(1f);
				}
			});
		}
	}

	public boolean getEnabled() {
		return getObject().isEnabled();
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public Drawable getBackground() {
		return getObject().getBackground();
	}

	public void setBackground(Drawable d) {
		getObject().setBackground(d);
	}

	public void setColor(int color) {
		getObject().setBackground(new ColorDrawable(color));
	}

	/** The bitmap stretched over the whole view as its background. */
	public void SetBackgroundImageNew(Bitmap bitmap) {
		View v = getObject();
		v.setBackground(new BitmapDrawable(v.getResources(), bitmap));
	}

	public Object getParent() {
		return getObject().getParent();
	}

	public void BringToFront() {
		getObject().bringToFront();
	}

	public void RemoveView() {
		View v = getObject();
		if (v.getParent() instanceof ViewGroup)
			((ViewGroup) v.getParent()).removeView(v);
	}

	public void Invalidate() {
		getObject().invalidate();
	}

	/** Equal to another wrapper of the same view, or to the view itself. */
	@Override
	public boolean equals(Object o) {
		if (o instanceof AbsObjectWrapper)
			o = ((AbsObjectWrapper<?>) o).getObjectOrNull();
		return o != null && o == getObjectOrNull();
	}

	@Override
	public int hashCode() {
		return System.identityHashCode(getObjectOrNull());
	}
}
