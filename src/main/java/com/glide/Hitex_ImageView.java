package com.glide;

import android.content.Context;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;

import pack.ImageView2;

/**
 * An ImageView (pack.ImageView2) for Glide to load into. Tag2 is kept on the view itself, apart
 * from View.setTag (which Glide uses), so a wrapper made later around the same view (for example
 * around the Sender of a click) reads the same Tag2.
 */
@BA.ShortName("Hitex_ImageView")
public class Hitex_ImageView extends ImageViewWrapper {

	@Override
	protected ImageView createView(final Context context) {

		final ImageView2 v = new ImageView2(context);
		v.setScaleType(ImageView.ScaleType.FIT_XY);
		return v;
	}

	public Object getTag2() {

		return ((ImageView2) getObject()).tag2;
	}

	public void setTag2(final Object tag) {

		((ImageView2) getObject()).tag2 = tag;
	}
}
