package app.guide2

import android.app.Activity
import android.view.ViewGroup
import app.binding.GuideSimpleBinding

/** The simple guide's binding maker (kind 26 of app.workout.ViewBindingFactory): binds the layout the activity set. */
class GuideSimpleBinder(val ownerKind: Int, val kind: Int) : (Any) -> Any? {
    override fun invoke(owner: Any): Any? =
        GuideSimpleBinding.bind((owner as Activity).findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
}
