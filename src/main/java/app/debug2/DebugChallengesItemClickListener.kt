package app.debug2

import android.content.Intent
import android.view.View
import app.coroutines.CHALLENGE_ID
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.debug.DebugChallengeActionsActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.debug.DebugChallengesListActivity

/**
 * A tap on a row of the debug challenge list opens [DebugChallengeActionsActivity] for that challenge id
 * (the item-click role of the grab-bag [ActionDispatcher], which is out of the build). Kind 0 is the only kind.
 */
class DebugChallengesItemClickListener(val activity: DebugChallengesListActivity, val kind: Int) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val challengeId = adapter.getItem(position) as Long
        val intent = Intent(activity, DebugChallengeActionsActivity::class.java)
        intent.putExtra(CHALLENGE_ID, challengeId)
        activity.startActivity(intent)
    }
}
