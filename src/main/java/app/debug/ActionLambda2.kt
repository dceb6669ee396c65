/*
 * Binds an item, then draws one composable picked by kind, and returns Unit. It casts its four
 * arguments to an item scope, item provider, composer and number, then passes them to StringUtils.
 * The companion holds one shared instance for each kind from 0 to 7.
 */
package app.debug

import app.canvas.CanvasMath
import app.click.ClickHandler
import app.contracts.Callback4
import app.core2.ItemProvider
import app.picker.DayPickerScreens
import app.progress.ProgressRow
import androidx.compose.runtime.Composer
import app.animation2.ItemScope
import app.ui.supplier.StringUtils
import app.weight2.WeightUtils
import com.bumptech.glide.c_2

class ActionLambda2(val kind: Int) : Callback4 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        p1 as ItemScope
        p2 as ItemProvider
        p3 as Composer
        // The casts fix the argument order, so a value of the wrong type throws ClassCastException
        // before anything is bound.
        p4 as Number

        // Only kind 4 passes a non-empty third argument, and binding runs before the draw for
        // every kind.
        StringUtils.bindItem(p4, "", if (kind == 4) "JChhrpeL" else "", p1)
        when (kind) {
            0 -> TextStyles.GuideCoachScreen(p3, 0)
            1 -> c_2.e(p3, 0)
            2 -> WeightUtils.DrawPagerFrame(null, null, 0L, 0L, 0f, ActionStyles.KEY_PRIMARY, p3, 0x180000, 63)
            3 -> WeightUtils.DrawPagerFrame(null, null, 0L, 0L, 0f, ActionStyles.KEY_SECONDARY, p3, 0x180000, 63)
            4 -> ProgressRow.Draw(p3, 0)
            5 -> CanvasMath.DrawItem(p3, 0)
            6 -> DayPickerScreens.DayPicker(p3, 0)
            else -> ClickHandler.Handle(p3, 0)
        }
        return Unit
    }

    companion object {
        val KIND_0 = ActionLambda2(0)
        val KIND_1 = ActionLambda2(1)
        val KIND_2 = ActionLambda2(2)
        val KIND_3 = ActionLambda2(3)
        val KIND_4 = ActionLambda2(4)
        val KIND_5 = ActionLambda2(5)
        val KIND_6 = ActionLambda2(6)
        val KIND_7 = ActionLambda2(7)
    }
}
