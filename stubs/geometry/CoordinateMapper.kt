// Stand-in for Compose's PositionCalculator (internal to the served compose-ui): maps a position on the screen to one
// in the composition's root.
package geometry

interface CoordinateMapper {
    fun mapPosition(position: Long): Long
}
