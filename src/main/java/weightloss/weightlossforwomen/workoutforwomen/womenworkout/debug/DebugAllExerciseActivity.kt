/*
 * Debug screen that lists exercises and has a button to download their missing resources.
 * initViews sets up the list adapter, an item click listener that gets a checkbox flag from the
 * intent, and a debounced download button, then starts a coroutine tied to this activity. The
 * workout and actions fields are shared state. loadWorkout does nothing until workout is set and
 * actions is non-empty. After a successful download it rebuilds the workout on the IO dispatcher
 * and hides the missing-resources row.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.debug

import android.view.View
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.WorkoutVo
import app.binding.DownloadListBinding
import app.clicks.ButtonClickActions
import app.coroutines.showSuccessToast
import app.cache.WorkoutLoader
import app.debug2.DebugAllExerciseAdapter
import app.debug2.DebugAllExerciseClickListener
import app.debug2.DebugAllExerciseCoroutine
import app.download2.DownloadManager
import app.ui4.EdgeToEdgeActivity
import app.viewbinding.LifecycleOwnerProvider
import app.ui.util.UiHelpers as ViewClickUtils
import app.workout.ViewBindingFactory
import com.bumptech.glide.c_2
import com.facebook.appevents.m_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class DebugAllExerciseActivity : EdgeToEdgeActivity() {

    var workout: WorkoutVo? = null
    var actions: List<ActionListVo>? = null

    private val viewBinding: DownloadListBinding by LifecycleOwnerProvider(ViewBindingFactory(1, 19), 0)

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

        // Only action ids are sent. On an unsuccessful result a toast is shown and the method
        // returns, so the workout is kept and the missing-resources row stays visible.
        val result = DownloadManager.downloadActions(actions.map { it.actionId })
        if (!result.success) {
            showSuccessToast(c_2.o("", ""))
            return
        }

        // The rebuild runs on the IO dispatcher. The toast and the visibility change that follow
        // run back on the caller's context.
        workout = withContext(Dispatchers.IO) { WorkoutLoader.buildDefaultWorkoutVo() }
        showSuccessToast(c_2.o("", ""))
        viewBinding.llMissingRes.visibility = View.GONE
    }

    val adapter by lazy {
        DebugAllExerciseAdapter()
    }

    override fun initViews() {
        // The flag defaults to false when the intent lacks the extra, and it is passed to the
        // click listener.
        val showCheckboxes = intent.getBooleanExtra(c_2.o("", ""), false)
        setTitle(c_2.o("", ""))
        viewBinding.rvList.adapter = adapter
        adapter.setOnItemClickListener(DebugAllExerciseClickListener(showCheckboxes, this))

        ViewClickUtils.setDebouncedClickListener(viewBinding.btnDownload, ButtonClickActions(this, 6))

        m_2.l(this, DebugAllExerciseCoroutine(this, null))
    }

}
