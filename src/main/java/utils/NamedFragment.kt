package utils

/** A page of the workout player: its name is the tag it is shown under (and found by after re-creation). */
interface NamedFragment {
    fun getActionName(): String
}
