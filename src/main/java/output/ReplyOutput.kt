package output

/** The raw reply side of a channel message; send(null) answers "not implemented". */
interface ReplyOutput {
    fun send(message: Any?)
}
