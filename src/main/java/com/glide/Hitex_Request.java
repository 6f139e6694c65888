/*
 * Wraps one Glide Request so B4A code can drive and inspect it; every method except getDraw
 * forwards straight to the wrapped request. The no-argument constructor leaves it empty, so an
 * object must be supplied through the other constructor before any of these methods is called.
 */
package com.glide;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.bumptech.glide.request.Request;

/**
 * Wraps a Glide request, a single load for a resource.
 */
@BA.ShortName("Hitex_Request")
public class Hitex_Request extends AbsObjectWrapper<Request> {

	public Hitex_Request() {

	}

	/**
	 * Looks up a drawable by resource id through the activity of the given BA; it does not touch
	 * the wrapped request.
	 */
	public Drawable getDraw(final BA ba,int id)
	{

		return ba.activity.getDrawable(id);
	}

	public Hitex_Request(final Request request){

		setObject(request);
	}

    public void Begin() {

        getObject().begin();
    }

    public void Clear() {

        getObject().clear();
    }

    public void Pause() {

        getObject().pause();
    }

    public void Recycle() {

        getObject().recycle();
    }

    // A request that has successfully completed
    public boolean IsComplete() {

        return getObject().isComplete();
    }

    public boolean IsCancelled() {

        return getObject().isCancelled();
    }

    //A request that has failed to load
    public boolean IsFailed() {

        return getObject().isFailed();
    }

    public boolean IsRunning() {

        return getObject().isRunning();
    }

    public boolean IsPaused() {

        return getObject().isPaused();
    }

    public boolean IsResourceSet() {

        return getObject().isResourceSet();
    }

    /**
     * Compares the two wrapped Glide requests, so other must already hold a request.
     */
    public boolean IsEquivalentTo(final Hitex_Request other) {

        return getObject().isEquivalentTo(other.getObject());
    }
	
	
}
