package app.core2

import androidx.lifecycle.a1_2
import androidx.lifecycle.j1

class SavedStateViewModel(
    handle: a1_2
) : j1() {
    val savedStateHandle: a1_2 = handle
}
