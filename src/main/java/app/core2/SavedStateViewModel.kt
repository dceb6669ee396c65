package app.core2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.j1

class SavedStateViewModel(
    handle: SavedStateHandle
) : j1() {
    val savedStateHandle: SavedStateHandle = handle
}
