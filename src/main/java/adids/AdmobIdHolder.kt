package adids

/** The ad unit ids an ad slot ships with, comma separated, best first. */
class AdmobIdHolder(val ids: String) {
    val idList: List<String>
        get() = ids.split(',').map { it.trim() }.filter { it.isNotEmpty() }
}
