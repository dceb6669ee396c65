package app.table

/** Picks the ID3 frames to decode by the tag's major [version] and the four characters of the frame id. */
interface TableCallback {
    fun matchesSignature(version: Int, c0: Int, c1: Int, c2: Int, c3: Int): Boolean
}
