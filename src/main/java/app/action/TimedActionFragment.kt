package app.action

/** The pages that run on the player's one-second clock (the exercise page; the rest page says so itself). */
typealias TimedActionFragment = ActionFragment
