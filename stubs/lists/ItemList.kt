package lists

/** Stands for a library's small list (decompiled name); SharedStateHolder's default kind makes one of [capacity]. */
class ItemList(capacity: Int) {
    @JvmField val items = ArrayList<Any?>(capacity)
}
