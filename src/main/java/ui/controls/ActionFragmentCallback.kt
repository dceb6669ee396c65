/*
 * Declares the events the sound settings content raises; MusicSettingsSession implements each one,
 * sending most to its view model and music buttons to the bound music service.
 */
package ui.controls

/** What the workout sound settings content (MusicPlayerScreenKt) reports: its switches, sliders, steppers and taps. */
interface ActionFragmentCallback {
    fun onTopSwitchChange(checked: Boolean)
    fun onMusicSwitchChange(checked: Boolean)
    fun onMusicInfoClick()
    fun onPlaylistClick()
    fun onPreviousClick()
    fun onPlayPauseClick()
    fun onNextClick()
    fun onPlayModeClick()
    fun onMusicVolumeChange(volume: Float)
    fun onTipVisibilityChange(visible: Boolean)
    fun onVoiceSwitchChange(checked: Boolean)
    fun onSoundEffectSwitchChange(checked: Boolean)
    fun onSoundVolumeChange(volume: Float)
    /**
     * The steppers report only a direction, with no value.
     */
    fun onCountDownDecrease()
    fun onCountDownIncrease()
    fun onIntervalDecrease()
    fun onIntervalIncrease()
    fun onExtraEntryClick()
}
