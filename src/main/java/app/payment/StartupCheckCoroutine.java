/*
 * Coroutine that uses ActionFragmentCallback.flow as a Boolean busy flag around settings
 * initialization. It reads the flag and returns if it is TRUE; otherwise it sets the flag, runs
 * InitializeSettingsAction on Dispatchers.background, and resets the flag to FALSE. A resume in
 * step 2 can add a one-minute delay first when both its Boolean result and the AppPrefs filterTag
 * preference are true. Labelled breaks route the resumes: leaving inner goes straight to
 * initialization, and leaving block goes straight to clearing the flag.
 */
package app.payment;

import android.content.Context;

import kotlin.coroutines.Continuation;
import app.settings2.AppPrefs;

import appcontext.AppContextHolder;

import com.bumptech.glide.ComposeScreens;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import flows.Coroutines;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

/**
 * Runs the settings initialization in the background, guarded by a shared "running" flag.
 */
public final class StartupCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Resume point: 0 at start, 1 after reading the flag, 2 after a Boolean result, 3 after the
     * delay, 4 after initialization; other values throw.
     */
    public int state;

    /**
     * Returns early if the flag is already set; otherwise sets it, initializes the settings
     * on a background dispatcher and clears the flag again.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = this.state;

        block: {
            inner: {
                if (step != 0) {
                    if (step != 1) {
                        if (step != 2) {
                            if (step != 3) {
                                if (step != 4) {
                                    throw new IllegalStateException(ComposeScreens.decodeString("", ""));
                                }
                                ResultKt.throwOnFailure(result);
                                // Initialization finished, so skip to clearing the flag; a failure
                                // rethrown just above leaves the flag TRUE.
                                break block;
                            }
                            ResultKt.throwOnFailure(result);
                            // Delay finished: skip the flag check and the set, and go straight to
                            // initialization.
                            break inner;
                        }
                        ResultKt.throwOnFailure(result);
                        // Example: a TRUE result with filterTag TRUE waits 60000 ms (one minute)
                        // in state 3; any other combination initializes at once.
                        if ((Boolean) result) {
                            AppPrefs prefs = AppPrefs.instance;
                            prefs.getClass();
                            if ((Boolean) AppPrefs.filterTag.getValue(prefs, AppPrefs.properties[33])) {
                                this.state = 3;
                                if (DelayKt.delay(60000L, this) == suspended) {
                                    return suspended;
                                }
                            }
                        }
                        break inner;
                    }
                    // Resumed from first(): result now holds the flag value read from the flow.
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    MutableStateFlow runningFlow = ActionFragmentCallback.flow;
                    this.state = 1;
                    // result is reused so that the direct path and the resumed path reach the same
                    // flag check.
                    result = Coroutines.first(runningFlow, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }

                // Already running: nothing to do.
                if ((Boolean) result) {
                    return Unit.INSTANCE;
                }

                MutableStateFlow runningFlow = ActionFragmentCallback.flow;
                Boolean running = Boolean.TRUE;
                runningFlow.getClass();
                runningFlow.updateState(null, running);
            }

            Context context = AppContextHolder.getContext();
            // Set before withContext, so a suspended initialization resumes in step 4 and still
            // clears the flag.
            this.state = 4;
            MutableStateFlow stateFlow = ActionFragmentCallback.stateFlow;
            Object maybeResult = BuildersKt.withContext(Dispatchers.background,
                    new InitializeSettingsAction(context, null), this);
            // Only the suspended marker returns early; any other outcome falls through to clearing
            // the flag.
            if ((maybeResult != suspended ? Unit.INSTANCE : maybeResult) == suspended) {
                return suspended;
            }
        }

        MutableStateFlow runningFlow = ActionFragmentCallback.flow;
        Boolean running = Boolean.FALSE;
        runningFlow.getClass();
        runningFlow.updateState(null, running);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StartupCheckCoroutine) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new StartupCheckCoroutine(2, p2);
    }

    // === constructor ===
    public StartupCheckCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }
}
