/*
 * Runs one of several unrelated tasks chosen by kind, each acting on the target object and integer
 * value fixed at construction. Kinds 0 to 6 cast target to a specific type and then do one of
 * these: report load progress, forward a value, scroll a list, animate a countdown, notify init
 * callbacks, update a progress dialog, or finish text-to-speech setup. Any other kind cancels a
 * notification. An instance is posted to whichever thread should run it, and kind 6 itself posts a
 * follow-up to the UI thread. Callers must pair each kind with a target of the matching type, or
 * run() throws a ClassCastException.
 */
package app.support;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.gms.common.api.internal.zabq;

import anim.CubicBezierInterpolator;
import actioninfo.ChallengeFragment;
import app.download.LoadCallback;
import app.task.TaskDispatcher;
import app.toast.ToastHelper;
import androidx.core.util.Preconditions;
import app.ui4.DelegateHolder;

import feature.FeatureGate;

import androidx.emoji2.text.EmojiCompat.InitCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import tts.AnimationState;
import tts.InitListener;
import tts.LocaleUtils;
import tts.TtsManager;
import tts.TtsPrefs;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;

public final class DispatchRunnable implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    /**
     * The object the chosen task acts on. Its runtime type must match kind, and for kind 4 it is a
     * copy of the callback list.
     */
    public final Object target;
    /**
     * The task's integer argument. Depending on kind it is a progress amount, a list position, a
     * countdown number, a success flag or a notification id.
     */
    public final int value;
    /**
     * The failure handed to the callbacks in kind 4. Only the list constructor sets it, so it
     * stays null for every other instance.
     */
    private Throwable throwable;

    /**
     * Mind the argument order: the second parameter becomes value and the third becomes kind, so
     * new DispatchRunnable(list, 5, 2) scrolls to position 5.
     */
    public DispatchRunnable(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.value = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The delegate is read through the holder when this runs, so if the holder's
                // target is null by then, the progress is dropped.
                LoadCallback delegate = (LoadCallback) ((DelegateHolder) this.target).target;
                if (delegate != null) {
                    delegate.onProgress(this.value);
                    return;
                }
                return;
            case 1:
                ((zabq) this.target).f(this.value);
                return;
            case 2:
                ((androidx.recyclerview.widget.RecyclerView) this.target).smoothScrollToPosition(this.value);
                return;
            case 3:
                // Kind 3 shows value as the countdown digit and animates it. The fade in (700 ms)
                // plus the fade out (300 ms) lasts as long as the 1000 ms slide, so both end
                // together.
                final ChallengeFragment challengeFragment = (ChallengeFragment) this.target;
                int i = this.value;
                challengeFragment.countdownText.setText(i + "");
                // A quarter of the screen height sets how far above its resting place the digit
                // starts.
                int screenHeight = challengeFragment.getContext().getResources().getDisplayMetrics().heightPixels / 4;
                float textSize = challengeFragment.countdownText.getTextSize();
                ObjectAnimator duration = ObjectAnimator.ofFloat(challengeFragment.countdownText, "alpha", new float[]{0.0f, 1.0f}).setDuration(700);
                ObjectAnimator duration2 = ObjectAnimator.ofFloat(challengeFragment.countdownText, "alpha", new float[]{1.0f, 0.0f}).setDuration(300);
                Interpolator interpolator = CubicBezierInterpolator.create(0.07f, 0.9f, 0.8f, 0.3f);
                // The slide starts at half the text size minus that quarter height and ends at one
                // text size. With a 2000 px tall screen and 100 px text, it runs from -450 to 100.
                ObjectAnimator duration3 = ObjectAnimator.ofFloat(challengeFragment.countdownText, "translationY", new float[]{(textSize / 2.0f) - screenHeight, textSize}).setDuration(1000);
                duration3.setInterpolator(interpolator);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playSequentially(new Animator[]{duration, duration2});
                animatorSet.setInterpolator(new LinearInterpolator());
                AnimatorSet animatorSet2 = new AnimatorSet();
                animatorSet2.playTogether(new Animator[]{animatorSet, duration3});
                animatorSet2.start();
                // The toast shows the fragment's countdown field, not value, and the field is read
                // before the decrement below.
                if (!ToastHelper.canShowAds(challengeFragment.getContext())) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(challengeFragment.countdown);
                    ToastHelper.showToast(challengeFragment.getContext(), sb.toString(), false);
                }
                // Each run lowers the field by exactly one, after the toast has used it.
                challengeFragment.countdown--;
                return;
            case 4:
                // Kind 4 walks the copied list by index, so callbacks added to the caller's list
                // after construction are not notified.
                ArrayList arrayList = (ArrayList) this.target;
                int size = arrayList.size();
                int i2 = 0;
                // A value of 1 means initialization succeeded. Any other value passes the stored
                // throwable to every callback.
                if (this.value == 1) {
                    while (i2 < size) {
                        ((InitCallback) arrayList.get(i2)).onInitialized();
                        i2++;
                    }
                    return;
                }
                while (i2 < size) {
                    ((InitCallback) arrayList.get(i2)).onFailed(this.throwable);
                    i2++;
                }
                return;
            case 5:
                TtsManager ttsManager = (TtsManager) this.target;
                Dialog dialogHelper = ttsManager.dialogHelper;
                // Kind 5 updates the progress views only while the dialog exists and is showing;
                // otherwise the update is dropped.
                if (dialogHelper != null && dialogHelper.isShowing()) {
                    ProgressBar progressBar2 = (ProgressBar) ttsManager.dialogHelper.findViewById(R.id.progress);
                    int i4 = this.value;
                    progressBar2.setProgress(i4);
                    ((TextView) ttsManager.dialogHelper.findViewById(R.id.progress_number)).setText(String.format("%1d/%2d", new Object[]{Integer.valueOf(i4), Integer.valueOf(progressBar2.getMax())}));
                    return;
                }
                return;
            case 6:
                // Kind 6 finishes text-to-speech setup. Whatever the outcome, it first sets the
                // watcher's done flag.
                AnimationState animationState = ((TtsManager) ((InitListener) this.target).manager).engineWatcher;
                if (animationState != null) {
                    animationState.done = true;
                }
                // A value of 0 takes the configure path. Any other value releases the engine and
                // may retry.
                if (this.value == 0) {
                    try {
                        if (((TtsManager) ((InitListener) this.target).manager).tts != null) {
                            String str = "";
                            // The saved voice language falls back to the empty string when
                            // preferences are missing or hold null, and resolveLocale turns it
                            // into a locale.
                            SharedPreferences preferences = TtsPrefs.instance.getPreferences();
                            if (preferences != null) {
                                str = preferences.getString("voice_language", str);
                                if (str == null) {
                                    str = "";
                                }
                            }
                            Locale resolveLocale = LocaleUtils.resolveLocale(((TtsManager) ((InitListener) this.target).manager).appContext, str);
                            // The availability check and the language, rate and pitch changes are
                            // made as one step under the manager's lock.
                            synchronized (((TtsManager) ((InitListener) this.target).manager).lock) {
                                int isLanguageAvailable = ((TtsManager) ((InitListener) this.target).manager).tts.isLanguageAvailable(resolveLocale);
                                // Results 0, 1 and 2 are the TextToSpeech codes for a language
                                // available at the language, country or variant level. Negative
                                // codes mean missing data or no support.
                                if (isLanguageAvailable == 0 || isLanguageAvailable == 1 || isLanguageAvailable == 2) {
                                    ((TtsManager) ((InitListener) this.target).manager).tts.setLanguage(resolveLocale);
                                    ((TtsManager) ((InitListener) this.target).manager).tts.setSpeechRate(0.9f);
                                    ((TtsManager) ((InitListener) this.target).manager).tts.setPitch(1.0f);
                                    FeatureGate.getInstance().getClass();
                                    TtsPrefs.instance.putBooleanPref(TtsPrefs.instance.getPreferences(), "tts_can_use", true);
                                    ((TtsManager) ((InitListener) this.target).manager).getClass();
                                    // For this one engine name, a usable preferred language also
                                    // clears the not-installed flag.
                                    if (TextUtils.equals(TtsPrefs.instance.getEngineName(), "com.samsung.SMT")) {
                                        TtsPrefs.instance.putBooleanPref(TtsPrefs.instance.getPreferences(), "tts_data_not_install", false);
                                    }
                                } else {
                                    // If the preferred locale cannot be used, English is tried
                                    // with the same rate and pitch. If English also fails, the
                                    // engine is released and tts_can_use is not written.
                                    int englishAvailable = ((TtsManager) ((InitListener) this.target).manager).tts.isLanguageAvailable(Locale.ENGLISH);
                                    if (englishAvailable == 0 || englishAvailable == 1 || englishAvailable == 2) {
                                        ((TtsManager) ((InitListener) this.target).manager).tts.setLanguage(Locale.ENGLISH);
                                        ((TtsManager) ((InitListener) this.target).manager).tts.setSpeechRate(0.9f);
                                        ((TtsManager) ((InitListener) this.target).manager).tts.setPitch(1.0f);
                                        FeatureGate.getInstance().getClass();
                                        TtsPrefs.instance.putBooleanPref(TtsPrefs.instance.getPreferences(), "tts_can_use", true);
                                    } else {
                                        ((TtsManager) ((InitListener) this.target).manager).release();
                                    }
                                    ((TtsManager) ((InitListener) this.target).manager).getClass();
                                    // On this fallback path, the not-installed flag is set for
                                    // that engine name whether or not English worked.
                                    if (TextUtils.equals(TtsPrefs.instance.getEngineName(), "com.samsung.SMT")) {
                                        TtsPrefs.instance.putBooleanPref(TtsPrefs.instance.getPreferences(), "tts_data_not_install", true);
                                    }
                                }
                            }
                            Log.v("TTSInit", "TTSInit End time=" + System.currentTimeMillis());
                            System.currentTimeMillis();
                            long startTime = ((TtsManager) ((InitListener) this.target).manager).startTime;
                        }
                        ((TtsManager) ((InitListener) this.target).manager).getClass();
                        // For this engine, the flag comes from the current voice instead. Any
                        // feature containing notInstalled sets it, and a full pass with no match
                        // clears it. A null engine, voice or feature set leaves it unchanged.
                        if (TextUtils.equals(TtsPrefs.instance.getEngineName(), "com.google.android.tts")) {
                            TextToSpeech ttsEngine = ((TtsManager) ((InitListener) this.target).manager).tts;
                            if (ttsEngine != null) {
                                Voice voice = ttsEngine.getVoice();
                                if (voice != null) {
                                    Set<String> features = voice.getFeatures();
                                    if (features != null) {
                                        Iterator<String> it = features.iterator();
                                        while (true) {
                                            if (it.hasNext()) {
                                                String next = it.next();
                                                if (next != null && next.contains("notInstalled")) {
                                                    TtsPrefs.instance.putBooleanPref(TtsPrefs.instance.getPreferences(), "tts_data_not_install", true);
                                                    break;
                                                }
                                            } else {
                                                TtsPrefs.instance.putBooleanPref(TtsPrefs.instance.getPreferences(), "tts_data_not_install", false);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.getClass().toString();
                        e.getMessage();
                    }
                } else {
                    try {
                        ((TtsManager) ((InitListener) this.target).manager).release();
                        TtsManager ttsManager2 = (TtsManager) ((InitListener) this.target).manager;
                        // retryCount is raised only after initTts returns. If checkTtsData or
                        // initTts throws, the count stays put and a later failure can try again.
                        if (ttsManager2.retryCount < 1) {
                            ttsManager2.checkTtsData(ttsManager2.getActivity(), TtsPrefs.instance.getEngineName(), ttsManager2.initializing, false);
                            ((TtsManager) ((InitListener) this.target).manager).initTts();
                            ((TtsManager) ((InitListener) this.target).manager).retryCount++;
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                ((TtsManager) ((InitListener) this.target).manager).getClass();
                // Both paths end the same way: if the manager still has an activity, a
                // TaskDispatcher built from this runnable with 7 is posted to its UI thread.
                Activity activity = ((TtsManager) ((InitListener) this.target).manager).getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new TaskDispatcher(this, 7));
                    return;
                }
                return;
            // Every kind outside 0 to 6, negative ones included, lands here and cancels the
            // notification whose id is value.
            default:
                ((android.app.NotificationManager) ((SystemForegroundService) this.target).getSystemService(android.content.Context.NOTIFICATION_SERVICE)).cancel(this.value);
                return;
        }
    }

    /**
     * Builds a kind 4 runnable. checkNotNull rejects a null list with the given message, and the
     * list is copied so the set of callbacks notified is fixed at construction.
     */
    public DispatchRunnable(List list, int i, Throwable th) {
        this.kind = 4;
        Preconditions.checkNotNull(list, "initCallbacks cannot be null");
        this.target = new ArrayList(list);
        this.value = i;
        this.throwable = th;
    }
}
