package editor.input

/** A platform-channel method call handed to a response writer (no members of it are called by the code in the build). */
open class IndexedRunnable
