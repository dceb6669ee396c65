package app.workout

/** An event sent to the replace screen's view model ([ExerciseActionViewModel.reduce]). */
abstract class ExerciseEvent
