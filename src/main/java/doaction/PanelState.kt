package doaction

/** Whether the player's panels show the rest page (the player sets it as it switches between exercise and rest). */
class PanelState {
    var isResting = false
        private set

    fun setResting(resting: Boolean) {
        isResting = resting
    }
}
