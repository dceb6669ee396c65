package app.model

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.flow.BaseViewModel
import app.flow.ParcelableValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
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

    /** The plan and weight projection the screen shows once it is computed. */
    val result = MutableStateFlow<WeightRoutineState?>(null)

    fun setState(reduce: (WeightRoutineState) -> WeightRoutineState) {
        updateState { reduce(it as WeightRoutineState) }
    }

    /** Waits until the loader has computed the plan and projection from the stored answers. */
    suspend fun computeWeightRoutine(): WeightRoutineState =
        uiStateFlow.first { (it as WeightRoutineState).enabled } as WeightRoutineState

}
