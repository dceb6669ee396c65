/*
 * A ViewPager page listener shared by three screens, chosen by the kind code given at
 * construction: 0 drives an ActionInfoActivity, 1 an ActionInfoFragment, and any other value an
 * ActionInfoFragment2. Only onPageSelected acts; the scroll callbacks read the kind and return.
 * Selecting page 0 marks the first tab and stops the current video player if there is one.
 * Selecting any other page marks the second tab and, in the two fragment cases, builds and
 * attaches a video player the first time. The activity case and the second fragment case also log
 * an analytics event with the current action id.
 */
package app.ui4;

import androidx.core.data.ExerciseVo;
import androidx.lifecycle.data.vo.WorkoutVo;
import app.action.ListenerWrapper;
import app.workout7.AppUtilities;
import java.util.Map;
import graphics.CanvasTransform;
import android.view.ViewGroup;
import actioninfo.ActionInfoFragment;
import actioninfo.ActionInfoFragment2;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;
import app.video.ActionVideoPlayer;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionInfoActivity;

public final class ActionPageChangeListener implements OnPageChangeListener {
	/**
	 * Picks the branch of onPageSelected and the type that target is cast to: 0, 1, or any other
	 * value.
	 */
	public final int kind;
	/**
	 * The screen this listener drives. It must be of the type that matches kind, or the cast in
	 * onPageSelected throws ClassCastException.
	 */
	public final Object target;

	private void resetIndex(int i) {
	}

	private void updateIndex(int i) {
	}

	private void selectIndex(int i) {
	}

	private void scrollOffset(float f, int i, int offsetPixels) {
	}

	private void scrollProgress(float f, int i, int offsetPixels) {
	}

	private void scrollPosition(float f, int i, int offsetPixels) {
	}

	public ActionPageChangeListener(Object obj, int i) {
		this.kind = i;
		this.target = obj;
	}

	@Override
	public final void onPageScrollStateChanged(int i) {
		int listenerKind = this.kind;
	}

	@Override
	public final void onPageScrolled(int i, float f, int offsetPixels) {
		int listenerKind = this.kind;
	}

	// Page 0 shows the animation and stops the video; any other page shows the video.
	@Override
	public final void onPageSelected(int i) {
		switch (this.kind) {
			case 0: {
				ActionInfoActivity activity = (ActionInfoActivity) this.target;
				if (i == 0) {
					activity.setStartMode(0);
					ActionVideoPlayer videoPlayer = activity.getPlayerTimer();
					if (videoPlayer != null) {
						videoPlayer.stop();
					}
					// Both the page-0 and other-page branches log with the id of the current
					// action, so the event is sent on every selection.
					AppUtilities.logEventToAnalytics(activity, com.bumptech.glide.c_2.o("", ""),
							String.valueOf(activity.getCurrentAction().actionId));
				} else {
					activity.setStartMode(1);
					activity.initPlayer();
					AppUtilities.logEventToAnalytics(activity, com.bumptech.glide.c_2.o("", ""),
							String.valueOf(activity.getCurrentAction().actionId));
				}
				return;
			}
			case 1: {
				ActionInfoFragment fragment = (ActionInfoFragment) this.target;
				if (i == 0) {
					fragment.currentTab = 0;
					ActionVideoPlayer videoPlayer = fragment.videoPlayer;
					if (videoPlayer != null) {
						videoPlayer.stop();
					}
				} else {
					fragment.currentTab = 1;
					// The null check builds at most one player per fragment, so selecting the page
					// again reuses it. The isAdded and context checks skip a fragment that is
					// detached, whose getContext would return null.
					if (fragment.isAdded() && fragment.getContext() != null && fragment.videoPlayer == null) {
						WorkoutVo workoutVo = fragment.getWorkout();
						Map<Integer, ExerciseVo> exerciseVoMap;
						ExerciseVo exerciseVo;
						String videoUrl;
						// The URL comes from the workout's exercise map keyed by the action id. If
						// the workout, the map or the entry is missing, the URL becomes null and
						// the player is still built with it.
						if (workoutVo != null && (exerciseVoMap = workoutVo.getExerciseVoMap()) != null
								&& (exerciseVo = exerciseVoMap.get(fragment.getActionId())) != null) {
							videoUrl = exerciseVo.videoUrl;
						} else {
							videoUrl = null;
						}
						fragment.videoUrl = videoUrl;
						(fragment.videoPlayer = new ActionVideoPlayer(fragment.getContext(), fragment.getActionId(), fragment.videoUrl,
								com.bumptech.glide.c_2.o("", "")))
								.attach((ViewGroup) fragment.webViewContainer, new CanvasTransform(fragment, 3));
					}
				}
				return;
			}
			default: {
				ActionInfoFragment2 fragment = (ActionInfoFragment2) this.target;
				if (i == 0) {
					fragment.currentTab = 0;
					ActionVideoPlayer videoPlayer = fragment.videoPlayer;
					if (videoPlayer != null) {
						videoPlayer.stop();
					}
					AppUtilities.logEventToAnalytics(fragment.getContext(), com.bumptech.glide.c_2.o("", ""),
							String.valueOf(fragment.getActionData().currentAction(false).actionId));
				} else {
					fragment.currentTab = 1;
					// Same one-time creation as the kind-1 case, but the URL comes from getWebUrl
					// and the id from the fragment's action data.
					if (fragment.isAdded() && fragment.getContext() != null && fragment.videoPlayer == null) {
						(fragment.videoPlayer = new ActionVideoPlayer(fragment.getContext(), fragment.getActionData().getActionItem().actionId, fragment.getWebUrl(),
								com.bumptech.glide.c_2.o("", "")))
								.attach((ViewGroup) fragment.getWebViewContainer(), new ListenerWrapper(fragment, 28));
					}
					AppUtilities.logEventToAnalytics(fragment.getContext(), com.bumptech.glide.c_2.o("", ""),
							String.valueOf(fragment.getActionData().currentAction(false).actionId));
				}
				return;
			}
		}
	}
}
