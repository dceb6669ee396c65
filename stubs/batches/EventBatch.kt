// Stand-in for the data transport CCT backend's batch of log requests (not on Maven Central): the events one upload sends.
package batches

class EventBatch(@JvmField val events: List<Any?> = emptyList())
