package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import runtime.RuntimeCalls

/** The drawable [resId] as a painter, read with the Composer the compiled-form bodies hold. */
object Painters {
    @JvmStatic
    fun painter(composer: Composer, resId: Int): Painter = RuntimeCalls.composableValue(composer) { painterResource(resId) }
}
