package app.ui4

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.anim.AnimatedFloat
import app.challenge.ChallengeData
import app.common.PurchaseDialogContent
import app.common.getString
import app.dialog3.ActionCallback
import app.dialog.ActionCallbackPair
import app.dialog3.ActionDialogFragment
import app.dialog3.ComposeDialogFragment
import app.dialog3.FeedbackCallback
import app.dialog3.SatisfiedAskDialog
import app.iap2.IapManager
import app.iap.widget.ProgressRow
import app.ui.dialog.InviteDialogFragment
import app.invite.model.InviteUiState
import app.invite.model.InviteViewModel
import app.login.LoginState
import app.login.LoginStateCallback
import app.motivation.MotivationViewModel
import app.purchase.IapUiState
import app.iap3.PlayMusicRoutine
import app.rate.RateFeedbackDialog
import app.workout2.SessionRecord
import app.splash.SplashContentHost
import app.streak.DayStreakUiState
import app.streak.DayStreakViewModel
import app.streak.compose.ScreenComposables
import app.streak.compose.StreakActionCallback
import app.ruler.compose.AppColors
import app.ruler.compose.TextStyles
import app.ui5.LoginCallbacks
import app.ui5.ScreenStateLambda
import app.widget.CrashReporter
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.SplashActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivityV2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3.IapActivityV3
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.motivation.ExerciseMotivateActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.streak.DayStreakActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ComposeContentView

