/*
 * Debug screen that lists every workout type id and sends item taps to a click listener. The ids
 * are fetched eagerly when the activity is constructed, not in initViews. The missing-resources
 * row is hidden because this screen has no download step.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.debug

import android.view.View
import app.binding.DownloadListBinding as ActivityDebugAllexerciseBinding
import app.debug2.DebugChallengesItemClickListener
import app.debug2.ActionNameAdapter as DebugChallengesListAdapter
import app.ui4.EdgeToEdgeActivity
import app.viewbinding.LifecycleOwnerProvider
import app.workout.ViewBindingFactory
import app.workout.data.WorkoutTypes
import com.bumptech.glide.c_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class DebugChallengesListActivity : EdgeToEdgeActivity() {

    private val viewBinding: ActivityDebugAllexerciseBinding by LifecycleOwnerProvider(ViewBindingFactory(1, 21), 0)

    override val layoutId: Int
        get() = R.layout.activity_debug_allexercise

    private val adapter by lazy {
        DebugChallengesListAdapter(R.layout.item_debug_exercise)
    }

    private val challenges = WorkoutTypes.allTypeIds()

    override fun initViews() {
        setTitle(c_2.o("", ""))
        viewBinding.llMissingRes.visibility = View.GONE
        viewBinding.rvList.adapter = adapter
        // toMutableList builds a new list, so changes the adapter makes to its data do not alter
        // challenges.
        adapter.setNewData(challenges.toMutableList())
        adapter.setOnItemClickListener(DebugChallengesItemClickListener(this, 0))
    }

}
