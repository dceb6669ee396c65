package app.workout6

import app.workout5.WorkoutCard

/**
 * Puts refreshed workouts into the discover lists, each new card paired with the card it replaces: mode 1 the for-you
 * list, mode 2 the trending list, mode 3 both at once (already paired: [trending] and [forYou]).
 */
class ExploreListsUpdate private constructor(
    private val mode: Int,
    private val shown: List<WorkoutCard?>,
    private val loaded: List<WorkoutCard>,
    private val trending: List<WorkoutItem>,
    private val forYou: List<WorkoutItem>,
) : (ExploreState) -> ExploreState {

    /** Mode 1 or 2: the cards shown so far and the cards loaded in their place. */
    constructor(mode: Int, shown: List<WorkoutCard?>, loaded: List<WorkoutCard>) : this(mode, shown, loaded, emptyList(), emptyList())

    /** Both lists, each already paired. */
    constructor(trending: List<WorkoutItem>, forYou: List<WorkoutItem>) : this(3, emptyList(), emptyList(), trending, forYou)

    override fun invoke(state: ExploreState): ExploreState = when (mode) {
        1 -> state.copy(forYouWorkouts = shown.zip(loaded))
        2 -> state.copy(trendingWorkouts = shown.zip(loaded))
        else -> state.copy(forYouWorkouts = forYou, trendingWorkouts = trending)
    }
}
