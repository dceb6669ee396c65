package app.workout

import app.flow.UiEffect

/** Drop one focus area from the filter. */
class SelectExerciseEvent(val id: Int) : ExerciseEvent()

/** The search text changed. */
class ItemRenderer(val query: String) : ExerciseEvent()

/** Rebuild the list grouped for the exercise being replaced (suggested, recent, by letter). */
object ReplaceAction : ExerciseEvent()

/** The pick changed from [oldId] to [newId]. */
class ActionReplacedEffect(val oldId: Int?, val newId: Int) : UiEffect

/** The focus areas chosen on the focus-area screen. */
class FocusAreasChosen(val ids: List<Int>) : ExerciseEvent()
