/*
 * Handles a row tap by switching on the kind fixed at construction; the captured object supplies
 * what that branch needs and the adapter supplies the tapped row's item.
 */
package app.listeners

import android.view.View
import androidx.lifecycle.data.vo.ActionListVo
import app.debug2.ActionPreviewDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.debug.DebugChallengeActionsActivity

/** Row taps the lists build by kind. Kind 29: a row of the debug challenge actions list previews that exercise. */
class ItemClickActions(val captured: Any?, val kind: Int) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A kind with no branch throws on the first tap instead of being ignored.
        when (kind) {
            29 -> {
                val activity = captured as DebugChallengeActionsActivity
                // Without a loaded workout the tap is dropped and no preview opens.
                val workout = activity.workout ?: return
                val item = adapter.getItem(position) as ActionListVo
                ActionPreviewDialog(activity, workout, item.actionId).show()
            }
            else -> throw UnsupportedOperationException("ItemClickActions kind $kind")
        }
    }
}
