package app.guide2

import android.graphics.Color
import androidx.core.content.ContextCompat
import app.ui10.GradientBackground
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.GuideGoalItemView

/**
 * The fill of a goal row on the guide's goal page: the picked row (made with its [GuideGoalItemView], kind 22 of
 * app.animation3.SwitchLambda) in the accent colour, the others (kind 16 of app.guide.ActionHandler) white, grey-edged.
 */
class GoalItemFill(val owner: GuideGoalItemView?, val kind: Int) : (GradientBackground) -> Unit {
    constructor(kind: Int) : this(null, kind)

    override fun invoke(background: GradientBackground) {
        if (owner != null) {
            background.setSolidColor(ContextCompat.getColor(owner.context, R.color.colorAccent))
            background.strokeWidth = 0
        } else {
            background.setSolidColor(Color.WHITE)
            background.strokeWidth = 2
            background.strokeColor = Color.LTGRAY
        }
    }
}
