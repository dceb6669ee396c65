package app.debug

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import exercise.data.CoachTip

/** The exercise's coach tips on the debug info page, one line each. */
@Composable
fun CoachTipsList(tips: List<CoachTip>) {
    Column(Modifier.padding(vertical = 8.dp)) {
        tips.forEach { Text("• " + it.text, Modifier.padding(vertical = 2.dp)) }
    }
}
