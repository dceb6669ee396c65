package app.workout4;

import adloader.LazyValueSupplier;
import app.settings2.PreferenceStore;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public abstract class WorkoutSyncLauncher {
    public static final Lazy scope$delegate = LazyKt.lazy(new LazyValueSupplier(24));

    public static void launchWhenEnabled() {
        if (!PreferenceStore.INSTANCE.isLocked()) {
            return;
        }
        BuildersKt.r((CoroutineScope) scope$delegate.getValue(), null, new BackgroundJob(2, null), 3);
    }
}
