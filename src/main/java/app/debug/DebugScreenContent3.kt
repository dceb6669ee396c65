/*
 * Supplies the debug screen's content blocks as shared instances of one class, with index alone
 * choosing what invoke draws. invoke casts its second argument to the composer and its third to
 * change flags, and then either skips or draws its branch. Most branches make a single m5_2.b or
 * k3_2.b call on a c_2.o result. Branch 3 instead builds two action items and a switch, and branch
 * 6 builds four switches bound to debug preferences. Every click or change handler is created only
 * when the composer's K() returns the l_2.a sentinel; otherwise the object K() returns is reused.
 */
package app.debug

import app.digest.AppUtils
import app.player.SwitchFunction
import app.ruler.compose.AppColors
import app.ruler.compose.TextStyles
import app.settings2.AppPrefs
import app.ui3.StateCallback
import app.workout.data.DispatchTask
import app.workout7.AppUtilities
import com.bumptech.glide.c_2
import d4.i_2
import app.ui6.m5_2
import n1.k3_2
import q1.d_2
import q1.l_2
import androidx.compose.runtime.Composer as m_2
import androidx.compose.runtime.ComposerImpl as p_2
import androidx.compose.runtime.MutableState as w0_2
import r2.v_2
import s3.m0_2

/**
 * The class holds no state besides index, so one companion instance can be handed to every caller
 * that needs that content.
 */
class DebugScreenContent3(@JvmField val index: Int) : ru.l_2 {
    companion object {
        @JvmField val TopBarContent = DebugScreenContent3(0)
        @JvmField val IconHeaderContent = DebugScreenContent3(1)
        @JvmField val IconFooterContent = DebugScreenContent3(2)
        @JvmField val DialogContent = DebugScreenContent3(3)
        @JvmField val ListItemContent = DebugScreenContent3(4)
        @JvmField val ListItemAltContent = DebugScreenContent3(5)
        @JvmField val SettingsToggleContent = DebugScreenContent3(6)
        @JvmField val LoadingIndicatorContent = DebugScreenContent3(7)
        @JvmField val EmptyStateContent = DebugScreenContent3(8)
        @JvmField val ErrorBannerContent = DebugScreenContent3(9)
        @JvmField val ProgressRowContent = DebugScreenContent3(10)
        @JvmField val FooterButtonContent = DebugScreenContent3(11)
        /**
         * Index 12 has no branch of its own and is served by the else branch, as is any other
         * unmatched index.
         */
        @JvmField val PlaceholderContent = DebugScreenContent3(12)
    }

