package app.action

import android.content.Context
import app.actionvideo.ActionVideoView
import app.actionvideo.DefaultActionVideoView

/**
 * Makes the exercise video view of a workout level (the app/helpers/AppUtils grab-bag's createView role). The
 * variant views of levels 3, 7 and 8 are not in this tree, so every level plays in the default view.
 */
object ActionViewFactory {
    @JvmStatic
    fun createView(context: Context, level: Int): ActionVideoView = DefaultActionVideoView(context)
}
