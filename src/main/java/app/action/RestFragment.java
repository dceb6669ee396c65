/*
 * Runs the rest screen between exercises. It picks a rest length, counts it down one second per
 * timer event, lets the user add 20 seconds or skip, and shows the exercise name, its count or
 * duration, and its position in the list. onInitViews finds the views, and setupViews wires them
 * up using either saved state or a fresh length. onTimerEvent lowers currentRestTime until it
 * reaches zero or a skip is requested. skipRest adds the rest already spent to the controller's
 * elapsedTime and posts RestFinishedEvent. totalRestTime minus currentRestTime is the elapsed rest
 * that every path hands to the countdown view.
 */
package app.action;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.actionplayview.ActionPlayView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.data.vo.ActionFrames;
import androidx.lifecycle.data.vo.ActionListVo;
import androidx.lifecycle.process.view.CountDownView;

import util.AppUtils;
import state.AppState;
import app.speaker.CountdownTimerHelper;
import app.speaker.SpeakerHelper;
import app.speaker.VariantSpeaker;

import actioninfo.RestFragment2;

import events.ActionCommandEvent;
import events.RestFinishedEvent;
import events.TimerEvent;


import timer.CountdownTask;

import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;

public class RestFragment extends BaseActionFragment implements View.OnClickListener {

    public View skipButton;
    public View bottomLayout;
    /**
     * Seconds of rest left. onTimerEvent takes one off per counted tick.
     */
    public int currentRestTime = 30;

    /**
     * Set by skipRest and cleared in setupViews. While it is true, ticks stop counting down and
     * call startTimer instead.
     */
    public boolean skipRequested = false;
    public TextView addTimeView;
    public ConstraintLayout mainContainer;
    public ViewGroup nativeAdLayout;
    /**
     * Full rest length in seconds. setupViews replaces it with the saved value or computeRestTime,
     * and each addRestTime adds 20.
     */
    public int totalRestTime = 10;
    public TextView actionCountView;
    public TextView actionNameView;
    public TextView nextView;
    public CountDownView countDownView;

    /**
     * True only for the RestFragment2 subclass, which keeps the add-time view shown and has
     * Integer.MAX_VALUE as its toast threshold in addRestTime.
     */
    public boolean isSpecialMode() {
        return this instanceof RestFragment2;
    }

    /**
     * Builds the speaker helper that setupViews stores in timerController; subclasses can return
     * another.
     */
    public SpeakerHelper createTimer() {
        return new VariantSpeaker(this.videoController, 2);
    }

    /**
     * Both counters grow by 20, so the elapsed rest is kept. A total of 30 with 12 left becomes 50
     * with 32 left, still 18 elapsed, and the countdown view is given that span before the timer
     * restarts.
     */
    public void addRestTime() {
        this.currentRestTime += 20;
        if (!this.isSpecialMode()) {
            this.addTimeView.setVisibility(4);
        }
        final int totalRestTime = this.totalRestTime + 20;
        this.totalRestTime = totalRestTime;
        if (this.countDownView != null) {
            this.countDownView.setSpeed(totalRestTime);
            this.countDownView.a(this.totalRestTime - this.currentRestTime);
            CountdownTimerHelper.getInstance().startTimer();
        }
        // The add count lives in shared preferences, so it carries across rests, and every call
        // bumps it. The toast shows once the count was already 3 or more, which is from the fourth
        // add onward.
        int n = this.l().getSharedPreferences("WorkoutPreference", Context.MODE_PRIVATE).getInt("cache_add_rest_time_count", 0);
        if (n >= (isSpecialMode() ? Integer.MAX_VALUE : 3)) {
            Toast.makeText(this.l(), this.r(2131953834), 0).show();
        }
        this.l().getSharedPreferences("WorkoutPreference", Context.MODE_PRIVATE).edit().putInt("cache_add_rest_time_count", ++n).apply();
    }

    // The rest length is taken from the action before the current one.
    public int computeRestTime() {
        // Any failed check falls through to the 30-second default. For example, currentIndex 0 has
        // no previous action, and a previous action whose rest is 0 also gives 30.
        if (w()) {
            if (isPlayerReady()) {
                final List<ActionListVo> c = this.videoController.actionList;
                final int g = this.videoController.currentIndex;
                if (g >= 0 && g < c.size()) {
                    final int n = g - 1;
                    if (n < 0) {
                        return 30;
                    }
                    final ActionListVo actionListVo = c.get(n);
                    if (actionListVo == null) {
                        return 30;
                    }
                    final int rest = actionListVo.rest;
                    if (rest != 0) {
                        return rest;
                    }
                }
            }
        }
        return 30;
    }

