package app.signal

import app.signal.convert.FloatConverter
import app.signal.sample.SampleBatch
import app.signal.sample.SampleFlags
import kotlin.math.min
import kotlin.math.sqrt

object PolyFitUtils {

    private const val MAX_HISTORY_DELAY = 40L

    /**
     * Feeds one sample batch into the two per-component histories. A reset flag clears both before
     * adding. The stored timestamp always ends at the batch's timestamp.
     */
    fun updateHistory(
        history: TimestampedPair,
        batch: SampleBatch,
    ) {

        // Batched samples add nothing; others add their entries and then the last value
        fun SampleBatch.iterate(block: (Long, Long) -> Unit) {
            val value = lastValue
            if (!SampleFlags.isBatched(this)) {
                // Null entries count as none. Older entries are added before the batch's own
                // timestamp and value.
                for (entry in entries ?: emptyList())
                    block(entry.timestamp, entry.value)
                block(timestamp, value)
            }
        }

        if (SampleFlags.isReset(batch)) {
            history.first.samples.fill(null)
            history.first.index = 0
            history.second.samples.fill(null)
            history.second.index = 0
            history.timestamp = 0
        }

        fun SampleBatch.addHistory() =
            iterate { nanos, value ->
                history.first.add(nanos, FloatConverter.firstComponent(value))
                history.second.add(nanos, FloatConverter.secondComponent(value))
            }

        batch.addHistory()

        // A batched sample adds nothing. If it comes more than MAX_HISTORY_DELAY after the
        // previous batch, both histories are cleared.
        if (SampleFlags.isBatched(batch) && batch.timestamp - history.timestamp > MAX_HISTORY_DELAY) {
            history.first.samples.fill(null)
            history.first.index = 0
            history.second.samples.fill(null)
            history.second.index = 0
            history.timestamp = 0
        }

        // This is updated even after a reset, so the next gap is measured from this batch.
        history.timestamp = batch.timestamp
    }

    /**
     * Computes the dot product of two FloatArrays.
     */
    fun dotProduct(a: FloatArray, b: FloatArray): Float =
        a.indices.fold(0f) { acc, i -> acc + a[i] * b[i] }

    /**
     * Solves least squares fitting of polynomial
     * with at most 3 coefficients.
     *
     * On entry the arrays contain the data:
     * - size - the number of used values (>= 1)
     * - xs - the x-coordinates
     * - ys - the y-coordinates
     * - result - array for storing the coefficients
     */
    fun solveLeastSquares(xs: FloatArray, ys: FloatArray, size: Int, result: FloatArray) {
        require(size != 0) { "At least one point must be provided" }

        val rowCount = size
        // One point gives a constant, two give a line, three or more give a quadratic. result
        // needs at least colCount slots.
        val colCount = min((3 - 1), size - 1) + 1

        // Matrix representing the polynomial
        val vandermonde = Array(colCount) { FloatArray(rowCount) }
        for (row in 0 until rowCount) {
            val xi = xs[row]
            val tempVandermonde = vandermonde[0]
            tempVandermonde[row] = 1f
            for (col in 1 until colCount) {
                val tempVandermonde1 = vandermonde[col - 1]
                // Each column is the previous one times x, giving the row [1, x, x²].
                vandermonde[col][row] = tempVandermonde1[row] * xi
            }
        }

        // Matrix required for orthonormalization of `vandermonde`
        val orthonormalization = Array(colCount) { FloatArray(rowCount) }

        // Matrix required for `orthonormalization`
        // Square matrix
        val orthogonalization = Array(colCount) { FloatArray(colCount) }

        // Orthonormalize `vandermonde` matrix
        for (t in 0 until colCount) {
            val vi = orthonormalization[t]
            vandermonde[t].copyInto(vi, 0, 0, rowCount)

            // Orthogonalization
            for (u in 0 until t) {
                val vj = orthonormalization[u]
                val dot = dotProduct(vi, vj)
                // Removes the projection onto each earlier orthonormal column, Gram-Schmidt style,
                // updating vi in place.
                vi.indices.forEach { i -> vi[i] -= vj[i] * dot }
            }

            // Re-normalization
            val den = sqrt(dotProduct(vi, vi)).coerceAtLeast(1e-6f) // Avoid dividing by zero
            val reciprocalDen = 1f / den
            vi.indices.forEach { vi[it] *= reciprocalDen }

            // Retrieve the coefficients for the transformation between `vandermonde` and
            // `orthogonalized`
            val orthogonal = orthogonalization[t]
            for (j in 0 until colCount) {
                // Upper-triangular factor: entries below the diagonal are zero, and the others are
                // projections of the original columns onto vi.
                orthogonal[j] = if (j < t) 0f else dotProduct(vi, vandermonde[j])
            }
        }

        // Determine least squares fitting of polynomial.
        // the `result` array is filled backwards, from the highest power down
        for (power in colCount - 1 downTo 0) {
            var total = 0f

            total += dotProduct(orthonormalization[power], ys)
            for (k in colCount - 1 downTo power + 1) {
                total -= orthogonalization[power][k] * result[k]
            }
            result[power] = total / orthogonalization[power][power]
        }
    }

}
