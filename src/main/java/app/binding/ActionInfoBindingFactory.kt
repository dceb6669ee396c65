package app.binding

import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import finder.ContentViews
import finder.ViewFinder
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * Binds the exercise info screen's layout (the role kind 4 of app.workout.ViewBindingFactory plays for it).
 * A view the layout lacks fails with its id's name.
 */
class ActionInfoBindingFactory(val arity: Int, val kind: Int) : (Any) -> Any {
    override fun invoke(receiver: Any): Any {
        val rootView = ContentViews.getRootContentView(receiver as ComponentActivity)
        if (kind != 4) throw IllegalArgumentException("no info binding of kind $kind")
        return ActivityActionInfoBinding(
            rootView as FrameLayout,
            find(R.id.info_main_detail_container, rootView),
            find(R.id.tabLayout, rootView),
            find(R.id.view_pager, rootView),
            find(R.id.scrollview, rootView),
            find(R.id.info_tv_action_name, rootView),
            find(R.id.info_tv_repeat, rootView),
            find(R.id.info_tv_repeat_title, rootView),
            find(R.id.editActionTimeView, rootView),
            find(R.id.infoIntroducePanel, rootView),
            find(R.id.edit_replace, rootView),
            find(R.id.btn_reset, rootView),
            find(R.id.btn_save, rootView),
            find(R.id.info_btn_continue, rootView),
        )
    }

    private fun <T : View> find(id: Int, rootView: View): T {
        @Suppress("UNCHECKED_CAST")
        return ViewFinder.findChild(id, rootView) as T?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }
}
