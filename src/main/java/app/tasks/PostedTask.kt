package app.tasks

/**
 * A small task posted to the main handler, its body picked by [kind]. The only caller in the tree,
 * app.reminder2.ReminderLifecycleObserver of kind 1 (which nothing constructs), posts kind 2 on resume; that body is
 * not in the tree, so it does nothing here.
 */
class PostedTask(@JvmField val kind: Int) : Runnable {
    override fun run() {
    }
}
