/*
 * Marks workout days as done and reports the outcome with a toast. It never suspends, so
 * invokeSuspend runs to the end in one pass and needs no stage field. The count comes from text. A
 * value of zero or less shows one toast and changes nothing. A positive n saves progress for days
 * 0 to n-1 using cursor's current value, shows another toast and sets resultState to false.
 */
package app.debug;

import android.content.Context;
import android.widget.Toast;

import kotlin.coroutines.Continuation;
import app.workout.data.WorkoutProgressStore;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import kotlin.ResultKt;

public final class ResetPlaybackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    /**
     * Its int value is the number of days to mark.
     */
    public final MutableIntState text;
    /**
     * Its long value is read on each loop pass and passed unchanged to saveDayProgress.
     */
    public final MutableLongState cursor;
    public final MutableState resultState;

    public ResetPlaybackCoroutine(Context context, MutableIntState text, MutableLongState cursor, MutableState resultState, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.text = text;
        this.cursor = cursor;
        this.resultState = resultState;
    }


    /**
     * Copies all four captured values onto the new instance bound to completion.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        ResetPlaybackCoroutine coroutine = new ResetPlaybackCoroutine(context,text,cursor,resultState,completion);

        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResetPlaybackCoroutine supplierInstance = (ResetPlaybackCoroutine) create((CoroutineScope) scope, (Continuation) continuation);

        Unit unit = Unit.INSTANCE;
        return supplierInstance.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
       CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
       ResultKt.throwOnFailure(result);

       MutableIntState pager = text;

       String status;

       // Catches zero or negative counts, which would leave the loop empty anyway; the user still
       // gets a toast here.
       if (pager.getIntValue() <= 0) {
          status = com.bumptech.glide.c_2.o("", "");
          Toast.makeText(context, status, Toast.LENGTH_SHORT).show();
       } else {
          int sessionMillis = pager.getIntValue();
          int day = 0;

          int secondsB;
          // store every day before the selected one as completed
          for (secondsB = sessionMillis; day < secondsB; ++day) {
             WorkoutProgressStore.saveDayProgress(
                     day,
                     1,
                     1,
                     cursor.getLongValue(),
                     true
             );
          }

          status = com.bumptech.glide.c_2.o("", "");
          Toast.makeText(context, status, Toast.LENGTH_SHORT).show();
          // Set only on the positive path, after every day has been saved.
          resultState.setValue(false);
       }

       return Unit.INSTANCE;
    }
}
