package app.guide2

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The goal page follows its view model (the role of [CollectStateLambda]/[TabSwitchLambda]): a newly picked goal is shown checked. */
class PlaybackState(val fragment: GuideGoalFragment) {
    suspend operator fun invoke() {
        fragment.getGuideViewModel().uiStateFlow.map { it.goalData.selectItem }.distinctUntilChanged()
            .collect { index -> if (index >= 0) fragment.selectGoal(index, false) }
    }
}