/** Composable content lambda; [kind] selects which screen body is rendered for the captured [target]. */
class ScreenLambda(val target: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val modifierCompanion = c2.m_2.a
        val empty = q1.l_2.a
        val composer = composerArg as q1.m_2
        val slotId = (changedArg as Number).toInt()
        when (kind) {
            0 -> {
                if ((slotId and 3) == 2 && (composer as q1.p_2).B()) {
                    composer.O()
                    return Unit
                }
                val visible = (target as SplashActivity).visibleState.value as Boolean
                SplashContentHost(visible, composer, 0)
            }
            1 -> {
                if ((slotId and 3) == 2 && (composer as q1.p_2).B()) {
                    composer.O()
                    return Unit
                }
                val shadowed = d5.o_2.P(
                    androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 0.0f, 64, 1
                    ),
                    4, null, 0L, 0L, 30
                )
                val colorSchemeLocal = i1.k0_2.a
                val composerImpl = composer as q1.p_2
                val modifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.a_2.b(
                        shadowed,
                        (composerImpl.k(colorSchemeLocal) as i1.i0_2).f(),
                        r2.m0_2.a
                    ),
                    16
                )
                // Emits a box layout node wrapping the picker content
                com.bumptech.glide.c_2.o("", "")
                val measurePolicy = v0.p_2.e(c2.b_2.a, false)
                com.bumptech.glide.c_2.o("", "")
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = c2.a_2.d(modifier, composer)
                val nodeConstructor = j3.k_2.b
                com.bumptech.glide.c_2.o("", "")
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.h0()
                }
                q1.d_2.T(measurePolicy, j3.k_2.g, composer)
                q1.d_2.T(localMap, j3.k_2.f, composer)
                val setKeyHash = j3.k_2.j
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                q1.d_2.T(materialized, j3.k_2.d, composer)
                com.bumptech.glide.c_2.o("", "")
                n1.n1_2.b(target as n1.o1_2, null, null, null, null, null, composer, 196608)
                composerImpl.p(true)
            }
            2 -> {
                if ((slotId and 3) == 2 && (composer as q1.p_2).B()) {
                    composer.O()
                    return Unit
                }
                val textStyle = s3.m0_2.a(
                    TextStyles.asapBold, 0L, os.a_2.H(20), null, null, 0L, 0L, null, null, 0, 16777213
                )
                i1.m5_2.b(
                    target as String, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, 0, 0, 65534
                )
            }
            3 -> {
                if ((slotId and 3) == 2 && (composer as q1.p_2).B()) {
                    composer.O()
                    return Unit
                }
                val activity = target as ExerciseMotivateActivity
                val uiState = q1.d_2.w((activity.viewModel.value as MotivationViewModel).uiStateFlow, composer, 0)
                e5.d_2.q(
                    null, null, AppColors.screenBackground, 0L, 0.0f,
                    y1.c_2.c(849602578, ScreenStateLambda(2, uiState, activity), composer),
                    composer, 1572864, 59
                )
            }
            4 -> {
                if ((slotId and 3) == 2 && (composer as q1.p_2).B()) {
                    composer.O()
                    return Unit
                }
                (target as IAPActivityV2).Content(composer, 0)
            }
            5 -> {
                if ((slotId and 3) == 2 && (composer as q1.p_2).B()) {
                    composer.O()
                    return Unit
                }
                val frag = target as ActionDialogFragment
                val nightMs = frag.timeMillis
                val bonusText = frag.durationText
                val planId = frag.workoutId
                val bodyText = frag.startCount
                val footerText = frag.endCount
                val statusText = frag.maxCount
                val composerImpl = composer as q1.p_2
                composerImpl.U(-856665484)
                val dismissChanged = composerImpl.h(frag)
                var dismissCb = composerImpl.K()
                if (dismissChanged || dismissCb === empty) {
                    val value = ActionCallback(frag, 0)
                    composerImpl.e0(value)
                    dismissCb = value
                }
                composerImpl.p(false)
                composerImpl.U(-856662772)
                val confirmChanged = composerImpl.h(frag)
                var confirmCb = composerImpl.K()
                if (confirmChanged || confirmCb === empty) {
                    val value = ActionCallback(frag, 1)
                    composerImpl.e0(value)
                    confirmCb = value
                }
                composerImpl.p(false)
                PurchaseDialogContent(
                    nightMs, bonusText, planId,
                    bodyText, footerText, statusText,
                    dismissCb as Function0<Unit>,
                    confirmCb as Function0<Unit>,
                    composerImpl, 0
                )
            }
            6 -> {
                if ((slotId and 3) == 2 && (composer as q1.p_2).B()) {
                    composer.O()
                    return Unit
                }
                val composerImpl = composer as q1.p_2
                composerImpl.U(821422104)
                val frag = target as ComposeDialogFragment
                val dismissChanged = composerImpl.h(frag)
                var dismissCb = composerImpl.K()
                if (dismissChanged || dismissCb === empty) {
                    val value = ActionCallbackPair(frag, 0)
                    composerImpl.e0(value)
                    dismissCb = value
                }
                composerImpl.p(false)
                composerImpl.U(821424005)
                val confirmChanged = composerImpl.h(frag)
                var confirmCb = composerImpl.K()
                if (confirmChanged || confirmCb === empty) {
                    val value = ActionCallbackPair(frag, 1)
                    composerImpl.e0(value)
                    confirmCb = value
                }
                composerImpl.p(false)
                frag.renderContent(
                    dismissCb as Function0<Unit>,
                    confirmCb as Function0<Unit>,
                    composerImpl, 0
                )
            }
            7 -> {
                if ((slotId and 3) == 2 && (composer as q1.p_2).B()) {
                    composer.O()
                    return Unit
                }
                val composerImpl = composer as q1.p_2
                composerImpl.U(-757516270)
                val frag = target as SatisfiedAskDialog
                val happyChanged = composerImpl.h(frag)
                var happyCb = composerImpl.K()
                if (happyChanged || happyCb === empty) {
                    val value = FeedbackCallback(frag, 0)
                    composerImpl.e0(value)
                    happyCb = value
                }
                composerImpl.p(false)
                composerImpl.U(-757500580)
                val neutralChanged = composerImpl.h(frag)
                var neutralCb = composerImpl.K()
                if (neutralChanged || neutralCb === empty) {
                    val value = FeedbackCallback(frag, 1)
                    composerImpl.e0(value)
                    neutralCb = value
                }
                composerImpl.p(false)
                composerImpl.U(-757491823)
                val skipChanged = composerImpl.h(frag)
                var skipCb = composerImpl.K()
                if (skipChanged || skipCb === empty) {
                    val value = FeedbackCallback(frag, 2)
                    composerImpl.e0(value)
                    skipCb = value
                }
                composerImpl.p(false)
                RateFeedbackDialog(
                    happyCb as Function0<Unit>,
                    neutralCb as Function0<Unit>,
                    skipCb as Function0<Unit>,
                    composerImpl, 0
                )
            }
            8 -> {
                if ((slotId and 3) == 2 && (composer as q1.p_2).B()) {
                    composer.O()
                    return Unit
                }
                val activity = target as IapActivityV3
                val uiState = q1.d_2.w(activity.viewModel.uiStateFlow, composer, 0).value as IapUiState
                e5.d_2.q(
                    null, null, 0L, 0L, 0.0f,
                    y1.c_2.c(163753131, LoginCallbacks(uiState, activity, activity, 2), composer),
                    composer, 1572864, 63
                )

                val contextLocal = AndroidCompositionLocals_androidKt.b
                com.bumptech.glide.c_2.o("", "")
                val composerImpl = composer as q1.p_2
                val ctx = composerImpl.k(contextLocal) as Context

                composerImpl.U(-1452322613)
                if (uiState.isPending) {
                    ProgressRow(0, null, composerImpl, IapManager.formatPrice(uiState.pricingVersion))
                }
                composerImpl.p(false)

                composerImpl.U(-1452316135)
                val flowChanged = composerImpl.h(uiState) or composerImpl.h(activity)
                var flowCb = composerImpl.K()
                if (flowChanged || flowCb === empty) {
                    val value = PlayMusicRoutine(uiState, activity, null)
                    composerImpl.e0(value)
                    flowCb = value
                }
                composerImpl.p(false)

                q1.d_2.h(
                    uiState.finalDiscountState,
                    flowCb as Function2<*, *, *>,
                    composerImpl
                )
            }
            9 -> {
                if ((slotId and 3) == 2 && (composer as q1.p_2).B()) {
                    composer.O()
                    return Unit
                }
                val activity = target as DayStreakActivity
                val uiState = q1.d_2.w(
                    (activity.viewModel.value as DayStreakViewModel).uiStateFlow, composer, 0
                ).value as DayStreakUiState
                val composerImpl = composer as q1.p_2

                composerImpl.U(-1875206355)
                val yesChanged = composerImpl.h(activity)
                var onYesCb = composerImpl.K()
                if (yesChanged || onYesCb === empty) {
                    val value = StreakActionCallback(activity, 0)
                    composerImpl.e0(value)
                    onYesCb = value
                }
                composerImpl.p(false)

                composerImpl.U(-1875205065)
                val noChanged = composerImpl.h(activity)
                var onNoCb = composerImpl.K()
                if (noChanged || onNoCb === empty) {
                    val value = StreakActionCallback(activity, 1)
                    composerImpl.e0(value)
                    onNoCb = value
                }
                composerImpl.p(false)

                composerImpl.U(-1875202253)
                val lecturesChanged = composerImpl.h(activity)
                var onLecturesCb = composerImpl.K()
                if (lecturesChanged || onLecturesCb === empty) {
                    val value = StreakActionCallback(activity, 2)
                    composerImpl.e0(value)
                    onLecturesCb = value
                }
                composerImpl.p(false)

                ScreenComposables.showChoiceButtons(
                    uiState,
                    onYesCb as Function0<Unit>,
                    onNoCb as Function0<Unit>,
                    onLecturesCb as Function0<Unit>,
                    composerImpl, 0, 16
                )
            }
            10 -> {
                if ((slotId and 3) == 2 && (composer as q1.p_2).B()) {
                    composer.O()
                    return Unit
                }
                // Emits a box layout node holding the label below
                com.bumptech.glide.c_2.o("", "")
                val measurePolicy = v0.p_2.e(c2.b_2.a, false)
                com.bumptech.glide.c_2.o("", "")
                val composerImpl = composer as q1.p_2
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = c2.a_2.d(modifierCompanion, composer)
                val nodeConstructor = j3.k_2.b
                com.bumptech.glide.c_2.o("", "")
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.h0()
                }
                q1.d_2.T(measurePolicy, j3.k_2.g, composer)
                q1.d_2.T(localMap, j3.k_2.f, composer)
                val setKeyHash = j3.k_2.j
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                q1.d_2.T(materialized, j3.k_2.d, composer)
                com.bumptech.glide.c_2.o("", "")
                val label = getString(composer, 2131952087)
                val textStyle = s3.m0_2.a(
                    TextStyles.asapBold,
                    AppColors.titleText,
                    os.a_2.H(18), null, null, 0L,
                    os.a_2.H(24), null,
                    null, 0, 16646140
                )
                val baseModifier = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.a_2.n(modifierCompanion, 21, 29), 1.0f
                )

                composerImpl.U(-1524106959)
                var alphaCb = composerImpl.K()
                if (alphaCb === empty) {
                    val value = AnimatedFloat(target as q1.z0_2, 0)
                    composerImpl.e0(value)
                    alphaCb = value
                }
                composerImpl.p(false)

                val animatedModifier = androidx.compose.ui.graphics.a_2.a(baseModifier, alphaCb as Function1<*, *>)

                i1.m5_2.b(
                    label, animatedModifier, 0L, 0L, 0L, d4.i_2(3), 0L, 0,
                    false, 0, 0, null, textStyle, composer, 48, 0, 65020
                )
                composerImpl.p(true)
            }
            11 -> {
                if ((slotId and 3) == 2 && (composer as q1.p_2).B()) {
                    composer.O()
                    return Unit
                }
                val composerImpl = composer as q1.p_2
                composerImpl.U(145800455)
                val liveState = target as LoginState
                val primaryChanged = composerImpl.h(liveState)
                var primaryCb = composerImpl.K()
                if (primaryChanged || primaryCb === empty) {
                    val value = LoginStateCallback(liveState, 0)
                    composerImpl.e0(value)
                    primaryCb = value
                }
                composerImpl.p(false)

                composerImpl.U(145804550)
                val secondaryChanged = composerImpl.h(liveState)
                var secondaryCb = composerImpl.K()
                if (secondaryChanged || secondaryCb === empty) {
                    val value = LoginStateCallback(liveState, 1)
                    composerImpl.e0(value)
                    secondaryCb = value
                }
                composerImpl.p(false)

                com.facebook.appevents.h_2.p(
                    primaryCb as Function0<Unit>,
                    secondaryCb as Function0<Unit>,
                    composerImpl, 0
                )
            }
            12 -> {
                if ((slotId and 3) == 2 && (composer as q1.p_2).B()) {
                    composer.O()
                    return Unit
                }
                val activity = target as ComposeContentView
                activity.setContent(composer, 0)
            }
            13 -> {
                if ((slotId and 3) == 2 && (composer as q1.p_2).B()) {
                    composer.O()
                    return Unit
                }
                val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                val planStart = target as SessionRecord
                val titleRes = ChallengeData.getTitleRes(planStart.startTime)
                val contentScale = h3.j_2.a
                val alignment = if (planStart.startTime == 752L) c2.b_2.e else c2.b_2.b
                CrashReporter.image(titleRes, null, fill, contentScale, alignment, composer, 3456, 2)
            }
            else -> {
                if ((slotId and 3) == 2 && (composer as q1.p_2).B()) {
                    composer.O()
                    return Unit
                }
                val frag = target as InviteDialogFragment
                val dialogData = q1.d_2.w(
                    (frag.viewModel.value as InviteViewModel).uiStateFlow, composer, 0
                ).value as InviteUiState
                frag.renderContent(dialogData, composer, 0)
            }
        }
        return Unit
    }
}
