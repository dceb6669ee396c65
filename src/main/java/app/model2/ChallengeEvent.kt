package app.model2

/** An event of the all-challenges list (a row opened, a confirm asked, ...), taken by its dispatcher. */
interface ChallengeEvent
