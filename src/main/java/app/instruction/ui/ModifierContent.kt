/*
 * Provides two composable bodies, selected by caseIndex, that both use the caller's callback. Case
 * 0 builds a card modifier with 24f rounded shaping and the card background colour. It passes a
 * remembered InvokeCallback wrapping callback into the card's modifier, shows
 * WorkoutComposables.ActionCard, and follows it with an 8-wide spacer. Any other index acts as a
 * modifier transform. It keeps a remembered nullable state and sets up a launched effect with
 * callback whenever that state holds a value. It then returns the result of combining the incoming
 * Modifier with a StateUpdater over that state.
 */
package app.instruction.ui

import app.actions.InvokeCallback
import app.contracts.Callback3
import app.effects.StateChangeEffect
import app.graphics.Shapes
import app.modifier.EmptyModifier
import androidx.compose.ui.Modifier
import app.runtime.ComposeUtils
import androidx.compose.runtime.Composer
import app.runtime.ComposerEmpty
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import app.shapes.RoundedShapes
import app.ruler.compose.AppColors
import app.ui.ItemScope
import app.widgets.Spacers
import app.widgets.StateUpdater

class ModifierContent(
    val callback: (Any) -> Unit,
    val caseIndex: Int,
) : Callback3 {

    override fun invoke(scope: Any?, composerArg: Any?, flagsArg: Any?): Any? = when (caseIndex) {
        0 -> {
            scope as ItemScope
            val composer = composerArg as Composer
            val changedFlags = (flagsArg as Number).toInt()
            // The body is skipped only when flags masked by 0x11 equal 16 and the composer reports
            // it may skip. For example, flags 16 can skip, while flags 17 or 0 always run the
            // body.
            if ((changedFlags and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
                (composer as ComposerImpl).skipToGroupEnd()
            } else {
                val cardModifier = androidx.compose.foundation.a_2.b(
                    com.facebook.appevents.m_2.n(EmptyModifier.INSTANCE, RoundedShapes.rounded(24f)),
                    AppColors.cardBackground, Shapes.rectangle
                )
                val m = composer as ComposerImpl
                // This keyed replace group scopes the remembered InvokeCallback. Its start and end
                // must stay paired, or the composer's group structure no longer lines up.
                m.startReplaceGroup(-877585212)
                val onClick = callback
                val changed = m.changed(onClick)
                var value = m.rememberedValue()
                // The wrapper is rebuilt only when callback changed or nothing was remembered yet,
                // so recompositions with the same callback reuse one instance.
                if (changed || value === ComposerEmpty.EMPTY) {
                    value = InvokeCallback(onClick, 3)
                    m.updateRememberedValue(value)
                }
                val clickAction = value as Function0<*>
                m.endReplaceGroup(false)
                WorkoutComposables.ActionCard(
                    androidx.compose.foundation.d_2.c(cardModifier, false, null, clickAction, 7), m, 0
                )
                Spacers.SpacerWidth(8, null, m, 6, 2)
            }
            Unit
        }
        else -> {
            val modifier = scope as Modifier
            val composer = composerArg as Composer
            (flagsArg as Number).toInt()
            val m = composer as ComposerImpl
            m.startReplaceGroup(826054458)
            m.startReplaceGroup(788297016)
            // changedInt is given the constant 0, so the nullable state is created on first
            // composition and then kept for as long as this group stays.
            val keyChanged = m.changedInt(0)
            var value = m.rememberedValue()
            val empty = ComposerEmpty.EMPTY
            if (keyChanged || value === empty) {
                value = ComposeUtils.mutableStateOf(null)
                m.updateRememberedValue(value)
            }
            val visibleState = value as MutableState<*>
            m.endReplaceGroup(false)
            m.startReplaceGroup(788298955)
            // The effect is set up only while the state holds a non-null Boolean, and that value
            // is passed as the effect's key. While the state is null, no effect is launched.
            if ((visibleState.value as Boolean?) != null) {
                val visible = visibleState.value as Boolean?
                m.startReplaceGroup(788300778)
                // The StateChangeEffect is recreated when either the state object or callback
                // changes, so a new callback yields a new effect instance.
                val changed1 =
                    m.changed(visibleState) or m.changed(callback)
                var value2 = m.rememberedValue()
                if (changed1 || value2 === empty) {
                    value2 = StateChangeEffect(null, callback, visibleState)
                    m.updateRememberedValue(value2)
                }
                val effect = value2 as Function2<*, *, *>
                m.endReplaceGroup(false)
                ComposeUtils.launchedEffect(visible, effect, m)
            }
            m.endReplaceGroup(false)
            m.startReplaceGroup(788306063)
            // changedBoolean compares the constant false, so the StateUpdater is in practice
            // rebuilt only when visibleState changes or nothing is remembered yet.
            val changed2 = m.changedBoolean(false) or m.changed(visibleState)
            var value3 = m.rememberedValue()
            if (changed2 || value3 === empty) {
                value3 = StateUpdater(visibleState, 20)
                m.updateRememberedValue(value3)
            }
            val onPlaced = value3 as Function1<*, *>
            m.endReplaceGroup(false)
            // This branch returns the Modifier produced from the incoming modifier and onPlaced,
            // whereas case 0 returns Unit.
            val result = androidx.compose.ui.layout.a_2.d(modifier, onPlaced)
            m.endReplaceGroup(false)
            result
        }
    }
}
