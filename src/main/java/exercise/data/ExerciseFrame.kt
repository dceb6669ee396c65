package exercise.data

import java.io.Serializable

/** One frame of an exercise's built-in animation. */
class ExerciseFrame : Serializable
