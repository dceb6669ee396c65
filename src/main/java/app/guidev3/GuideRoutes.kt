package app.guidev3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import app.animation.PlayerScreens
import app.guide.OnboardingViewModel
import app.model.Action
import coil.ImageLoader

/**
 * The routes of the Compose guide's graph ([key] is the caller's lambda key): the questionnaire, drawn from its
 * [OnboardingViewModel]; the view model's actions go to [onEffect] (the screen's handler of [Action]s).
 */
class GuideRoutes(private val key: Int, val imageLoader: ImageLoader, private val onEffect: (Nothing) -> Unit) {

    @Composable
    fun Content(route: String) {
        val viewModel: OnboardingViewModel = viewModel()
        val state by viewModel.uiStateFlow.collectAsState()
        LaunchedEffect(viewModel) {
            @Suppress("UNCHECKED_CAST")
            viewModel.actions.collect { (onEffect as (Action) -> Unit)(it) }
        }
        PlayerScreens.showState(state) { event -> if (event != null) viewModel.onEvent(event) }
    }
}
