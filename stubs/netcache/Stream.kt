package netcache

/** Stands for a disk cache's journal: an I/O failure writing it sets [hasErrors]. */
class Stream {
    @JvmField var hasErrors: Boolean = false
}
