package app.model

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.flow.BaseViewModel
import app.flow.ParcelableValue
import kotlinx.coroutines.launch

internal class ResultViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(application, savedStateHandle) {

    val application2: Application = application

    init {
        // Loads the result screen data
        viewModelScope.launch {
           resultLoaderCoroutine(this@ResultViewModel)
        }
    }

    override fun provideParcelable(): ParcelableValue {
        return getOrInitUiState(WeightRoutineState())
    }

}
