package binding

/** The reply side of a platform-channel message: [reply] answers it (there is no engine here to receive it). */
open class FlutterBinding {
    /** As a pending local broadcast (app.handlers.EventHandler kind 0): the intent and its receiver records. */
    @JvmField var intent: Any? = null
    @JvmField var receivers: Any? = null

    /** The last reply given (null: none or an empty reply). */
    var replied: Any? = null

    /** As a channel plugin: the handler that answers its calls (a localization plugin's string lookup). */
    @JvmField var handler: Any? = null

    /** The raw reply side (an output.ReplyOutput; send(null) answers "not implemented"). */
    @JvmField var output: Any? = null

    /** The error reply given, if any: code, message, details. */
    var error: Triple<String?, String?, Any?>? = null

    open fun replyError(code: String?, message: String?, details: Any?) {
        error = Triple(code, message, details)
    }

    open fun reply(message: Any?) {
        replied = message
    }
}
