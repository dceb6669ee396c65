package actioninfo

/**
 * The plain rest page between exercises (the player uses it unless the usage limit picks [RestFragment]): the
 * rest ring, the next exercise, add time and skip, all as app.action.RestFragment draws them.
 */
class RestFragment2 : app.action.RestFragment() {
    /** The seconds that "add time" gives the rest, and whether that count-up runs (app.handlers.EventHandler kind 6). */
    val restDuration = 20
    var isRestStarted = false
}
