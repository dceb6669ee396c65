package binding

/** The reply side of a platform-channel message: [reply] answers it (there is no engine here to receive it). */
open class FlutterBinding {
    /** The last reply given (null: none or an empty reply). */
    var replied: Any? = null

    open fun reply(message: Any?) {
        replied = message
    }
}
