package app.binding

import android.view.View
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytevex.widget.RoundProgressBar
import finder.ContentViews
import finder.ViewFinder
import viewbinding.PlayerControlsBinding
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * Binds the day list's layout (the role app.workout.ViewBindingFactory's kind 5 plays for it): the screen's
 * content view to a [DayTrainListBinding]. A view the layout lacks fails with its id's name.
 */
class DayTrainListBindings(val arity: Int, val kind: Int) : (Any) -> Any {
    override fun invoke(receiver: Any): Any {
        val root = ContentViews.getRootContentView(receiver as ComponentActivity)
        val start = find<ConstraintLayout>(R.id.startView, root)
        val controls = PlayerControlsBinding(
            start, find(R.id.btnContinue, start), find(R.id.btnStart, start), find(R.id.ivButton, start),
            find<RoundProgressBar>(R.id.progressBar, start), find(R.id.tvCompletePercent, start),
            find(R.id.tvRestart, start), find(R.id.tvStart, start)
        )
        return DayTrainListBinding(
            root as ConstraintLayout, find(R.id.adContainerView, root), find(R.id.ad_divider, root),
            find(R.id.appBarDayView, root), find(R.id.appbar, root), find(R.id.backView, root),
            find(R.id.toolbar, root), find(R.id.statusBarView, root), find(R.id.dayChallengeTrainDataView, root),
            find(R.id.dayChallengeTrainListTopView, root), find(R.id.dayTrainDataView, root),
            find(R.id.dayTrainListTopView, root), find(R.id.listTitleView, root), find(R.id.recyclerView, root),
            controls, find(R.id.workout_setting_dot, root), find(R.id.workoutSettingsView, root)
        )
    }

    private fun <T : View> find(id: Int, rootView: View): T {
        @Suppress("UNCHECKED_CAST")
        return ViewFinder.findChild(id, rootView) as T?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }
}
