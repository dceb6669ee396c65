/*
 * An ExerciseEvent that carries only a name, fixed at construction.
 */
package app.workout

class NamedEventBase(val eventName: String) : ExerciseEvent()
