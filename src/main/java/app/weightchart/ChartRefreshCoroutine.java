package app.weightchart;

import kotlinx.coroutines.CoroutineScope;
import av.i0_2;
import kotlinx.coroutines.Dispatchers;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import timeutil.DateUtils;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.chart.WeightChartLayout;

public final class ChartRefreshCoroutine extends ku.i_2 implements Function2 {
    public boolean wasAnimated;
    public long time;
    public final WeightChartLayout layout;
    public int state;
    public jv.a_2 lock;
    public final boolean animate;
    public final long startTime;
    public WeightChartLayout currentLayout;

    public ChartRefreshCoroutine(WeightChartLayout weightChartLayout, long j, boolean z, iu.a_2 continuation) {
        super(2, continuation);
        this.layout = weightChartLayout;
        this.startTime = j;
        this.animate = z;
    }

    @Override
    public final iu.a_2 create(Object obj, iu.a_2 continuation) {
        return new ChartRefreshCoroutine(this.layout, this.startTime, this.animate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChartRefreshCoroutine) create((CoroutineScope) obj, (iu.a_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ju.a_2 coroutineSingletons = ju.a_2.COROUTINE_SUSPENDED;
            int i = this.state;
            jv.a_2 heldLock;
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
                            z2 = this.wasAnimated;
                            j = this.time;
                            weightChartLayout = this.currentLayout;
                            heldLock = this.lock;
                            ResultKt.throwOnFailure(obj);
                        } else {
                            ResultKt.throwOnFailure(obj);
                            weightChartLayout = this.layout;
                            jv.d_2 mutex = weightChartLayout.coroutineScope;
                            this.lock = mutex;
                            this.currentLayout = weightChartLayout;
                            j = this.startTime;
                            this.time = j;
                            z2 = this.wasAnimated = this.animate;
                            this.state = 1;
                            if (mutex.e(this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            heldLock = mutex;
                        }
                        try {
                            hv.c_2 context = Dispatchers.getIO();
                            ChartPresetLoader chartPresetLoader = new ChartPresetLoader(weightChartLayout, null);
                            this.lock = heldLock;
                            this.currentLayout = weightChartLayout;
                            this.time = j;
                            this.wasAnimated = z2;
                            this.state = 2;
                            if (i0_2.x(context, chartPresetLoader, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (Throwable th2) {
                            th = th2;
                            break failed;
                        }
                    }
                    try {
                        long truncateToDay = DateUtils.truncateToDay(j);
                        this.lock = heldLock;
                        this.currentLayout = weightChartLayout;
                        this.wasAnimated = z2;
                        this.state = 3;
                        if (WeightChartLayout.loadChartData(weightChartLayout, truncateToDay, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Throwable th2) {
                        th = th2;
                        break failed;
                    }
                }
                try {
                    if (z2) {
                        WeightChartLayout.animateChart(weightChartLayout);
                    }
                    Unit unit = Unit.a;
                } catch (Throwable th2) {
                    th = th2;
                    break failed;
                }
                ((jv.d_2) heldLock).g(null);
                return Unit.a;
            }
            ((jv.d_2) heldLock).g(null);
            throw th;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
