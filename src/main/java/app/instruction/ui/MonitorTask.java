/*
 * Coroutine body that pushes a StateTransformLambda update built from the workout's course card
 * and a capped number, then loads the selected workout. It sends CloseAction.INSTANCE only when
 * the post-load state is not paused, IapManager reports no purchase and AdConfig2.isOffline() is
 * true. In that case av.o0_2.a is first called with 100, and the effect is sent either inline or
 * from case 2 after resumption.
 */
package app.instruction.ui;

import adloader.AdConfig2;

import app.debug.StateTransformLambda;
import app.iap2.IapManager;
import app.settings2.Settings2;
import app.workout5.CourseCatalog;
import app.workout5.WorkoutCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import timeutil.DateUtils;

public final class MonitorTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final WorkoutViewModel viewModel;

    public MonitorTask(WorkoutViewModel workoutViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new MonitorTask(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MonitorTask) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                WorkoutViewModel workoutViewModel = viewModel;
                WorkoutCard workoutCard = CourseCatalog.findCourseById(workoutViewModel.workoutId);
                // The difference between the current year and Settings2.getFontSize(), capped at
                // 100. For example, a difference of 35 stays 35 and one of 150 becomes 100, while
                // values below zero pass through unchanged.
                int year = DateUtils.year(System.currentTimeMillis()) - Settings2.INSTANCE.getFontSize();
                if (year > 100) {
                    year = 100;
                }
                workoutViewModel.updateState(new StateTransformLambda(workoutViewModel, workoutCard, year, 2));
                int selectedIndex = viewModel.selectedIndex;
                label = 1;
                if (WorkoutViewModel.loadWorkout(workoutViewModel, selectedIndex, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            case 2:
                kotlin.ResultKt.throwOnFailure(result);
                // Resumption path after the call with 100; it sends the same CloseAction as the
                // inline path below.
                viewModel.sendEffects(new WorkoutAction[]{CloseAction.INSTANCE});
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        // The state is read after loadWorkout completes, so the three checks see what loading
        // produced; failing any one ends the task without an effect.
        if (!((WorkoutDetail) ((dv.g1_2) viewModel.uiStateFlow.a).getValue()).isPaused && !IapManager.hasAnyPurchase() && AdConfig2.isOffline()) {
            label = 2;
            if (av.o0_2.a(100L, this) == suspended) {
                return suspended;
            }
            viewModel.sendEffects(new WorkoutAction[]{CloseAction.INSTANCE});
        }
        return Unit.INSTANCE;
    }
}
