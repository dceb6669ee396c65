/*
 * Shows a weight report card: it inflates its layout, fills in the current weight, the 30-day
 * weight change, the target weight and a tip about the gap to the goal, and restarts a chart
 * refresh. Clicks on the target-edit and log views go through a lazy-click helper into
 * onLazyClick. That method reaches the report fragment through onWeightClickListener and opens one
 * of two weight picker dialogs there. updateWeightChart writes to views, so it must run on the
 * main thread. It suspends in loadWeightChange, which does its calculation on the IO dispatcher.
 * Every unit shown is read fresh from the "weight_unit" preference, with 0 as the default.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import report.WeightCardTarget
import actioninfo.HistoryClickHandler
import actioninfo.ReportActionHandler
import actioninfo.ReportFragment
import app.workout7.AppUtilities
import com.bumptech.glide.c_2
import app.dialog3.WeightPickerDialog
import app.dialog3.WeightPickerDialog2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.storage2.AppUtil as LazyClickHelper
import numbers.NumberUtils
import app.prefs2.PrefStore
import app.reminder2.SpannableTextBuilder
import strings.AppUtils
import app.support.helpers.CommonUtils
import timeutil.DateUtils
import units.PreferenceStore
import app.aldanor.LazyClickListener
import app.weight2.WeightUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.chart.WeightChartLayout
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Implementing LazyClickListener lets raw clicks pass through the helper in onClick before they
 * reach onLazyClick.
 */
class ReportWeightChartView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), LazyClickListener {

    /**
     * Each view field keeps the nullable result of findViewById, and each use is null-guarded, so
     * a layout without one of these ids just skips that part.
     */
    private val weightChartLayout: WeightChartLayout?
    private val targetWeightValueView: TextView?
    private val currentWeightTitleView: TextView?
    private val currentWeightView: TextView?
    private val weightChangeView: TextView?
    private val weightTipsView: TextView?
    private val targetWeightEditView: View?
    private val logView: View?

    init {
        // Inflating with this as the root attaches the layout's children to this ConstraintLayout,
        // and it has to happen before the findViewById calls below.
        LayoutInflater.from(context).inflate(R.layout.report_weight_chart_view, this)

        logView = findViewById(R.id.logView)
        currentWeightTitleView = findViewById(R.id.currentWeightTitleView)
        currentWeightView = findViewById(R.id.currentWeightView)
        weightChangeView = findViewById(R.id.weightChangeView)
        weightChartLayout = findViewById(R.id.weightChartLayout)
        targetWeightEditView = findViewById(R.id.targetWeightEditView)
        targetWeightValueView = findViewById(R.id.targetWeightValueView)
        weightTipsView = findViewById(R.id.weightTipsView)

        // Only these two views take clicks; the rest only display values.
        targetWeightEditView?.setOnClickListener(this)
        logView?.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // The helper gets both this listener and the clicked view, and it decides whether
        // onLazyClick is called back.
        LazyClickHelper.performLazyClick(this, view)
    }

    override fun onLazyClick(v: View) {
        // Views are matched against the stored fields, so a click on any other view does nothing.
        if (v == targetWeightEditView) {
            val listener = onWeightClickListener
            // With no listener set, the click is ignored.
            if (listener != null) {
                // The listener wraps the report fragment that owns the dialogs
                val fragment = (listener as WeightCardTarget).target as ReportFragment
                AppUtilities.logEventToAnalytics(fragment.l(), c_2.o("", ""), "")
                // An earlier dialog is dismissed before the new one replaces it in chartDialog, so
                // the fragment tracks at most one.
                fragment.chartDialog?.dismiss()
                val activity = fragment.requireActivity()
                // The picker starts at the stored goal in the saved unit and is limited to the
                // range 5..300.
                val dialog = WeightPickerDialog(activity, WeightUtils.getWeightGoal().toDouble(), PrefStore.getInt(0, "weight_unit"), 5..300)
                fragment.chartDialog = dialog
                // Picked values go to ReportActionHandler, which wraps the same fragment.
                dialog.weightCallback = ReportActionHandler(fragment)
                dialog.show()
            }
        } else if (v == logView) {
            val listener = onWeightClickListener
            if (listener != null) {
                val fragment = (listener as WeightCardTarget).target as ReportFragment
                AppUtilities.logEventToAnalytics(fragment.l(), c_2.o("", ""), "")
                // Uses the same dismiss-then-replace step as above, but with totalDialog.
                fragment.totalDialog?.dismiss()
                val activity = fragment.requireActivity()
                // The record picker starts from the last input weight, not from the goal.
                val weightValue = WeightUtils.getLastInputWeight()
                val weightUnit = PrefStore.getInt(0, "weight_unit")
                val weightRange = 5..300
                val yearRange = 1950..2099
                val dialog = WeightPickerDialog2(activity)
                dialog.weightValue = weightValue.toDouble()
                dialog.initialUnit = weightUnit
                dialog.weightRange = weightRange
                dialog.yearRange = yearRange
                dialog.unit = 1
                dialog.selectedValue = weightValue.toDouble()
                // The timestamp is set to now, so a new record defaults to the current moment.
                dialog.timestamp = System.currentTimeMillis()
                // The content view is set only after all the fields above are assigned.
                dialog.setContentView(dialog.getLayoutInflater().inflate(R.layout.layout_weight_record_picker, null))
                fragment.totalDialog = dialog
                // Results from the record picker go to HistoryClickHandler with the fragment.
                dialog.presenter = HistoryClickHandler(fragment)
                dialog.show()
            }
        }
    }

