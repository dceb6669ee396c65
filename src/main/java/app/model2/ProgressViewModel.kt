package app.model2

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.flow.ReceiverStateViewModel as BaseViewModel
import kotlinx.coroutines.launch

class ProgressViewModel(application: Application, handle: SavedStateHandle) : BaseViewModel<DayListState>(application, handle) {

    override fun initialState(): DayListState = DayListState(emptyList())

    init {
        viewModelScope.launch {
            ActionMediaLoader(this@ProgressViewModel).run()
        }

        viewModelScope.launch {
            HeightState(this@ProgressViewModel).run()
        }
    }

    companion object {
        @JvmStatic
        fun launchLoad(viewModel: ProgressViewModel) {
            viewModel.viewModelScope.launch {
                LoadProgressCoroutine(viewModel).run()
            }
        }
    }
}
