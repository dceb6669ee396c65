/*
 * A coroutine that refreshes a weight chart in three suspending steps under the layout's mutex. It
 * first takes the lock, then loads data points on the IO dispatcher through ChartPresetLoader,
 * then loads the chart through WeightChartLayout.Companion.loadChart for the start time passed
 * through DateUtils.truncateToDay, and finally animates if asked. Before each step that may
 * suspend, it stores the locals it needs in fields and sets state. On resume, invokeSuspend is
 * entered again and jumps by state to the step after the suspension. Once the lock is taken,
 * failures inside the guarded steps break out to a single unlock-and-rethrow path.
 */
package app.weightchart;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import timeutil.DateUtils;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.chart.WeightChartLayout;

public final class ChartRefreshCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * A copy of animate, kept across suspensions so the final step still knows whether to animate.
     */
    public boolean wasAnimated;
    /**
     * A copy of startTime, kept across suspensions until it is truncated for loadChart.
     */
    public long time;
    public final WeightChartLayout layout;
    /**
     * The resume point: 0 means not started, 1 waiting for the mutex, 2 waiting for the preset
     * load, and 3 waiting for loadChart; any other value raises IllegalStateException.
     */
    public int state;
    /**
     * The mutex taken from the layout, saved so that it can still be released after a resume.
     */
    public kotlinx.coroutines.sync.Mutex lock;
    public final boolean animate;
    public final long startTime;
    /**
     * The layout, saved across suspensions alongside the lock.
     */
    public WeightChartLayout currentLayout;

    public ChartRefreshCoroutine(WeightChartLayout weightChartLayout, long j, boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.layout = weightChartLayout;
        this.startTime = j;
        this.animate = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each run gets a new instance with the same layout, start time and animate flag, so its
        // state begins at 0.
        return new ChartRefreshCoroutine(this.layout, this.startTime, this.animate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChartRefreshCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // Dispatches on the saved state; the labelled blocks below let each resume branch jump
            // straight to the step that follows its suspension point.
            int i = this.state;
            kotlinx.coroutines.sync.Mutex heldLock;
            Throwable th;
            // The layout's mutex is held from state 1 on and released on every exit
            failed: {
                boolean z2;
                WeightChartLayout weightChartLayout;
                dataLoaded: {
                    long j;
                    presetsLoaded: {
                        if (i != 0) {
                            if (i != 1) {
                                if (i != 2) {
                                    if (i != 3) {
                                        throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                                                ""));
                                    }
                                    // Resumed after loadChart: restores the locals and goes to the
                                    // animate step.
                                    z2 = this.wasAnimated;
                                    weightChartLayout = this.currentLayout;
                                    heldLock = this.lock;
                                    try {
                                        ResultKt.throwOnFailure(obj);
                                        break dataLoaded;
                                    } catch (Throwable th2) {
                                        th = th2;
                                        break failed;
                                    }
                                }
                                // Resumed after the IO load: restores the locals and goes to
                                // loadChart.
                                z2 = this.wasAnimated;
                                j = this.time;
                                weightChartLayout = this.currentLayout;
                                heldLock = this.lock;
                                try {
                                    ResultKt.throwOnFailure(obj);
                                    break presetsLoaded;
                                } catch (Throwable th2) {
                                    th = th2;
                                    break failed;
                                }
                            }
                            // Resumed after acquiring the mutex: restores the locals and falls
                            // through to the IO load.
                            z2 = this.wasAnimated;
                            j = this.time;
                            weightChartLayout = this.currentLayout;
                            heldLock = this.lock;
                            ResultKt.throwOnFailure(obj);
                        } else {
                            // First entry: saves the layout, its mutex, the start time and the
                            // animate flag before trying to lock.
                            ResultKt.throwOnFailure(obj);
                            weightChartLayout = this.layout;
                            kotlinx.coroutines.sync.Mutex mutex = weightChartLayout.getMutex();
                            this.lock = mutex;
                            this.currentLayout = weightChartLayout;
                            j = this.startTime;
                            this.time = j;
                            z2 = this.wasAnimated = this.animate;
                            // State is set before lock is called, so that if lock suspends, the
                            // later resume lands in the state 1 branch.
                            this.state = 1;
                            // Returning COROUTINE_SUSPENDED hands control back; any other result
                            // means the lock was taken at once and execution continues here.
                            if (mutex.lock(null, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            heldLock = mutex;
                        }
                        try {
                            kotlinx.coroutines.CoroutineDispatcher context = Dispatchers.getIO();
                            ChartPresetLoader chartPresetLoader = new ChartPresetLoader(weightChartLayout, null);
                            // The fields are refreshed before each suspension, because the locals
                            // are gone once invokeSuspend returns and is called again.
                            this.lock = heldLock;
                            this.currentLayout = weightChartLayout;
                            this.time = j;
                            this.wasAnimated = z2;
                            this.state = 2;
                            // Loads the data points on the IO dispatcher; the chart is not loaded
                            // until this completes.
                            if (BuildersKt.withContext(context, chartPresetLoader, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (Throwable th2) {
                            th = th2;
                            break failed;
                        }
                    }
                    try {
                        // Only the value from DateUtils.truncateToDay(j) reaches loadChart, not
                        // the raw start time.
                        long truncateToDay = DateUtils.truncateToDay(j);
                        this.lock = heldLock;
                        this.currentLayout = weightChartLayout;
                        this.wasAnimated = z2;
                        this.state = 3;
                        if (WeightChartLayout.Companion.loadChart(weightChartLayout, truncateToDay, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Throwable th2) {
                        th = th2;
                        break failed;
                    }
                }
                try {
                    // Animates only when the animate flag given at construction was true; an
                    // exception thrown here still reaches the unlock on the failure path.
                    if (z2) {
                        WeightChartLayout.Companion.animateChart(weightChartLayout);
                    }
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable th2) {
                    th = th2;
                    break failed;
                }
                ((kotlinx.coroutines.sync.Mutex) heldLock).unlock(null);
                return Unit.INSTANCE;
            }
            ((kotlinx.coroutines.sync.Mutex) heldLock).unlock(null);
            // On the error path, the mutex was released on the line above before the original
            // throwable propagates.
            throw th;
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached; writing it this way lets
            // checked throwables pass without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable, checked or
        // not, is thrown unchanged.
        throw (T) thrown;
    }
}
