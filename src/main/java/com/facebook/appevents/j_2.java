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

    /**
     * The contrast ratio of [textColor] over [foreground] drawn at [alpha] on [background], against that blend (text
     * selection colours keep it near 4.5); colours are packed sRGB Compose colour values (ARGB in the high 32 bits).
     */
    public static float t(long foreground, long textColor, long background, float alpha) {
        float[] bg = rgba(background);
        float[] fg = rgba(foreground);
        fg[3] = alpha;
        float[] over = compositeOver(fg, bg);
        float l1 = luminance(compositeOver(rgba(textColor), over)) + 0.05f;
        float l2 = luminance(over) + 0.05f;
        return Math.max(l1, l2) / Math.min(l1, l2);
    }

    private static float[] rgba(long color) {
        int argb = (int) (color >>> 32);
        return new float[] {((argb >> 16) & 255) / 255f, ((argb >> 8) & 255) / 255f, (argb & 255) / 255f, (argb >>> 24) / 255f};
    }

    private static float[] compositeOver(float[] fg, float[] bg) {
        float a = fg[3] + bg[3] * (1f - fg[3]);
        float[] out = new float[4];
        for (int i = 0; i < 3; i++) {
            out[i] = a == 0f ? 0f : (fg[i] * fg[3] + bg[i] * bg[3] * (1f - fg[3])) / a;
        }
        out[3] = a;
        return out;
    }

    private static float luminance(float[] c) {
        double[] lin = new double[3];
        for (int i = 0; i < 3; i++) {
            lin[i] = c[i] <= 0.04045 ? c[i] / 12.92 : Math.pow((c[i] + 0.055) / 1.055, 2.4);
        }
        return (float) (0.2126 * lin[0] + 0.7152 * lin[1] + 0.0722 * lin[2]);
    }
}
