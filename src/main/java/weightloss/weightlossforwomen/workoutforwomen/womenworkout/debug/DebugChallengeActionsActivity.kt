/*
 * Debug screen for the actions of one challenge, with a download button for their missing
 * resources. The challenge id comes from the intent, and a level derived lazily from it is sent
 * along with the action ids when downloading. initViews titles the screen after the challenge,
 * sets up the adapter, item clicks and a debounced download button, then launches a coroutine on
 * the lifecycle scope. loadWorkout follows the same guards as the all-exercise screen. It shows an
 * error toast when a download fails and rebuilds the workout through a loader on the IO
 * dispatcher.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.debug

import android.view.View
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.WorkoutVo
import androidx.lifecycle.lifecycleScope
import app.binding.DownloadListBinding as ActivityDebugAllexerciseBinding
import app.challenge.ChallengeData
import app.workout.data.WorkoutTypes
import app.clicks.ButtonClickActions
import app.coroutines.CHALLENGE_ID
import app.coroutines.showErrorToast
import app.coroutines.showSuccessToast
import app.debug2.DebugAllExerciseAdapter as DebugChallengeActionsAdapter
import app.debug2.DebugChallengeActionsLoader
import app.debug2.LoadWorkoutCoroutine
import app.download2.DownloadManager
import app.listeners.ItemClickActions
import app.ui4.EdgeToEdgeActivity
import app.viewbinding.LifecycleOwnerProvider
import app.ui.util.UiHelpers as ViewClickUtils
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

    override val layoutId: Int
        get() = R.layout.activity_debug_allexercise

    // Downloads the resources of all listed actions, then reloads the workout
    suspend fun loadWorkout() {
        if (workout == null) {
            return
        }
        val actions = actions
        if (actions.isNullOrEmpty()) {
            return
        }

        // count is computed from challengeId the first time anything reads it, and it is passed as
        // a one-element list next to the action ids.
        val result = DownloadManager.downloadActions(actions.map { it.actionId }, listOf(count))
        if (!result.success) {
            showErrorToast(c_2.o("", ""))
            return
        }

        // The loader runs on the IO dispatcher, and its result replaces the workout only after the
        // download succeeded.
        workout = withContext(Dispatchers.IO, DebugChallengeActionsLoader(this, null))
        showSuccessToast(c_2.o("", ""))
        viewBinding.llMissingRes.visibility = View.GONE
    }

    private val adapter by lazy {
        DebugChallengeActionsAdapter()
    }

    private val challengeId by lazy {
        // A missing extra gives 0L, which is then used for both the title lookup and the level.
        intent.getLongExtra(CHALLENGE_ID, 0L)
    }

    private val count by lazy {
        WorkoutTypes.levelOf(challengeId)
    }

    override fun initViews() {
        setTitle(ChallengeData.getChallengeTitle(this, challengeId) + c_2.o("", ""))
        viewBinding.rvList.adapter = adapter
        adapter.setOnItemClickListener(ItemClickActions(this, 29))

        ViewClickUtils.setDebouncedClickListener(viewBinding.btnDownload, ButtonClickActions(this, 7))

        lifecycleScope.launch(block = LoadWorkoutCoroutine(this, null))
    }

}
