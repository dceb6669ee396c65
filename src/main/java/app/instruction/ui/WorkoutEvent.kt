package app.instruction.ui

/** An event the workout instruction screen hands its view model (`WorkoutViewModel.onEvent`). */
abstract class WorkoutEvent

/** The name the screen's event objects (`LoadingState`, `ErrorState`, `PositionState`, ...) extend. */
abstract class DayViewStateListener : WorkoutEvent()
