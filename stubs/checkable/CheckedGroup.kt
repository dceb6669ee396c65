// Stand-in for Material's CheckableGroup (com.google.android.material.internal; the served one is generic over
// MaterialCheckable views and has no kind constructor), as the app's copy builds it (kind 2): the ids checked in a
// group, one at a time.
package checkable

class CheckedGroup(val kind: Int) {
    val checkedIds = LinkedHashSet<Int>()

    fun check(id: Int) {
        checkedIds.clear()
        checkedIds.add(id)
    }
}
