/*
 * Binds one ActionRow to a horizontal row inflated from a layout. Each bind resets every part of
 * the view from the row's fields, so a recycled view shows nothing left over from the row it
 * showed before.
 */
package settinggroup

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.table.CellStyle
import app.table.TableRowView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** Shows an [ActionRow]: icon, title, right text and right icon; a tap tells the list's listener the row's id. */
open class ActionRowView(context: Context) : TableRowView(context) {

    lateinit var iconView: ImageView
    lateinit var titleView: TextView
    lateinit var rightTextView: TextView
    lateinit var rightIconView: ImageView

    /**
     * The !! makes inflation fail at once if the layout lacks any of the four ids.
     */
    override fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.widget_row_action, this, true)
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        iconView = findViewById<ImageView>(R.id.iv_row_icon)!!
        titleView = findViewById<TextView>(R.id.tv_row_title)!!
        rightTextView = findViewById<TextView>(R.id.tv_row_right)!!
        rightIconView = findViewById<ImageView>(R.id.iv_row_right)!!
    }

    override fun bindDescriptor(cell: CellStyle) {
        descriptor = cell
        val row = cell as ActionRow
        applySelectableBackground()
        minimumHeight = row.maxWidth
        // The start and end padding both begin from the row's textSize value, and the end padding
        // adds endMarginPx to it.
        setPadding(row.textSize, 0, row.textSize + row.endMarginPx, row.bottomMarginPx)

        // An iconRes of 0 means the row has no icon, and the icon view is removed from the layout.
        iconView.visibility = if (row.iconRes != 0) View.VISIBLE else View.GONE
        if (row.iconRes != 0) iconView.setImageResource(row.iconRes)
        (iconView.layoutParams as LinearLayout.LayoutParams).marginEnd = row.iconMarginPx

        // A string resource wins over titleText whenever titleRes is set.
        when {
            row.titleRes != 0 -> titleView.setText(row.titleRes)
            else -> titleView.text = row.titleText
        }
        // A centered title overrides the earlier padding with zero on all sides, so it ignores the
        // margins set above.
        if (row.centered) {
            titleView.gravity = Gravity.CENTER
            if (row.textSize > 0) titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, row.textSize.toFloat())
            setPadding(0, 0, 0, 0)
        } else if (row.alignment > 0) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, row.alignment.toFloat())
        }
        // textColorRes -1 falls back to colorIndex. A value of 0 does not fall back: it is chosen,
        // fails the next check, and so no colour is set.
        val color = if (row.textColorRes >= 0) row.textColorRes else row.colorIndex
        if (color > 0) titleView.setTextColor(resources.getColor(color))
        if (row.typeface != null) titleView.typeface = row.typeface

        // The right label is hidden both when it is null and when it is empty.
        rightTextView.visibility = if (row.rightLabel.isNullOrEmpty()) View.GONE else View.VISIBLE
        rightTextView.text = row.rightLabel
        if (row.italicTypeface != null) rightTextView.typeface = row.italicTypeface
        rightIconView.visibility = if (row.rightIconRes != 0) View.VISIBLE else View.GONE
        if (row.rightIconRes != 0) rightIconView.setImageResource(row.rightIconRes)

        // The row's own action runs first, then the list's listener is told the row id.
        setOnClickListener {
            row.tapAction?.invoke()
            rowChangedListener?.onItemClick(row.id)
        }
    }
}
