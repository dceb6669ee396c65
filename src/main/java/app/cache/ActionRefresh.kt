package app.cache

/**
 * Listens for newer resources of an exercise (set on the download store once exercises are preloaded): when one is
 * saved, drops what the loader cached for it, so the next load reads the new one.
 */
class ActionRefresh(val kind: Int) {
    companion object {
        /** [skipIfExist] false (attributes or text changed) also drops the exercise's details. */
        @JvmStatic
        fun d(actionId: Int, skipIfExist: Boolean) {
            WorkoutLoader.actionFramesCache.remove(actionId)
            if (!skipIfExist) WorkoutLoader.exerciseCache.remove(actionId)
            WorkoutLoader.workoutCache.clear()
        }
    }
}
