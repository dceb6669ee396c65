package ui.draw

import app.reminder.ui.ReminderComposeUtils
import androidx.compose.ui.Modifier as p_2
import q1.d_2
import androidx.compose.runtime.Composer as m_2

// Re-invokes the composable with forced change flags when its scope is recomposed
public class DrawLayerAction(private val index: Int, private val seed: Long, private val weight: p_2, changed: Int) : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changedFlags: Int) {
        // changedFlags is not forwarded; the value from d_2.Z(1) is passed instead.
        ReminderComposeUtils.DrawBackground(index, seed, weight, composer, d_2.Z(1))
    }
}
