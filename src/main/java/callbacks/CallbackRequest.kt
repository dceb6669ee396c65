package callbacks

/** A request whose keys are deleted by a scheduled task; [pending] is that task until it has run. */
class CallbackRequest {
    @JvmField var pending: Any? = null
    @JvmField val keys = LinkedHashSet<String?>()
}
