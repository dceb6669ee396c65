/*
 * Lets HistoryActivity page in more history on demand, loading on Dispatchers.IO, and asks for
 * confirmation before a delete. A click on btnDelete in a list row replaces any open dialog with a
 * new CommonDialog whose task receives the adapter and the row position.
 */
package app.ui4

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.dialog3.CommonDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.HistoryActivity

class HistoryClickListener(val activity: HistoryActivity) : BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    override fun onLoadMoreRequested() {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            HistoryDataLoader().loadHistoryData(activity)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.btnDelete) {
            // Dismissing first keeps at most one dialog referenced by the activity; clicks on
            // other child views are ignored.
            val currentDialog = activity.dialog
            if (currentDialog != null) {
                currentDialog.dismiss()
            }
            activity.dialog = CommonDialog(activity, null, 2131952076, 2131953904, 2131952833, HistoryActionTask(adapter, position, activity, 0), null, 790)
            activity.dialog!!.show()
        }
    }

}
