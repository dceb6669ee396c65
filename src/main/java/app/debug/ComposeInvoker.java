/*
 * Restart callbacks for five composables: Compose calls invoke with a Composer and an Integer, and
 * the kind set by the chosen constructor decides which composable is called again with the
 * captured arguments. The three arg fields are untyped slots whose meaning depends on kind, so
 * each case casts them back in the order its constructor stored them. The flags and changed fields
 * also swap roles: for kinds 0, 2 and 4, flags holds the change bits, while for kinds 1 and 3 it
 * is a plain argument and changed holds them.
 */
package app.debug;

import androidx.media3.exoplayer.ExoPlayer;

import com.airbnb.lottie.LottieComposition;

import app.animation3.PlayerDialogs;
import app.instruction.ui.WorkoutComposables;
import app.ui.animation2.FloatAnimator;
import app.weight2.WeightUtils;
import app.workout5.FrameRecord;
import app.workout7.AppUtilities;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import modifiers.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;

public final class ComposeInvoker implements Function2 {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int changed;
    public final int flags;
    public final int kind;

    /**
     * Kind 3: flags holds the leading int argument of AnimatedPromptCard, and changed holds its
     * change bits.
     */
    public ComposeInvoker(int i, FrameRecord frameRecord, LottieComposition lottieComposition, Function1 function1, int i3) {
        kind = 3;
        flags = i;
        arg1 = frameRecord;
        arg2 = lottieComposition;
        arg3 = function1;
        changed = i3;
    }

    public ComposeInvoker(String str, String str2, Function0 function0, int i, int changed) {
        kind = 0;
        arg1 = str;
        arg2 = str2;
        arg3 = function0;
        flags = i;
        this.changed = changed;
    }

    /**
     * Kind 1: flags is the int argument that VideoPlayerOverlay takes after the ExoPlayer, and
     * changed carries the change bits.
     */
    public ComposeInvoker(Modifier modifier, ExoPlayer exoPlayer, int i, Function0 function0, int i3) {
        kind = 1;
        arg1 = modifier;
        arg2 = exoPlayer;
        flags = i;
        arg3 = function0;
        changed = i3;
    }

    public ComposeInvoker(Modifier modifier, Function0 function0, Function0 function02, int i, int changed) {
        kind = 2;
        arg1 = modifier;
        arg3 = function0;
        arg2 = function02;
        flags = i;
        this.changed = changed;
    }

    /**
     * Kind 4 stores the Modifier in arg2 and the String in arg1, the reverse of the other
     * constructors, and the default case reads them back that way.
     */
    public ComposeInvoker(Modifier modifier, String str, AnnotatedString annotatedString, int i, int changed) {
        kind = 4;
        arg2 = modifier;
        arg1 = str;
        arg3 = annotatedString;
        flags = i;
        this.changed = changed;
    }

    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The captured bits get 1 ORed in before updateChangedFlags, and changed is passed
                // as the last argument as it is.
                AppUtilities.ActionCard((String) arg1, (String) arg2, (Function0) arg3, $composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), changed);
                return Unit.INSTANCE;
            case 1:
                Composer $composer1 = (Composer) p1;
                ((Integer) p2).getClass();
                // Here flags goes through as a normal argument, and changed is the value ORed with
                // 1.
                WeightUtils.VideoPlayerOverlay((Modifier) arg1, (ExoPlayer) arg2, flags, (Function0) arg3, $composer1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                Composer $composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                // arg3 is passed before arg2, matching the kind 2 constructor, which stored its
                // first Function0 in arg3.
                PlayerDialogs.closeContinueBar((Modifier) arg1, (Function0) arg3, (Function0) arg2, $composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1), changed);
                return Unit.INSTANCE;
            case 3:
                Composer $composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                WorkoutComposables.AnimatedPromptCard(flags, (FrameRecord) arg1, (LottieComposition) arg2, (Function1) arg3, $composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Any kind other than 0 to 3 lands here, but only the kind 4 constructor sets such a
            // kind.
            default:
                Composer $composer4 = (Composer) p1;
                ((Integer) p2).getClass();
                FloatAnimator.AnnotatedTextView((Modifier) arg2, (String) arg1, (AnnotatedString) arg3, $composer4, RecomposeScopeImplKt.updateChangedFlags(flags | 1), changed);
                return Unit.INSTANCE;
        }
    }
}
