package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

/** What the BMI height step's buttons report to: the dialog step switch that owns the step (a TaggedDispatcher). */
typealias DelayKt = ValueFormatter
