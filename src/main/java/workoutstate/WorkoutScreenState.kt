package workoutstate

/**
 * The state of a choice page: its header image [imageRes], whether it is still loading ([indicatorState] not 0),
 * the [options] offered, the index picked last (-1 for none) and the indices [marked] (highlighted).
 */
data class WorkoutScreenState(
    val imageRes: Int,
    val indicatorState: Int = 0,
    val options: List<String> = emptyList(),
    val selectedIndex: Int = -1,
    val marked: Set<Int> = setOf(selectedIndex)
)
