package com.facebook.anrcheck

/** Runs a block with a com.facebook frame on the (main) thread's stack, as when that code hangs the main thread. */
object BusyMainThread {
    fun run(block: () -> Unit) = block()
}
