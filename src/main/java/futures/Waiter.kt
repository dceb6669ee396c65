package futures

/** One thread blocked on a future; [next] the one that came before it. */
class Waiter(@JvmField @Volatile var thread: Thread? = Thread.currentThread()) {
    @JvmField @Volatile var next: Waiter? = null

    fun unpark() {
        val waiting = thread
        if (waiting != null) {
            thread = null
            java.util.concurrent.locks.LockSupport.unpark(waiting)
        }
    }
}
