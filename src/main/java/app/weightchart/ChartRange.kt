/*
 * Couples built line data with a mean and two Y bounds.
 */
package app.weightchart

import eh.d_2

data class ChartRange( val lineData: d_2, val average: Float, val minimum: Float, val maximum: Float)
