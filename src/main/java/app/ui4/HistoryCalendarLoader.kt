/*
 * Sets up HistoryActivity's list by loading workouts on the IO dispatcher and then, back on the
 * caller's context, configuring the adapter, its load-more and click listeners, and a calendar
 * header inflated from a layout.
 */
package app.ui4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.binding.ImageListBinding
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.HistoryActivity

suspend fun HistoryActivity.dayTrainListShow(
    binding: ImageListBinding
) {
    // 初始化数据
    withContext(Dispatchers.IO){
        // withContext suspends until this block returns, so the loading has finished before
        // workoutList is read below.
        HistoryWorkoutsCoroutine(this@dayTrainListShow)
    }
    // 更新View
    if (workoutList.size >= 30) { // 列表中有30个以上items时，开启LoadMore
        adapter.setEnableLoadMore(true)
        adapter.setPreLoadNumber(3)
        adapter.setOnLoadMoreListener(
            historyClickListener(this@dayTrainListShow),
            binding.recyclerView
        )
    }
    // 设置RecyclerView的adapter
    binding.recyclerView.adapter = adapter
    adapter.setOnItemChildClickListener(historyClickListener(this@dayTrainListShow))
    headerView = layoutInflater.inflate(
        weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.layout.workouts_history_calender_header,
        null
    )
    // The header is bound with initDate = false before it is added to the adapter. The !! relies
    // on the inflate just above having assigned headerView.
    bindCalendarHeader(headerView!!, initDate = false)
    adapter.addHeaderView(headerView)
    adapter.setOnItemClickListener(this@dayTrainListShow)
}
