package search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The search box ([query] as typed) over the result kinds, the one at [selectedIndex] chosen. */
@Composable
fun SearchFieldContent(query: MutableState<String>, selectedIndex: MutableIntState) {
    Column(Modifier.fillMaxWidth()) {
        OutlinedTextField(
            value = query.value,
            onValueChange = { query.value = it },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            singleLine = true,
            placeholder = { Text("Search") }
        )
        TabRow(selectedTabIndex = selectedIndex.intValue) {
            listOf("All", "Workouts", "Exercises").forEachIndexed { index, label ->
                Tab(
                    selected = selectedIndex.intValue == index,
                    onClick = { selectedIndex.intValue = index },
                    text = { Text(label) }
                )
            }
        }
    }
}
