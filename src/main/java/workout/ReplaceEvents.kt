package workout

import app.workout2.FocusItem

/** The replace screen's events (ReplaceExerciseActivity to ExerciseActionViewModel.onEvent). */
class ActionItemClicked(val position: Int)

/** The search text changed. */
class ActionSearchQueryChanged(val query: String?)

/** A selected focus-area chip was tapped: that area leaves the filter. */
class FocusItemSelected(val item: FocusItem)

/** The filter button: on selects the exercise's own areas again, off shows every area. */
class ActionFocusItemSelectionToggled(val active: Boolean)

/** Clear the focus-area filter. */
object FocusFilterCleared

/** Shuffle the suggestions. */
object ShuffleClicked
