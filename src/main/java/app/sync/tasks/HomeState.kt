package app.sync.tasks

import app.flow.ParcelableValue
import app.internal.state.TipsState
import app.model.WeightedSchedule
import kotlinx.parcelize.Parcelize

/**
 * Parcelable home-screen state with two counts, the tips panel state and the weight chart data,
 * built and copied by HomeViewModel.
 */
@Parcelize
data class HomeState(
    val dayCount: Int,
    val streakCount: Int,
    val dayStreakState: TipsState,
    val weightResultChart: WeightedSchedule,
) : ParcelableValue
