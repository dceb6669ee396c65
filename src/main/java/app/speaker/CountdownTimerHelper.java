package app.speaker;

import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import app.ui.util.TimerTick;

import app.view.SessionListener;

import java.util.Timer;

/**
 * Singleton that finishes the visibility change of an {@link ActionBarContextView}
 * and can also run a repeating {@link Timer}.
 */
public final class CountdownTimerHelper implements SessionListener {

    // Holds either the ActionBarContextView or the running Timer
    public Object host;
    // Set on cancel, cleared on start
    public boolean paused;
    // Visibility applied to the view when the change ends
    public int visibility;

    // The shared instance
    public static CountdownTimerHelper instance;

    /**
     * Returns the shared instance, creating it on first use.
     *
     * @return The instance of the class
     */
    public static CountdownTimerHelper getInstance() {
        // Checked again inside the lock, so two threads cannot both create an instance.
        if (instance == null) {
            synchronized (CountdownTimerHelper.class) {
                if (instance == null) {
                    CountdownTimerHelper helper = new CountdownTimerHelper();
                    helper.paused = false;
                    instance = helper;
                }
            }
        }
        return instance;
    }

    @Override
    public void onCancel() {
        paused = true;
    }

    @Override
    public void onStart() {
        // host must hold the ActionBarContextView here, not a Timer, or the cast throws.
        ((View) host).setVisibility(View.VISIBLE);
        paused = false;
    }

    @Override
    public void onEnd() {
        // After a cancel, the visibility is not applied and the view's state is left as it is.
        if (paused) return;

        ActionBarContextView view = (ActionBarContextView) host;
        view.setVisibility(visibility);
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * Stops the timer manually and cancels all the tasks
     */
    public void cancelTimer() {
        // host must be a Timer or null here. A view left in host would fail the cast.
        if (host != null) {
            ((Timer) host).cancel();
            ((Timer) host).purge();
            host = null;
        }
    }

    /**
     * Starts the timer
     */
    public void startTimer() {
        // Cancels the previous tasks
        cancelTimer();

        // A new timer starts only while paused is set. Otherwise host stays null after the cancel
        // above.
        if (paused) {
            // Creates a new timer
            Timer timer = new Timer();
            host = timer;
            // Schedules the task to run every second
            timer.schedule(new TimerTick(this, 1), 1000, 1000L);
        }
    }
}
