/*
 * Shows the report screen on top of ActionBaseFragment, with BMI, total-data and weight-chart
 * views plus three dialogs that are dismissed when the view goes away. Initial binding and later
 * reloads run as coroutines on the lifecycle scope, and the reload waits until the fragment is
 * started. updatePadding reserves bottom space in the scroll view only while a feature flag is on
 * and nothing has been bought, and it runs again on refresh and on a matching event.
 */
package actioninfo

import app.workout7.AppUtilities
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import chart.ChartEntry
import com.bumptech.glide.c_2
import app.config2.FeatureFlags
import app.dialog3.BmiSetDialog
import app.dialog3.WeightPickerDialog
import app.dialog3.WeightPickerDialog2
import app.support.helpers.CommonUtils
import kotlinx.coroutines.CoroutineScope
import holder.ValueWrapper
import app.iap2.IapManager
import kotlinx.coroutines.launch
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.BMIMergerView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ReportTotalDataView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ReportWeightChartView
import app.workout4.EventLogger

class ReportFragment : ActionBaseFragment() {

    @JvmField
    var bmiMergerView: BMIMergerView? = null
    @JvmField
    var totalDataView: ReportTotalDataView? = null
    @JvmField
    var weightChartView: ReportWeightChartView? = null
    @JvmField
    var bmiDialog: BmiSetDialog? = null
    @JvmField
    var chartDialog: WeightPickerDialog? = null
    @JvmField
    var totalDialog: WeightPickerDialog2? = null

    override fun getPages(): Array<String> {
        return arrayOf(
            c_2.o("", "")
        )
    }

    /**
     * With the flag on and no purchase, 95 dp of bottom padding is added and clipToPadding is
     * turned off so content can scroll into that space; every other case resets the padding to
     * zero. Nothing changes if the scroll view is missing.
     */
    fun updatePadding() {
        val scrollView = getViewById(
            R.id.reportScrollView) as NestedScrollView?
        if (scrollView != null) {
            if (FeatureFlags.isEnabled()) {
                if (!IapManager.hasAnyPurchase()) {
                    scrollView.setPadding(
                        0, 0, 0,
                        CommonUtils.dpToPx(requireContext(), 95.0f)
                    )
                    scrollView.setClipToPadding(false)
                    return
                }
            }
            scrollView.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * The dialogs are dismissed before the base teardown, and any failure in the reflective reset
     * is ignored so that the teardown still runs.
     */
    override fun onDestroyView() {
        totalDialog?.dismiss()
        bmiDialog?.dismiss()
        chartDialog?.dismiss()
        try {
            // Replace a static field of ChartEntry with a freshly wrapped default instance
            val field = ChartEntry::class.java.getDeclaredField(c_2.o("", ""))
            field.isAccessible = true
            field.set(
                null,
                ValueWrapper.wrap(2, ChartEntry(null, 0.0f, 0.0f, null, null))
            )
        } catch (ignored: Exception) {
        }
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_report
    }

    /**
     * The padding update is skipped when detached, because it calls requireContext.
     */
    override fun onEvent(event: String, vararg args: Any?) {
        if (event == c_2.o("", "")) {
            if (!isAdded) return
            updatePadding()
        }
    }

    override fun onInitViews() {
        super.onInitViews()
        lifecycleScope.launch(block = ReportBindCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        AppUtilities.logEventToAnalytics(activity, c_2.o("", ""), "")
        EventLogger.logLowBatteryEvent(requireContext(), c_2.o("", ""))
    }

    override fun refreshData() {
        // launchWhenStarted holds the reload until the lifecycle reaches STARTED, while the
        // padding is updated at once.
        lifecycleScope.launchWhenStarted(ReloadCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        updatePadding()
    }

    companion object {
        const val defaultMode: Int = 0
    }
}
