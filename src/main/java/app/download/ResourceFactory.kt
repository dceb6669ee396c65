package app.download

/** Makes the media resource of each type: 0 the 2D frames, 1 the animation file, 2 to 8 the videos (by their sort order). */
object ResourceFactory {
    @JvmField
    val types: IntArray = intArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8)

    /** Video variant of each sort order 2..8 (see WorkoutResource.sortOrder). */
    private val variantOfType = mapOf(2 to 5, 3 to 2, 4 to 0, 5 to 4, 6 to 1, 7 to 3, 8 to 6)

    @JvmStatic
    fun create(type: Int, id: Int, version: Int, isMan: Boolean, isWhite: Boolean): ActionResource = when (type) {
        0 -> ImageResource(id, version, isMan, isWhite)
        1 -> PathResource(id, version, isMan, isWhite)
        else -> WorkoutResource(id, version, variantOfType[type] ?: 6, isMan, isWhite)
    }
}
