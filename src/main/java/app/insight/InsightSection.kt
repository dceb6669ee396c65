/*
 * One section of an insight: an optional heading and its body lines.
 */
package app.insight

data class InsightSection(
    var heading: String = "",
    var lines: ArrayList<String> = ArrayList()
)
