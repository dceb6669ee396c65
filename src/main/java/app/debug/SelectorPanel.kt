/*
 * Builds a debug panel with two selector sections that share one stored coroutine scope and the
 * Android Context read from the composition. Each section has a selector row whose checked index
 * comes from finding the current selection in its values list. It also has an action row wired to
 * BooleanStateAction on a show flag, a second row wired to ContextStateAction, and a dialog
 * composed only while the flag is true. The first dialog receives firstHandler and secondHandler,
 * the second receives thirdHandler, and both flags start as FALSE.
 */
package app.debug

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import dialog.AppDialog
import rows.ActionRows
import selector.SelectorRows

class SelectorPanel(
    @JvmField val firstLabels: List<Any?>,
    @JvmField val firstValues: List<Any?>,
    @JvmField val secondLabels: List<Any?>,
    @JvmField val secondValues: List<Any?>,
    @JvmField val firstSelection: q1.b1_2,
    @JvmField val firstHandler: q1.a1_2,
    @JvmField val secondHandler: q1.a1_2,
    @JvmField val secondSelection: q1.b1_2,
    @JvmField val thirdHandler: q1.a1_2,
) : ru.l_2 {

    /**
     * o is not used; o1 is the composer and o2 carries the flags.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as q1.m_2
        val changed = (o2 as Number).toInt()
        // With mask 0x11 the test passes only when bit 4 is set and bit 0 is clear. Flags 16 give
        // 16 and 0x11 = 16, which passes, while 17 gives 17, which fails. If it passes and B() is
        // true, only O() runs.
        if ((changed and 0x11) == 16 && (composer as q1.p_2).B()) {
            composer.O()
        } else {
            val impl = composer as q1.p_2
            val rememberedScope = impl.K()
            val empty = q1.l_2.a
            // The scope object is read from K(); when that returns the empty value, one is built
            // from kotlin.coroutines.h_2.a instead. Its field a is what every handler below
            // captures.
            val coroutineScope = ((if (rememberedScope === empty)
                com.bytedance.sdk.openadsdk.DK.rk.a_2.q(q1.d_2.z(kotlin.coroutines.h_2.a, impl), impl)
            else rememberedScope) as q1.x_2).a
            val context = impl.k(AndroidCompositionLocals_androidKt.b) as Context

            impl.U(-1399098198)
            var rememberedFirst = impl.K()
            if (rememberedFirst === empty) {
                // Both show flags are created only when K() returns the empty value, and they have
                // no inputs that could rebuild them.
                rememberedFirst = q1.d_2.M(java.lang.Boolean.FALSE)
                impl.e0(rememberedFirst)
            }
            val showFirst = rememberedFirst as q1.w0_2
            var rememberedSecond = com.bytedance.sdk.openadsdk.DK.rk.a_2.h(impl, false, -1399095094)
            if (rememberedSecond === empty) {
                rememberedSecond = q1.d_2.M(java.lang.Boolean.FALSE)
                impl.e0(rememberedSecond)
            }
            val showSecond = rememberedSecond as q1.w0_2
            impl.p(false)

            // First selector with its two action rows and dialog
            val firstTitle = com.bumptech.glide.c_2.o("", "")
            // indexOf returns -1 when the current selection is not in firstValues, and the row
            // then receives -1 as its checked index.
            val firstChecked = firstValues.indexOf(firstSelection.g())
            impl.U(-1399086927)
            val firstSelectChanged = impl.h(coroutineScope) or impl.h(firstValues)
            var onFirstSelected = impl.K()
            if (firstSelectChanged || onFirstSelected === empty) {
                // Captures the scope, the values list and firstSelection. The second section
                // builds the same action with a trailing 1 instead of 0.
                onFirstSelected = SelectValueAction(coroutineScope, firstValues, firstSelection, 0)
                impl.e0(onFirstSelected)
            }
            val firstSelectHandler = onFirstSelected as Function1<*, *>
            impl.p(false)
            SelectorRows.selectorRow(firstTitle, firstLabels, firstChecked, firstSelectHandler, impl, 54)

            val openFirstTitle = com.bumptech.glide.c_2.o("", "")
            impl.U(-1399081359)
            var onOpenFirst = impl.K()
            if (onOpenFirst === empty) {
                // Has no inputs, so it is built once and reused on every later pass.
                onOpenFirst = BooleanStateAction(showFirst, 3)
                impl.e0(onOpenFirst)
            }
            val openFirstHandler = onOpenFirst as Function0<*>
            impl.p(false)
            ActionRows.actionRow(openFirstTitle, null, openFirstHandler, impl, 390, 2)

            val firstActionTitle = com.bumptech.glide.c_2.o("", "")
            impl.U(-1399077854)
            // Rebuilt when the scope or the Context changes; firstSelection is captured but not
            // checked for change.
            val firstActionChanged = impl.h(coroutineScope) or impl.h(context)
            var onFirstAction = impl.K()
            if (firstActionChanged || onFirstAction === empty) {
                onFirstAction = ContextStateAction(coroutineScope, context, firstSelection, 0)
                impl.e0(onFirstAction)
            }
            val firstActionHandler = onFirstAction as Function0<*>
            impl.p(false)
            ActionRows.actionRow(firstActionTitle, null, firstActionHandler, impl, 6, 2)

            impl.U(-1399071633)
            // The dialog and its dismiss action are composed only while showFirst holds true.
            if (showFirst.getValue() as Boolean) {
                impl.U(-1399071622)
                var onDismissFirst = impl.K()
                if (onDismissFirst === empty) {
                    onDismissFirst = BooleanStateAction(showFirst, 4)
                    impl.e0(onDismissFirst)
                }
                val dismissFirstHandler = onDismissFirst as Function0<*>
                impl.p(false)
                // The first dialog's content takes firstHandler, secondHandler and showFirst,
                // alongside the scope, the Context and firstSelection.
                AppDialog.show(
                    dismissFirstHandler, j4.r(1),
                    y1.c_2.c(
                        1690086499,
                        PairDialogContent(coroutineScope, context, firstSelection, firstHandler, secondHandler, showFirst, 0),
                        impl
                    ),
                    impl, 438, 0
                )
            }
            impl.p(false)

            // Second selector with its two action rows and dialog
            val secondTitle = com.bumptech.glide.c_2.o("", "")
            // secondSelection is aliased as selection for the lookup and the handlers, while the
            // dialog below reads the field directly; both name the same object.
            val selection = secondSelection
            val secondChecked = secondValues.indexOf(selection.g())
            impl.U(-1398988633)
            val secondSelectChanged = impl.h(coroutineScope) or impl.h(secondValues)
            var onSecondSelected = impl.K()
            if (secondSelectChanged || onSecondSelected === empty) {
                onSecondSelected = SelectValueAction(coroutineScope, secondValues, selection, 1)
                impl.e0(onSecondSelected)
            }
            val secondSelectHandler = onSecondSelected as Function1<*, *>
            impl.p(false)
            SelectorRows.selectorRow(secondTitle, secondLabels, secondChecked, secondSelectHandler, impl, 54)

            val openSecondTitle = com.bumptech.glide.c_2.o("", "")
            impl.U(-1398983540)
            var onOpenSecond = impl.K()
            if (onOpenSecond === empty) {
                // Codes 3 and 4 go with showFirst and codes 5 and 6 with showSecond, one for each
                // open and dismiss action.
                onOpenSecond = BooleanStateAction(showSecond, 5)
                impl.e0(onOpenSecond)
            }
            val openSecondHandler = onOpenSecond as Function0<*>
            impl.p(false)
            ActionRows.actionRow(openSecondTitle, null, openSecondHandler, impl, 390, 2)

            val secondActionTitle = com.bumptech.glide.c_2.o("", "")
            impl.U(-1398980355)
            val secondActionChanged = impl.h(coroutineScope) or impl.h(context)
            var onSecondAction = impl.K()
            if (secondActionChanged || onSecondAction === empty) {
                onSecondAction = ContextStateAction(coroutineScope, context, selection, 1)
                impl.e0(onSecondAction)
            }
            val secondActionHandler = onSecondAction as Function0<*>
            impl.p(false)
            ActionRows.actionRow(secondActionTitle, null, secondActionHandler, impl, 6, 2)

            // The second dialog is composed only while showSecond is true. Its content takes
            // thirdHandler, secondSelection and showSecond.
            if (showSecond.getValue() as Boolean) {
                impl.U(-1398974443)
                var onDismissSecond = impl.K()
                if (onDismissSecond === empty) {
                    onDismissSecond = BooleanStateAction(showSecond, 6)
                    impl.e0(onDismissSecond)
                }
                val dismissSecondHandler = onDismissSecond as Function0<*>
                impl.p(false)
                AppDialog.show(
                    dismissSecondHandler, j4.r(1),
                    y1.c_2.c(
                        -934264116,
                        SingleDialogContent(coroutineScope, context, secondSelection, thirdHandler, showSecond, 0),
                        impl
                    ),
                    impl, 438, 0
                )
            }
        }
        // Returns Unit whether or not the body was built.
        return Unit
    }
}
