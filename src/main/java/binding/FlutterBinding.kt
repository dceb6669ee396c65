package binding

/** The reply side of a platform-channel message: [reply] answers it (there is no engine here to receive it). */
open class FlutterBinding {
    /** As a pending local broadcast (app.handlers.EventHandler kind 0): the intent and its receiver records. */
    @JvmField var intent: Any? = null
    @JvmField var receivers: Any? = null

    /** The last reply given (null: none or an empty reply). */
    var replied: Any? = null

    open fun reply(message: Any?) {
        replied = message
    }
}
