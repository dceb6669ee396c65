package nodes

import java.util.concurrent.atomic.AtomicReference

/** Stands for RxJava's linked queue node: holds [value], points (as the reference) to the next node. */
class LinkedNode : AtomicReference<LinkedNode>() {
    @JvmField var value: Any? = null
}
