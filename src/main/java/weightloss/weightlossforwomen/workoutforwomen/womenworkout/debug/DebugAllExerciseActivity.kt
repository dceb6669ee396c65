package weightloss.weightlossforwomen.workoutforwomen.womenworkout.debug

import android.view.View
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.WorkoutVo
import app.binding.ActivityDebugAllexerciseBinding
import app.clicks.ButtonClickActions
import app.coroutines.AppUtils
import app.debug2.DebugAllExerciseAdapter
import app.debug2.DebugAllExerciseClickListener
import app.debug2.DebugAllExerciseCoroutine
import app.debug2.DebugAllExerciseLambda
import app.download2.DownloadManager
import app.ui4.EdgeToEdgeActivity
import app.viewbinding.LifecycleOwnerProvider
import app.views.ViewClickUtils
import app.workout.ViewBindingFactory
import com.bumptech.glide.c_2
import com.facebook.appevents.m_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class DebugAllExerciseActivity : EdgeToEdgeActivity() {

    var workout: WorkoutVo? = null
    var actions: List<ActionListVo>? = null

    private val viewBinding: ActivityDebugAllexerciseBinding by LifecycleOwnerProvider(ViewBindingFactory(1, 19), 0)

    override fun getLayoutId(): Int {
        return R.layout.activity_debug_allexercise
    }

    // Downloads the resources of all listed actions, then reloads the workout
    private suspend fun loadWorkout() {
        if (workout == null) {
            return
        }
        val actions = actions
        if (actions.isNullOrEmpty()) {
            return
        }

        val result = DownloadManager.downloadActions(actions.map { it.actionId })
        if (!result.success) {
            AppUtils.showSuccessToast(this, c_2.o("", ""))
            return
        }

        workout = withContext(Dispatchers.IO, DebugAllExerciseLambda(2, null))
        AppUtils.showSuccessToast(this, c_2.o("", ""))
        viewBinding.missingResLayout.visibility = View.GONE
    }

    private val adapter by lazy {
        DebugAllExerciseAdapter()
    }

    override fun initViews() {
        val showCheckboxes = intent.getBooleanExtra(c_2.o("", ""), false)
        setTitle(c_2.o("", ""))
        viewBinding.listView.adapter = adapter
        adapter.setOnItemClickListener(DebugAllExerciseClickListener(showCheckboxes, this))

        ViewClickUtils.setDebouncedClickListener(viewBinding.downloadButton, ButtonClickActions(this, 6))

        m_2.l(this, DebugAllExerciseCoroutine(this, null))
    }

}
