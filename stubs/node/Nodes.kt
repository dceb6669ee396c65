package node

/** Stands for a layout node that, while attached, hands its transform matrix to its owner. */
interface ContentBoxHost {
    fun isAttached(): Boolean
    fun owner(): ContentBoxOwner?
}

/** Stands for the owner view that applies a node's matrix. */
fun interface ContentBoxOwner {
    fun applyTransform(host: ContentBoxHost, values: FloatArray)
}

object ContentBox {
    @JvmStatic
    fun requireOwner(host: ContentBoxHost): ContentBoxOwner = checkNotNull(host.owner()) { "node is not attached" }
}

/** Stands for a precomposed slot's handle. */
fun interface SlotHandle {
    fun dispose()
}

/** Stands for a subcomposition's slots: the ids in order and the index up to which they are in use. */
class SlotState {
    @JvmField val slotIds: MutableList<Any?> = ArrayList()
    @JvmField var currentIndex: Int = 0
}