    /**
     * receiver is never read. composerValue must be a Composer and changedValue a Number, or the
     * casts at the top of each branch throw ClassCastException.
     */
    override fun invoke(receiver: Any?, composerValue: Any?, changedValue: Any?): Any? = when (index) {
        0 -> {
            val composer = composerValue as m_2
            // Worked example: changed = 16 gives 16 and 0x11 = 16, so the skip test passes when
            // B() also returns true; changed = 17 or 0 fails the test, and the content is drawn.
            val changed = (changedValue as Number).toInt()
            // Nothing changed and the composer may skip: jump to the end of the group
            if ((changed and 0x11) == 16 && (composer as p_2).B()) {
                (composer as p_2).O()
            } else {
                // The style is rebuilt on every drawn pass from the shared base style, the text
                // colour and a 15 sp size from AppUtils.sp; the other arguments are zeros and
                // nulls.
                val textStyle = m0_2.a(TextStyles.baseStyle, AppColors.textColor, AppUtils.sp(15), null, null,
                    0L, 0L, null, null, 0, 16777212)
                // Only this branch passes i_2(3) and a custom style; branches 1 and 2 pass v_2.c
                // and no style.
                m5_2.b(c_2.o("", ""), null, 0L, 0L, 0L, i_2(3), 0L, 0, false, 0, 0, null,
                    textStyle, composer, 6, 0, 65022)
            }
            // Each branch returns Unit, whether it skipped or drew.
            Unit
        }
        1 -> {
            val composer = composerValue as m_2
            val changed = (changedValue as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as p_2).B()) {
                (composer as p_2).O()
            } else {
                // Branches 1 and 2 make identical calls, so the icon header and icon footer differ
                // only in their index.
                m5_2.b(c_2.o("", ""), null, v_2.c, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 390, 0, 131066)
            }
            Unit
        }
        2 -> {
            val composer = composerValue as m_2
            val changed = (changedValue as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as p_2).B()) {
                (composer as p_2).O()
            } else {
                m5_2.b(c_2.o("", ""), null, v_2.c, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 390, 0, 131066)
            }
            Unit
        }
        3 -> {
            val composer = composerValue as m_2
            val changed = (changedValue as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as p_2).B()) {
                (composer as p_2).O()
            } else {
                // Three controls are emitted in this order: an action item with a title and
                // subtitle, an action item with only a title, and a switch.
                val firstTitle = c_2.o("", "")
                val firstSubtitle = c_2.o("", "")
                val composerImpl = composer as p_2
                // Callbacks are remembered so they survive recomposition
                composerImpl.U(-1400072997)
                // A new DispatchTask(23) is built only when K() returns the same object as the
                // l_2.a sentinel, and it is then passed to e0; on other passes, whatever K()
                // returns is cast to a no-argument function and used.
                var firstAction = composerImpl.K()
                val empty = l_2.a
                if (firstAction === empty) {
                    firstAction = DispatchTask(23)
                    composerImpl.e0(firstAction)
                }
                val firstClick = firstAction as Function0<Unit>
                // Every U call in this file is followed by p(false) before its handler is used; a
                // new slot should copy this shape with its own distinct key.
                composerImpl.p(false)
                AppUtilities.ActionItem(firstTitle, firstSubtitle, firstClick, composerImpl, 438, 0)
                val secondTitle = c_2.o("", "")
                composerImpl.U(-1400071077)
                var secondAction = composerImpl.K()
                if (secondAction === empty) {
                    secondAction = DispatchTask(24)
                    composerImpl.e0(secondAction)
                }
                val secondClick = secondAction as Function0<Unit>
                composerImpl.p(false)
                // This item passes a null subtitle and 2 as the last argument, where the first
                // item passes 0.
                AppUtilities.ActionItem(secondTitle, null, secondClick, composerImpl, 390, 2)
                val switchTitle = c_2.o("", "")
                composerImpl.U(-1400068069)
                var switchAction = composerImpl.K()
                if (switchAction === empty) {
                    switchAction = SwitchFunction(25)
                    composerImpl.e0(switchAction)
                }
                val onSwitchChange = switchAction as Function1<Boolean, Unit>
                composerImpl.p(false)
                // checked is the literal true, so this switch shows no stored value.
                AppUtilities.SwitchItem(switchTitle, true, onSwitchChange, composerImpl, 438)
            }
            Unit
        }
        4 -> {
            val composer = composerValue as m_2
            val changed = (changedValue as Number).toInt()
            // Branches 4, 5, 7 through 11 and else make this same k3_2.b call with identical
            // arguments, so those entries differ only in their index.
            if ((changed and 0x11) == 16 && (composer as p_2).B()) {
                (composer as p_2).O()
            } else {
                k3_2.b(c_2.o("", ""), null, 0L, 0L, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            }
            Unit
        }
        5 -> {
            val composer = composerValue as m_2
            val changed = (changedValue as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as p_2).B()) {
                (composer as p_2).O()
            } else {
                k3_2.b(c_2.o("", ""), null, 0L, 0L, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            }
            Unit
        }
        6 -> {
            val composer = composerValue as m_2
            val changed = (changedValue as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as p_2).B()) {
                (composer as p_2).O()
            } else {
                // Properties 36, 38 and 40 feed the first three switches through asFlow, and each
                // flow is passed to d_2.v with TRUE as its initial argument.
                val prefs = AppPrefs
                val properties = AppPrefs.properties
                val firstProperty = properties[36]
                val firstFlow = AppPrefs.firstDebugSwitch.asFlow(prefs, firstProperty)
                val initial = java.lang.Boolean.TRUE
                // The cast to Boolean throws if the value is null or of another type.
                val firstChecked = d_2.v(firstFlow, initial, null, composer, 48, 2).value as Boolean
                val firstLabel = c_2.o("", "")
                val composerImpl = composer as p_2
                composerImpl.U(-1150186759)
                var firstAction = composerImpl.K()
                val empty = l_2.a
                if (firstAction === empty) {
                    firstAction = SwitchFunction(26)
                    composerImpl.e0(firstAction)
                }
                val onFirstChange = firstAction as Function1<Boolean, Unit>
                composerImpl.p(false)
                AppUtilities.SwitchItem(firstLabel, firstChecked, onFirstChange, composerImpl, 390)
                // The second and third switches repeat the first one's pattern, each with its own
                // property index, SwitchFunction number and slot key.
                val secondProperty = properties[38]
                val secondChecked = d_2.v(AppPrefs.secondDebugSwitch.asFlow(prefs, secondProperty), initial, null,
                    composerImpl, 48, 2).value as Boolean
                val secondLabel = c_2.o("", "")
                composerImpl.U(-1150176650)
                var secondAction = composerImpl.K()
                if (secondAction === empty) {
                    secondAction = SwitchFunction(27)
                    composerImpl.e0(secondAction)
                }
                val onSecondChange = secondAction as Function1<Boolean, Unit>
                composerImpl.p(false)
                AppUtilities.SwitchItem(secondLabel, secondChecked, onSecondChange, composerImpl, 390)
                val thirdProperty = properties[40]
                val thirdChecked = d_2.v(AppPrefs.thirdDebugSwitch.asFlow(prefs, thirdProperty), initial, null,
                    composerImpl, 48, 2).value as Boolean
                val thirdLabel = c_2.o("", "")
                composerImpl.U(-1150166637)
                var thirdAction = composerImpl.K()
                if (thirdAction === empty) {
                    thirdAction = SwitchFunction(28)
                    composerImpl.e0(thirdAction)
                }
                val onThirdChange = thirdAction as Function1<Boolean, Unit>
                composerImpl.p(false)
                AppUtilities.SwitchItem(thirdLabel, thirdChecked, onThirdChange, composerImpl, 390)
                // Local state seeded once from the stored preference
                composerImpl.U(-1150160775)
                // Unlike the three flow-backed switches above, this switch takes its checked value
                // only from fourthState, and fourthDebugSwitch is read only on the pass where that
                // state is created.
                var rememberedState = composerImpl.K()
                if (rememberedState === empty) {
                    val fourthProperty = properties[41]
                    // getValue's result is cast to Boolean, so a stored value of another type
                    // throws here.
                    val storedValue = AppPrefs.fourthDebugSwitch.getValue(prefs, fourthProperty) as Boolean
                    rememberedState = d_2.M(storedValue)
                    composerImpl.e0(rememberedState)
                }
                val fourthState = rememberedState as w0_2
                composerImpl.p(false)
                val fourthLabel = c_2.o("", "")
                val fourthChecked = fourthState.value as Boolean
                composerImpl.U(-1150156200)
                var fourthAction = composerImpl.K()
                if (fourthAction === empty) {
                    // The handler is given fourthState itself, the same object that fourthChecked
                    // is read from.
                    fourthAction = StateCallback(fourthState, 2)
                    composerImpl.e0(fourthAction)
                }
                val onFourthChange = fourthAction as Function1<Boolean, Unit>
                composerImpl.p(false)
                AppUtilities.SwitchItem(fourthLabel, fourthChecked, onFourthChange, composerImpl, 390)
            }
            Unit
        }
        7 -> {
            val composer = composerValue as m_2
            val changed = (changedValue as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as p_2).B()) {
                (composer as p_2).O()
            } else {
                // The loading indicator uses the same call as branch 4, with no content of its
                // own.
                k3_2.b(c_2.o("", ""), null, 0L, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            }
            Unit
        }
        8 -> {
            val composer = composerValue as m_2
            val changed = (changedValue as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as p_2).B()) {
                (composer as p_2).O()
            } else {
                k3_2.b(c_2.o("", ""), null, 0L, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            }
            Unit
        }
        9 -> {
            val composer = composerValue as m_2
            val changed = (changedValue as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as p_2).B()) {
                (composer as p_2).O()
            } else {
                k3_2.b(c_2.o("", ""), null, 0L, 0L, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            }
            Unit
        }
        10 -> {
            val composer = composerValue as m_2
            val changed = (changedValue as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as p_2).B()) {
                (composer as p_2).O()
            } else {
                k3_2.b(c_2.o("", ""), null, 0L, 0L, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            }
            Unit
        }
        11 -> {
            val composer = composerValue as m_2
            val changed = (changedValue as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as p_2).B()) {
                (composer as p_2).O()
            } else {
                k3_2.b(c_2.o("", ""), null, 0L, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            }
            Unit
        }
        else -> {
            val composer = composerValue as m_2
            val changed = (changedValue as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as p_2).B()) {
                (composer as p_2).O()
            } else {
                // Reached for index 12 and for any index not matched above; it makes the same call
                // as branch 4.
                k3_2.b(c_2.o("", ""), null, 0L, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            }
            Unit
        }
    }
}
