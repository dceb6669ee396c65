package editor.input

/** A platform-channel method call handed to a response writer; [complete] answers it (a plain call expects no answer). */
open class IndexedRunnable {
    open fun complete(result: Any?) {}
}
