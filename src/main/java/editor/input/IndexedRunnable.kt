package editor.input

/** A platform-channel method call handed to a response writer; [reply] answers it (no engine here receives it). */
open class IndexedRunnable() {
    /** The called method's name and its arguments. */
    @JvmField var method: Any? = null
    @JvmField var arguments: Any? = null

    /** The same call's method name and arguments under the names the JSON method codec reads. */
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    /** A call decoded by app.messaging.JsonMessageCodec (kind 18): [method] with its [arguments]. */
    constructor(kind: Int, method: String?, arguments: Any?) : this() {
        this.method = method
        this.arguments = arguments
        first = method
        second = arguments
    }

    /** The last reply given (null: none or an empty reply). */
    var replied: Any? = null

    open fun reply(reply: Any?) {
        replied = reply
    }

    /** Answers the call (the name app.events.AppActionHandler's replies use). */
    open fun complete(result: Any?) = reply(result)
}
