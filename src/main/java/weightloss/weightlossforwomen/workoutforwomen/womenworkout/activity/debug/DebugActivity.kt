package weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.debug

import android.os.Bundle
import androidx.lifecycle.c1_2
import androidx.room.data.model.Workout
import app.flow.BaseActivity
import app.dispatch.ZipCompletionCallback
import com.bumptech.glide.c_2
import com.facebook.appevents.h_2
import com.facebook.appevents.m_2
import content.ContentSetter
import coroutines.BuildersKt
import coroutines.Dispatchers
import database.WorkoutQueries
import datepicker.DatePickerConfig
import datepicker.DatePickerDimens
import datepicker.DateSelectionState
import datepicker.MaterialComposables
import datepicker.SaverDefaults
import debugscreen.ActivityLauncher
import app.debug.DebugActivityCoroutine
import debugscreen.DebugClickAction
import debugscreen.DebugComposableSingletons
import debugscreen.DebugRecomposeLambda
import app.debug.DebugScreenContent2
import debugscreen.DismissPickerAction
import debugscreen.InsertWorkoutAction
import debugscreen.ShowPickerIconLambda
import app.player.SwitchFunction
import app.workout.data.ExerciseSettings
import app.workout.data.GuideVideoDownloader
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import layouts.Arrangements
import layouts.BoxLayouts
import layouts.ColumnLayouts
import layouts.Spacers
import app.log.Logger2
import modifiers.ComposerModifiers
import node.UiNodeCompanion
import popups.Popups
import random.StreakRandomizer
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import runtime.ComposerEmpty
import androidx.compose.runtime.MutableState
import runtime.RuntimeComposer
import saveable.SaveableHelpers
import app.calendar.SwitchLambda
import app.ui4.ScreenLambda
import shapes.CornerShapes
import surfaces.Surfaces
import textfields.OutlinedFields
import app.ruler.compose.AppColors
import ui.Alignments
import ui.ModifierCompanion
import ui.ModifierMaterializer
import app.ui7.AppUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DebugActivity : BaseActivity() {

    override fun initView(savedInstanceState: Bundle?) {
        BuildersKt.launch(c1_2.h(this), Dispatchers.b, DebugActivityCoroutine(this, null), 2)
        val content = DebugScreenContent2(this, 1)
        ContentSetter.setContent(this, ComposableLambda(-1034572798, content, true))
    }

    override fun configureWindow() {
        AppUtils.applyWindowStyle(this)
    }

    @Suppress("UNCHECKED_CAST")
    fun debugContent(currentComposer: Composer, changed: Int) {
        val composer = currentComposer as RuntimeComposer
        composer.startRestartGroup(1888841852)
        val flags = changed or (if (composer.changed(this)) 4 else 2)
        if ((flags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-242517720)
            var showPickerValue = composer.rememberedValue()
            val empty = ComposerEmpty.marker
            if (showPickerValue === empty) {
                showPickerValue = ComposeRuntime.mutableStateOf(false)
                composer.updateRememberedValue(showPickerValue)
            }
            val showPicker = showPickerValue as MutableState<Boolean>
            composer.endGroup(false)
            val pickerWidth = DatePickerDimens.defaultWidth
            val yearRange = DatePickerConfig.yearRange
            val selectableDates = DatePickerConfig.selectableDates
            val locale = MaterialComposables.currentLocale(composer)
            val noInputs = arrayOf<Any?>()
            val saverFactory = SwitchLambda(6, selectableDates, locale)
            val saver = android.support.v4.media.session.b_2.S(SaverDefaults.baseSaver, saverFactory)
            val nullChanged = composer.changed(null)
            val needsInit = composer.changed(null) or nullChanged or composer.changedInstance(yearRange) or
                    composer.changedInt(0) or composer.changed(selectableDates) or composer.changedInstance(locale)
            var initializer = composer.rememberedValue()
            if (needsInit || initializer === empty) {
                initializer = ZipCompletionCallback(yearRange, selectableDates, locale, 8)
                composer.updateRememberedValue(initializer)
            }
            val dateState = SaveableHelpers.rememberSaveable(
                noInputs, saver, initializer as Function0<*>, composer, 0, 4
            ) as DateSelectionState
            dateState.selectableDatesState.value = selectableDates
            val selectedMillis = dateState.selectedDateMillis
            val dateText = if (selectedMillis != null) {
                SimpleDateFormat(c_2.o("", ""), Locale.getDefault()).format(Date(selectedMillis.toLong())) ?: ""
            } else {
                ""
            }
            val modifierCompanion = ModifierCompanion.instance
            val padding = 16f
            val columnModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, padding)
            c_2.o("", "")
            val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
            c_2.o("", "")
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentLocals
            val columnMaterialized = ModifierMaterializer.materialize(columnModifier, composer)
            val nodeFactory = UiNodeCompanion.nodeFactory
            c_2.o("", "")
            // Column node holding the debug controls
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = UiNodeCompanion.setMeasurePolicy
            ComposeRuntime.setNodeValue(columnPolicy, setMeasurePolicy, composer)
            val setLocals = UiNodeCompanion.setLocals
            ComposeRuntime.setNodeValue(columnLocals, setLocals, composer)
            val setCompositeKeyHash = UiNodeCompanion.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
            }
            val setModifier = UiNodeCompanion.setModifier
            ComposeRuntime.setNodeValue(columnMaterialized, setModifier, composer)
            c_2.o("", "")
            val buttonPadding = 30f
            val buttonWidthModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.a_2.m(modifierCompanion, buttonPadding), 1.0f
            )
            val buttonHeight = 60f
            val actionButtonModifier = androidx.compose.foundation.layout.c_2.f(buttonWidthModifier, buttonHeight)
            composer.startReplaceGroup(1479374745)
            val thisChanged = flags and 0xe
            val actionChanged = thisChanged == 4
            var actionValue = composer.rememberedValue()
            if (actionChanged || actionValue === empty) {
                actionValue = DebugClickAction(this, 0)
                composer.updateRememberedValue(actionValue)
            }
            val onActionClick = actionValue as Function0<Unit>
            composer.endGroup(false)
            MaterialComposables.button(
                onActionClick, actionButtonModifier, false, null, null, null, null,
                DebugComposableSingletons.actionButtonLabel, composer, 805306416, 508
            )
            h_2.b(null, 0L, 0.0f, 0.0f, composer, 0, 15)
            Spacers.spacer(androidx.compose.foundation.layout.c_2.f(modifierCompanion, padding), composer)
            val boxModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
            c_2.o("", "")
            val topStart = Alignments.topStart
            val boxPolicy = BoxLayouts.boxMeasurePolicy(topStart, false)
            c_2.o("", "")
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentLocals
            val boxMaterialized = ComposerModifiers.materializeModifier(composer, boxModifier, "", "")
            // Box node with the date field and its picker popup
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeRuntime.setNodeValue(boxPolicy, setMeasurePolicy, composer)
            ComposeRuntime.setNodeValue(boxLocals, setLocals, composer)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
            }
            ComposeRuntime.setNodeValue(boxMaterialized, setModifier, composer)
            c_2.o("", "")
            val fieldModifier = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 64f
            )
            composer.startReplaceGroup(-957944249)
            var valueChangeValue = composer.rememberedValue()
            if (valueChangeValue === empty) {
                valueChangeValue = SwitchFunction(29)
                composer.updateRememberedValue(valueChangeValue)
            }
            val onValueChange = valueChangeValue as Function1<String, Unit>
            composer.endGroup(false)
            OutlinedFields.outlinedTextField(
                dateText, onValueChange, fieldModifier, false, true, null,
                DebugComposableSingletons.dateFieldLabel,
                ComposableLambdas.rememberComposableLambda(1940942249, ShowPickerIconLambda(showPicker, 0), composer),
                null, null, null, 0, 0, null, null, composer, 806904240
            )
            composer.startReplaceGroup(-957923487)
            if (showPicker.value) {
                composer.startReplaceGroup(-957921346)
                var dismissValue = composer.rememberedValue()
                if (dismissValue === empty) {
                    dismissValue = DismissPickerAction(showPicker, 1)
                    composer.updateRememberedValue(dismissValue)
                }
                val onDismiss = dismissValue as Function0<Unit>
                composer.endGroup(false)
                Popups.popup(
                    topStart, 0L, onDismiss, null,
                    ComposableLambdas.rememberComposableLambda(2054671656, ScreenLambda(dateState, 1), composer),
                    composer, 24966, 10
                )
            }
            composer.endGroup(false)
            composer.endGroup(true)
            val insertButtonModifier = m_2.n(
                androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.m(modifierCompanion, buttonPadding), 1.0f
                    ),
                    buttonHeight
                ),
                CornerShapes.rounded(12)
            )
            composer.startReplaceGroup(1479441916)
            val insertChanged = (thisChanged == 4) or composer.changed(dateState)
            var insertValue = composer.rememberedValue()
            if (insertChanged || insertValue === empty) {
                insertValue = InsertWorkoutAction(1, this, dateState)
                composer.updateRememberedValue(insertValue)
            }
            val onInsertClick = insertValue as Function0<Unit>
            composer.endGroup(false)
            MaterialComposables.button(
                onInsertClick, insertButtonModifier, false, null, null, null, null,
                DebugComposableSingletons.insertButtonLabel, composer, 805306368, 508
            )
            composer.endGroup(true)
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateBlock = DebugRecomposeLambda(this, changed, 1)
        }
    }

    fun debugSurface(currentComposer: Composer, changed: Int) {
        val composer = currentComposer as RuntimeComposer
        composer.startRestartGroup(1316893341)
        if ((changed and 1) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val background = AppColors.debugBackground
            Surfaces.surface(
                androidx.compose.foundation.layout.c_2.c, null, background, 0L, 0.0f,
                DebugComposableSingletons.surfaceContent, composer, 1572870, 58
            )
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateBlock = DebugRecomposeLambda(this, changed, 0)
        }
    }

    companion object {
        init {
            c_2.o("", "")
            c_2.o("", "")
            c_2.o("", "")
            c_2.o("", "")
            c_2.o("", "")
            c_2.o("", "")
            c_2.o("", "")
            c_2.o("", "")
            c_2.o("", "")
            c_2.o("", "")
            c_2.o("", "")
            c_2.o("", "")
            c_2.o("", "")
            c_2.o("", "")
            c_2.o("", "")
            c_2.o("", "")
            c_2.o("", "")
        }

        @JvmField
        val launcher = ActivityLauncher(1)

        @JvmStatic
        fun insertTestWorkout(activity: DebugActivity, startTime: Long) {
            // 45 minutes after the start
            val workoutEnd = startTime + 2700000
            try {
                val randomHours = Math.random() * 10
                val calories = Math.random() * 100.0 + 100.0
                val index = ExerciseSettings.instance.index
                val guideId = GuideVideoDownloader.getGuideId(index)
                val randomCount = StreakRandomizer.BUILTIN.nextInt(1, 28)
                val workout = Workout(
                    guideId, randomCount, startTime,
                    workoutEnd + (randomHours * 60.0 * 60.0 * 1000).toLong(),
                    1500, 600, 0, 10, calories
                )
                WorkoutQueries.saveWorkout(workout)
            } catch (e: Throwable) {
                Logger2.logThrowable(e)
            }
        }
    }
}
