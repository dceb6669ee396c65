package tts

/** Holds a request's scheduled delete; [runDeleteTask] runs it now. */
interface CallbackHolder {
    fun runDeleteTask()
}
