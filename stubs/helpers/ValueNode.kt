package helpers

/** Stands for Guava's MoreObjects.ToStringHelper.ValueHolder: one entry of a linked list of values. */
class ValueNode(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) {
    @JvmField var next: Any? = null
    @JvmField var value: Any? = null
    @JvmField var name: String? = null
}