    /**
     * The owner must set this for clicks to do anything. onLazyClick casts it to WeightCardTarget
     * and casts its target to ReportFragment.
     */
    var onWeightClickListener: ChartDataSource? = null

    /**
     * animate defaults to true, and currentTime defaults to the last time the weight was modified.
     */
    suspend fun updateWeightChart(
        animate: Boolean = true,
        currentTime: Long = WeightUtils.getWeightLastModifiedTime()
    ) {
        if (currentWeightTitleView != null) {
            val unit = PreferenceStore.getUnitName(PrefStore.getInt(0, "weight_unit"))
            currentWeightTitleView.text = context.getString(R.string.weight_change_title, unit)
        }
        if (currentWeightView != null) {
            val weightStr = WeightUtils.formatWeightText(false)
            currentWeightView.text = weightStr
        }

        // Suspends until the change text is written, so the target and tip texts below are filled
        // in after it.
        loadWeightChange()

        val goalWeight = PreferenceStore.toDisplayWeight(WeightUtils.getWeightGoal())
        val goalPattern = c_2.o("", "")
        // A goal of 0 or less counts as unset and gets the fallback text. Otherwise the goal is
        // formatted with US symbols, so the decimal separator does not depend on the device
        // locale, and it falls back to toString if formatting throws.
        val goalStr = if (goalWeight > 0) {
            try {
                DecimalFormat(goalPattern, DecimalFormatSymbols.getInstance(Locale.US)).format(goalWeight)
            } catch (e: Exception) {
                goalWeight.toString()
            }
        } else {
            c_2.o("", "")
        }
        val unitStr = PreferenceStore.getUnitName(PrefStore.getInt(0, "weight_unit"))
        val targetText = "$goalStr $unitStr"

        // The builder is obtained for the target view, the text is appended and marked underlined,
        // and finish applies the result.
        val targetBuilder = SpannableTextBuilder.obtain(targetWeightValueView)
        targetBuilder.append2(targetText)
        targetBuilder.underlined = true
        targetBuilder.finish()

        // Only a positive difference, meaning the last weight is above the goal, shows the tip.
        // For example, a last weight of 65 and a goal of 60 gives 5, so the tip becomes visible.
        val diff = NumberUtils.round(WeightUtils.getLastInputWeight(), 1) - NumberUtils.round(WeightUtils.getWeightGoal(), 1)

        if (diff > 0) {
            weightTipsView?.setVisibility(View.VISIBLE)
            // Falls back to DEFAULT_BOLD when the font cannot be loaded and getFont returns null.
            val tf = ResourcesCompat.getFont(
                context,
                R.font.asap_semibold
            ) ?: Typeface.DEFAULT_BOLD

            // The difference is converted into the display unit before it is formatted, with the
            // same rules and fallback as the goal.
            val diffValue = PreferenceStore.convertWeight(diff, PrefStore.getInt(0, "weight_unit"))
            val diffPattern = c_2.o("", "")
            val diffNumber = if (diffValue > 0) {
                try {
                    DecimalFormat(diffPattern, DecimalFormatSymbols.getInstance(Locale.US)).format(diffValue)
                } catch (e: Exception) {
                    diffValue.toString()
                }
            } else {
                c_2.o("", "")
            }
            val diffStr = "$diffNumber ${PreferenceStore.getUnitName(PrefStore.getInt(0, "weight_unit"))}"
            val tipsText = context.getString(R.string.result_tips_weight, diffStr)
            val shadowColor = ContextCompat.getColor(context, R.color.bg_color_F84055)
            // In edit mode (layout preview), dp values are converted in code instead of being read
            // from dimension resources.
            val shadowRadius = if (isInEditMode) CommonUtils.dpToPx(context, 5f) else context.resources.getDimensionPixelSize(R.dimen.dp_5)
            val shadowDy = if (isInEditMode) CommonUtils.dpToPx(context, 9f) else context.resources.getDimensionPixelSize(R.dimen.dp_9)

            val tipsBuilder = SpannableTextBuilder.obtain(weightTipsView)
            // The localized tip is rebuilt in three pieces around diffStr: the text before it, the
            // number with its unit, and the text after. The shadow, font, size and color setters
            // sit between these appends.
            tipsBuilder.append2(AppUtils.substringBefore(tipsText, diffStr))
            tipsBuilder.shadowColor = shadowColor
            tipsBuilder.shadowRadius = shadowRadius
            tipsBuilder.shadowDy = shadowDy
            tipsBuilder.append2(diffStr)
            tipsBuilder.typeface = tf
            tipsBuilder.absoluteSize = context.resources.getDimensionPixelSize(R.dimen.sp_16)
            tipsBuilder.foregroundColor = ContextCompat.getColor(context, R.color.text_color_f84055)
            tipsBuilder.append2(AppUtils.substringAfter(tipsText, diffStr))
            tipsBuilder.finish()

        } else {
            weightTipsView?.setVisibility(View.GONE)
        }

        // Cancels the previous chart job before launching a new one, so an older refresh cannot
        // keep running next to a newer one.
        weightChartLayout?.run {
            job?.cancel(null)
            this.job = lifecycleScope.launch {
                refreshWeightChart(currentTime, animate)
            }
        }
    }

