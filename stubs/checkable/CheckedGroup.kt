// Stand-in for Material's CheckableGroup (com.google.android.material.internal; the served one is generic over
// MaterialCheckable views and has no kind constructor), as the app's copy builds it (kind 2): the ids checked in a
// group, one at a time when single selection is on.
package checkable

class CheckedGroup(val kind: Int) {
    var singleSelection = true

    val checkedIds = LinkedHashSet<Int>()

    fun check(id: Int) {
        if (singleSelection) checkedIds.clear()
        checkedIds.add(id)
    }
}
