/*
 * Groups the resources of one action id. Equality and hashCode use the id and the resource list,
 * actionId returns id, and toString prints version=0 as a fixed value.
 */
package app.download

class DownloadAction(val resources: List<ActionResource>, val id: Int) {
    val actionId: Int
        get() = id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadAction) return false
        if (id != other.id) return false
        if (resources != other.resources) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + resources.hashCode()
        // the version is always 0
        result = 31 * result
        return result
    }

    override fun toString(): String {
        return "Action(id=$id, resources=$resources, version=0)"
    }


}
