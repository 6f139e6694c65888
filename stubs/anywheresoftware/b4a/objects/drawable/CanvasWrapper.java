// Stand-in for the B4A runtime's CanvasWrapper (drawing on a view through a bitmap) with its BitmapWrapper and RectWrapper, written from their callers in this app.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class CanvasWrapper {
	private Bitmap bitmap;
	private Canvas canvas;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

	/**
	 * Draws on a mutable bitmap of the view's size that becomes the view's background; the current
	 * background is painted into it first. The view shows new drawings once it is invalidated.
	 */
	public void Initialize(View view) {
		int w = view.getWidth(), h = view.getHeight();
		if ((w == 0 || h == 0) && view.getLayoutParams() != null) {
			w = view.getLayoutParams().width;
			h = view.getLayoutParams().height;
		}
		bitmap = Bitmap.createBitmap(Math.max(1, w), Math.max(1, h), Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
		Drawable bg = view.getBackground();
		if (bg != null) {
			bg.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
			bg.draw(canvas);
		}
		view.setBackground(new android.graphics.drawable.BitmapDrawable(view.getResources(), bitmap));
	}

	/** Draws the src part of the bitmap (all of it when src is null) into dest. */
	public void DrawBitmap(Bitmap b, Rect src, Rect dest) {
		canvas.drawBitmap(b, src, dest, paint);
	}

	/** Like DrawBitmap, turned by degrees about the centre of dest. */
	public void DrawBitmapRotated(Bitmap b, Rect src, Rect dest, float degrees) {
		canvas.save();
		canvas.rotate(degrees, dest.exactCenterX(), dest.exactCenterY());
		canvas.drawBitmap(b, src, dest, paint);
		canvas.restore();
	}

	/** The bitmap drawn on (not a copy). */
	public BitmapWrapper getBitmap() {
		BitmapWrapper w = new BitmapWrapper();
		w.setObject(bitmap);
		return w;
	}

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		/** Loads a whole image from dir (File.DirAssets or a folder) and file. */
		public void Initialize(String dir, String file) throws IOException {
			setObject(decode(dir, file, new BitmapFactory.Options()));
		}

		/**
		 * Loads an image scaled down by a power of two, as far as it stays at least width x height
		 * (or the original size when smaller).
		 */
		public void InitializeSample(String dir, String file, int width, int height) throws IOException {
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inJustDecodeBounds = true;
			decode(dir, file, o);
			int sample = 1;
			while (o.outWidth / (sample * 2) >= width && o.outHeight / (sample * 2) >= height)
				sample *= 2;
			o = new BitmapFactory.Options();
			o.inSampleSize = sample;
			setObject(decode(dir, file, o));
		}

		/** A copy of the bitmap, so later drawing on the original leaves it as it is now. */
		public void Initialize3(Bitmap b) {
			setObject(b.copy(b.getConfig() != null ? b.getConfig() : Bitmap.Config.ARGB_8888, true));
		}

		public int getWidth() {
			return getObject().getWidth();
		}

		public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) {
			getObject().compress(format, quality, out);
		}

		private static Bitmap decode(String dir, String file, BitmapFactory.Options o) throws IOException {
			InputStream in = dir.equals(File.getDirAssets())
					? BA.applicationContext.getAssets().open(file.replace('\\', '/'))
					: new FileInputStream(new java.io.File(dir, file.replace('\\', '/')));
			try {
				Bitmap b = BitmapFactory.decodeStream(in, null, o);
				if (b == null && !o.inJustDecodeBounds)
					throw new IOException("Error loading bitmap: " + file);
				return b;
			} finally {
				in.close();
			}
		}
	}

	public static class RectWrapper extends AbsObjectWrapper<Rect> {
		public void Initialize(int left, int top, int right, int bottom) {
			setObject(new Rect(left, top, right, bottom));
		}

		public int getLeft() {
			return getObject().left;
		}

		public void setLeft(int left) {
			getObject().left = left;
		}

		public int getTop() {
			return getObject().top;
		}

		public void setTop(int top) {
			getObject().top = top;
		}

		public void setRight(int right) {
			getObject().right = right;
		}

		public void setBottom(int bottom) {
			getObject().bottom = bottom;
		}
	}
}
