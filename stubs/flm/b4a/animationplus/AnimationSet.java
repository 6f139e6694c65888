// Stand-in for AnimationSet of the AnimationPlus B4A library (flm), written from its callers: several AnimationPlus
// animations played together on one view, on an AnimatorSet.
package flm.b4a.animationplus;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

import java.util.ArrayList;

public class AnimationSet {
	private final ArrayList<AnimationPlusWrapper> animations = new ArrayList<AnimationPlusWrapper>();
	private long duration = -1, startOffset;
	private boolean persistAfter;

	/** The children keep their own interpolators; shareInterpolator is not used by the app. */
	public void Initialize(boolean shareInterpolator) {
		animations.clear();
	}

	public void AddAnimation(AnimationPlusWrapper animation) {
		animations.add(animation);
	}

	/** When set, every child runs for this long. */
	public void setDuration(long ms) { duration = ms; }

	public void setStartOffset(long ms) { startOffset = ms; }

	public void setPersistAfter(boolean persist) { persistAfter = persist; }

	public void Start(View view) {
		AnimatorSet set = new AnimatorSet();
		ArrayList<Animator> list = new ArrayList<Animator>();
		for (AnimationPlusWrapper a : animations)
			list.add(a.build(view));
		set.playTogether(list);
		if (duration >= 0)
			set.setDuration(duration);
		set.setStartDelay(startOffset);
		AnimationPlusWrapper.run(view, set, new AnimationPlusWrapper.End() {
			public void ended(View v) {
				if (!persistAfter)
					AnimationPlusWrapper.rest(v);
			}
		});
	}
}
