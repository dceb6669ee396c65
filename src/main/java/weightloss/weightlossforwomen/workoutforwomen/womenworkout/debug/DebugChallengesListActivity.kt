package weightloss.weightlossforwomen.workoutforwomen.womenworkout.debug

import android.view.View
import app.binding.ActivityDebugAllexerciseBinding
import app.debug2.DebugChallengesItemClickListener
import app.debug2.DebugChallengesListAdapter
import app.ui4.EdgeToEdgeActivity
import app.viewbinding.LifecycleOwnerProvider
import app.workout.ViewBindingFactory
import app.workout.data.WorkoutTypes
import com.bumptech.glide.c_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class DebugChallengesListActivity : EdgeToEdgeActivity() {

    private val viewBinding: ActivityDebugAllexerciseBinding by LifecycleOwnerProvider(ViewBindingFactory(1, 21), 0)

    override fun getLayoutId(): Int {
        return R.layout.activity_debug_allexercise
    }

    private val adapter by lazy {
        DebugChallengesListAdapter()
    }

    private val challenges = WorkoutTypes.allTypeIds()

    override fun initViews() {
        setTitle(c_2.o("", ""))
        viewBinding.missingResLayout.visibility = View.GONE
        viewBinding.listView.adapter = adapter
        adapter.setNewData(challenges)
        adapter.setOnItemClickListener(DebugChallengesItemClickListener(this, 0))
    }

}
