package locks

/** Stands for Compose's SynchronizedObject (a monitor to lock on). */
class MonitorLock(@Suppress("UNUSED_PARAMETER") kind: Int)
