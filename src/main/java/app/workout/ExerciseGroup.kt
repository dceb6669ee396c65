package app.workout

/** The picker's start: the areas already chosen ([sourcePlanActions], area ids) and the asking screen's title. */
class ExerciseGroup(val titleIndex: Int, val sourcePlanActions: List<Int>, val titleName: String)
