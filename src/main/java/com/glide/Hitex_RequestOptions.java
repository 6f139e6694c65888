/*
 * Builds a Glide RequestOptions for B4A code through a chain of calls, each changing the wrapped
 * options and returning the same wrapper. Initialize or the one-argument constructor supplies the
 * options object that every other method reads through getObject. String-keyed methods upper-case
 * their input with BA.cul and map it onto a Glide enum. The getters read settings back, and the
 * three bitmap getters turn stored drawables back into B4A bitmaps.
 */
package com.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

@BA.ShortName("Hitex_RequestOptions")
public class Hitex_RequestOptions extends AbsObjectWrapper<RequestOptions> {

	/**
	 * Leaves the wrapper empty; Initialize has to run before any method that calls getObject.
	 */
	public Hitex_RequestOptions() {}

	public Hitex_RequestOptions(final RequestOptions requestOptions) {

        setObject(requestOptions);
    }
	
	public Hitex_RequestOptions Initialize() {

		// Starts from a fresh RequestOptions and returns this, so a chain such as Initialize, then
		// CenterCrop, then Override(200, 200) builds on one object.
		setObject(new RequestOptions()
		);
		return this;
	}
	
	//the resource should be displayed with no animation.
	public Hitex_RequestOptions DontAnimate() {

        getObject().dontAnimate();
        return this;
    }

    //the image should be scaled to fill its bounds while maintaining the image's aspect ratio.
    public Hitex_RequestOptions CenterCrop() {

        // Stores the options object that centerCrop returns, so the wrapper holds whatever
        // instance Glide hands back.
        setObject(getObject().centerCrop());
        return this;
    }

    //the image should be scaled to fill its bounds while maintaining the image's aspect ratio.
	public Hitex_RequestOptions OptionalCenterCrop() {

        getObject().optionalCenterCrop();
        return this;
    }

	public Hitex_RequestOptions DownSample(final String value) {

		// Matching ignores case, so "fit_center" selects FIT_CENTER; an unknown name falls through
		// every case and leaves the downsample setting unchanged. A null value throws
		// NullPointerException at toUpperCase.
		switch (value.toUpperCase(BA.cul)) {
			case "DEFAULT":
			     getObject().downsample(DownsampleStrategy.DEFAULT);
				 break;
			case "NONE":
			     getObject().downsample(DownsampleStrategy.NONE);
				 break;
			case "AT_LEAST":
			     getObject().downsample(DownsampleStrategy.AT_LEAST);
				 break;
			case "AT_MOST":
			     getObject().downsample(DownsampleStrategy.AT_MOST);
				 break;
			case "FIT_CENTER":
			     getObject().downsample(DownsampleStrategy.FIT_CENTER);
				 break;
			case "CENTER_INSIDE":
			     getObject().downsample(DownsampleStrategy.CENTER_INSIDE);
				 break;
			case "CENTER_OUTSIDE":
			     getObject().downsample(DownsampleStrategy.CENTER_OUTSIDE);
				 break;
	    }
	    return this;
    }

	//sets a Transformation for the main Bitmap resource contained by the returned Resource.
	public Hitex_RequestOptions BitmapTransform(final Transformation<Bitmap> transformation) {

        // Builds a separate options object holding only the transformation, then merges it into
        // the wrapped one with apply.
        getObject().apply(RequestOptions.bitmapTransform(transformation));
		return this;
    }

	/**
	 * Reads back the height stored by Override or Override2.
	 */
	public int getOverrideHeight() {

        return getObject().getOverrideHeight();
    }

	public int getOverrideWidth() {

        return getObject().getOverrideWidth();
    }

	public Hitex_RequestOptions Error(final CanvasWrapper.BitmapWrapper errorBitmap) {

        // Glide takes a drawable here, so the B4A bitmap is wrapped in a BitmapDrawable built
        // against the application resources; getGetErrorPlaceholder later casts it back to
        // BitmapDrawable.
        final BitmapDrawable errorDrawable = new BitmapDrawable(
			BA.applicationContext.getResources(),
            errorBitmap.getObject());
		getObject().error(errorDrawable);
        return this;
    }

	public Hitex_RequestOptions Placeholder(final CanvasWrapper.BitmapWrapper placeholderBitmap) {

        // Same conversion as Error; Glide shows this drawable while the load is in progress.
        final BitmapDrawable placeHolderDrawable = new BitmapDrawable(
			BA.applicationContext.getResources(),
            placeholderBitmap.getObject());
		getObject().placeholder(placeHolderDrawable);
        return this;
    }

	public Hitex_RequestOptions FallBack(final CanvasWrapper.BitmapWrapper fallBackBitmap) {

        // Same conversion as Error; Glide shows the fallback when the model being loaded is null.
        final BitmapDrawable fallBackDrawable = new BitmapDrawable(
			BA.applicationContext.getResources(),
            fallBackBitmap.getObject());
		getObject().fallback(fallBackDrawable);
        return this;
    }

