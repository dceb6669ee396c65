package app.workout.data

/** The finished-exercise entries (start time to progress) that WorkoutCompleteStore reads into or writes from. */
class MapWriter(val entries: MutableMap<Long, ActionProgress>)
