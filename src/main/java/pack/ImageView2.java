package pack;

import android.content.Context;
import android.widget.ImageView;

/**
 * The view that com.glide.Hitex_ImageView wraps: an ImageView with a second tag of its own (Tag2),
 * so that View.setTag stays free for Glide, which keeps its request there.
 */
public class ImageView2 extends ImageView {

	/** Set and read through Hitex_ImageView.setTag2 / getTag2. */
	public Object tag2;

	public ImageView2(Context context) {
		super(context);
	}
}
