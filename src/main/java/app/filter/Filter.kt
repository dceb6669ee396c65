package app.filter

/** Maps a fraction (0..1) to a fraction: an easing curve. */
interface Filter {
    fun passthrough(f: Float): Float
}
