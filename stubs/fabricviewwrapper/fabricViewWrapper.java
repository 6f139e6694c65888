// Stand-in for the fabricViewWrapper B4A library (a FabricView finger-drawing view), written from its callers: strokes in
// the current colour and width are drawn into a bitmap over a background colour that is blank (0), lined (1) or a grid (2).
package fabricviewwrapper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class fabricViewWrapper extends AbsObjectWrapper<View> {
	/** The app has no subs for this view's events, so the event name is not used. */
	public void Initialize(BA ba, String eventName) {
		setObject(new DrawView(ba.context));
	}

	private DrawView view() {
		return (DrawView) getObject();
	}

	public void setDrawColor(int color) { view().stroke.setColor(color); }

	/** Stroke width in pixels. */
	public void setSize(int width) { view().stroke.setStrokeWidth(width); }

	public void setDrawBackgroundColor(int color) { view().background = color; view().invalidate(); }

	public void setBackgroundMode(int mode) { view().mode = mode; view().invalidate(); }

	/** Removes every stroke. */
	public void cleanPage() {
		if (view().layer != null)
			view().layer.eraseColor(Color.TRANSPARENT);
		view().invalidate();
	}

	/** The page as drawn now (background and strokes), as a new bitmap. */
	public Bitmap getCanvasBitmap() {
		View v = getObject();
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		return b;
	}

	private static class DrawView extends View {
		final Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG), lines = new Paint();
		int background = Color.WHITE, mode;
		Bitmap layer;
		Canvas layerCanvas;
		float lastX, lastY;

		DrawView(Context context) {
			super(context);
			stroke.setStyle(Paint.Style.STROKE);
			stroke.setStrokeCap(Paint.Cap.ROUND);
			stroke.setStrokeJoin(Paint.Join.ROUND);
			stroke.setStrokeWidth(10);
			lines.setColor(0xFFB0C4DE);
			lines.setStrokeWidth(1);
		}

		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			if (w <= 0 || h <= 0)
				return;
			Bitmap old = layer;
			layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			layerCanvas = new Canvas(layer);
			if (old != null)
				layerCanvas.drawBitmap(old, 0, 0, null);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			canvas.drawColor(background);
			if (mode != 0) {
				float step = 30 * getResources().getDisplayMetrics().density;
				for (float y = step; y < getHeight(); y += step)
					canvas.drawLine(0, y, getWidth(), y, lines);
				for (float x = step; mode == 2 && x < getWidth(); x += step)
					canvas.drawLine(x, 0, x, getHeight(), lines);
			}
			if (layer != null)
				canvas.drawBitmap(layer, 0, 0, null);
		}

		@Override
		public boolean onTouchEvent(MotionEvent e) {
			if (layerCanvas == null)
				return false;
			float x = e.getX(), y = e.getY();
			switch (e.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				layerCanvas.drawPoint(x, y, stroke);
				break;
			case MotionEvent.ACTION_MOVE:
				for (int i = 0; i < e.getHistorySize(); i++) {
					float hx = e.getHistoricalX(i), hy = e.getHistoricalY(i);
					layerCanvas.drawLine(lastX, lastY, hx, hy, stroke);
					lastX = hx;
					lastY = hy;
				}
				layerCanvas.drawLine(lastX, lastY, x, y, stroke);
				break;
			default:
				return true;
			}
			lastX = x;
			lastY = y;
			invalidate();
			return true;
		}
	}
}
