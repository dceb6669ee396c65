package weightloss.weightlossforwomen.workoutforwomen.womenworkout.debug

import android.view.View
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.WorkoutVo
import androidx.lifecycle.lifecycleScope
import app.binding.ActivityDebugAllexerciseBinding
import app.challenge.ChallengeData
import app.clicks.ButtonClickActions
import app.coroutines.AppUtils
import app.debug2.DebugChallengeActionsAdapter
import app.debug2.DebugChallengeActionsLoader
import app.debug2.LoadWorkoutCoroutine
import app.download2.DownloadManager
import app.listeners.ItemClickActions
import app.ui4.EdgeToEdgeActivity
import app.viewbinding.LifecycleOwnerProvider
import app.views.ViewClickUtils
import app.workout.ViewBindingFactory
import com.bumptech.glide.c_2
import crashlytics.ShapeSettingsHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class DebugChallengeActionsActivity : EdgeToEdgeActivity() {
    companion object {
        private val gridDecoration = ShapeSettingsHolder(3)
    }

    var workout: WorkoutVo? = null
    var actions: List<ActionListVo>? = null
    private val viewBinding: ActivityDebugAllexerciseBinding by LifecycleOwnerProvider(ViewBindingFactory(1, 20), 0)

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

        val result = DownloadManager.downloadActions(actions.map { it.actionId }, listOf(count))
        if (!result.success) {
            AppUtils.showErrorToast(this, c_2.o("", ""))
            return
        }

        workout = withContext(Dispatchers.IO, DebugChallengeActionsLoader(this, null))
        AppUtils.showSuccessToast(this, c_2.o("", ""))
        viewBinding.missingResLayout.visibility = View.GONE
    }

    private val adapter by lazy {
        DebugChallengeActionsAdapter()
    }

    private val challengeId by lazy {
        intent.getLongExtra(AppUtils.CHALLENGE_ID, 0L)
    }

    private val count by lazy {
        ChallengeData.weekRanges[challengeId]
    }

    override fun initViews() {
        setTitle(ChallengeData.getChallengeTitle(this, challengeId) + c_2.o("", ""))
        viewBinding.listView.adapter = adapter
        adapter.setOnItemClickListener(ItemClickActions(this, 29))

        ViewClickUtils.setDebouncedClickListener(viewBinding.downloadButton, ButtonClickActions(this, 7))

        lifecycleScope.launch(block = LoadWorkoutCoroutine(this, null))
    }

}
