package app.cache

/** Told when a newer resource of an exercise was saved: drops what the loader cached for it, so the next load reads the new one. */
object ActionRefresh {
    /** [skipIfExist] false (attributes or text changed) also drops the exercise's details. */
    @JvmStatic
    fun d(actionId: Int, skipIfExist: Boolean) {
        WorkoutLoader.actionFramesCache.remove(actionId)
        if (!skipIfExist) WorkoutLoader.exerciseCache.remove(actionId)
        WorkoutLoader.workoutCache.clear()
    }
}