    suspend fun loadWeightChange() {
        // Weight change over the 30 days before the last recorded day
        val time = DateUtils.startOfDay(WeightUtils.getWeightLastModifiedTime()) - 30L * 24 * 60 * 60 * 1000
        val weightChange = withContext(Dispatchers.IO) {
            // The calculation runs on the IO dispatcher and its result is cast to Double.
            WeightDifferenceCalculator(time, null).invokeSuspend(Unit) as Double
        }
        // The sign picks the arrow. A positive change shows the up icon with its value, a negative
        // one shows the down icon with the absolute value (-1.5 shows "1.5"), and zero clears the
        // icon and sets the fallback text.
        if (weightChange > 0) {
            weightChangeView?.setText(weightChange.toString())
            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_icon_reports_up)
            val width = if (isInEditMode) CommonUtils.dpToPx(context, 9f) else context.resources.getDimensionPixelSize(R.dimen.dp_9)
            val height = if (isInEditMode) CommonUtils.dpToPx(context, 4f) else context.resources.getDimensionPixelSize(R.dimen.dp_4)
            // The bounds must be set by hand because setCompoundDrawablesRelative uses the
            // drawable's own bounds; here they are 9 by 4 dp.
            drawable?.setBounds(0, 0, width, height)
            weightChangeView?.setCompoundDrawablesRelative(drawable, null, null, null)
        } else if (weightChange < 0) {
            weightChangeView?.setText((-weightChange).toString())
            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_icon_reports_down)
            val width = if (isInEditMode) CommonUtils.dpToPx(context, 9f) else context.resources.getDimensionPixelSize(R.dimen.dp_9)
            val height = if (isInEditMode) CommonUtils.dpToPx(context, 4f) else context.resources.getDimensionPixelSize(R.dimen.dp_4)
            drawable?.setBounds(0, 0, width, height)
            weightChangeView?.setCompoundDrawablesRelative(drawable, null, null, null)
        } else {
            weightChangeView?.setCompoundDrawablesRelative(null, null, null, null)
            weightChangeView?.setText(c_2.o("", ""))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
