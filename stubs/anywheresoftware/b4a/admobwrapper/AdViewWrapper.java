// Stand-in for B4A's AdViewWrapper (AdMob library: banner, interstitial and MobileAds). No ad service is reached, so no ad ever
// fills: the banner stays an empty view of the size it is laid out with, and each load reports <event>_FailedToReceiveAd.
package anywheresoftware.b4a.admobwrapper;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AdViewWrapper extends AbsObjectWrapper<View> {
	public static final Object SIZE_SMART_BANNER = "SMART_BANNER";
	private BA ba;
	private String eventName, adUnitId;

	/** The banner view; its size is the one the caller gives with AddView. */
	public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		this.adUnitId = adUnitId;
		setObject(new FrameLayout(ba.context));
	}

	/** Asks for a banner; with no ad service the answer is a failure, raised from the message queue. */
	public void LoadAd() {
		failed(ba, eventName, adUnitId, getObject());
	}

	static void failed(BA ba, String eventName, String adUnitId, Object sender) {
		Log.i("B4A", "Ad stand-in: no ad for unit " + adUnitId);
		if (ba.subExists(eventName + "_failedtoreceivead"))
			ba.raiseEventFromUI(sender, eventName + "_failedtoreceivead", "No fill");
	}

	/** A full-screen ad that never fills: Ready stays false. */
	public static class InterstitialAdWrapper extends AbsObjectWrapper<String> {
		private String eventName;
		private boolean ready;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.eventName = eventName.toLowerCase(BA.cul);
			setObject(adUnitId);
		}

		public void LoadAd(BA ba) {
			ready = false;
			failed(ba, eventName, getObject(), this);
		}

		/** True once an ad has been received: never here. */
		public boolean getReady() {
			return ready;
		}

		public void Show(BA ba) {
			if (!ready)
				Log.w("B4A", "Interstitial stand-in: no ad loaded for unit " + getObject());
		}
	}

	/** Start-up of the ad service: only records that it was asked for. */
	public static class MobileAdsWrapper {
		static boolean initialized;

		public void Initialize(BA ba) {
			initialized = true;
			Log.i("B4A", "MobileAds stand-in initialised for " + ba.context.getPackageName() + " (no ad service)");
		}
	}
}
