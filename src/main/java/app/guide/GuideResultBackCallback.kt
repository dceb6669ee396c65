package app.guide

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.model.ResultViewModel
import kotlinx.coroutines.launch
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide2.GuideResultActivityV2

/**
 * The guide result's back press (kind 8 of the androidx.activity.i0_2 back-callback grab-bag): instead of leaving,
 * it goes on as the screen does once the plan is computed (GuideResultActivityV2.loadResultAndRoute).
 */
internal class GuideResultBackCallback(private val activity: GuideResultActivityV2, @Suppress("UNUSED_PARAMETER") kind: Int) :
    OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        val viewModel = ViewModelProvider(activity)[ResultViewModel::class.java]
        activity.lifecycleScope.launch {
            GuideResultActivityV2.loadResultAndRoute(activity, viewModel.result.value ?: viewModel.computeWeightRoutine())
        }
    }
}
