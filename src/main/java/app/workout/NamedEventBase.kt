package app.workout

import app.workout.ExerciseEvent as h_2

class NamedEventBase(val eventName: String) : h_2()
