package app.internal.state

import android.os.Parcelable

/** Puts the loaded tip, this week's workout days, today's mark, the streak and the workout count into the state. */
class TipsUpdate(
    private val tip: String,
    private val weekDays: List<Parcelable>,
    private val hasWorkoutToday: Boolean,
    private val streak: Int,
    private val workoutCount: Int,
) : (TipsState) -> TipsState {
    override fun invoke(state: TipsState): TipsState = state.copy(
        tips = tip,
        datas = weekDays,
        isFirst = hasWorkoutToday,
        streak = streak,
        isPast = workoutCount > 0,
    )
}

/** The page's one event: it has been shown. */
object TipsEvent

/** The reducer of [TipsEvent] (the role app.workout5.StateTransformer kind 11 plays here): the page is marked shown. */
class TipsShownUpdate(private val kind: Int) : (TipsState) -> TipsState {
    override fun invoke(state: TipsState): TipsState = state.copy(isShown = true)
}
