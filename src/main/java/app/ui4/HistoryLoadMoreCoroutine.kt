/*
 * Appends a loaded page to HistoryActivity's data and adapter, or tells the adapter that no more
 * pages exist.
 */
package app.ui4

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.HistoryActivity

internal suspend fun HistoryActivity.loadMoreL(
    loads: ArrayList<Any>,
    loadList: ArrayList<Any>?
) {
    if (loads.size > 0) {
        dataList.addAll(loadList!!)
        adapter.addData(loads)
        adapter.loadMoreComplete()
    } else {
        adapter.loadMoreEnd(true)
    }
}
