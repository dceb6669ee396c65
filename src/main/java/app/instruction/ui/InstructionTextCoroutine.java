/*
 * Adjusts the text shown for an instruction once a TextLayout is available, without suspending.
 * With no layout it does nothing. When AppUtils.isActive holds for the ready state, it shows the
 * full text. Otherwise, if ready is false and the layout is ellipsized, it shows the output of
 * AppUtils.truncateText and sets the visible state to true.
 */
package app.instruction.ui;

import kotlin.coroutines.Continuation;
import app.ui.AppUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.android.TextLayout;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InstructionTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextLayout $result;
    public final String $text;
    public final String $tts;
    public final int $maxLines;
    /**
     * Must hold a Boolean, since the else branch casts its value to Boolean.
     */
    public final MutableState $ready$delegate;
    public final MutableState $textDisplayed;
    public final MutableState $visible$delegate;

    public InstructionTextCoroutine(TextLayout textLayout, String text, String tts, int maxLines, MutableState readyState, MutableState textDisplayed, MutableState visibleState, Continuation completion) {
        super(2, completion);
        this.$result = textLayout;
        this.$text = text;
        this.$tts = tts;
        this.$maxLines = maxLines;
        this.$ready$delegate = readyState;
        this.$textDisplayed = textDisplayed;
        this.$visible$delegate = visibleState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InstructionTextCoroutine(this.$result, this.$text, this.$tts, this.$maxLines, this.$ready$delegate, this.$textDisplayed, this.$visible$delegate, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InstructionTextCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        TextLayout layout = this.$result;
        // With a null layout neither state is written and the coroutine returns at once.
        if (layout == null) {
            return Unit.INSTANCE;
        }
        if (AppUtils.isActive(this.$ready$delegate)) {
            this.$textDisplayed.setValue(this.$text);
        } else {
            // Shorten the text once when the layout reports it was cut off
            if (!((Boolean) this.$ready$delegate.getValue()).booleanValue() && layout.isEllipsized()) {
                // Only this branch writes $visible$delegate, and it only writes true.
                this.$textDisplayed.setValue(AppUtils.truncateText(this.$text, layout, this.$tts, this.$maxLines));
                this.$visible$delegate.setValue(Boolean.TRUE);
            }
        }
        return Unit.INSTANCE;
    }
}
