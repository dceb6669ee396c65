/*
 * Answers native crash-session queries by forwarding them to an optional delegate controller, and
 * queues deferred session opens on the dispatcher passed to the constructor. With no delegate,
 * forSession returns DEFAULT and both checks return false.
 */
package app.crashlytics;

import app.anim.Interpolators;
import app.dispatch2.PlaybackState;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

import lm.p_2;

import app.util2.b1_2;

public final class NativeSessionController {
    public static final ProcessUtils DEFAULT = new ProcessUtils();
    /**
     * Starts null. Each method reads it once into a local, so a call keeps using one delegate even
     * if another thread swaps the reference.
     */
    public final AtomicReference<NativeSessionController> delegateRef = new AtomicReference<>(null);
    public final p_2 dispatcher;

    public NativeSessionController(p_2 dispatcher) {
        this.dispatcher = dispatcher;
        dispatcher.a(new PlaybackState(this, 27));
    }

    public final ProcessUtils forSession(String sessionId) {
        NativeSessionController delegate = this.delegateRef.get();
        return delegate == null ? DEFAULT : delegate.forSession(sessionId);
    }

    public final boolean isEnabled() {
        NativeSessionController delegate = this.delegateRef.get();
        return delegate != null && delegate.isEnabled();
    }

    public final boolean hasSessionFor(String sessionId) {
        NativeSessionController delegate = this.delegateRef.get();
        return delegate != null && delegate.hasSessionFor(sessionId);
    }

    public final void deferOpenSession(String sessionId, long startTimeMillis, b1_2 callback) {
        String message = Interpolators.concat("Deferring native open session: ", sessionId);
        // Priority 2 is Log.VERBOSE, so the message is written only when verbose logging is
        // enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // No session is opened here: the id, start time and callback go into a task that is handed
        // to the dispatcher.
        gi.i_2 task = new gi.i_2(sessionId, startTimeMillis, callback);
        this.dispatcher.a(task);
    }
}