	public Hitex_RequestOptions FitCenter() {

        getObject().fitCenter();
        return this;
    }

	public Hitex_RequestOptions Override(final int width, final int height)
		{

		   // Width and height are in pixels and replace the target's own size when Glide decodes.
		   getObject().override(width,height);

		    return this;
		}

	public Hitex_RequestOptions Override2(final int size)
		{

			// One size is used for both width and height, so Override2(300) matches Override(300,
			// 300).
			getObject().override(size);

			return this;
		}

	public Hitex_RequestOptions SizeMultiplier(float sizeMultiplier) {

        // Scales the target size before loading; for example 0.5 with a 400 by 200 target loads at
        // 200 by 100.
        getObject().sizeMultiplier(sizeMultiplier);
		return this;
    }

	//the image should be scaled to fill its bounds while maintaining the image's center
    // and aspect ratio. Then the image will cropped to be circular.
	public Hitex_RequestOptions CircleCrop() {

        // Like CenterCrop, keeps the options object that circleCrop returns.
        setObject(getObject().circleCrop());
        return this;
    }

    //the image should be scaled to fill its bounds while maintaining the image's center
    // and aspect ratio. Then the image will cropped to be circular.
    public Hitex_RequestOptions OptionalCircleCrop() {

        getObject().optionalCircleCrop();
        return this;
    }

    //the compression quality that should be used.
	public Hitex_RequestOptions EncodeQuality(int quality) {

        // Glide expects a quality from 0 to 100; the returned options object is kept.
        setObject(getObject().encodeQuality(quality));
        return this;
    }

	public Hitex_RequestOptions Frame(long value) {

        // The value is a frame time in microseconds that picks which video frame to decode.
        getObject().frame(value);
        return this;
    }

	public Hitex_RequestOptions DiskCacheStrategy(final String value) {

		// Same case-insensitive lookup as DownSample; an unknown name leaves the disk cache
		// strategy as it was.
		switch (value.toUpperCase(BA.cul)) {
			case "ALL":
		          getObject().diskCacheStrategy(DiskCacheStrategy.ALL);
			      break;

			case "NONE":
		          getObject().diskCacheStrategy(DiskCacheStrategy.NONE);
			      break;

			case "DATA":
		          getObject().diskCacheStrategy(DiskCacheStrategy.DATA);
			      break;

			case "RESOURCE":
		          getObject().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
			      break;

			case "AUTOMATIC":
		          getObject().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
			      break;
		}
		return this;
    }

	//memory caching should be skipped for this request.
	public Hitex_RequestOptions SkipMemoryCache(final boolean flag) {

        getObject().skipMemoryCache(flag);
        return this;
    }

	public Hitex_RequestOptions DisallowHardwareConfig(final boolean flag) {

        // Passing false does nothing, so it cannot undo an earlier call with true.
        if (flag) {
            getObject().disallowHardwareConfig();
        }
        return this;
    }

	//merges the other options into these options
	public Hitex_RequestOptions Apply(final Hitex_RequestOptions other) {

        // Settings that other has set overwrite the matching ones here; other must already be
        // initialized.
        getObject().apply(other.getObject());
        return this;
    }

	public Hitex_RequestOptions CenterInside() {

        getObject().centerInside();
        return this;
    }

	public Hitex_RequestOptions DontTransform() {

        getObject().dontTransform();
        return this;
    }

	public Hitex_RequestOptions EncodeFormat(final String value) {
		// Stays null unless the name matches JPEG, PNG or WEBP, and the null check below then
		// skips the update, so "gif" changes nothing.
		Bitmap.CompressFormat compressFormat = null;
	   switch (value.toUpperCase(BA.cul)) {
		   case "JPEG":
			   compressFormat = Bitmap.CompressFormat.JPEG;
			   break;
	       case "PNG":
		       compressFormat = Bitmap.CompressFormat.PNG;
		       break;
	       case "WEBP":
		       compressFormat = Bitmap.CompressFormat.WEBP;
			   break;
		}
		if (compressFormat != null) {
			setObject(getObject().encodeFormat(compressFormat));
		}
		return this;
    }

    public boolean Equals(final Object o)
		{

			// o is compared directly with the wrapped RequestOptions, so callers pass a Glide
			// options object rather than a wrapper.
			return getObject().equals(o);
		}

