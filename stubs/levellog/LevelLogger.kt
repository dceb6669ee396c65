package levellog

import java.util.logging.Level

/** Stands for a library's leveled logger (java.util.logging levels), with or without an error. */
interface LevelLogger {
    fun log(level: Level, message: String)
    fun log(level: Level, message: String, error: Throwable)
}
