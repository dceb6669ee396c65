package store

/**
 * The shared holder the find-data screen touches when it opens (it reads [instance] and uses nothing of it). What the
 * holder carried is not in the tree, so it holds nothing more than itself.
 */
object LazyStore {
    @JvmStatic
    val instance: LazyStore
        get() = this
}
