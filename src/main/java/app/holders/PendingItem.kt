package app.holders

/** An item queued in SharedStateHolder's pending queue (addTail/removeHead/awaitHead); [next] links the queue. */
class PendingItem(@JvmField val value: Any?) {
    @JvmField var next: PendingItem? = null
}
