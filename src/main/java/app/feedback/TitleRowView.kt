/*
 * A table row that shows one title. It inflates a layout chosen by the app's RTL support and the
 * locale, then applies height, padding, click handling and text styling from a
 * WorkoutEditViewHolder descriptor. initViews sets defaults of 64dp minimum height and 20dp
 * horizontal padding and finds the title view. bindDescriptor overrides these only for positive
 * values, converting dp to pixels unless ConfigFlags.enabled, in which case values are used as raw
 * pixels.
 */
package app.feedback

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import rtl.RtlUtils
import settingconfig.ConfigFlags
import app.support.helpers.CommonUtils
import app.table.CellStyle
import app.table.TableRowView
import app.ui.util.UiHelpers
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class TitleRowView : TableRowView {
    constructor(context: Context) : super(context)

    @JvmField
    var titleView: TextView? = null

    override fun initViews() {
        val context = context
        // Inflate the template; the RTL layout is only needed when the app does not declare RTL support.
        val flags = context.applicationInfo.flags
        if ((flags and ApplicationInfo.FLAG_SUPPORTS_RTL) == ApplicationInfo.FLAG_SUPPORTS_RTL) {
            LayoutInflater.from(context)
                .inflate(R.layout.widget_row_upgrade, this)
        } else {
            // When RTL support is not declared, the mirrored layout is chosen only if RtlUtils
            // reports a localized language.
            if (RtlUtils.isLocalizedLanguage(context)) {
                LayoutInflater.from(context)
                    .inflate(R.layout.widget_row_upgrade_rtl, this)
            } else {
                LayoutInflater.from(context)
                    .inflate(R.layout.widget_row_upgrade, this)
            }
        }
        minimumHeight = CommonUtils.dpToPx(context, 64f)
        setPadding(
            CommonUtils.dpToPx(context, 20f), 0,
            CommonUtils.dpToPx(context, 20f), 0
        )
        gravity = Gravity.CENTER_VERTICAL
        titleView = findViewById(R.id.title)
    }

    override fun bindDescriptor(cellStyle: CellStyle) {
        // Any other CellStyle type fails at this cast.
        val holder = cellStyle as WorkoutEditViewHolder
        // Common cell elements.
        applySelectableBackground()

        val minHeightDp = holder.minHeight
        val context = context
        if (minHeightDp > 0) {
            // Height is the descriptor's minimum plus top and bottom padding. For example, 48, 8
            // and 8 give 64, converted from dp unless the flag is set.
            val height = minHeightDp +
                    holder.paddingTop + holder.paddingBottom
            this.minimumHeight =
                (if (ConfigFlags.enabled) height else CommonUtils.dpToPx(
                    context,
                    height.toFloat()
                ))
        }
        val paddingEndDp = holder.paddingStart
        // Padding changes only when the start value is positive, and that value is used for both
        // left and right edges.
        if (paddingEndDp > 0) {
            setPadding(
                if (ConfigFlags.enabled) paddingEndDp else CommonUtils.dpToPx(
                    context,
                    holder.paddingStart.toFloat()
                ), (if (ConfigFlags.enabled) holder.paddingTop else CommonUtils.dpToPx(
                    context,
                    holder.paddingTop.toFloat()
                )), (if (ConfigFlags.enabled) holder.paddingStart else CommonUtils.dpToPx(
                    context,
                    holder.paddingStart.toFloat()
                )), (if (ConfigFlags.enabled) holder.paddingBottom else CommonUtils.dpToPx(
                    context,
                    holder.paddingBottom.toFloat()
                ))
            )
        }
        // Clicks go through a debounced listener and are forwarded with the descriptor to
        // TableUtils.
        UiHelpers.setDebouncedClickListener(this) { v ->
            TableUtils().dispatchButtonClick(v, holder)
        }

        // The item contents.
        val titleRes = holder.titleRes

        // A zero or negative title resource keeps the inflated text.
        if (titleRes > 0) {
            titleView?.setText(titleRes)
        }
        val textSizeSp = holder.textSize
        if (textSizeSp > 0) {
            // With the flag set the size is read as pixels, otherwise as sp.
            titleView?.setTextSize(
                if (ConfigFlags.enabled) TypedValue.COMPLEX_UNIT_PX else TypedValue.COMPLEX_UNIT_SP,
                textSizeSp.toFloat()
            )
        }
        val titleColorRes = holder.titleColor
        // A negative color value keeps the current text color.
        if (titleColorRes >= 0) {
            titleView?.setTextColor(resources.getColor(titleColorRes))
        }
        val titleTypeface = holder.titleTypeface
        // A null typeface leaves the inflated typeface in place.
        if (titleTypeface != null) {
            titleView?.setTypeface(titleTypeface)
        }
    }
}
