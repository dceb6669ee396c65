package app.workout2

/** The body areas a workout can focus on; an area's id is its ordinal. */
enum class FocusArea { ABS, CHEST, SHOULDER, BACK, ARM, LEG, GLUTES }
