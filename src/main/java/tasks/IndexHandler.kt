package tasks

/** Handles an index handed to it on the main thread (app.ui2.ActionRunnable kind 4 posts it). */
fun interface IndexHandler {
    fun handle(index: Int)
}
