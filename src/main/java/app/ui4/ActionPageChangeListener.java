package app.ui4;

import androidx.core.data.ExerciseVo;
import androidx.lifecycle.data.vo.WorkoutVo;
import app.action.ListenerWrapper;
import app.workout7.AppUtilities;
import java.util.Map;
import graphics.CanvasTransform;
import actioninfo.ActionInfoFragment;
import actioninfo.ActionInfoFragment2;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;
import video.VideoPlayer;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionInfoActivity;

public final class ActionPageChangeListener implements OnPageChangeListener {
	public final int kind;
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
					activity.currentTab = 0;
					VideoPlayer videoPlayer = activity.videoPlayer;
					if (videoPlayer != null) {
						videoPlayer.stop();
					}
					AppUtilities.logEventToAnalytics(activity.getContext(), com.bumptech.glide.c_2.o("", ""),
							String.valueOf(activity.action.actionId));
				} else {
					activity.currentTab = 1;
					activity.playVideo();
					AppUtilities.logEventToAnalytics(activity.getContext(), com.bumptech.glide.c_2.o("", ""),
							String.valueOf(activity.action.actionId));
				}
				return;
			}
			case 1: {
				ActionInfoFragment fragment = (ActionInfoFragment) this.target;
				if (i == 0) {
					fragment.currentTab = 0;
					VideoPlayer videoPlayer = fragment.videoPlayer;
					if (videoPlayer != null) {
						videoPlayer.stop();
					}
				} else {
					fragment.currentTab = 1;
					if (fragment.isAdded() && fragment.getContext() != null && fragment.videoPlayer == null) {
						WorkoutVo workoutVo = fragment.workoutVo;
						Map<Integer, ExerciseVo> exerciseVoMap;
						ExerciseVo exerciseVo;
						String videoUrl;
						if (workoutVo != null && (exerciseVoMap = workoutVo.getExerciseVoMap()) != null
								&& (exerciseVo = exerciseVoMap.get(fragment.getActionId())) != null) {
							videoUrl = exerciseVo.videoUrl;
						} else {
							videoUrl = null;
						}
						fragment.videoUrl = videoUrl;
						(fragment.videoPlayer = new VideoPlayer(fragment.getContext(), fragment.getActionId(), fragment.videoUrl,
								com.bumptech.glide.c_2.o("", "")))
								.start(fragment.videoContainer, new CanvasTransform(fragment, 3));
					}
				}
				return;
			}
			default: {
				ActionInfoFragment2 fragment = (ActionInfoFragment2) this.target;
				if (i == 0) {
					fragment.currentTab = 0;
					VideoPlayer videoPlayer = fragment.videoPlayer;
					if (videoPlayer != null) {
						videoPlayer.stop();
					}
					AppUtilities.logEventToAnalytics(fragment.getContext(), com.bumptech.glide.c_2.o("", ""),
							String.valueOf(fragment.actionController.getCurrentAction(false).actionId));
				} else {
					fragment.currentTab = 1;
					if (fragment.isAdded() && fragment.getContext() != null && fragment.videoPlayer == null) {
						(fragment.videoPlayer = new VideoPlayer(fragment.getContext(), fragment.actionController.currentExercise.actionId, fragment.videoUrl,
								com.bumptech.glide.c_2.o("", "")))
								.start(fragment.videoContainer, new ListenerWrapper(fragment, 28));
					}
					AppUtilities.logEventToAnalytics(fragment.getContext(), com.bumptech.glide.c_2.o("", ""),
							String.valueOf(fragment.actionController.getCurrentAction(false).actionId));
				}
				return;
			}
		}
	}
}
