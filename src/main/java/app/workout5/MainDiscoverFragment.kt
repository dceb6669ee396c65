package app.workout5

import actioninfo.ActionBaseFragment
import androidx.lifecycle.lifecycleScope
import app.workout6.WorkoutFragment
import kotlinx.coroutines.launch
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** The discover tab: once its check (DelayedVerifyTask) has passed it shows the explore content, [WorkoutFragment]. */
class MainDiscoverFragment : ActionBaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_main_discover

    override fun onInitViews() {
        lifecycleScope.launch { DelayedVerifyTask(this@MainDiscoverFragment).execute() }
    }

    companion object {
        /** The page of the discover content last shown. */
        @JvmField
        var currentIndex = 0

        fun installContent(fragment: MainDiscoverFragment) {
            if (!fragment.w() || fragment.childFragmentManager.findFragmentById(R.id.discoverContainer) != null) return
            fragment.childFragmentManager.beginTransaction()
                .replace(R.id.discoverContainer, WorkoutFragment())
                .commitAllowingStateLoss()
        }
    }
}
