package queues

/** Stands for RxJava's internal single-producer queue interface (offer/poll/isEmpty). */
interface SimpleQueue<T> {
    fun offer(value: T): Boolean
    fun poll(): T?
    fun isEmpty(): Boolean
}
