/*
 * Playback operations driven by the player's callback adapters: ActionInvoker calls most
 * no-argument methods, ValueSetter calls the setters, and DelayedStopper calls onTimerFinished.
 */
package ui.controls;

public interface PlaybackControls {
    void pause();

    void reset();

    void onTimerFinished();

    void setMuted(boolean z);

    void show2();

    void hide();

    void setVisible(boolean z);

    void onFinish();

    void setLooping(boolean z);

    void start();

    void stop();

    void skip2();

    void setVolume(float f);

    void next();

    void setSpeed(float f);

    void previous();

    void setEnabled(boolean z);

    void restart();
}
