package app.internal.state

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.db.WorkoutQueries
import app.flow.BaseViewModel
import app.flow.ParcelableValue
import app.iap2.IapManager
import app.workout5.StateTransformer
import kotlinx.coroutines.launch
import timeutil.DateUtils

/**
 * ViewModel class for the workout tips state. This class is responsible for managing the state of the
 * user interface for the workout tips.
 */
 class TipsViewModel(application: Application, savedStateHandle: SavedStateHandle) :
    BaseViewModel(application, savedStateHandle) {
    init {

        val since = DateUtils.startOfWeek(System.currentTimeMillis())

        viewModelScope.launch {
            loadTips(
                this@TipsViewModel,
                since,
            )
        }
    }
    override fun createUiState(): ParcelableValue {
        val isPast = WorkoutQueries.countWorkouts() > 0L
        val isPremium = IapManager.hasAnyPurchase()

        return TipsState(
            isReady = false,
            isPremium = isPremium,
            isPast = isPast,
            isShown = false,
            isLoggedIn=false
        )
    }

    fun handleEvent() {
        val event = TipsEvent
        when (event) {
            TipsEvent -> {

                updateState(
                    StateTransformer(11)
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
