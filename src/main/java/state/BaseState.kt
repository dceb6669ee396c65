package state

import app.feedback.WorkoutEditViewHolder

/** A settings row with a state of its own (the upgrade row), drawn as a title row. */
open class BaseState(id: Int) : WorkoutEditViewHolder(id)
