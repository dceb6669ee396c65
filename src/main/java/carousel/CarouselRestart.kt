/*
 * Restart callback for the wheel composable: it keeps the arguments of one m_2.f call and, each
 * time Compose invokes it with a composer, calls m_2.f again with those same values.
 */
package carousel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import com.facebook.appevents.m_2
import wheel.WheelState

/** Recomposes the wheel (m_2.f) with the arguments it was first called with. */
class CarouselRestart(
    val modifier: Modifier,
    val carousel: WheelState,
    val count: Int,
    val height: Float,
    val maxWidth: Float,
    val indicator: ComposableLambda,
    val owner: androidx.lifecycle.r1_2,
    val content: ComposableLambda,
    val changed: Int,
    val changed1: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The force argument is not used; instead the lowest bit of changed is set before the
        // call, and changed1 passes through as stored.
        m_2.f(modifier, carousel, count, height, maxWidth, indicator, owner, content, composer, changed or 1, changed1)
    }
}
