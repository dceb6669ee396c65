/*
 * Composes the feedback screen of NewFeedbackActivity. Any kind other than 0 draws a BoxWithBorder
 * whose content is a new kind-0 instance. Kind 0 collects the view model's feedbackState, measures
 * a bottom inset and a bar height, and lays out a box that holds FeedbackScreen and a close
 * button. Each callback and effect object is kept across passes and rebuilt only when the activity
 * or the inset values it captures change, so FeedbackScreen receives the same lambdas between
 * passes. Submitting and closing go through FeedbackSubmitFunction0, and tag toggles go through
 * MultiActionFunction2 kind 0.
 */
package app.feedback

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.workout.data.DispatchTask
import app.feedback.state.FeedbackState
import app.ui.TintedIconButton
import app.ui3.BoxWithBorder
import app.util.NumberUtils
import app.workout.AppUiHelper
import com.bumptech.glide.c_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.me.NewFeedbackActivity

class FeedbackContentComposable(val activity: NewFeedbackActivity, val kind: Int) : Function2<Any?, Any?, Unit> {
  override fun invoke(p1: Any?, p2: Any?) {
      when (kind) {
          0 -> {
              val composer = p1 as Composer
              // Skip when nothing changed since the last composition
              if (((p2 as Number).toInt() and 3) == 2 && (composer as q1.p_2).B()) {
                  composer.O()
              } else {
                  // This is the FeedbackState snapshot for this pass, and it becomes the first
                  // argument of FeedbackScreen below.
                  val value = q1.d_2.w(activity.feedbackViewModel.feedbackState, composer, 0).value as FeedbackState
                  val insets = v0.s0_2.f(composer)
                  val densityLocal = k3.i1_2.f
                  c_2.o("", "")
                  val composerImpl = composer as q1.p_2
                  composerImpl.k(densityLocal)
                  // The bottom inset is read from insets.c.e().d. A value of zero makes
                  // insetVisible false and is also the only case in which the bar flag can latch
                  // to true.
                  val bottomInset = insets.c.e().d
                  val insets1 = v0.s0_2.f(composerImpl)
                  val density = composerImpl.k(densityLocal) as f4.b_2
                  // The bar height is taken from insets1.e through the current density and rounded
                  // to an Int. It is compared to zero below and is a key of both the layout block
                  // and the side effect.
                  val barPx = NumberUtils.roundToInt(
                      com.facebook.appevents.h_2.j0(density.E(insets1.e.c(density)), composerImpl)
                  )
                  composerImpl.U(-2051425840)
                  // insetVisible needs both a positive bottomInset and the boolean held in
                  // insets.c.d. For example, a bottomInset of 0 gives false whatever that boolean
                  // is.
                  val insetVisible = bottomInset > 0 && v0.s0_2.f(composerImpl).c.d.value as Boolean
                  composerImpl.p(false)
                  // The fixed margin is 18, passed through h_2.j0 and rounded, so it varies only
                  // with that conversion.
                  val marginPx = NumberUtils.roundToInt(com.facebook.appevents.h_2.j0(18f, composerImpl))

                  composerImpl.U(-2051419872)
                  // The inset effect is keyed on the activity and insetVisible. If either changed,
                  // or nothing is held yet, a new InsetsEffect is built so that it never acts on
                  // an old visibility.
                  val effectChanged = composerImpl.h(activity) or composerImpl.g(insetVisible)
                  var effect = composerImpl.K()
                  val empty = q1.l_2.a
                  if (effectChanged || effect === empty) {
                      effect = InsetsEffect(activity, insetVisible, null)
                      composerImpl.e0(effect)
                  }
                  composerImpl.p(false)
                  q1.d_2.h(insetVisible, effect as Function2<*, *, *>, composerImpl)

                  composerImpl.U(-2051403449)
                  var state = composerImpl.K()
                  if (state === empty) {
                      // The bar flag is created once with false and then kept across passes, and
                      // nothing in this code sets it back to false.
                      state = q1.d_2.M(false)
                      composerImpl.e0(state)
                  }
                  val barShownState = state as q1.w0_2
                  composerImpl.p(false)
                  // The flag latches: it is written only while no inset is visible and it is still
                  // false. It becomes true when bottomInset is 0 and barPx is positive. For
                  // example, 0 and 48 gives true, while 24 and 48 leaves it false.
                  if (!insetVisible && !(barShownState.value as Boolean)) {
                      barShownState.value = bottomInset == 0 && barPx > 0
                  }

                  val modifier = Modifier
                  composerImpl.U(-2051372694)
                  // The layout block captures bottomInset, barPx, marginPx and the bar flag state.
                  // It is rebuilt when any of the three numbers changes, so it never lays out with
                  // outdated sizes.
                  val layoutChanged = composerImpl.d(bottomInset) or composerImpl.d(barPx) or composerImpl.d(marginPx)
                  var layoutBlock = composerImpl.K()
                  if (layoutChanged || layoutBlock === empty) {
                      layoutBlock = InsetsLayoutBlock(bottomInset, barPx, marginPx, barShownState)
                      composerImpl.e0(layoutBlock)
                  }
                  composerImpl.p(false)
                  // The box modifier carries that layout block, which makes the box's layout
                  // depend on the captured inset values.
                  val boxModifier = androidx.compose.foundation.layout.a_2.i(modifier, layoutBlock as Function1<*, *>)
                  c_2.o("", "")
                  val measurePolicy = v0.p_2.e(c2.b_2.a, false)
                  c_2.o("", "")
                  val keyHash = composerImpl.P
                  val localMap = composerImpl.m()
                  val nodeModifier = c2.a_2.d(boxModifier, composerImpl)
                  val constructor = j3.k_2.b
                  c_2.o("", "")
                  // Box node
                  composerImpl.Y()
                  if (composerImpl.O) {
                      composerImpl.l(constructor)
                  } else {
                      composerImpl.h0()
                  }
                  q1.d_2.T(measurePolicy, j3.k_2.g, composerImpl)
                  q1.d_2.T(localMap, j3.k_2.f, composerImpl)
                  val setKeyHash = j3.k_2.j
                  if (composerImpl.O || composerImpl.K() != keyHash) {
                      com.bytedance.sdk.openadsdk.DK.rk.a_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                  }
                  q1.d_2.T(nodeModifier, j3.k_2.d, composerImpl)
                  c_2.o("", "")

                  composerImpl.U(178417186)
                  // The side effect is keyed on bottomInset, barPx and insetVisible. marginPx is
                  // not among its keys, so changing only the margin does not rebuild it.
                  val sideEffectChanged = composerImpl.d(bottomInset) or composerImpl.d(barPx) or composerImpl.g(insetVisible)
                  var sideEffect = composerImpl.K()
                  if (sideEffectChanged || sideEffect === empty) {
                      sideEffect = InsetsSideEffect(bottomInset, barPx, insetVisible)
                      composerImpl.e0(sideEffect)
                  }
                  composerImpl.p(false)
                  q1.d_2.i(sideEffect as Function0<*>, composerImpl)

                  composerImpl.U(178423456)
                  // Tag toggles go to MultiActionFunction2 kind 0, which emits the tag id and
                  // checked flag into the view model. Like the callbacks below, it is rebuilt only
                  // when the activity instance changes.
                  val tagHandlerChanged = composerImpl.h(activity)
                  var onTagChecked = composerImpl.K()
                  if (tagHandlerChanged || onTagChecked === empty) {
                      onTagChecked = MultiActionFunction2(activity, 0)
                      composerImpl.e0(onTagChecked)
                  }
                  composerImpl.p(false)

                  composerImpl.U(178428405)
                  val actionChanged = composerImpl.h(activity)
                  var actionCallback = composerImpl.K()
                  if (actionChanged || actionCallback === empty) {
                      // ActionMediaLoader kinds 2, 3 and 4 are built the same way and passed to
                      // FeedbackScreen as its first, second and third Function1 arguments, in that
                      // order.
                      actionCallback = ActionMediaLoader(activity, 2)
                      composerImpl.e0(actionCallback)
                  }
                  // dispatchTask has no key, so DispatchTask(5) is created the first time only and
                  // reused on every later pass.
                  var dispatchTask = com.bytedance.sdk.openadsdk.DK.rk.a_2.h(composerImpl, false, 178432755)
                  if (dispatchTask === empty) {
                      dispatchTask = DispatchTask(5)
                      composerImpl.e0(dispatchTask)
                  }
                  composerImpl.p(false)

                  composerImpl.U(178436124)
                  val mediaChanged = composerImpl.h(activity)
                  var mediaCallback = composerImpl.K()
                  if (mediaChanged || mediaCallback === empty) {
                      mediaCallback = ActionMediaLoader(activity, 3)
                      composerImpl.e0(mediaCallback)
                  }
                  composerImpl.p(false)

                  composerImpl.U(178441591)
                  val loaderChanged = composerImpl.h(activity)
                  var loaderCallback = composerImpl.K()
                  if (loaderChanged || loaderCallback === empty) {
                      loaderCallback = ActionMediaLoader(activity, 4)
                      composerImpl.e0(loaderCallback)
                  }
                  composerImpl.p(false)

                  composerImpl.U(178445956)
                  val submitChanged = composerImpl.h(activity)
                  var onSubmit = composerImpl.K()
                  if (submitChanged || onSubmit === empty) {
                      // Submit runs FeedbackSubmitFunction0 kind 0, which checks the current state
                      // before sending anything.
                      onSubmit = FeedbackSubmitFunction0(activity, 0)
                      composerImpl.e0(onSubmit)
                  }
                  composerImpl.p(false)

                  AppUiHelper.FeedbackScreen(
                      value,
                      onTagChecked as Function2<*, *, *>,
                      actionCallback as Function1<*, *>,
                      dispatchTask as Function0<*>,
                      mediaCallback as Function1<*, *>,
                      loaderCallback as Function1<*, *>,
                      onSubmit as Function0<*>,
                      composerImpl,
                      3072
                  )
                  // The close button's modifier starts from the plain Modifier, not boxModifier,
                  // so it does not carry the inset layout block.
                  val closeModifier = c2.a_2.b(modifier, k3.u1_2.a, v0.q0_2(3, 4))
                  composerImpl.U(178450488)
                  val closeChanged = composerImpl.h(activity)
                  var onClose = composerImpl.K()
                  if (closeChanged || onClose === empty) {
                      // Close uses FeedbackSubmitFunction0 kind 1, which finishes the activity.
                      onClose = FeedbackSubmitFunction0(activity, 1)
                      composerImpl.e0(onClose)
                  }
                  composerImpl.p(false)
                  TintedIconButton(closeModifier, 0L, onClose as Function0<*>, composerImpl, 0, 2)
                  composerImpl.p(true)
              }
          }
          else -> {
              val composer = p1 as Composer
              if (((p2 as Number).toInt() and 3) == 2 && (composer as q1.p_2).B()) {
                  composer.O()
              } else {
                  // Any kind other than 0 only frames the screen: a new kind-0 instance becomes
                  // the BoxWithBorder content, so the two kinds act as outer and inner parts of
                  // one screen.
                  BoxWithBorder(
                      Modifier,
                      null,
                      0L,
                      0L,
                      0.0f,
                      y1.c_2.c(-1302243250, FeedbackContentComposable(activity, 0), composer),
                      composer,
                      1572870,
                      62
                  )
              }
          }
      }
  }
}
