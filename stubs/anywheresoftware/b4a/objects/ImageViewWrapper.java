// Stand-in for the B4A runtime's ImageViewWrapper (an ImageView showing a bitmap), written from its callers in this app.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	@Override
	protected ImageView createView(Context context) {
		ImageView v = new ImageView(context);
		v.setScaleType(ImageView.ScaleType.FIT_XY);
		return v;
	}

	/** The bitmap becomes the view's background, so a later Background (e.g. a frame animation) replaces it. */
	public void setBitmap(Bitmap bitmap) {
		ImageView v = getObject();
		BitmapDrawable d = new BitmapDrawable(v.getResources(), bitmap);
		if (v.getScaleType() != ImageView.ScaleType.FIT_XY)
			d.setGravity(Gravity.CENTER);
		v.setBackground(d);
	}

	/** FILL stretches the image over the view; CENTER keeps its proportions inside the view. */
	public void setGravity(int gravity) {
		boolean fill = (gravity & Gravity.FILL) == Gravity.FILL;
		getObject().setScaleType(fill ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
		if (getObject().getBackground() instanceof BitmapDrawable)
			((BitmapDrawable) getObject().getBackground()).setGravity(fill ? Gravity.FILL : Gravity.CENTER);
	}
}
