package app.model2

/** A challenge row's open event ([ProgressHolder]: the challenge and whether it is started). */
interface GoalEvent : ChallengeEvent
