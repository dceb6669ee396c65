package workout

import app.workout2.FocusItem

/** The focus-area picker's events (FocusAreaActivity to its view model). */
class FocusItemToggled(val item: FocusItem)

/** An area's row was tapped: it is selected, or unselected if it was. */
class FocusGroupToggled(val item: FocusItem)

/** Reset: no area selected. */
object FocusSelectionCleared

/** Done: the selection goes back to the screen that asked. */
object FocusSelectionConfirmed
