// Stand-in for donmanfred's CountDownTimerView B4A library, written from its callers: a TextView that shows the time left
// (mm:ss) and raises <event>_onTick(millisUntilFinished As Long) every second and <event>_onFinish at the end.
package de.donmanfred;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class CountDownTimerViewWrapper extends AbsObjectWrapper<TextView> {
	private BA ba;
	private String eventName;
	private long time;
	private CountDownTimer timer;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		setObject(new TextView(ba.context));
	}

	/** The time to count down from, in milliseconds. */
	public void setTime(long ms) {
		time = ms;
	}

	public void startCountDown() {
		stopCountDown();
		timer = new CountDownTimer(time, 1000) {
			@Override
			public void onTick(long left) {
				show(left);
				ba.raiseEvent(getObject(), eventName + "_ontick", left);
			}

			@Override
			public void onFinish() {
				timer = null;
				show(0);
				ba.raiseEvent(getObject(), eventName + "_onfinish");
			}
		};
		timer.start();
	}

	public void stopCountDown() {
		if (timer != null)
			timer.cancel();
		timer = null;
	}

	private void show(long ms) {
		long s = (ms + 999) / 1000;
		getObject().setText(String.format(Locale.US, "%02d:%02d", s / 60, s % 60));
	}
}
