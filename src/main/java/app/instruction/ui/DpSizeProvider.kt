package app.instruction.ui

import android.content.Context
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import ui.AppUtils

// Falls back to the status bar height when no positive size is given.
class DpSizeProvider(
    val size: Float,
    val context: Context,
    val density: Density
) : () -> Dp {

    override fun invoke(): Dp {
        val value = if (size.compareTo(0f) > 0) {
            size
        } else {
            val statusBarHeight = AppUtils.getStatusBarHeight(context)
            with(density) { statusBarHeight.toDp().value }
        }

        return Dp(value)
    }

}
