package companions

/** The companion of a player page ([kind] names the page; 12 the rest page). */
class FragmentCompanion(val kind: Int)
