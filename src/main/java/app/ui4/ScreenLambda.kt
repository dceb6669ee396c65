/*
 * Renders one screen body per instance, picked by kind, for a single captured target, and is
 * handed to Compose as a content lambda that takes a Composer and a changed-flags integer. Kinds 0
 * through 13 each cast target to one activity, fragment, state holder or value, and every other
 * kind falls to the invite dialog branch. Every branch first runs the same skip test, then reads
 * state, builds or reuses callbacks stored in the composer's slot table, and calls the child
 * composable. Remembered slots are read in call order, so the replace-group keys and the order of
 * the remember blocks inside a branch must stay the same across recompositions.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.runtime.InternalComposeApi::class)

package app.ui4

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import arrangement.BoxPolicies
import kotlinx.coroutines.CoroutineScope
import runtime.RuntimeCalls
import uinode.NodeSetters
import androidx.compose.ui.platform.LocalContext
import app.anim.AnimatedFloat
import app.challenge.ChallengeData
import app.common.PurchaseDialogContent
import app.dialog3.ActionCallback
import app.dialog.ActionCallbackPair
import app.dialog3.ActionDialogFragment
import app.dialog3.ComposeDialogFragment
import app.dialog3.FeedbackCallback
import app.dialog3.SatisfiedAskDialog
import app.iap2.IapManager
import app.iap.widget.ProgressRow
import app.ui.dialog.InviteDialogFragment
import xy.dialog.DialogConfig as InviteUiState
import xy.dialog.WorkoutDialogViewModel as InviteViewModel
import app.login.LoginState
import app.login.LoginStateCallback
import app.sync.tasks.HomeViewModel as MotivationViewModel
import app.iap3.PaywallState as IapUiState
import app.iap3.PlayMusicRoutine
import app.support.helpers.CommonUtils.Companion.RateFeedbackDialog
import app.workout2.SessionRecord
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.SplashScreen as SplashContentHost
import app.internal.state.TipsState as DayStreakUiState
import app.internal.state.TipsViewModel as DayStreakViewModel
import app.streak.compose.showFireBurnScreen
import app.streak.compose.StreakActionCallback
import app.ruler.compose.AppColors
import app.ruler.compose.TextStyles
import app.ui5.LoginCallbacks
import app.ui5.ScreenStateLambda
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.SplashActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivityV2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3.IapActivityV3
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.motivation.ExerciseMotivateActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.streak.DayStreakActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ComposeBottomSheetDialog as ComposeContentView

/** Composable content lambda; [kind] selects which screen body is rendered for the captured [target]. */
class ScreenLambda(val target: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Both arguments arrive untyped: composerArg must be a Composer and changedArg a Number, or
     * the casts throw ClassCastException before any branch runs. The result is Unit whether the
     * group was skipped or rendered.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val modifierCompanion = Modifier
        // rememberedValue returns Composer.Empty for a slot that has never been written, and each
        // remember block compares against it by identity to decide whether to create its value.
        val empty = Composer.Empty
        val composer = composerArg as Composer
        // The skip tests below look only at the low two bits of this flag word.
        val slotId = (changedArg as Number).toInt()
        // kind is set at construction, so an instance renders the same branch every time, and the
        // cast in that branch throws if target has another type.
        when (kind) {
            0 -> {
                // The group is skipped, keeping its previous output, when the low two bits equal 2
                // and the composer allows skipping. For example, changed 6 gives 6 and 3 = 2, so
                // the body is skipped if composer.skipping is true, while changed 1 gives 1 and
                // the body runs. Every branch repeats this test.
                if ((slotId and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // visibleState.value is cast to Boolean, so any other value type throws, and it is
                // read once per pass and handed to the splash host by value.
                val visible = (target as SplashActivity).visibleState.value as Boolean
                app.compose.callComposable(composer) { SplashContentHost(visible) }
            }
            1 -> {
                if ((slotId and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // Modifier order matters here: width and the 64 dp vertical padding come before
                // the shadow, so that gap lies outside the shadowed card, while the background and
                // 16 dp padding that follow lie inside it.
                val shadowed = (
                    (
                        modifierCompanion.fillMaxWidth(1.0f)).padding(vertical = 64.dp)
                    ).shadow(
                    4.dp
                )
                val composerImpl = composer
                // The surface color is read from the theme through the composer, so the card
                // follows the active color scheme, and the 16 dp padding comes after the
                // background, so the padded area is painted too.
                val modifier = (
                    (
                        shadowed).background(
                        RuntimeCalls.composableValue(composerImpl) { MaterialTheme.colorScheme.surface },
                        RectangleShape
                    )).padding(
                    16.dp
                )
                // Emits a box layout node wrapping the picker content
                com.bumptech.glide.c_2.o("", "")
                // The box measure policy places children at the top start corner.
                val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
                com.bumptech.glide.c_2.o("", "")
                // The key hash and local map are captured before the node is started because they
                // describe the position and ambient values where the node is emitted.
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                // materialize resolves composed modifiers against this composer, so the node is
                // given a plain modifier chain.
                val materialized = composer.materialize(modifier)
                val nodeConstructor = NodeSetters.factory
                com.bumptech.glide.c_2.o("", "")
                // A reusable node group is opened here. createNode builds a new layout node only
                // while the composer is inserting, and otherwise useNode takes the existing node
                // so the setters below update it in place.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                // The node must exist before these calls. updateNode then writes measure policy,
                // composition locals, key hash and modifier in that order, each through its own
                // setter.
                RuntimeCalls.updateNode(measurePolicy, NodeSetters.measurePolicySetter, composer)
                RuntimeCalls.updateNode(localMap, NodeSetters.localMapSetter, composer)
                val setKeyHash = NodeSetters.keyHashSetter
                // The key hash is written on first insertion or when the stored value no longer
                // matches the current compound key hash, and is not written otherwise.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                RuntimeCalls.updateNode(materialized, NodeSetters.modifierSetter, composer)
                com.bumptech.glide.c_2.o("", "")
                // The picker is emitted while the box node is still open, so it becomes the box's
                // child. The endNode call that follows closes the node started above, and without
                // it the node group would stay unbalanced.
                app.compose.callComposable(composer) { DatePicker(target as DatePickerState) }
                composerImpl.endNode()
            }
            2 -> {
                if ((slotId and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // The shared bold style is copied with only the font size changed to 20 sp, and
                // the shared instance is left as it is.
                val textStyle = TextStyles.asapBold.copy(
                    fontSize = 20.sp
                )
                // Here target must be a String, and it is shown with that style.
                app.compose.callComposable(composer) { Text(
                    target as String,
                    style = textStyle) }
            }
            3 -> {
                if ((slotId and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val activity = target as ExerciseMotivateActivity
                // collectAsState turns the view model's flow into Compose state, so each emission
                // recomposes this branch. The state object itself, not its current value, is
                // passed into the inner lambda.
                val uiState = RuntimeCalls.composableValue(composer) { (activity.viewModel as MotivationViewModel).uiStateFlow.collectAsState() }
                // The content is stored under a fixed key with tracking enabled, and it wraps a
                // ScreenStateLambda of kind 2 that receives the collected state and the activity.
                app.compose.callComposable(composer) { Surface(
                    color = AppColors.screenBackground,
                    content = rememberComposableLambda(849602578, true, ScreenStateLambda(2, uiState, activity)) as @Composable () -> Unit
                ) }
            }
            4 -> {
                if ((slotId and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // All rendering is delegated to the activity's own Content composable.
                app.compose.callComposable(composer) { (target as IAPActivityV2).Content() }
            }
            5 -> {
                if ((slotId and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val frag = target as ActionDialogFragment
                // The six fragment values are read up front and passed positionally in this order,
                // so the parameter order of PurchaseDialogContent must match it.
                val nightMs = frag.timeMillis
                val bonusText = frag.durationText
                val planId = frag.workoutId
                val bodyText = frag.startCount
                val footerText = frag.endCount
                val statusText = frag.maxCount
                val composerImpl = composer
                // Each callback sits in its own keyed replace group so that its slot lines up
                // between recompositions. A new ActionCallback is made only when changed(frag)
                // reports a different fragment or the slot is still empty. Otherwise the stored
                // instance is reused, and the child receives the same lambda each time.
                composerImpl.startReplaceGroup(-856665484)
                val dismissChanged = composerImpl.changed(frag)
                var dismissCb = composerImpl.rememberedValue()
                if (dismissChanged || dismissCb === empty) {
                    val value = ActionCallback(0, frag)
                    composerImpl.updateRememberedValue(value)
                    dismissCb = value
                }
                composerImpl.endReplaceGroup()
                // This is the same pattern as above, and the integer passed to ActionCallback (0
                // or 1) is the only thing that tells the two callbacks apart.
                composerImpl.startReplaceGroup(-856662772)
                val confirmChanged = composerImpl.changed(frag)
                var confirmCb = composerImpl.rememberedValue()
                if (confirmChanged || confirmCb === empty) {
                    val value = ActionCallback(1, frag)
                    composerImpl.updateRememberedValue(value)
                    confirmCb = value
                }
                composerImpl.endReplaceGroup()
                // The remembered values are cast to Function0, so both callback objects must be
                // zero-argument functions. dismissCb goes first and confirmCb second.
                app.compose.callComposable(composerImpl) { PurchaseDialogContent(
                    nightMs, bonusText, planId,
                    bodyText, footerText, statusText,
                    dismissCb as Function0<Unit>,
                    confirmCb as Function0<Unit>
                ) }
            }
            6 -> {
                if ((slotId and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val composerImpl = composer
                composerImpl.startReplaceGroup(821422104)
                // ActionCallbackPair takes the fragment first and the index second, which is the
                // reverse of the argument order ActionCallback uses above.
                val frag = target as ComposeDialogFragment
                val dismissChanged = composerImpl.changed(frag)
                var dismissCb = composerImpl.rememberedValue()
                if (dismissChanged || dismissCb === empty) {
                    val value = ActionCallbackPair(frag, 0)
                    composerImpl.updateRememberedValue(value)
                    dismissCb = value
                }
                composerImpl.endReplaceGroup()
                // The second callback uses index 1 under its own group key, and it is rebuilt only
                // when the fragment changes or the slot is empty.
                composerImpl.startReplaceGroup(821424005)
                val confirmChanged = composerImpl.changed(frag)
                var confirmCb = composerImpl.rememberedValue()
                if (confirmChanged || confirmCb === empty) {
                    val value = ActionCallbackPair(frag, 1)
                    composerImpl.updateRememberedValue(value)
                    confirmCb = value
                }
                composerImpl.endReplaceGroup()
                // Both stable callbacks are handed to the fragment's own renderContent.
                app.compose.callComposable(composerImpl) { frag.renderContent(
                    dismissCb as Function0<Unit>,
                    confirmCb as Function0<Unit>
                ) }
            }
            7 -> {
                if ((slotId and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val composerImpl = composer
                // Three callbacks with indexes 0, 1 and 2 are built here, each in its own keyed
                // replace group and each rebuilt only when the dialog instance changes or its slot
                // is empty.
                composerImpl.startReplaceGroup(-757516270)
                val frag = target as SatisfiedAskDialog
                val happyChanged = composerImpl.changed(frag)
                var happyCb = composerImpl.rememberedValue()
                if (happyChanged || happyCb === empty) {
                    val value = FeedbackCallback(0, frag)
                    composerImpl.updateRememberedValue(value)
                    happyCb = value
                }
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-757500580)
                val neutralChanged = composerImpl.changed(frag)
                var neutralCb = composerImpl.rememberedValue()
                if (neutralChanged || neutralCb === empty) {
                    val value = FeedbackCallback(1, frag)
                    composerImpl.updateRememberedValue(value)
                    neutralCb = value
                }
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-757491823)
                val skipChanged = composerImpl.changed(frag)
                var skipCb = composerImpl.rememberedValue()
                if (skipChanged || skipCb === empty) {
                    val value = FeedbackCallback(2, frag)
                    composerImpl.updateRememberedValue(value)
                    skipCb = value
                }
                composerImpl.endReplaceGroup()
                // RateFeedbackDialog is called directly with the composer and a changed value of
                // 0, so no parameter arrives marked as known-unchanged. The callbacks are passed
                // in index order 0, 1, 2.
                RateFeedbackDialog(
                    happyCb as Function0<Unit>,
                    neutralCb as Function0<Unit>,
                    skipCb as Function0<Unit>,
                    composerImpl, 0
                )
            }
            8 -> {
                if ((slotId and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val activity = target as IapActivityV3
                // The view model's flow is collected as state and its current value is cast to the
                // paywall state type, so every emission recomposes this branch with a fresh
                // uiState.
                val uiState = RuntimeCalls.composableValue(composer) { activity.viewModel.uiStateFlow.collectAsState() }.value as IapUiState
                // LoginCallbacks of kind 2 receives uiState and receives the activity in two
                // argument positions.
                app.compose.callComposable(composer) { Surface(
                    content = rememberComposableLambda(163753131, true, LoginCallbacks(uiState, activity, activity, 2)) as @Composable () -> Unit
                ) }

                val contextLocal = LocalContext
                com.bumptech.glide.c_2.o("", "")
                val composerImpl = composer
                // The current Context is read from LocalContext through the composer.
                val ctx = composerImpl.consume(contextLocal) as Context

                // Wrapping the progress row in a replace group keeps the slots that follow lined
                // up whether or not it is emitted. For example, isPending true shows a row with
                // the formatted price for selectedProductId, and false leaves the group empty.
                composerImpl.startReplaceGroup(-1452322613)
                if (uiState.isPending) {
                    app.compose.callComposable(composerImpl) { ProgressRow(IapManager.formatPrice(uiState.selectedProductId)) }
                }
                composerImpl.endReplaceGroup()

                composerImpl.startReplaceGroup(-1452316135)
                // The non-short-circuit `or` makes both changed calls run every time, so the
                // composer reads the same slots on every pass. The block is rebuilt when either
                // uiState or the activity reports a change.
                val flowChanged = composerImpl.changed(uiState) or composerImpl.changed(activity)
                var flowCb = composerImpl.rememberedValue()
                if (flowChanged || flowCb === empty) {
                    // The routine captures the uiState and activity that were current when the
                    // block was remembered.
                    val value: suspend CoroutineScope.() -> Unit = { PlayMusicRoutine(uiState, activity).run() }
                    composerImpl.updateRememberedValue(value)
                    flowCb = value
                }
                composerImpl.endReplaceGroup()

                // finalDiscountState is the key given to the effect together with the remembered
                // routine.
                RuntimeCalls.launchedEffect(
                    uiState.finalDiscountState,
                    flowCb as suspend CoroutineScope.() -> Unit,
                    composerImpl
                )
            }
            9 -> {
                if ((slotId and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val activity = target as DayStreakActivity
                // The streak view model's flow is collected as state and its value is cast to the
                // streak state type.
                val uiState = RuntimeCalls.composableValue(composer) {
                    (activity.viewModel as DayStreakViewModel).uiStateFlow.collectAsState()
                }.value as DayStreakUiState
                val composerImpl = composer

                // Three StreakActionCallback instances with indexes 0, 1 and 2 are each remembered
                // under their own group key and rebuilt only when the activity changes or the slot
                // is empty.
                composerImpl.startReplaceGroup(-1875206355)
                val yesChanged = composerImpl.changed(activity)
                var onYesCb = composerImpl.rememberedValue()
                if (yesChanged || onYesCb === empty) {
                    val value = StreakActionCallback(activity, 0)
                    composerImpl.updateRememberedValue(value)
                    onYesCb = value
                }
                composerImpl.endReplaceGroup()

                composerImpl.startReplaceGroup(-1875205065)
                val noChanged = composerImpl.changed(activity)
                var onNoCb = composerImpl.rememberedValue()
                if (noChanged || onNoCb === empty) {
                    val value = StreakActionCallback(activity, 1)
                    composerImpl.updateRememberedValue(value)
                    onNoCb = value
                }
                composerImpl.endReplaceGroup()

                composerImpl.startReplaceGroup(-1875202253)
                val lecturesChanged = composerImpl.changed(activity)
                var onLecturesCb = composerImpl.rememberedValue()
                if (lecturesChanged || onLecturesCb === empty) {
                    val value = StreakActionCallback(activity, 2)
                    composerImpl.updateRememberedValue(value)
                    onLecturesCb = value
                }
                composerImpl.endReplaceGroup()

                // The callbacks are passed in index order 0, 1, 2 alongside the current streak
                // state.
                app.compose.callComposable(composerImpl) { showFireBurnScreen(
                    uiState,
                    onYesCb as Function0<Unit>,
                    onNoCb as Function0<Unit>,
                    onLecturesCb as Function0<Unit>
                ) }
            }
            10 -> {
                if ((slotId and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // Emits a box layout node holding the label below
                com.bumptech.glide.c_2.o("", "")
                val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
                com.bumptech.glide.c_2.o("", "")
                val composerImpl = composer
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                // Unlike kind 1, this box is given the bare Modifier companion, so it has no size,
                // padding or background of its own.
                val materialized = composer.materialize(modifierCompanion)
                val nodeConstructor = NodeSetters.factory
                com.bumptech.glide.c_2.o("", "")
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                RuntimeCalls.updateNode(measurePolicy, NodeSetters.measurePolicySetter, composer)
                RuntimeCalls.updateNode(localMap, NodeSetters.localMapSetter, composer)
                val setKeyHash = NodeSetters.keyHashSetter
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                RuntimeCalls.updateNode(materialized, NodeSetters.modifierSetter, composer)
                com.bumptech.glide.c_2.o("", "")
                // The label text is resolved from a string resource ID through the composer.
                val label = RuntimeCalls.composableValue(composer) { stringResource(2131952087) }
                val textStyle = TextStyles.asapBold.copy(
                    color = AppColors.titleText,
                    fontSize = 18.sp,
                    lineHeight = 24.sp
                )
                // Padding is applied before fillMaxWidth, so the text takes the full available
                // width minus 42 dp. For example, a 360 dp wide box leaves 318 dp for the text.
                val baseModifier = (
                    modifierCompanion.padding(horizontal = 21.dp, vertical = 29.dp)).fillMaxWidth(1.0f
                )

                // This slot has no changed() check, so the AnimatedFloat built from target on
                // first composition is kept for the life of the slot. target must be a
                // MutableState here.
                composerImpl.startReplaceGroup(-1524106959)
                var alphaCb = composerImpl.rememberedValue()
                if (alphaCb === empty) {
                    val value = AnimatedFloat(target as MutableState<*>, 0)
                    composerImpl.updateRememberedValue(value)
                    alphaCb = value
                }
                composerImpl.endReplaceGroup()

                // The block form of graphicsLayer is used, so the state it reads is read when the
                // layer updates rather than during composition.
                val animatedModifier = baseModifier.graphicsLayer(alphaCb as (GraphicsLayerScope) -> Unit)

                app.compose.callComposable(composer) { Text(
                    label, animatedModifier, textAlign = TextAlign.Center,
                    style = textStyle
                ) }
                // This closes the box node opened above, which leaves the centered text as its
                // only child.
                composerImpl.endNode()
            }
            11 -> {
                if ((slotId and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val composerImpl = composer
                composerImpl.startReplaceGroup(145800455)
                val liveState = target as LoginState
                // target must be a LoginState. Two LoginStateCallback instances with indexes 0 and
                // 1 are remembered and rebuilt only when that state object changes.
                val primaryChanged = composerImpl.changed(liveState)
                var primaryCb = composerImpl.rememberedValue()
                if (primaryChanged || primaryCb === empty) {
                    val value = LoginStateCallback(liveState, 0)
                    composerImpl.updateRememberedValue(value)
                    primaryCb = value
                }
                composerImpl.endReplaceGroup()

                composerImpl.startReplaceGroup(145804550)
                val secondaryChanged = composerImpl.changed(liveState)
                var secondaryCb = composerImpl.rememberedValue()
                if (secondaryChanged || secondaryCb === empty) {
                    val value = LoginStateCallback(liveState, 1)
                    composerImpl.updateRememberedValue(value)
                    secondaryCb = value
                }
                composerImpl.endReplaceGroup()

                // Both stable callbacks are passed on, primaryCb first.
                app.compose.callComposable(composerImpl) { com.facebook.appevents.h_2.p(
                    primaryCb as Function0<Unit>,
                    secondaryCb as Function0<Unit>
                ) }
            }
            12 -> {
                if ((slotId and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val activity = target as ComposeContentView
                // All rendering is delegated to the view's own setContent.
                app.compose.callComposable(composer) { activity.setContent() }
            }
            13 -> {
                if ((slotId and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val fill: Modifier = Modifier.fillMaxSize()
                val planStart = target as SessionRecord
                // The background image resource is chosen from the record's startTime, and the
                // image always fills the whole screen.
                val titleRes = ChallengeData.getPlanBackground(planStart.startTime)
                val contentScale = ContentScale.Crop
                // For example, startTime 752 gives Center and any other value gives TopCenter.
                // Under Crop, the alignment decides which part of the scaled image stays visible.
                val alignment = if (planStart.startTime == 752L) Alignment.Center else Alignment.TopCenter
                app.compose.callComposable(composer) { Image(painterResource(titleRes), null, fill, alignment, contentScale) }
            }
            else -> {
                if ((slotId and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // This branch handles every kind not listed above, including negative values and
                // values above 13, and target must then be an InviteDialogFragment.
                val frag = target as InviteDialogFragment
                // The fragment's view model flow is collected as state, so each new dialog state
                // recomposes this branch.
                val dialogData = RuntimeCalls.composableValue(composer) {
                    (frag.viewModel as InviteViewModel).uiStateFlow.collectAsState()
                }.value as InviteUiState
                // The current dialog state value is handed to the fragment's own DialogContent.
                app.compose.callComposable(composer) { frag.DialogContent(dialogData) }
            }
        }
        return Unit
    }
}
