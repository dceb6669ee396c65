package fragments

import actioninfo.ActionBaseFragment
import androidx.fragment.app.Fragment
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * The progress ("report") tab of the main screen. Its body is the tree's report page, actioninfo.ReportFragment
 * (totals, weight chart, BMI), shown here as a child. That page is not in the build yet (its weight chart waits on
 * a chart library): like the splash's routes to screens still out, it is named by class name, and until it joins
 * the tab shows its empty page.
 */
class ProgressFragment : ActionBaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_main_progress

    override fun onInitViews() {
        if (childFragmentManager.findFragmentById(R.id.progressContainer) != null) return
        val body = try {
            childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, REPORT_PAGE)
        } catch (e: Fragment.InstantiationException) {
            return
        }
        childFragmentManager.beginTransaction().replace(R.id.progressContainer, body).commitNowAllowingStateLoss()
    }

    companion object {
        /** The report page's class. */
        const val REPORT_PAGE = "actioninfo.ReportFragment"
    }
}
