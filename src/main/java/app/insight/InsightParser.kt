package app.insight

/** The insight message ids of a stored or backed-up message list ("id1,id2,..."). */
object InsightParser {
    @JvmStatic
    fun parse(json: String): List<String> = json.split(",").map { it.trim() }.filter { it.isNotEmpty() }
}
