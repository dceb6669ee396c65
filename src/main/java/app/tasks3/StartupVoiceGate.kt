package app.tasks3

/**
 * WorkoutGate's role in the main screen's start-up (app.ui4 runMainActivityStartup): whether the recorded coach
 * voice ("dig" mode: DigSettings.preference == 2, as WorkoutGate.isLimited reads it) takes the place of the
 * text-to-speech engine, so the engine is not warmed up. WorkoutGate itself waits on the workout player, and
 * DigSettings (the mode's store) on its BaseStore; until they join, the mode is DigSettings' default, 1
 * (text-to-speech), unless the app sets it here.
 */
object StartupVoiceGate {

    @JvmStatic
    var digPreference: Int = 1

    fun isBlocked(): Boolean = digPreference == 2
}
