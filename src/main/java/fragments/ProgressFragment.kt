package fragments

import actioninfo.ActionBaseFragment
import actioninfo.ReportFragment
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * The progress ("report") tab of the main screen. Its body is the tree's report page, actioninfo.ReportFragment
 * (totals, weight chart, BMI), shown here as a child.
 */
class ProgressFragment : ActionBaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_main_progress

    override fun onInitViews() {
        if (childFragmentManager.findFragmentById(R.id.progressContainer) != null) return
        childFragmentManager.beginTransaction().replace(R.id.progressContainer, ReportFragment()).commitNowAllowingStateLoss()
    }
}
