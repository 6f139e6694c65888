package com.glide;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Entry point of the Glide wrapper: With(ba).Load3(bitmap)[.Apply(options)].Into(imageView).
 * Needs no Initialize.
 */
@BA.ShortName("Hitex_Glide")
public class Hitex_Glide {

	/**
	 * Fresh default options, already initialized, to chain CenterCrop, FitCenter... on.
	 */
	public Hitex_RequestOptions getRequestOptions() {

		return new Hitex_RequestOptions().Initialize();
	}

	/**
	 * Starts a load for the context of ba. The application context is used, so the request does not
	 * follow the activity's lifecycle (and no support fragment is attached to the activity).
	 */
	public Hitex_RequestManager With(final BA ba) {

		return new Hitex_RequestManager(Glide.with(ba.context.getApplicationContext()));
	}

	/**
	 * Returned by With: chooses what to load.
	 */
	@BA.ShortName("Hitex_RequestManager")
	public static class Hitex_RequestManager {

		private final RequestManager manager;

		public Hitex_RequestManager(final RequestManager manager) {

			this.manager = manager;
		}

		/**
		 * Loads an in-memory bitmap (Glide keeps no disk cache for bitmaps).
		 */
		public Hitex_RequestBuilder Load3(final CanvasWrapper.BitmapWrapper bitmap) {

			return new Hitex_RequestBuilder(manager.load(bitmap.getObject()));
		}
	}

	/**
	 * Returned by Load3 and Apply: options, then the target view.
	 */
	@BA.ShortName("Hitex_RequestBuilder")
	public static class Hitex_RequestBuilder {

		private RequestBuilder<Drawable> builder;

		public Hitex_RequestBuilder(final RequestBuilder<Drawable> builder) {

			this.builder = builder;
		}

		public Hitex_RequestBuilder Apply(final Hitex_RequestOptions options) {

			builder = builder.apply(options.getObject());
			return this;
		}

		/**
		 * Starts the load into the view. The image arrives later, on the main thread, once the view
		 * has a size.
		 */
		public Hitex_Request Into(final ImageViewWrapper imageView) {

			return new Hitex_Request(builder.into(imageView.getObject()).getRequest());
		}
	}
}