	public Hitex_RequestOptions Format(final String value) {

		DecodeFormat decodeFormat;
	   // Unlike the other name lookups, an unknown name is not ignored: the default branch sets
	   // DecodeFormat.DEFAULT, so "rgb" resets the format.
	   switch (value.toUpperCase(BA.cul)) {
	       case "PREFER_RGB_565":
		       decodeFormat = DecodeFormat.PREFER_RGB_565;
		       break;

	       case "PREFER_ARGB_8888":
		       decodeFormat = DecodeFormat.PREFER_ARGB_8888;
		       break;

		   case "PREFER_ARGB_8888_DISALLOW_HARDWARE":
			   decodeFormat = DecodeFormat.PREFER_ARGB_8888_DISALLOW_HARDWARE;
			   break;

	       default:
			   decodeFormat = DecodeFormat.DEFAULT;
	    }
		getObject().format(decodeFormat);
		return this;
	}

	public CanvasWrapper.BitmapWrapper getGetErrorPlaceholder() {

        // The cast requires the stored error drawable to be a BitmapDrawable, as Error sets it; if
        // none was set, getBitmap is called on null and throws.
        final CanvasWrapper.BitmapWrapper bitmapWrapper = new CanvasWrapper.BitmapWrapper();
        bitmapWrapper.setObject(
	        ((BitmapDrawable) getObject().getErrorPlaceholder()).getBitmap());
	    return bitmapWrapper;
    }

	public CanvasWrapper.BitmapWrapper getGetFallback() {

        final CanvasWrapper.BitmapWrapper bitmapWrapper = new CanvasWrapper.BitmapWrapper();
        // Same conversion and requirement as getGetErrorPlaceholder, applied to the fallback
        // drawable set by FallBack.
        bitmapWrapper.setObject(
	        ((BitmapDrawable) getObject().getFallbackDrawable()).getBitmap());
	    return bitmapWrapper;
    }

	public CanvasWrapper.BitmapWrapper getGetPlaceholder() {

        final CanvasWrapper.BitmapWrapper bitmapWrapper = new CanvasWrapper.BitmapWrapper();
        // Same conversion and requirement as getGetErrorPlaceholder, applied to the drawable set
        // by Placeholder.
        bitmapWrapper.setObject(
	        ((BitmapDrawable) getObject().getPlaceholderDrawable()).getBitmap());
	    return bitmapWrapper;
    }

    public boolean getGetOnlyRetrieveFromCache() {

        return getObject().getOnlyRetrieveFromCache();
    }

	public boolean getGetUseAnimationPool() {

        return getObject().getUseAnimationPool();
    }

	public boolean getGetUseUnlimitedSourceGeneratorsPool() {

        return getObject().getUseUnlimitedSourceGeneratorsPool();
    }

	public boolean getIsDiskCacheStrategySet() {

        return getObject().isDiskCacheStrategySet();
    }

	public boolean getIsSkipMemoryCacheSet() {

        return getObject().isSkipMemoryCacheSet();
    }

	public boolean getIsPrioritySet() {

        return getObject().isPrioritySet();
    }

	public boolean getIsLocked() {

        return getObject().isLocked();
    }

	public boolean getIsMemoryCacheable() {

        return getObject().isMemoryCacheable();
    }

	public boolean getIsTransformationAllowed() {

        return getObject().isTransformationAllowed();
    }

	public boolean getIsTransformationRequired() {

        return getObject().isTransformationRequired();
    }

	/**
	 * Reports whether Override or Override2 has stored a usable width and height pair.
	 */
	public boolean getIsValidOverride() {

        return getObject().isValidOverride();
    }

	public Hitex_RequestOptions Lock() {

	    // Marks the options as locked, which getIsLocked then reports as true.
	    getObject().lock();
        return this;
    }

	public Hitex_RequestOptions Priority(final String value) {

		Priority priority;

		// The default branch leaves priority null, so an unknown name skips the update below
		// instead of clearing the priority.
		switch (value.toUpperCase(BA.cul)) {
			case "IMMEDIATE":
			     priority = Priority.IMMEDIATE;
				 break;
			case "HIGH":
			     priority = Priority.HIGH;
				 break;
			case "NORMAL":
			     priority = Priority.NORMAL;
				 break;
			case "LOW":
			     priority = Priority.LOW;
				 break;
			default:
			     priority = null;
				 break;
	    }

		if (priority != null) {
			// Keeps the options object that priority returns, as CenterCrop does.
			setObject(getObject().priority(priority));
		}
		return this;
	}

    //when set, the load only uses results that are already cached.
	public Hitex_RequestOptions OnlyRetrieveFromCache(final boolean flag) {

	    getObject().onlyRetrieveFromCache(flag);
        return this;
    }

	public Hitex_RequestOptions Timeout(int value) {

        // The value is passed to Glide as a timeout in milliseconds.
        getObject().timeout(value);
        return this;
    }

	public Hitex_RequestOptions UseAnimationPool(boolean flag) {

        getObject().useAnimationPool(flag);
        return this;
    }

	public Hitex_RequestOptions UseUnlimitedSourceGeneratorsPool(final boolean flag) {

        getObject().useUnlimitedSourceGeneratorsPool(flag);
        return this;
    }
	
}
