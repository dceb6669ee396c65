package app.aldanor

import androidx.appcompat.widget.Toolbar
import kotlin.reflect.KProperty
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** Looks up a screen's toolbar (R.id.toolbar) with [finder]; null when the layout has none ([kind] 0). */
class ToolbarLookupLambda(private val finder: (Any, Int) -> android.view.View?, private val kind: Int) :
    (Any, KProperty<*>) -> Toolbar? {
    override fun invoke(owner: Any, property: KProperty<*>): Toolbar? = finder(owner, R.id.toolbar) as? Toolbar
}
