package resttimer

import timing.CountdownTimer
import workout.WorkoutSession

/** The rest page's voice: announces the rest and counts its last seconds. */
class RestCountdown(session: WorkoutSession) : CountdownTimer(session)
