package binders

import androidx.fragment.app.Fragment

/** Binds a player page's view ([kind] 1 a fragment, [id] 25 the rest page's layout). */
class ViewBinder(val kind: Int, val id: Int) : (Fragment) -> RestPageBinding {
    override fun invoke(fragment: Fragment): RestPageBinding = RestPageBinding(fragment.requireView())
}
