package futures

/** The state of a future that resolves once: its value, its listeners and its waiting threads (each a list, newest first). */
open class FutureState {
    @Volatile @JvmField var value: Any? = null
    @Volatile @JvmField var listeners: Listener? = null
    @Volatile @JvmField var waiters: Waiter? = null
}
