package editing

import inputs.InputEvent

/** Stands for a text input session that takes input events. */
fun interface InputSink {
    fun accept(event: InputEvent)
}
