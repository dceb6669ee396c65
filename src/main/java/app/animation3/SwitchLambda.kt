/*
 * Packs many single-argument bodies into one Function1 and chooses among them by selector. Each
 * body casts p0 to the type it expects, then returns a copied model, a flag, a built string or
 * Unit. Explicit selectors run from 0 to 24, and any other value runs the same body as 24.
 */
package app.animation3

import android.content.Context
import android.view.MotionEvent
import androidx.media3.ui.PlayerView
import app.callbacks.CallbackHost
import app.iap2.IapManager
import app.instruction.ui.WorkoutDetail
import app.logging.AppLogger
import app.motion.EasingCurves
import app.motion.KeyframesBuilder
import app.prefs3.UiState2
import app.recorder.RecorderState
import app.reminder2.ShowHistoryBlock
import app.request.AnimationRequest
import app.scope.ConfigScope
import app.text.AnnotatedStringBuilder
import app.ui10.GradientBackground
import app.workout5.StateTransformer
import com.bumptech.glide.c_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.GuideGoalItemView

/** Several small lambdas in one class; [selector] picks the body that runs. */
internal class SwitchLambda(@JvmField val selector: Int) : Function1<Any?, Any?> {

    /**
     * The captured value is dropped and only selector is kept.
     */
    constructor(captured: Any?, selector: Int) : this(selector)

    /**
     * Host and text are dropped, and the selector is fixed at 3.
     */
    constructor(host: CallbackHost, text: String) : this(3)

    override fun invoke(p0: Any?): Any? {
        when (selector) {
            0 -> { val r = p0 as AnimationRequest; return r.transform(StateTransformer(29)) }
            // Selectors 1, 2 and 3 run the same body: they clear the recording flag in
            // RecorderState and return Unit.
            1 -> {
                p0 as Context
                c_2.o("", ""); RecorderState.setIsRecording(false); return Unit
            }
            2 -> {
                p0 as Context
                c_2.o("", ""); RecorderState.setIsRecording(false); return Unit
            }
            3 -> {
                p0 as Context
                c_2.o("", ""); RecorderState.setIsRecording(false); return Unit
            }
            // Builds a 2000 ms keyframe track with value 1.05 at 1000 ms, then 1.0 at 2000 ms.
            // Both segments use the standard easing curve.
            4 -> {
                val n = p0 as KeyframesBuilder
                n.durationMillis = 2000
                n.at(1.05f, 1000).easing = EasingCurves.standard
                n.at(1.0f, 2000).easing = EasingCurves.standard; return Unit
            }
            // isPaused follows whether IapManager reports any purchase, and isSkipped is reset to
            // null.
            5 -> { val p = p0 as WorkoutDetail; return p.copy(isPaused = IapManager.hasAnyPurchase(), isSkipped = null) }
            6 -> { val p = p0 as WorkoutDetail; return p.copy(isPaused = false) }
            7 -> { val p = p0 as WorkoutDetail; return p.copy(restSeconds = 0) }
            8 -> { val p = p0 as WorkoutDetail; return p.copy(restSeconds = 0, isCustom = false) }
            9 -> { val p = p0 as WorkoutDetail; return p.copy(restSeconds = 100, isCustom = false) }
            // Selectors 7, 8 and 10 zero restSeconds, but this one sets it to 100.
            10 -> { val p = p0 as WorkoutDetail; return p.copy(restSeconds = 0) }
            11 -> { val t = p0 as ShowHistoryBlock; return t.toString() }
            12 -> { val t = p0 as Throwable?; AppLogger.getInstance().logError(t); return Unit }
            // Selectors 13, 14, 17 and 19 only check the argument's type and return Unit.
            13 -> { p0 as ConfigScope; return Unit }
            14 -> { p0 as ConfigScope; return Unit }
            15 -> {
                val it = p0 as String; val b = AnnotatedStringBuilder()
                b.append("$it "); return b.build()
            }
            16 -> {
                val v = p0 as GradientBackground; GuideGoalItemView.DEFAULT_VALUE
                // -1 as an ARGB color int is opaque white.
                v.setSolidColor(-1); return Unit
            }
            17 -> { p0 as PlayerView; return Unit }
            // Returns true for null input and false for anything else.
            18 -> return p0 == null
            19 -> { p0 as Int; return Unit }
            20 -> {
                // Returns true only for ACTION_BUTTON_PRESS or ACTION_BUTTON_RELEASE. Selector 21
                // repeats the same test.
                val e = p0 as MotionEvent; val action = e.action
                return action == MotionEvent.ACTION_BUTTON_PRESS || action == MotionEvent.ACTION_BUTTON_RELEASE
            }
            21 -> {
                val e = p0 as MotionEvent; val action = e.action
                return action == MotionEvent.ACTION_BUTTON_PRESS || action == MotionEvent.ACTION_BUTTON_RELEASE
            }
            22 -> { p0 as Int; return 0 }
            23 -> { val p = p0 as UiState2; return p.copy() }
            // Selector 24 and the default both return a copy with locked = false. Selector 23
            // returns an unchanged copy.
            24 -> { val p = p0 as UiState2; return p.copy(locked = false) }
            else -> { val p = p0 as UiState2; return p.copy(locked = false) }
        }
    }
}
