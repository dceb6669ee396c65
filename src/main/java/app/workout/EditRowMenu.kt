package app.workout

import android.app.Activity
import android.widget.ImageView
import app.ui4.WorkoutNavigator

/**
 * The taps on an edit-workout row's menu button and its info area ([kind] 0, the role the edit screen gives
 * app.workout.AppUiHelper(activity, 0)): both open the row's exercise on the exercise info page.
 */
class EditRowMenu(private val activity: Activity, private val kind: Int) {
    fun handleItemClick(view: ImageView, position: Int, item: ActionListKey) = handleActivityResult(position, item)

    fun handleActivityResult(position: Int, item: ActionListKey) {
        WorkoutNavigator.startActionInfo(WorkoutNavigator(0), activity, position, item.actionList, 0)
    }
}
