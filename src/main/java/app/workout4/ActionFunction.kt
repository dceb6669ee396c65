package app.workout4

/** What runs once the reminder question or the rating is done with. */
typealias ActionFunction = () -> Unit
