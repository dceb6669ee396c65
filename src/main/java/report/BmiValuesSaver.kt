package report

import actioninfo.ReportFragment
import actioninfo.WeightChartLoadCoroutine
import androidx.lifecycle.lifecycleScope
import app.dialog3.ValueChangeListener
import app.weight2.WeightUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The report page's BMI dialog result (kind 10 of the grab-bag DispatchHolder): keeps the weight (lb) and height
 * (cm, and its unit), then redraws the BMI card and the weight card.
 */
class BmiValuesSaver(private val target: Any, private val kind: Int) : ValueChangeListener {
    override fun onRangeChanged(which: Int, progress: Double, total: Double) {
        WeightUtils.saveWeightNow(total)
        WeightUtils.setLastInputHeight(progress.toFloat())
        WeightUtils.setHeightUnitAndSync(which)
        val fragment: ReportFragment = target as ReportFragment
        fragment.bmiMergerView?.refreshBmi()
        @Suppress("UNCHECKED_CAST")
        fragment.lifecycleScope.launch(block = WeightChartLoadCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)
    }
}
