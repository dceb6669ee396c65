package musicui

/** The answer to the music picker's audio-permission request. */
fun interface PermissionCallback {
    fun onPermissionResult(granted: Boolean)
}
