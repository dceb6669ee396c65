package com.facebook.appevents;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

import app.log2.AnalyticsListener;

/**
 * The app's in-process event bus (not a Facebook class): screens register an {@link AnalyticsListener} while they
 * live ({@link #register}/{@link #b}, {@link #unregister}/{@link #c}); {@link #a}/{@link #post} hand an event name
 * and its values to every registered listener on the main thread.
 */
public final class j_2 {
    private static final j_2 INSTANCE = new j_2();
    private final CopyOnWriteArrayList<AnalyticsListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static j_2 J() {
        return INSTANCE;
    }

    public void register(AnalyticsListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unregister(AnalyticsListener listener) {
        listeners.remove(listener);
    }

    public void b(AnalyticsListener listener) {
        register(listener);
    }

    public void c(AnalyticsListener listener) {
        unregister(listener);
    }

    public void post(String event, Object... args) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event, args);
        } else {
            main.post(() -> deliver(event, args));
        }
    }

    public void a(String event, Object... args) {
        post(event, args);
    }

    private void deliver(String event, Object... args) {
        for (AnalyticsListener listener : listeners) listener.onEvent(event, args);
    }
}
