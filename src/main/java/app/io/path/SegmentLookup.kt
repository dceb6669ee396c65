package app.io.path

import app.io.buffer.SegmentBuffer

internal object SegmentLookup {

    /**
     * Returns the index of the segment holding the byte at [position], by a binary search
     * of `position + 1` over the segment end offsets.
     */
    fun findSegment(buffer: SegmentBuffer, position: Int): Int {
      val key = position + 1

      val segmentsArray = buffer.directory
      var lower = 0
      var upper = buffer.segments.size - 1
      while (lower <= upper) {
        val mid = (lower + upper).ushr(1)
        when {
          segmentsArray[mid] < key -> lower = mid + 1
          segmentsArray[mid] > key -> upper = mid - 1
          else -> return if (mid < 0) mid.inv() else mid
        }
      }

      return if (lower < 0) lower.inv() else lower
    }


}
