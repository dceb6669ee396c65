package timing

import app.speaker.VariantSpeaker
import workout.WorkoutSession

/** The voice of a count-down page: the rest announcement and the last seconds counted aloud (speaker variant 2). */
abstract class CountdownTimer(session: WorkoutSession) : VariantSpeaker(session, 2)
