/*
 * Shows four goal choices in the guide, each bound from an entry in goals and selected through the
 * shared GoalViewModel. bindViews looks up the item views, makes each click send a GoalEvent
 * carrying that item's index, and starts two lifecycle-bound coroutines. onViewCreated restores
 * the selection from selectItem. selectGoal moves the selected flag using previousItem and pulses
 * the new choice. The host activity's speech button and hint are enabled and fully opaque only
 * while the index is zero or more.
 */
package app.guide2

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.support.helpers.CommonUtils
import app.ui.util.setDebouncedClickListener
import app.workout4.EventLogger
import app.workout7.AppUtilities
import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import weightgoal.GoalEvent
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide.UserGuideSimpleActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.GuideGoalItemView

class GuideGoalFragment : BaseGuideFragment() {

    /**
     * These stay null until bindViews runs, so every use goes through a safe call.
     */
    private var loseItemView: GuideGoalItemView? = null
    private var bellyItemView: GuideGoalItemView? = null
    private var buttItemView: GuideGoalItemView? = null
    private var bodyItemView: GuideGoalItemView? = null

    /**
     * List positions 0 to 3 match itemView0 to itemView3, the GoalEvent indices and the cases in
     * updateItemView.
     */
    private val goals = arrayListOf(
        PairState(R.drawable.icon_guide_lose, 2131952585),
        PairState(R.drawable.icon_guide_belly, 2131952583),
        PairState(R.drawable.icon_guide_butt, 2131953459),
        PairState(R.drawable.icon_guide_body, 2131951849)
    )

    override fun getLayoutId() = R.layout.fragment_guide_goal

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Both animators run together over 400 ms, each going from 1.0 up to 1.05 and back to 1.0.
         * A null view does nothing.
         */
        fun playPulseAnimation(view: View?) {
            if (view == null) return
            val scaleX = ObjectAnimator.ofFloat(view, c_2.o("", ""), 1.0f, 1.05f, 1.0f)
            val scaleY = ObjectAnimator.ofFloat(view, c_2.o("", ""), 1.0f, 1.05f, 1.0f)
            AnimatorSet().apply {
                duration = 400
                playTogether(scaleX, scaleY)
                start()
            }
        }
    }

    /**
     * The root view must already exist, since all four lookups and the listeners depend on it.
     */
    override fun bindViews() {
        loseItemView = getRootView().findViewById(R.id.itemView0)
        bellyItemView = getRootView().findViewById(R.id.itemView1)
        buttItemView = getRootView().findViewById(R.id.itemView2)
        bodyItemView = getRootView().findViewById(R.id.itemView3)

        setupClickListeners()
        setupAnimations()
    }

    private fun setupClickListeners() {
        // The click only reports the index to the view model; the selected flags in goals are
        // changed only by onViewCreated and selectGoal.
        loseItemView?.root?.setDebouncedClickListener { getGuideViewModel().handleEvent(GoalEvent(0)) }
        bellyItemView?.root?.setDebouncedClickListener { getGuideViewModel().handleEvent(GoalEvent(1)) }
        buttItemView?.root?.setDebouncedClickListener { getGuideViewModel().handleEvent(GoalEvent(2)) }
        bodyItemView?.root?.setDebouncedClickListener { getGuideViewModel().handleEvent(GoalEvent(3)) }
    }

    private fun setupAnimations() {
        // The width is read once, before launching, and handed to the coroutine; both jobs are
        // cancelled with the fragment's lifecycle.
        val screenWidth = CommonUtils.getScreenWidth(requireActivity())
        lifecycleScope.launch {
            FileTextUtils(this@GuideGoalFragment, screenWidth)()
        }
        lifecycleScope.launch {
            PlaybackState(this@GuideGoalFragment)()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentIndex = getGuideViewModel().uiStateFlow.value.goalData.selectItem
        val guideNext = activity as? UserGuideSimpleActivity
        // A negative selectItem means no goal is chosen, so the speech controls are disabled and
        // dimmed to half alpha.
        if (currentIndex >= 0) {
            guideNext?.binding?.let {
                it.speechButton.apply { isEnabled = true; alpha = 1.0f }
                it.speechHint.apply { isEnabled = true; alpha = 1.0f }
            }
        } else {
            guideNext?.binding?.let {
                it.speechButton.apply { isEnabled = false; alpha = 0.5f }
                it.speechHint.apply { isEnabled = false; alpha = 0.5f }
            }
        }
        // getOrNull makes a negative or too-large index mark nothing instead of throwing.
        goals.getOrNull(currentIndex)?.selected = true
        loseItemView?.bind(goals[0])
        bellyItemView?.bind(goals[1])
        buttItemView?.bind(goals[2])
        bodyItemView?.bind(goals[3])
        // forceUpdate makes the restored goal refresh and pulse even when previousItem already
        // equals it; for example, both 2 would otherwise change nothing.
        if (currentIndex >= 0) selectGoal(currentIndex, true)
    }

    /**
     * Example: previousItem 1 and index 3 marks goals[3] selected and pulses it, then clears
     * goals[1] and rebinds it without a pulse. When the indices are equal, only forceUpdate
     * triggers the refresh, and no entry is cleared.
     */
    fun selectGoal(index: Int, forceUpdate: Boolean = false) {
        val currentIndex = getGuideViewModel().uiStateFlow.value.goalData.previousItem
        if (currentIndex != index || forceUpdate) {
            // First, update the NEWLY selected goal
            if (index >= 0 && index < goals.size) {
                goals[index].selected = true
                updateItemView(index, goals[index])
            }

            // Reset the PREVIOUSLY selected goal
            if (currentIndex != index && currentIndex >= 0 && currentIndex < goals.size) {
                goals[currentIndex].selected = false
                updateItemView(currentIndex, goals[currentIndex])
            }
        }
        // This runs whether or not the selection changed, so the speech controls always follow the
        // sign of index.
        val guideNext2 = activity as? UserGuideSimpleActivity; if (index >= 0) { guideNext2?.binding?.let { it.speechButton.apply { isEnabled = true; alpha = 1.0f }; it.speechHint.apply { isEnabled = true; alpha = 1.0f } } } else { guideNext2?.binding?.let { it.speechButton.apply { isEnabled = false; alpha = 0.5f }; it.speechHint.apply { isEnabled = false; alpha = 0.5f } } }
    }


    fun showDescription() {
        // Uses the view model's current selectItem, not a passed index, both for the emitted value
        // and for the event name.
        val index = getGuideViewModel().uiStateFlow.value.goalData.selectItem
        lifecycleScope.launch(block = EmitIntLambda(index, null) as suspend CoroutineScope.() -> Unit)
        AppUtilities.logEventToAnalytics(
            requireActivity(),
            c_2.o("", ""),
            arrayOf(c_2.o("", "") + EventLogger.mapIndexToName(index)).joinToString(EventLogger.separator)
        )
    }

    fun updateItemView(index: Int, data: PairState) {
        // Indices outside 0 to 3 are ignored, and only a selected entry gets the pulse.
        when (index) {
            0 -> loseItemView?.apply { bind(data); if (data.selected) playPulseAnimation(loseItemView) }
            1 -> bellyItemView?.apply { bind(data); if (data.selected) playPulseAnimation(bellyItemView) }
            2 -> buttItemView?.apply { bind(data); if (data.selected) playPulseAnimation(buttItemView) }
            3 -> bodyItemView?.apply { bind(data); if (data.selected) playPulseAnimation(bodyItemView) }
        }
    }
}
