/*
 * Starts BackgroundJob in a lazily created coroutine scope, but only when PreferenceStore.isLocked
 * returns a non-zero value. A zero result returns without launching anything.
 */
package app.workout4;

import adloader.LazyValueSupplier;
import app.settings2.PreferenceStore;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public abstract class WorkoutSyncLauncher {
    /**
     * Created on the first launch that reaches getValue and reused by every later launch.
     */
    public static final Lazy scope$delegate = LazyKt.lazy(new LazyValueSupplier(24));

    public static void launchWhenEnabled() {
        if (PreferenceStore.INSTANCE.isLocked() == 0) {
            return;
        }
        BuildersKt.launch((CoroutineScope) scope$delegate.getValue(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BackgroundJob(2, null));
    }
}
