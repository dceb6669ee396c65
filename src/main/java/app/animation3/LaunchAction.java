/*
 * Starts one of three animation coroutines from a zero-argument callback, after logging through
 * the given sink. The kind picks FlashAnimation, AnimateProgressCoroutine or FadeInAnimation. Each
 * uses the shared float state and is launched in the ActionHandler as its scope. invoke returns as
 * soon as the coroutine is launched, without waiting for it to finish.
 */
package app.animation3;

import app.core2.LogSink;
import app.core2.LogUtils;
import com.bumptech.glide.ComposeScreens;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import handlers.ActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableFloatState;

public final class LaunchAction implements Function0 {
    // Selects which animation is launched.
    public final int kind;
    public final LogSink logger;
    public final ActionHandler scope;
    public final MutableFloatState state;

    /**
     * Argument order is sink, scope, state, then the kind.
     */
    public LaunchAction(LogSink logSink, ActionHandler actionHandler, MutableFloatState animatedFloat, int i) {
        this.kind = i;
        this.logger = logSink;
        this.scope = actionHandler;
        this.state = animatedFloat;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The log entry is written before the launch, so it appears even if the animation
                // later fails.
                LogUtils.log(this.logger, ComposeScreens.decodeString("", ""), null, 6);
                // The continuation is null because the launched coroutine gets its own from the
                // scope. The default start schedules it right away.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlashAnimation(this.state, null));
                return Unit.INSTANCE;
            case 1:
                LogUtils.log(this.logger, ComposeScreens.decodeString("", ""), null, 6);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimateProgressCoroutine(this.state, null));
                return Unit.INSTANCE;
            default:
                // Kind 2 and any other value launch FadeInAnimation.
                LogUtils.log(this.logger, ComposeScreens.decodeString("", ""), null, 6);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FadeInAnimation(this.state, null));
                return Unit.INSTANCE;
        }
    }
}
