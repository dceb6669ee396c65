package guide

import androidx.lifecycle.ViewModelProvider
import app.model.ResultViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide2.GuideResultActivityV2

/**
 * The guide result's back press (androidx.activity.i0_2 kind 8 launches it): instead of leaving, the screen goes on
 * as it does once the plan is computed (GuideResultActivityV2.loadResultAndRoute).
 */
class FloatUpdater(private val activity: GuideResultActivityV2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = ViewModelProvider(activity)[ResultViewModel::class.java]
        GuideResultActivityV2.loadResultAndRoute(activity, viewModel.result.value ?: viewModel.computeWeightRoutine())
    }
}
