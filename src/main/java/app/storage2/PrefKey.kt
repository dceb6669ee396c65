package app.storage2

/** The name of one stored preference value. */
class PrefKey(val name: String)
