/*
 * Maps anchor keys to float positions and finds the nearest anchor by scanning the map entries in
 * a straight line, either by absolute distance or only on one side of a position. Keys not in the
 * map give NaN positions, an empty map gives a null anchor, and equality and hashing depend only
 * on the anchors map.
 */
package app.ui6

import kotlin.math.abs

class MapDraggableAnchors(
    val anchors: Map<Any?, Float>
) {

    /**
     * The first entry starts as best, and a later entry replaces it only when it is strictly
     * closer, so on a tie the entry met earlier in map iteration wins. For example, anchors at 0
     * and 100 with position 50 return the key at 0.
     */
    fun findClosestAnchor(position: Float): Any? {
        val iterator = anchors.entries.iterator()
        val hasNext = iterator.hasNext()
        val missing: Any? = null
        var best: Map.Entry<Any?, Float>? = null
        if (hasNext) {
            best = iterator.next()
            if (iterator.hasNext()) {
                var bestDistance = abs(position - best.value)
                do {
                    val candidate = iterator.next()
                    val distance = abs(position - candidate.value)
                    if (bestDistance.compareTo(distance) > 0) {
                        best = candidate
                        bestDistance = distance
                    }
                } while (iterator.hasNext())
            }
        }
        val entry = best
        // An empty map leaves best null, so the result is null.
        return entry?.key ?: missing
    }

    // Anchors lying on the other side of the position count as infinitely far away.
    fun findClosestAnchorInDirection(position: Float, searchUpwards: Boolean): Any? {
        val iterator = anchors.entries.iterator()
        val hasNext = iterator.hasNext()
        val missing: Any? = null
        var best: Map.Entry<Any?, Float>? = null
        if (hasNext) {
            best = iterator.next()
            // A map with a single entry skips the direction check and returns that entry,
            // whichever side it lies on.
            if (iterator.hasNext()) {
                val bestPosition = best.value
                // This is the signed distance along the search direction. Searching upwards from
                // 40, an anchor at 0 gives -40, which then counts as infinitely far, while an
                // anchor at 100 gives 60 and wins.
                var bestDistance = if (searchUpwards) bestPosition - position else position - bestPosition
                if (bestDistance < 0.0f) {
                    bestDistance = Float.POSITIVE_INFINITY
                }
                do {
                    val candidate = iterator.next()
                    val candidatePosition = candidate.value
                    var distance = if (searchUpwards) candidatePosition - position else position - candidatePosition
                    if (distance < 0.0f) {
                        distance = Float.POSITIVE_INFINITY
                    }
                    // Infinity never compares greater than infinity, so when every anchor lies on
                    // the wrong side the first entry is kept.
                    if (bestDistance.compareTo(distance) > 0) {
                        best = candidate
                        bestDistance = distance
                    }
                } while (iterator.hasNext())
            }
        }
        val entry = best
        return entry?.key ?: missing
    }

    fun positionOf(anchor: Any?): Float {
        val position = anchors[anchor]
        // An anchor missing from the map yields NaN, not null.
        return position ?: Float.NaN
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MapDraggableAnchors) {
            return false
        }
        val otherAnchors = other.anchors
        return anchors == otherAnchors
    }

    override fun hashCode(): Int {
        return anchors.hashCode() * 31
    }

    override fun toString(): String {
        return "MapDraggableAnchors(" + anchors + ')'
    }
}
