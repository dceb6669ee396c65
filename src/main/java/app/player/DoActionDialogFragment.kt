package app.player

import androidx.fragment.app.DialogFragment

/**
 * The player's sound and music sheet of another version (opened from the ready and exercise pages' music and sound
 * buttons with a mode argument; in this build that screen is WorkoutSettingsActivityV2). Not in the first commit: only
 * its fragment type is named by the built code, for its view model's factory (app.dispatch.SwitchLambda kind 1).
 */
class DoActionDialogFragment : DialogFragment()
