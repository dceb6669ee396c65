package app.internal.state

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.motivation.MotivationHistory
import app.flow.TypedStateViewModel
import app.iap2.IapManager
import kotlinx.coroutines.launch
import timeutil.DateUtils

/**
 * ViewModel class for the workout tips state. This class is responsible for managing the state of the
 * user interface for the workout tips.
 */
 class TipsViewModel(application: Application, savedStateHandle: SavedStateHandle) :
    TypedStateViewModel<TipsState>(application, savedStateHandle) {
    init {

        val since = DateUtils.startOfWeek(System.currentTimeMillis())

        viewModelScope.launch {
            loadTips(
                this@TipsViewModel,
                since,
            )
        }
    }
    override fun createInitialState(): TipsState {
        val isPast = MotivationHistory.countWorkouts() > 0L
        val isPremium = IapManager.hasAnyPurchase()

        return TipsState(
            isReady = false,
            isPremium = isPremium,
            isPast = isPast,
            isShown = false,
            isLoggedIn=false
        )
    }

    /** Loads this week's workouts, the streak and the tip again (after a reward came back). */
    fun reload() {
        viewModelScope.launch { loadTips(this@TipsViewModel, DateUtils.startOfWeek(System.currentTimeMillis())) }
    }

    fun handleEvent() {
        val event = TipsEvent
        when (event) {
            TipsEvent -> {

                updateState(
                    TipsShownUpdate(11)
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
