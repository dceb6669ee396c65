package arrays

/** Stands for a library's growable array (decompiled name); SharedStateHolder's default kind makes one of [capacity]. */
class ArrayBuffer(capacity: Int) {
    @JvmField val items = ArrayList<Any?>(capacity)
}
