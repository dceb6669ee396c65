// Stands for material's package-private DropdownMenuEndIconDelegate (the end icon of an exposed-dropdown text field)
// as the app's animator listener reaches it (app.ui2.AnimatorCallbackListener kind 7): when the icon's fade-out ends,
// the icon's state is refreshed ([reset]) and its fade-in ([animator]) starts.
package pulse

import android.animation.Animator

interface PlaybackState {
    /** Refreshes the icon for the dropdown's new state. */
    fun reset()

    /** The icon's fade-in. */
    val animator: Animator
}
