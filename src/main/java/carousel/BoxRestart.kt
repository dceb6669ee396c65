package carousel

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.facebook.appevents.m_2

/** Recomposes the fixed-height box (m_2.c) with the arguments it was first called with. */
class BoxRestart(
    val modifier: Modifier?,
    val height: Float,
    val content: Function2<Composer, Int, Unit>?,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        m_2.c(modifier, height, content, composer, changed or 1, defaults)
    }
}
