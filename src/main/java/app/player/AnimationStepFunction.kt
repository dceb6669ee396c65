package app.player

/** The music-settings reducer VolumeCoroutine hands to the view model: the screen's music volume becomes [value]. */
class AnimationStepFunction(private val value: Float, private val kind: Int) : (WorkoutUiState) -> WorkoutUiState {
    override fun invoke(state: WorkoutUiState): WorkoutUiState = state.copy(musicVolume = value)
}
