package notifiers

/** Told when something is requested of it. */
interface Notifier {
    fun onRequested()
}
