/*
 * Composable content for the workout settings screen, with kind picking the part drawn: 0 draws
 * the navigation icon button, anything else draws the whole page. The page collects the view
 * model's uiState and keeps a remembered toggle started from isInitiallyEnabled. It emits a column
 * node holding a top app bar and the SettingsScreen content. The app bar uses a kind-0 instance as
 * its navigation icon, so both branches run within one composition.
 */
package app.ui4

import androidx.compose.foundation.layout.FillElement
import buttons.IconButtons
import callbacks.ActivityAction
import graphics.Shapes
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnPolicies
import material.TopBarColors
import material.TopBarDefaults
import material.TopBars
import node.NodeSetters
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import runtime.ComposerEmpty
import androidx.compose.runtime.ComposerImpl
import runtime.MutableValueState
import settings.SettingsScreen
import settingsmodel.SettingsState
import app.ruler.compose.AppColors
import ui.Alignments
import ui.Modifiers
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.WorkoutSettingsActivityV2

class WorkoutSettingsContent(
    private val activity: WorkoutSettingsActivityV2,
    private val kind: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> invoke1(composer, flags)
            else -> invoke2(composer, flags)
        }
    }

    private fun invoke1(composer: Composer, flags: Int) {
        val empty = ComposerEmpty.value
        val composer2 = composer as ComposerImpl
        // In the flags, a low-bit value of 2 means no inputs changed, so when the composer may
        // skip, the previous output is kept instead of recomposing.
        if ((flags and 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd()
        } else {
            composer2.startReplaceableGroup(1142476266)
            val changed = composer2.changed(activity)
            var onClick = composer2.rememberedValue()
            // The click action is rebuilt only when the activity instance changed or nothing is
            // stored yet; otherwise the same SettingsClickAction is reused across recompositions.
            if (changed || onClick == empty) {
                onClick = SettingsClickAction(activity, 3)
                composer2.updateRememberedValue(onClick)
            }
            composer2.end(false)
            @Suppress("UNCHECKED_CAST")
            IconButtons.iconButton(onClick as () -> Unit, null, false, WorkoutSettingsSingletons.iconContent, composer2, 24576, 14)
        }
    }

    private fun invoke2(composer: Composer, flags: Int) {
        val empty = ComposerEmpty.value
        val composer2 = composer as ComposerImpl
        if ((flags and 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd()
        } else {
            val settingsState = ComposeUtils.collectAsState(activity.viewModel().uiState, composer, 0)
            val settingsAction = ActivityAction(activity, 23)
            composer2.startReplaceableGroup(-1762151132)
            var remembered = composer2.rememberedValue()
            // The toggle is created once for this slot and survives recompositions, so later
            // changes to isInitiallyEnabled do not reset it.
            if (remembered == empty) {
                remembered = ComposeUtils.mutableStateOf(activity.isInitiallyEnabled())
                composer2.updateRememberedValue(remembered)
            }
            val toggleState = remembered as MutableValueState
            composer2.end(false)

            val fill: FillElement = androidx.compose.foundation.layout.c_2.c
            val color = AppColors.pageBackground
            val modifier = com.facebook.appevents.j_2.s(
                androidx.compose.foundation.a_2.b(fill, color, Shapes.rectangle),
                toggleState.value as Boolean,
                composer2
            )
            com.bumptech.glide.c_2.o("", "")
            val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer2, 0)
            com.bumptech.glide.c_2.o("", "")
            val keyHash = composer2.compositeKeyHash
            val locals = composer2.currentCompositionLocalMap()
            val materialized = Modifiers.materialize(modifier, composer2)
            val factory = NodeSetters.factory
            com.bumptech.glide.c_2.o("", "")
            // On first composition a new node is made from the factory, otherwise the existing one
            // is reused; the measure policy, locals and modifier are then set on it.
            composer2.startNode()
            if (composer2.inserting) {
                composer2.createNode(factory)
            } else {
                composer2.useNode()
            }
            ComposeUtils.setNodeValue(measurePolicy, NodeSetters.setMeasurePolicy, composer2)
            ComposeUtils.setNodeValue(locals, NodeSetters.setLocals, composer2)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            // The call below runs only when inserting or when the remembered value differs from
            // keyHash.
            if (composer2.inserting || composer2.rememberedValue() != keyHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(keyHash, composer2, keyHash, setKeyHash)
            }
            ComposeUtils.setNodeValue(materialized, NodeSetters.setModifier, composer2)
            com.bumptech.glide.c_2.o("", "")
            // Remembering with fixed keys keeps the same title and navigation icon instances
            // across recompositions.
            val title = ComposableLambdas.remember(776896411, SettingsTitle(1), composer2)
            val navigationIcon = ComposableLambdas.remember(-1776427687, WorkoutSettingsContent(activity, 0), composer2)
            val defaults = TopBarDefaults.colors(composer2)
            // 16L marks an unspecified color, so the default container color is used instead
            val containerColor = if (color == 16L) defaults.containerColor else color
            TopBars.topAppBar(
                title, null, navigationIcon, null, 0.0f, null,
                TopBarColors(
                    containerColor,
                    defaults.scrolledContainerColor,
                    defaults.navigationIconColor,
                    defaults.titleColor,
                    defaults.actionIconColor
                ),
                composer2, 390
            )
            SettingsScreen.content(settingsState.value as SettingsState, settingsAction, composer2, 0)
            // Closes the node opened by startNode, so the top app bar and settings content become
            // the column's children.
            composer2.end(true)
        }
    }
}
