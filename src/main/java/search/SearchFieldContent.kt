package search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The search box ([query] as typed); [selectedIndex] is the result kind the caller shows under it. */
@Composable
fun SearchFieldContent(query: MutableState<String>, selectedIndex: MutableIntState) {
    OutlinedTextField(
        value = query.value,
        onValueChange = { query.value = it },
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        singleLine = true
    )
}
