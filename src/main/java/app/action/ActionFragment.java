/*
 * Drives the exercise page of a workout. onViewsCreated reads the current exercise from
 * videoController, restores or resets the counters, and shows either the timed layout (progress
 * views, pause and skip controls) or the repetition layout (finish button and bottom previous/next
 * buttons). Each TimerEvent of type 1 then advances the page. Timed exercises first run a
 * three-step count-in, then add one to currActionTime per tick until the exercise's time is
 * reached, when a SwitchToRestEvent is posted. Navigation and quitting are signalled by posting
 * events on the default EventBus, and saveState writes counters under keys that onViewsCreated
 * reads back.
 */
package app.action;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.actionplayview.ActionPlayView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.data.vo.ActionFrames;
import androidx.lifecycle.data.vo.ActionListVo;
import androidx.lifecycle.process.view.ProgressLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.common.AppUtils;
import app.dialog.SoundSettingsDialog;
import app.digest.SpeechEvent;
import app.reminder.ui.ColorHelper;
import app.speaker.SpeakerHelper;
import app.speaker.VariantSpeaker;
import app.ui.util.UiHelpers;
import app.ui4.DelegateHolder;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;

import events.SwitchToPauseEvent;
import events.SwitchToRestEvent;
import events.TimerEvent;

import workout.WorkoutAction;

import anim.CubicBezierInterpolator;

