package app.workout5

import actioninfo.ActionBaseFragment
import androidx.lifecycle.lifecycleScope
import androidx.fragment.app.Fragment
import kotlinx.coroutines.launch
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * The discover tab: once its check (DelayedVerifyTask) has passed it shows the explore content, app.workout6.WorkoutFragment.
 * That Compose page is not in the build yet (its catalog loaders are missing): like the splash's routes to screens still
 * out, it is named by class name, and until it joins the tab shows its empty page.
 */
class MainDiscoverFragment : ActionBaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_main_discover

    override fun onInitViews() {
        lifecycleScope.launch { DelayedVerifyTask(this@MainDiscoverFragment).execute() }
    }

    companion object {
        /** The page of the discover content last shown. */
        @JvmField
        var currentIndex = 0

        /** The explore content's class. */
        const val CONTENT_PAGE = "app.workout6.WorkoutFragment"

        fun installContent(fragment: MainDiscoverFragment) {
            if (!fragment.w() || fragment.childFragmentManager.findFragmentById(R.id.discoverContainer) != null) return
            val content = try {
                fragment.childFragmentManager.fragmentFactory.instantiate(fragment.requireContext().classLoader, CONTENT_PAGE)
            } catch (e: Fragment.InstantiationException) {
                return
            }
            fragment.childFragmentManager.beginTransaction()
                .replace(R.id.discoverContainer, content)
                .commitAllowingStateLoss()
        }
    }
}
