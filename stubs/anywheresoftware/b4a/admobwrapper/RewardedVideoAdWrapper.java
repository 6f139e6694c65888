// Stand-in for B4A's AdMob rewarded video ad (RewardedVideoAd of the AdMob library): no ad service is reached,
// so a load never fills: it raises <event>_FailedToReceiveAd("No fill") from the message queue and the ad never becomes ready.
package anywheresoftware.b4a.admobwrapper;

import anywheresoftware.b4a.BA;

@BA.ShortName("RewardedVideoAd")
public class RewardedVideoAdWrapper {
	private BA ba;
	private String eventName;

	/** Events: ReceiveAd, FailedToReceiveAd(ErrorCode As String), Rewarded(Item As Object). */
	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public boolean IsInitialized() {
		return ba != null;
	}

	/** Asks for an ad of the unit; the answer comes as an event, as from the ad service. */
	public void LoadAd(String adUnitId) {
		ba.raiseEventFromUI(this, eventName + "_failedtoreceivead", "No fill");
	}

	/** True once an ad has been received: never here. */
	public boolean getReady() {
		return false;
	}

	/** Shows the received ad; there is none to show. */
	public void Show() {
		throw new IllegalStateException("RewardedVideoAd.Show: no ad is loaded (check Ready first).");
	}
}