import config.ConfigFlags;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActionFragment extends BaseActionFragment {
    /**
     * Count-in steps still to show before a timed exercise starts. It is 3 at a fresh start and is
     * decremented per tick down to 0, then set to -1, which is also the value used when no
     * count-in runs; stopTimer tests it against 0 and onViewsCreated against 3.
     */
    public int countInTime = 3;
    /**
     * Ticks already counted in the current timed exercise; the remaining value shown is the
     * exercise's time minus this, and each tick mirrors it into videoController.exercisedTime.
     */
    public int currActionTime;
    /**
     * Taken from videoController.isTimed(); it selects the count-in and ticking path in
     * onTimerEvent and the timed layout in onViewsCreated.
     */
    public boolean timedMode;
    /**
     * Set from hasActivity() and passed unchanged to timerController.onTimerEvent on each tick of
     * a repetition exercise.
     */
    public boolean endOfPlan = false;

    public ImageView videoImage;
    public ImageView soundIcon;
    public ImageView helpIcon;
    public View bottomShadow;
    public View progressContainer;
    public View backBtn;
    public TextView progressText;
    public TextView timesText;
    public TextView totalProgressText;
    public TextView stepNumText;
    public TextView alternationText;
    public View pauseBtn;
    public FloatingActionButton pauseFab;
    public TextView actionNameText;
    public FloatingActionButton debugFinishFab;
    public View bottomPreBtn;
    public View bottomNextBtn;
    public View preBtn;
    public View nextBtn;
    public TextView introduceText;
    public ConstraintLayout mainContainer;
    public TextView countdownText;
    public View finishLayout;
    public View finishBtn;
    /**
     * Second progress view, given a range of 0 to time - 1 in onViewsCreated; startTimer stops it
     * and stopTimer resumes it once the count-in is over.
     */
    public ProgressLayout progressBar2;

    /**
     * Shows one count-in number with a one-second animation: fade in over 700 ms, fade out over
     * the last 300 ms, and a vertical move lasting the whole second. Returns early when detached,
     * and any exception while animating is printed and dropped so the tick handler keeps going.
     */
    public void showCountdown(int count) {
        if (!isAttached()) {
            return;
        }

        Log.d("ActionFragment", "onCountDownAnim: " + count);
        // The subclass hook receives the number before the text view changes.
        onCountdownEnd(count);
        try {
            countdownText.setText("" + count);
            countdownText.setVisibility(View.VISIBLE);

            float xFrom = 0f;
            float xTo = 0f;

            // The move starts a quarter of the screen width above the text: with width 1080 and
            // text size 100 the text travels from 50 - 270 = -220 px to 100 px.
            float anchorY = ConfigFlags.getScreenWidth(getContext()) / 4f;

            Animation a0 = new AlphaAnimation(0f, 1.0f);
            a0.setDuration(700);
            a0.setInterpolator(new LinearInterpolator());

            Animation a1 = new AlphaAnimation(1.0f, 0f);
            a1.setDuration(300);
            a1.setInterpolator(new LinearInterpolator());
            a1.setStartOffset(700);

            Animation a2 = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                xFrom,
                Animation.RELATIVE_TO_SELF,
                xTo,
                Animation.ABSOLUTE,
                countdownText.getTextSize() / 2f - anchorY,
                Animation.ABSOLUTE,
                countdownText.getTextSize());
            a2.setDuration(1000);
            a2.setInterpolator(
                CubicBezierInterpolator.create(0.07f, 0.9f, 0.8f, 0.3f));

            // Passing false lets each child keep its own interpolator, so the fades stay linear
            // while the move follows the bezier curve.
            AnimationSet animation = new AnimationSet(false);
            animation.addAnimation(a0);
            animation.addAnimation(a1);
            animation.addAnimation(a2);
            countdownText.startAnimation(animation);
            animation.setAnimationListener(new DelayKt(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both next requests post SwitchToRestEvent(true); onPreviousClicked posts the same event with
     * false.
     */
    public void requestNextAction() {
        EventBus.getDefault().post(new SwitchToRestEvent(true));
    }

    public void requestNextTimed() {
        EventBus.getDefault().post(new SwitchToRestEvent(true));
    }

    /**
     * Quitting is signalled as SwitchToPauseEvent; the exit dialog's listener in showExitDialog2
     * calls this.
     */
    public void requestFinish() {
        EventBus.getDefault().post(new SwitchToPauseEvent());
    }

    /**
     * Ignored until isPlayerReady(). Writes switch_direction = 1 into the arguments before posting
     * SwitchToRestEvent(false); if getArguments() returns null, the putInt exception is caught and
     * printed and no event is posted.
     */
    public void onPreviousClicked() {
        if (!isPlayerReady()) return;
        UiHelpers.OpenRunnerLink(getContext(), "运动页面-点击previous");
        try {
            Bundle extras = getArguments();
            extras.putInt("switch_direction", 1);
            EventBus.getDefault().post(new SwitchToRestEvent(false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog's listener finishes through requestFinish, while setActionFinished(true) runs as
     * soon as the dialog is shown, before the user answers.
     */
    public void showExitDialog2() {
        SoundSettingsDialog dialog = new SoundSettingsDialog(getActivity());
        dialog.listener = () -> {
            requestFinish();
        };
        dialog.show();
        setActionFinished(true);
    }

    /**
     * Stores the count-in, tick and exercised-time counters under the keys onViewsCreated reads
     * back; state_sec_counter and state_action_status are read there but not written in this
     * method.
     */
    @Override
    public void saveState(Bundle outState) {
        super.saveState(outState);
        outState.putInt("state_count_in_time", countInTime);
        outState.putInt("state_curr_action_time", currActionTime);
        outState.putLong("state_curr_exercised_time", videoController.exercisedTime);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wp_fragment_do_action;
    }

    @Override
    public final void markStarted() {
        F = true;
    }

    /**
     * Timed exercises show only the name. Repetition exercises append " x <time>", so a time of 12
     * shows the name followed by " x 12" in the primary color.
     */
    public void updateActionName() {
        if (timedMode) {
            actionNameText.setText(videoController.getCurrentAction(false).name);
        } else {
            // the primary color is written into the font tag as a decimal int
            String nameText =
                videoController.getCurrentAction(false).name + "<font color='" +
                    Color.parseColor("#" + Integer.toHexString(ColorHelper.getColor(getContext(), R.color.wp_colorPrimary)))
                    +
                    "'> x " + videoController.getCurrentVo(false).time + "</font>";
            // fromHtml turns the font tag into a colored span, so only the count suffix is tinted.
            actionNameText.setText(Html.fromHtml(nameText));
        }
    }

    /**
     * Besides the base behavior, this halts progressBar2; onTimerEvent calls it when a timed
     * exercise completes, and onNextClicked calls it before skipping.
     */
    @Override
    public final void startTimer() {
        super.startTimer();

        if (progressBar2 != null) {
            progressBar2.stop();
        }
    }

    /**
     * Resumes progressBar2 only after the count-in (countInTime <= 0), placing it at
     * currActionTime - 1, so a value of 10 restarts the bar from 9; during the count-in the bar
     * stays halted.
     */
    @Override
    public final void stopTimer() {
        super.stopTimer();

        if (progressBar2 != null && countInTime <= 0) {
            progressBar2.setCurrentProgress(currActionTime - 1);
            progressBar2.start();
        }
    }

    @Override
    public final boolean isActionPage() {
        return true;
    }

    /**
     * Binds every shared view by id, including the inherited fields actionPlayView, progressBar
     * and overlayGroup, and calls bindViews last so subclass lookups run with the common views
     * already set.
     */
    @Override
    public void onInitViews() {
        mainContainer = (ConstraintLayout) findView(R.id.action_main_container);
        videoImage = (ImageView) findView(R.id.action_iv_video);
        actionPlayView = (ActionPlayView) findView(R.id.action_do_play_view);
        progressContainer = findView(R.id.action_ly_progress);
        debugFinishFab = (FloatingActionButton) findView(R.id.action_debug_fab_finish);
        introduceText = (TextView) findView(R.id.action_tv_introduce);
        progressBar2 = (ProgressLayout) findView(R.id.action_progress_bar);
        totalProgressText = (TextView) findView(R.id.action_progress_tv_total);
        progressText = (TextView) findView(R.id.action_progress_tv);
        timesText = (TextView) findView(R.id.action_tv_times);
        actionNameText = (TextView) findView(R.id.action_tv_action_name);
        stepNumText = (TextView) findView(R.id.action_tv_step_num);
        alternationText = (TextView) findView(R.id.action_tv_alternation);
        soundIcon = (ImageView) findView(R.id.action_iv_sound);
        helpIcon = (ImageView) findView(R.id.action_iv_help);
        pauseFab = (FloatingActionButton) findView(R.id.action_fab_pause);
        preBtn = findView(R.id.action_progress_pre_btn);
        nextBtn = findView(R.id.action_progress_next_btn);
        pauseBtn = findView(R.id.action_progress_pause_btn);
        countdownText = (TextView) findView(R.id.action_tv_countdown);
        finishLayout = findView(R.id.action_ly_finish);
        finishBtn = findView(R.id.action_btn_finish);
        bottomPreBtn = findView(R.id.action_btn_pre);
        bottomNextBtn = findView(R.id.action_btn_next);
        bottomShadow = findView(R.id.action_bottom_shadow);
        progressBar = (ProgressBar) findView(R.id.action_top_progress_bar);
        overlayGroup = (ViewGroup) findView(R.id.action_top_progress_bg_layout);
        backBtn = findView(R.id.action_btn_back);
        bindViews();
    }

    // Hooks of the exercise page that its subclasses (DoActionFragment) fill in.

    /** Looks up the subclass's own views (after the common ones). */
    public void bindViews() {
    }

    /** A count-in number [time] is shown. */
    public void onCountdownEnd(int time) {
    }

    /** Skips to the next exercise. */
    public void onNextClicked() {
        // startTimer runs before the event is posted, so progressBar2 is halted before the page is
        // left.
        if (!isPlayerReady()) return;
        startTimer();
        requestNextAction();
    }

    /** The back button: asks whether to quit. */
    public void onBackClicked() {
        // Goes through onResumeHook, which here shows the exit dialog, so overriding onResumeHook
        // also changes what the back button does.
        onResumeHook();
    }

    /** The pause button. */
    public void onQuitExercise() {
        showExitDialog();
    }

    /** The session switches to another kind of page. */
    public void onExitSession() {
    }

    /** Shows the exercise's name (the subclass adds its info icon). */
    public void resolveActionName() {
        updateActionName();
    }

    /** Whether the page counts in before a timed exercise. */
    public boolean shouldStartCountdown() {
        return true;
    }

    public void updateProgress() {
        // Status 11 and an unready player leave the display untouched.
        if (actionStatus == 11) return;
        if (!isPlayerReady()) return;
        if (videoController.getCurrentVo(false) != null) {
            updateProgressText(currActionTime);
        }
        if (progressBar != null) {
            int progress = progressBar.getProgress();
            // Secondary progress is this exercise's percentage added to the primary progress: 15
            // of 30 ticks gives 15 * 100 / 30 = 50 on top of the bar's current progress.
            progressBar.setSecondaryProgress(
                currActionTime * 100 / videoController.getCurrentVo(false).time + progress);
        }
    }

    /**
     * Shows the remaining ticks, time minus elapsed, with a double-quote suffix in timed mode:
     * time 30 and currActionTime 12 give 18".
     */
    public void updateProgressText(int currActionTime) {
        int time = videoController.getCurrentVo(false).time;
        progressText.setText(
            (time - currActionTime) + (timedMode ? "\"" : ""));
    }

    /**
     * A missing status defaults to 10.
     */
    public void restoreStatus(Bundle savedInstanceState) {
        actionStatus = savedInstanceState.getInt("state_action_status", 10);
        // a saved status of 12 is restored as 10
        if (actionStatus == 12) {
            actionStatus = 10;
        }
    }

    @Override
    public final String getActionName() {
        return "DoAction";
    }

    /**
     * Shows the exit dialog; onBackClicked routes here.
     */
    @Override
    public void onResumeHook() {
        showExitDialog();
    }

    /**
     * Builds the object stored as timerController, which handles count-in speech, tick updates and
     * delayed starts; it is given videoController.
     */
    public SpeakerHelper createSource() {
        return new VariantSpeaker(videoController, 0);
    }

    /**
     * Ignores ticks whose type is not 1 and ticks while the status is 11. In timed mode with a
     * count-in of 3, the first three ticks show 3, 2 and 1. The fourth finds 0, sets -1, hides the
     * number, calls speakAndNotify and falls through to count that same tick. Exceptions are
     * printed and swallowed so one bad tick does not stop the subscriber.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimerEvent(TimerEvent event) {
        super.onTimerEvent(event);
        try {
            if (event.type != 1) {
                return;
            }
            if (actionStatus == 11) {
                return;
            }
            if (timedMode) {
                if (countInTime > 0) {
                    showCountdown(countInTime);
                    countInTime--;
                    return;
                } else if (countInTime == 0) {
                    countInTime = -1;
                    countdownText.setVisibility(View.GONE);
                    timerController.speakAndNotify(getContext(), new ListenerWrapper(this, 3));
                }
            }
            // secCounter counts ticks after the count-in in both modes; repetition mode hands it
            // to the speaker.
            secCounter++;
            if (progressBar2 != null && !progressBar2.a) {
                progressBar2.start();
            }
            if (timedMode) {
                // For a time of 30, ticks run while currActionTime is 0 to 29, raising it to 30.
                // The next tick finds 30 > 29, updates progress once more, halts progressBar2
                // through startTimer and requests the next action.
                if (currActionTime <=
                    videoController.getCurrentVo(false).time - 1) {
                    updateProgress();
                    currActionTime++;
                    // The mirror keeps saveState, which stores exercisedTime, in step with the
                    // counter.
                    videoController.exercisedTime = currActionTime;
                    timerController.onTimerUpdate(getContext(), currActionTime, isSubscribed());
                } else {
                    updateProgress();
                    this.startTimer();
                    requestNextAction();
                }
            } else {
                timerController.onTimerEvent(
                    getContext(),
                    secCounter,
                    endOfPlan,
                    isSubscribed(),
                    new SpeechEvent(this)
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When this returns false, onViewsCreated sets countInTime to -1 and takes the direct start
     * path.
     */
    public boolean isCountdownEnabled() {
        return true;
    }

    @Override
    public void onViewsCreated(Bundle savedInstanceState) {
        super.onViewsCreated(savedInstanceState);

        // Everything below depends on videoController, so an unready player leaves the page
        // without a timer controller, layout mode or click listeners.
        if (!isPlayerReady()) return;
        AppUtils.requestCounter = 1;
        applyStatusBarPadding(mainContainer);
        notifyActivity();
        // timerController must exist before the delayed starts at the end of this method.
        timerController = createSource();
        endOfPlan = hasActivity();
        timedMode = videoController.isTimed();
        WorkoutAction workoutAction = videoController.getCurrentAction(false);
        ActionListVo actionListVo = videoController.getCurrentVo(false);
        if (workoutAction != null && actionListVo != null) {
            if (introduceText != null) {
                introduceText.setText(workoutAction.introduce);
            }
            // A restored page keeps its counters. The count-in is restored only for timed pages
            // with count-in enabled; otherwise it is -1, so no number appears.
            if (savedInstanceState != null) {
                restoreStatus(savedInstanceState);
                secCounter = savedInstanceState.getInt("state_sec_counter", 0);
                currActionTime = savedInstanceState.getInt("state_curr_action_time", 0);
                videoController.exercisedTime = savedInstanceState.getLong("state_curr_exercised_time", 0l);
                if (timedMode && isCountdownEnabled()) {
                    countInTime = savedInstanceState.getInt("state_count_in_time", 3);
                } else {
                    countInTime = -1;
                }
            } else {
                actionStatus = 10;
                secCounter = 0;
                currActionTime = 0;
                videoController.exercisedTime = 0l;
                if (timedMode && isCountdownEnabled()) {
                    countInTime = 3;
                } else {
                    countInTime = -1;
                }
            }

            // Frames are looked up by the current vo's actionId; without frames, actionPlayView
            // gets no player.
            ActionFrames actionFrames =
                videoController.getActionFrames(
                    videoController.getCurrentVo(false).actionId);
            if (actionFrames != null) {
                actionPlayView.setPlayer(createPlayer());
                actionPlayView.b(actionFrames);
            }
            if (actionNameText != null) {
                updateActionName();
            }
            if (totalProgressText != null) {
                totalProgressText.setText("/" + videoController.getCurrentVo(false).time + (timedMode ? "\"" : ""));
            }
            if (progressText != null) {
                updateProgressText(currActionTime);
            }
            if (stepNumText != null) {
                // Index 0 of a 10-item list shows 1/10.
                stepNumText.setText((videoController.currentIndex + 1) + "/" +
                    videoController.actionList.size());
            }
            if (alternationText != null) {
                // Alternating repetition exercises show half the count: time 12 gives 6, and an
                // odd 11 gives 5 by integer division.
                if (workoutAction.hasAlternation && !videoController.isTimed()) {
                    alternationText.setVisibility(View.VISIBLE);
                    String alterText = getContext().getString(R.string.wp_count) + " x "
                        + actionListVo.time / 2;
                    alternationText.setText(alterText);
                } else {
                    alternationText.setVisibility(View.GONE);
                }
            }
            if (timesText != null) {
                String times = "x " + actionListVo.time;
                timesText.setText(times);
            }
        }

        if (debugFinishFab != null) {
            debugFinishFab.setVisibility(View.GONE);
        }

        // Timed pages show the progress row and pause controls and hide the finish and bottom
        // navigation; repetition pages do the reverse. There, progressBar2 is INVISIBLE rather
        // than GONE, so it keeps its space in the layout.
        if (timedMode) {
            if (progressContainer != null) {
                progressContainer.setVisibility(View.VISIBLE);
            }
            if (progressBar2 != null) {
                progressBar2.setVisibility(View.VISIBLE);
            }
            if (totalProgressText != null) {
                totalProgressText.setVisibility(View.VISIBLE);
            }
            if (progressText != null) {
                progressText.setVisibility(View.VISIBLE);
            }
            if (preBtn != null) {
                preBtn.setVisibility(View.VISIBLE);
            }
            if (nextBtn != null) {
                nextBtn.setVisibility(View.VISIBLE);
            }
            if (pauseBtn != null) {
                pauseBtn.setVisibility(View.VISIBLE);
            }
            if (pauseFab != null) {
                pauseFab.setVisibility(View.VISIBLE);
            }
            if (finishLayout != null) {
                finishLayout.setVisibility(View.GONE);
            }
            if (finishBtn != null) {
                finishBtn.setVisibility(View.GONE);
            }
            if (bottomPreBtn != null) {
                bottomPreBtn.setVisibility(View.GONE);
            }
            if (bottomNextBtn != null) {
                bottomNextBtn.setVisibility(View.GONE);
            }
            if (bottomShadow != null) {
                bottomShadow.setVisibility(View.GONE);
            }
        } else {
            if (progressContainer != null) {
                progressContainer.setVisibility(View.GONE);
            }
            if (progressBar2 != null) {
                progressBar2.setVisibility(View.INVISIBLE);
            }
            if (totalProgressText != null) {
                totalProgressText.setVisibility(View.GONE);
            }
            if (progressText != null) {
                progressText.setVisibility(View.GONE);
            }
            if (preBtn != null) {
                preBtn.setVisibility(View.GONE);
            }
            if (nextBtn != null) {
                nextBtn.setVisibility(View.GONE);
            }
            if (pauseBtn != null) {
                pauseBtn.setVisibility(View.GONE);
            }
            if (pauseFab != null) {
                pauseFab.setVisibility(View.GONE);
            }
            if (finishLayout != null) {
                finishLayout.setVisibility(View.VISIBLE);
            }
            if (finishBtn != null) {
                finishBtn.setVisibility(View.VISIBLE);
            }
            if (bottomPreBtn != null) {
                bottomPreBtn.setVisibility(View.VISIBLE);
            }
            if (bottomNextBtn != null) {
                bottomNextBtn.setVisibility(View.VISIBLE);
            }
            if (bottomShadow != null) {
                bottomShadow.setVisibility(View.VISIBLE);
            }
        }

        if (finishBtn != null) {
            // Each clickable view gets its own ActionMediaLoader bound to this fragment.
            finishBtn.setOnClickListener(new ActionMediaLoader(this));
        }
        if (debugFinishFab != null) {
            debugFinishFab.setOnClickListener(new ActionMediaLoader(this));
        }
        if (videoImage != null) {
            String videoUrl = videoController.getVideoUrl();
            // isEmpty is true for a null url as well as an empty one.
            if (TextUtils.isEmpty(videoUrl)) {
                videoImage.setVisibility(View.GONE);
            } else {
                videoImage.setVisibility(View.VISIBLE);
            }
            videoImage.setOnClickListener(new ActionMediaLoader(this));
        }
        if (soundIcon != null) {
            soundIcon.setOnClickListener(new ActionMediaLoader(this));
        }
        if (helpIcon != null) {
            helpIcon.setOnClickListener(new ActionMediaLoader(this));
        }
        if (pauseFab != null) {
            pauseFab.setOnClickListener(new ActionMediaLoader(this));
        }
        if (backBtn != null) {
            backBtn.setVisibility(View.VISIBLE);
            backBtn.setOnClickListener(new ActionMediaLoader(this));
        }
        if (progressBar2 != null) {
            progressBar2.setAutoProgress(true);
            // The maximum is time - 1, the last value currActionTime holds before the exercise
            // completes, so 30 gives a range of 0 to 29.
            progressBar2.setMaxProgress(videoController.getCurrentVo(false).time - 1);
            progressBar2.setCurrentProgress(0);
        }

        postProgressUpdate(progressBar, overlayGroup);

        // On the first exercise the previous buttons become INVISIBLE, not GONE, so the other
        // controls keep their places.
        if (videoController.currentIndex == 0) {
            if (preBtn != null) {
                preBtn.setVisibility(View.INVISIBLE);
            }
            if (bottomPreBtn != null) {
                bottomPreBtn.setVisibility(View.INVISIBLE);
            }
        }
        if (nextBtn != null) {
            nextBtn.setOnClickListener(new ActionMediaLoader(this));
        }
        if (preBtn != null) {
            preBtn.setOnClickListener(new ActionMediaLoader(this));
        }
        if (bottomPreBtn != null) {
            bottomPreBtn.setOnClickListener(new ActionMediaLoader(this));
        }
        if (bottomNextBtn != null) {
            bottomNextBtn.setOnClickListener(new ActionMediaLoader(this));
        }
        if (pauseBtn != null) {
            pauseBtn.setOnClickListener(new ActionMediaLoader(this));
        }
        // On a fresh untimed page, or one without count-in, with currActionTime <= 0,
        // DelegateHolder(this, 9) runs with no delay. A timed page whose count-in has not begun
        // (countInTime == 3) runs ListenerWrapper(this, 0) instead. A page restored mid count-in
        // or mid exercise runs neither.
        if (!timedMode || !isCountdownEnabled()) {
            if (currActionTime <= 0) {
                timerController.runAfterDelay(getContext(), 0, new DelegateHolder(this, 9));
            }
        } else if (countInTime == 3) {
            timerController.runAfterDelay(getContext(), 0, new ListenerWrapper(this, 0));
        }
    }
}
