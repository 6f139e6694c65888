// Stand-in for the Amir_ParticleView of the aghajari ParticleView B4A library, written from its callers: a View that runs a
// particle system (the subs <prefix>_getMaxCount(manager) and <prefix>_onUpdate(elapsedSeconds, manager) of a B4A module)
// about 60 times a second and draws each particle's texture at its position, size, rotation and alpha.
package com.aghajari.particleview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.github.shchurov.particleview.Particle;

import java.util.ArrayList;
import java.util.Random;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class Amir_ParticleView extends AbsObjectWrapper<View> {
	private static final Random random = new Random();

	/** eventName_Touch(Action As Int, X As Float, Y As Float); with an empty name touches pass through. */
	public void Initialize(BA ba, String eventName) {
		setObject(new PView(ba.context, ba, eventName.toLowerCase(BA.cul)));
	}

	private PView view() {
		return (PView) getObject();
	}

	/** The particle textures; a particle's texture index picks one. */
	public void SetTextureAtlasFactory2(java.util.List<?> bitmaps, int atlasWidth, int atlasHeight) {
		view().textures = bitmaps.toArray(new Bitmap[0]);
	}

	/** The module whose subs prefix_getMaxCount and prefix_onUpdate drive the particles. */
	public void SetParticleSystem2(BA ba, String prefix, Object manager) {
		PView v = view();
		v.systemBA = ba;
		v.prefix = prefix.toLowerCase(BA.cul);
		v.manager = manager;
	}

	public void StartRendering() {
		view().start();
	}

	public void StopRendering() {
		view().stop();
	}

	public void RemoveView() {
		View v = getObject();
		if (v.getParent() instanceof ViewGroup)
			((ViewGroup) v.getParent()).removeView(v);
	}

	public Object getTag() { return getObject().getTag(); }

	public void setTag(Object tag) { getObject().setTag(tag); }

	public int RandomInt2(int bound) { return random.nextInt(bound); }

	public float getRandomFloat() { return random.nextFloat(); }

	public boolean getRandomBoolean() { return random.nextBoolean(); }

	private static class PView extends View implements Runnable {
		final BA ba;
		final String eventName;
		BA systemBA;
		String prefix;
		Object manager;
		Bitmap[] textures = new Bitmap[0];
		java.util.List<?> particles = new ArrayList<Object>();
		int maxCount;
		long lastFrame;
		boolean running;
		final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
		final RectF dst = new RectF();

		PView(Context context, BA ba, String eventName) {
			super(context);
			this.ba = ba;
			this.eventName = eventName;
		}

		void start() {
			if (systemBA == null)
				throw new RuntimeException("Amir_ParticleView: SetParticleSystem2 was not called.");
			Object n = systemBA.raiseEvent(this, prefix + "_getmaxcount", manager);
			maxCount = n == null ? Integer.MAX_VALUE : (int) BA.ObjectToNumber(n);
			BA.handler.removeCallbacks(this);
			running = true;
			lastFrame = SystemClock.uptimeMillis();
			BA.handler.post(this);
		}

		void stop() {
			running = false;
			BA.handler.removeCallbacks(this);
		}

		/** One frame: advance the system by the time since the last frame and redraw. */
		public void run() {
			if (!running)
				return;
			long now = SystemClock.uptimeMillis();
			Object r = systemBA.raiseEvent(this, prefix + "_onupdate", (now - lastFrame) / 1000.0, manager);
			lastFrame = now;
			if (r instanceof AbsObjectWrapper)
				r = ((AbsObjectWrapper<?>) r).getObjectOrNull();
			if (r instanceof java.util.List)
				particles = (java.util.List<?>) r;
			invalidate();
			if (running)
				BA.handler.postDelayed(this, 16);
		}

		@Override
		protected void onDetachedFromWindow() {
			super.onDetachedFromWindow();
			stop(); // a removed view renders no more
		}

		@Override
		protected void onDraw(Canvas canvas) {
			int n = Math.min(particles.size(), maxCount);
			for (int i = 0; i < n; i++) {
				Particle p = (Particle) particles.get(i);
				if (textures.length == 0 || p.alpha <= 0)
					continue;
				Bitmap b = textures[p.textureIndex % textures.length];
				paint.setAlpha((int) (Math.min(1f, p.alpha) * 255));
				canvas.save();
				canvas.translate(p.x, p.y);
				canvas.rotate((float) Math.toDegrees(p.rotation));
				dst.set(-p.width / 2, -p.height / 2, p.width / 2, p.height / 2);
				canvas.drawBitmap(b, null, dst, paint);
				canvas.restore();
			}
		}

		@Override
		public boolean onTouchEvent(MotionEvent e) {
			if (eventName.length() == 0)
				return false;
			ba.raiseEvent(this, eventName + "_touch", e.getActionMasked(), e.getX(), e.getY());
			return true;
		}
	}
}
