/*
 * Exposes the SavedStateHandle it is constructed with as a read-only property.
 */
package app.core2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class SavedStateViewModel(
    handle: SavedStateHandle
) : ViewModel() {
    val savedStateHandle: SavedStateHandle = handle
}
