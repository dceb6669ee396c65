package ads

/** When the last full-screen ad of the return-from-background loading screen was on screen (ms, 0 = never). */
object AdShowTime {
    @JvmField
    var lastShowTime = 0L
}
