package app.loader

/** Something holding a resource (a player, a loader) that app.task.TaskDispatcher kind 18 releases. */
fun interface ReleaseCallback {
    fun release()
}