    public int getBackgroundRes() {
        return R.drawable.wp_bg_exercise_rest;
    }

    @Override
    public final String getActionName() {
        return "Rest";
    }

    @Override
    public int getLayoutId() {
        return R.layout.wp_fragment_rest;
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // These three ids are the skip button, the bottom strip and the add-time label, the views
        // setupViews registers this listener on.
        if (id == R.id.rest_btn_skip) {
            onSkipClicked();
        } else if (id == R.id.rest_ly_bottom) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new ActionCommandEvent(0));
        } else if (id == R.id.rest_tv_add_time) {
            addRestTime();
        }
    }

    @Override
    public final void onInitViews() {
        countDownView = (CountDownView) findView(R.id.rest_countdown_view);
        actionPlayView = (ActionPlayView) findView(R.id.rest_action_play_view);
        skipButton = findView(R.id.rest_btn_skip);
        mainContainer = (ConstraintLayout) findView(R.id.rest_main_container);
        nativeAdLayout = (ViewGroup) findView(R.id.rest_native_ad_layout);
        progressBar = (ProgressBar) findView(R.id.rest_progress_bar);
        overlayGroup = (LinearLayout) findView(R.id.rest_progress_bg_layout);
        actionNameView = (TextView) findView(R.id.rest_tv_action_name);
        bottomLayout = findView(R.id.rest_ly_bottom);
        addTimeView = (TextView) findView(R.id.rest_tv_add_time);
        actionCountView = (TextView) findView(R.id.rest_tv_action_count);
        nextView = (TextView) findView(R.id.rest_tv_next);
    }

    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Both counters and the add-time view's visibility are saved so setupViews and
        // onRestoreState can rebuild a rest that is part way through.
        bundle.putInt("state_total_rest_time", this.totalRestTime);
        bundle.putInt("state_curr_rest_time", this.currentRestTime);
        bundle.putInt("state_add_rest_time_tv_visible", this.addTimeView.getVisibility());
    }

    public void onSkip() {
        skipRest();
    }

    public final void skipRest() {
        if (!isPlayerReady()) {
            return;
        }
        // Adds the rest seconds already counted down; a total of 30 with 12 left adds 18.
        videoController.elapsedTime += totalRestTime - currentRestTime;
        // Set before the event is posted so that any later tick takes the startTimer branch
        // instead of counting further.
        skipRequested = true;
        if (getArguments() != null) {
            getArguments().putInt("switch_direction", 0);
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new RestFinishedEvent());
        videoController.resting = false;
    }

    public void onSkipClicked() {
        onSkip();
    }

    @Override
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimerEvent(final TimerEvent timerEvent) {
        super.onTimerEvent(timerEvent);
        try {
            if (!isPlayerReady()) {
                return;
            }
            // The base class has already seen the event; only type 2 drives this countdown.
            if (timerEvent.type != 2) {
                return;
            }
            // At zero or after a skip, each tick calls startTimer. Otherwise one second is taken
            // off and reported to timerController, except when actionStatus is 11, which leaves
            // the count unchanged.
            if (this.currentRestTime != 0 && !this.skipRequested) {
                if (this.actionStatus == 11) {
                    return;
                }
                --this.currentRestTime;
                this.timerController.onRangeStep(this.l(), this.currentRestTime, this.totalRestTime, this.hasActivity(), isSubscribed());
            } else {
                this.startTimer();
            }
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onResumeHook() {
        this.showExitDialog();
    }

    public void restoreActionStatus(final Bundle bundle) {
        // A missing status defaults to 10, and a saved 12 is also restored as 10.
        this.actionStatus = bundle.getInt("state_action_status", 10);
        if (this.actionStatus == 12) {
            this.actionStatus = 10;
        }
    }

    @Override
    public void setupViews(final Bundle bundle) {
        super.setupViews(bundle);
        // An OutOfMemoryError while setting the background is printed, and set-up carries on.
        try {
            mainContainer.setBackgroundResource(getBackgroundRes());
            applyStatusBarPadding(mainContainer);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        this.skipRequested = false;
        // Without a ready player nothing below runs, and the counters keep their current values.
        if (!this.isPlayerReady()) {
            return;
        }
        AppState.requestCounter = 2;
        this.timerController = this.createTimer();
        this.notifyActivity();
        // Saved values win over a fresh length. The current-time default reads totalRestTime after
        // it has been restored, so a missing key means a rest with nothing elapsed.
        if (bundle != null) {
            this.restoreSavedState(bundle);
            this.totalRestTime = bundle.getInt("state_total_rest_time", this.totalRestTime);
            this.currentRestTime = bundle.getInt("state_curr_rest_time", this.totalRestTime);
        } else {
            // A fresh rest starts full, with actionStatus 10.
            this.totalRestTime = this.computeRestTime();
            this.currentRestTime = this.totalRestTime;
            this.actionStatus = 10;
        }
        if (this.currentRestTime == this.totalRestTime) {
            Context context = this.n();
            isSubscribed();
            this.timerController.onDetach(context);
        }
        if (this.w()) {
            if (this.countDownView != null) {
                this.countDownView.setProgressDirection(1);
                this.countDownView.setOnCountdownEndListener(new RestEndListener(this, 8));
                this.countDownView.setSpeed(this.totalRestTime);
                float density = this.q().getDisplayMetrics().density;
                // The progress line is 4 density-independent pixels wide, scaled to pixels by the
                // screen density.
                this.countDownView.setProgressLineWidth(density * 4.0f);
                this.countDownView.setTextColor(this.q().getColor(R.color.wp_white));
                this.countDownView.setShowProgressDot(false);
            }
        }
        if (this.skipButton != null) {
            this.skipButton.setOnClickListener(this);
        }
        actionNameView.setText(videoController.getExerciseInfo(false).name);
        if (actionCountView != null) {
            String formatDuration;
            // Time-based actions show a formatted duration, with seconds converted to
            // milliseconds; other actions show a repeat count such as x 12.
            if (videoController.isTimeBased()) {
                formatDuration = AppUtils.formatDuration(videoController.getActionVo(false).time * 1000);
            } else {
                formatDuration = "x " + videoController.getActionVo(false).time;
            }
            actionCountView.setText(formatDuration);
        }
        if (nextView != null) {
            final int size = this.videoController.actionList.size();
            // The position is currentIndex plus one over the list size, so index 3 of 10 actions
            // shows 4/10.
            this.nextView.setText(this.r(2131953819) + " " + (this.videoController.currentIndex + 1) + "/" + size);
        }
        if (this.bottomLayout != null) {
            this.bottomLayout.setOnClickListener(this);
        }
        postProgressUpdate(this.progressBar, this.overlayGroup);
        if (this.addTimeView != null) {
            this.addTimeView.setVisibility(View.VISIBLE);
            this.addTimeView.setOnClickListener(this);
        }
        final ActionFrames c = videoController.getActionFrames(videoController.getActionVo(false).actionId);
        if (c != null && this.actionPlayView != null) {
            this.actionPlayView.setPlayer(createPlayer());
            this.actionPlayView.b(c);
        }
        // A rest still at status 10 has its timer stopped, which gives the countdown view 0
        // elapsed.
        if (this.actionStatus == 10) {
            this.stopTimer();
        }
        initViews(bundle);
    }

    // Hooks of the rest page that its subclasses (actioninfo.RestFragment) fill in.

    /** The subclass's own views, after the common set-up. */
    public void initViews(Bundle bundle) {
    }

    /**
     * setupViews calls this before reading the rest counters; subclasses override it to restore
     * more than the action status.
     */
    public void restoreSavedState(Bundle bundle) {
        restoreActionStatus(bundle);
    }

    @Override
    public void postProgressUpdate(ProgressBar progressBar, ViewGroup overlayGroup) {
        super.postProgressUpdate(progressBar, overlayGroup);
    }

    /** The rest seconds left (the name the subclass uses). */
    public int getMCurrentRestTime() {
        return currentRestTime;
    }

    /**
     * Sets only the counter; nothing on screen is redrawn here.
     */
    public void setMCurrentRestTime(int value) {
        currentRestTime = value;
    }

    @Override
    public final void onRestoreState(final Bundle bundle) {
        super.onRestoreState(bundle);
        if (bundle != null) {
            // Re-applies the saved visibility, so a change made by addRestTime survives
            // recreation.
            this.addTimeView.setVisibility(bundle.getInt("state_add_rest_time_tv_visible", 0));
        }
    }

    @Override
    public final boolean isTimedAction() {
        return true;
    }

    @Override
    public final void startTimer() {
        // After the base start, the CountdownTask held in the view's w field, if any, is stopped.
        super.startTimer();
        if (this.countDownView != null) {
            final CountdownTask w = this.countDownView.w;
            if (w != null) {
                w.stop();
            }
        }
    }

    @Override
    public final void stopTimer() {
        super.stopTimer();
        if (this.countDownView == null) {
            return;
        }
        // The view is given the elapsed seconds, total minus left, or 0 while actionStatus is 10.
        if (this.actionStatus == 10) {
            this.countDownView.a(0);
        } else {
            this.countDownView.a(this.totalRestTime - this.currentRestTime);
        }
    }
}
