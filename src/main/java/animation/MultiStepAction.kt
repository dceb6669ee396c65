/*
 * Runs one of several unrelated actions on its argument, picked by kind and using the two stored
 * references. The actions are setting layer alpha, scale or translation, cancelling a Worker,
 * applying constraint layouts, wrapping a Boolean with a stored value for a callback, and storing
 * a measured size once. Each kind needs references of the types its branch casts to, and a
 * mismatch fails only when invoke runs.
 */
package animation

import androidx.compose.animation.core.Animatable
import app.workout6.ChallengeVo
import app.zallavio.support.ActionKind
import app.zallavio.support.Anchors
import app.zallavio.support.AnimationBuilder
import app.zallavio.support.ChartStyle
import androidx.compose.ui.geometry.Offset
import dimension.ActionWrapper
import graphics.AlphaHolder
import app.log.Logger2
import app.model2.ProgressHolder
import androidx.compose.runtime.MutableFloatState as AnimatedFloat
import runtime.AnimatedValue
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.unit.Density
import ui.density.DownloadRequest
import unit.Dp
import widgets.Bg
import androidx.work.Worker
import app.workout.plan.WorkoutEvent
import app.workout.plan.WorkoutSummary

class MultiStepAction : Function1<Any?, Unit> {
	val kind: Int
	val firstRef: Any?
	val secondRef: Any?

	constructor(secondRef: AnimatedFloat, firstRef: PagerState) {
		this.kind = 1
		this.firstRef = firstRef
		this.secondRef = secondRef
	}

	constructor(kind: Int, firstRef: Any?, secondRef: Any?) {
		this.kind = kind
		this.firstRef = firstRef
		this.secondRef = secondRef
	}

	override fun invoke(o: Any?) {
		// d holds secondRef and d2 holds firstRef; the branches read both under these names.
		val d = secondRef
		val d2 = firstRef
		when (kind) {
			1 -> {
				(o as AlphaHolder).apply {
					setAlpha((d as AnimatedFloat).current())
					setTranslationY((d2 as PagerState).current().toFloat())
				}
			}
			0 -> {
				(o as AlphaHolder).apply {
					setAlpha(((d2 as Animatable).currentValue() as Number).toFloat())
					val v = d as AnimatedFloat
					setScaleX(v.current())
					setScaleY(v.current())
				}
			}
			2 -> {
				val t = o as Throwable?
				try {
					(d2 as Worker).cancel()
				} catch (t2: Throwable) {
					// failures while cancelling are ignored
				}
			}
			3 -> {
				(o as AnimationBuilder).apply {
					com.facebook.appevents.h_2.d0(bottom, d2 as ChartStyle, 2f, 4)
					com.facebook.appevents.j_2.O(start, d as Offset, 0.0f, 6)
					com.facebook.appevents.j_2.O(end, d, 0.0f, 6)
				}
			}
			5 -> {
				val isMale = o as Boolean
				// Kinds 5 and 4 follow the same pattern: secondRef supplies the data, o supplies
				// the Boolean, and firstRef is the callback that receives the wrapped result.
				val u = WorkoutEvent(d as WorkoutSummary, isMale)
				(d2 as (WorkoutEvent) -> Unit)(u)
			}
			6 -> {
				val request = (o as DownloadRequest)
				// toInt keeps only the lower 32 bits of packed, and Density.toDp converts that
				// value.
				val themeType = request.packed.toInt()
				val brush = Bg.gradientBrush
				val uc = (d2 as Density).toDp(themeType)
				val es0 = d as MutableState<Dp?>
				// only the first measured value is stored
				if (es0.getValue() == null) {
					Logger2.info(com.bumptech.glide.c_2.o("", "") + Dp.format(uc))
					es0.setValue(Dp(uc))
				}
			}
			4 -> {
				val isMale = o as Boolean
				val u = ProgressHolder(d as ChallengeVo, isMale)
				(d2 as (ProgressHolder) -> Unit)(u)
			}
			else -> {
				(o as AnimationBuilder).apply {
					// The top margin follows the animated Dp value plus 12, so 8 dp gives 20.
					com.facebook.appevents.h_2.d0(
						top,
						floatReferenceGuideline.top,
						((d as AnimatedValue<*>).getValue() as Dp).value + 12,
						4
					)
					com.facebook.appevents.j_2.O(
						start,
						floatReferenceGuideline.start,
						0.0f,
						6
					)
					com.facebook.appevents.j_2.O(
						end,
						floatReferenceGuideline.end,
						0.0f,
						6
					)
					// The bottom edge is tied to the top of the Anchors held in firstRef.
					com.facebook.appevents.h_2.d0(bottom, (d2 as Anchors).top, 0.0f, 6)
					setWidth(ActionWrapper(ActionKind.PRESET))
				}
			}
		}
	}
}
