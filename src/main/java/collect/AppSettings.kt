package collect

/** A collection that copies its elements straight into an array (used by the list builders to add it at once). */
abstract class AppSettings : AbstractCollection<Any>() {
    /** Copies the elements into [dst] from [offset] on and returns the offset after the last one. */
    open fun copyInto(offset: Int, dst: Array<Any?>): Int {
        var i = offset
        for (e in this) dst[i++] = e
        return i
    }
}
