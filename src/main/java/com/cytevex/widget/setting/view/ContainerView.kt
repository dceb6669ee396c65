/*
 * Builds a vertical settings screen from items, adding one rounded GroupView card per SettingGroup
 * and hiding itself when there are none. Container-level style values act as defaults that are
 * copied into a group only where the group still holds its unset marker: 0 for sizes, -1 for
 * colours and paddings, and null for typefaces. Group values are then pushed into the GroupView,
 * and group styles are copied into each row's CellStyle fields before a row view is chosen by row
 * type and optional Card. populateItems must be called after items and the style fields are set,
 * since nothing else reads them; each call clears and rebuilds all children.
 */
package com.cytevex.widget.setting.view

import android.content.Context
import android.graphics.Path
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import rtl.RtlUtils as AppUtils
import app.feedback.AccountRowView
import app.feedback.ProgressState
import app.feedback.SyncItem
import app.feedback.TitleRowView
import app.table.CellStyle
import app.table.TableRowView
import com.bumptech.glide.c_2
import settingconfig.Units as d_2
import settingconfig.ConfigFlags
import settinggroup.ActionRow
import settinggroup.ActionRowView
import settinggroup.GroupView
import settinggroup.RowChangeListener
import settinggroup.SettingGroup
import settinggroup.SwitchRow
import settinggroup.SwitchRowView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * Only the XML-inflation constructor exists, so the view is expected to be created from a layout
 * with attributes.
 */
open class ContainerView : LinearLayout {
    /**
     * Kept separately from the View's own context and used to build every GroupView and row view.
     */
    val hostContext: Context

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.hostContext = context
        orientation = VERTICAL
    }

    /**
     * Sizes apply as defaults only when greater than 0; colours, divider margins and padding or
     * height use their own tests in populateItems.
     */
    var headerSize = 0

    var headerColor = -1

    var headerStyle: Typeface? = null

    var titleSize = 0

    var titleColor = 0

    var titleStyle: Typeface? = null

    var subTitleSize = 0

    var subTitleColor = 0

    var subTitleStyle: Typeface? = null

    var rightTextSize = 0

    var rightTextColor = 0

    var rightIconSize = -1

    var rightTextStyle: Typeface? = null

    var dividerColor = -1

    var dividerMarginLeft = -1

    var dividerMarginRight = -1

    /**
     * Each entry becomes one card, in list order; null or empty hides the container.
     */
    var items: ArrayList<SettingGroup>? = null

    var itemPadding = -1

    var itemHeight = -1

    /**
     * A non-null listener must implement RowChangeListener, since each row view receives it
     * through a cast that throws otherwise. When it is also a Fragment and a group has no card, it
     * supplies the Card used to pick special row views.
     */
    var listener: Any? = null

    fun populateItems() {
        val context = hostContext
        // Clearing first means a repeated call replaces the cards instead of appending to them.
        removeAllViews()
        val itemCount = items?.size ?: 0
        if (itemCount > 0) {
            val density = context.resources.displayMetrics.density
            for (i in 0 until itemCount) {
                // These initial GroupView values are replaced further down by the group's own
                // padding, divider margins and radius, so only horizontalPadding and the
                // background may survive.
                val groupView = GroupView(context)
                groupView.path = Path()
                groupView.cornerRadius = 20
                groupView.itemPadding = -1
                groupView.headerPadding = 16
                groupView.dividerMarginLeft = -1
                groupView.dividerMarginRight = -1
                groupView.groupContext = context
                groupView.setOrientation(LinearLayout.VERTICAL)
                groupView.setBackgroundResource(R.color.setting_background_color)
                // The default side padding is 20 scaled by screen density; a positive itemPadding
                // replaces it, but only inside the header branch below.
                groupView.horizontalPadding = (20.0f * density).toInt()
                groupView.setRadius(15)

                val group = items!![i]
                // Each default below fills a group field only when the group still has its unset
                // marker, so values set on a group always win over the container's.
                if (headerSize > 0) {
                    if (group.headerSize == 0) {
                        group.headerSize = headerSize
                    }
                }
                if (headerColor >= 0) {
                    if (group.headerColor == -1) {
                        group.headerColor = headerColor
                    }
                }
                if (headerStyle != null) {
                    if (group.headerStyle == null) {
                        group.headerStyle = headerStyle
                    }
                }
                if (titleSize > 0) {
                    if (group.titleSize == 0) {
                        group.titleSize = titleSize
                    }
                }
                if (titleColor >= 0) {
                    if (group.titleColor == -1) {
                        group.titleColor = titleColor
                    }
                }
                if (titleStyle != null) {
                    if (group.titleStyle == null) {
                        group.titleStyle = titleStyle
                    }
                }
                if (subTitleSize > 0) {
                    if (group.subTitleSize == 0) {
                        group.subTitleSize = subTitleSize
                    }
                }
                if (subTitleColor >= 0) {
                    if (group.subTitleColor == -1) {
                        group.subTitleColor = subTitleColor
                    }
                }
                if (subTitleStyle != null) {
                    if (group.subTitleStyle == null) {
                        group.subTitleStyle = subTitleStyle
                    }
                }
                if (rightTextSize > 0) {
                    if (group.rightTextSize == 0) {
                        group.rightTextSize = rightTextSize
                    }
                }
                if (rightTextColor >= 0) {
                    if (group.rightTextColor == -1) {
                        group.rightTextColor = rightTextColor
                    }
                }
                if (rightIconSize > 0) {
                    if (group.rightIconSize == -1) {
                        group.rightIconSize = rightIconSize
                    }
                }
                if (rightTextStyle != null) {
                    if (group.rightTextStyle == null) {
                        group.rightTextStyle = rightTextStyle
                    }
                }
                if (this.dividerColor >= 0) {
                    if (group.dividerColor == -1) {
                        group.dividerColor = this.dividerColor
                    }
                }
                if (this.itemHeight > 0) {
                    if (group.itemHeight == -1) {
                        group.itemHeight = this.itemHeight
                    }
                }
                if (this.itemPadding > 0) {
                    if (group.itemPadding == -1) {
                        group.itemPadding = this.itemPadding
                    }
                }
                if (dividerMarginRight >= 0) {
                    if (group.dividerMarginRight == -1) {
                        group.dividerMarginRight = dividerMarginRight
                    }
                }
                if (dividerMarginLeft >= 0) {
                    if (group.dividerMarginLeft == -1) {
                        group.dividerMarginLeft = dividerMarginLeft
                    }
                }
                // From here the group's values, including any defaults just filled in, drive the
                // GroupView.
                groupView.settingGroup = group
                groupView.rows = group.rows
                groupView.headerTextRes = group.headerTextRes
                groupView.headerColor = group.headerColor
                groupView.headerSize = group.headerSize
                groupView.headerStyle = group.headerStyle
                groupView.showDivider = group.showDivider
                groupView.backgroundRes = group.backgroundRes
                groupView.radiusValue = group.radiusValue
                groupView.dividerColor = group.dividerColor
                groupView.headerPadding = group.headerPadding
                groupView.itemPadding = group.itemPadding
                groupView.dividerMarginLeft = group.dividerMarginLeft
                groupView.dividerMarginRight = group.dividerMarginRight
                groupView.listener = listener
                groupView.removeAllViews()
                // TextUtils.isEmpty(null) is true, so the header is inflated only when
                // headerTextRes is a positive resource id.
                if ((groupView.headerTextRes > 0) || !TextUtils.isEmpty(null)) {
                    LayoutInflater.from(groupView.groupContext).inflate(R.layout.widget_group_header, groupView)
                    val tvHeader = groupView.findViewById<TextView>(R.id.tv_group_header)!!
                    if (AppUtils.isLocalizedLanguage(groupView.groupContext)) {
                        tvHeader.gravity = Gravity.RIGHT
                    }
                    // headerColor is treated as a colour resource id and resolved through
                    // getColor, not used as a raw colour value.
                    if (groupView.headerColor > 0) {
                        tvHeader.setTextColor(groupView.resources.getColor(groupView.headerColor))
                    }
                    if (groupView.headerSize > 0) {
                        // The unit argument is TypedValue's 0 (pixels) when ConfigFlags.pixelUnits
                        // is set, and 2 (scaled points) otherwise.
                        tvHeader.setTextSize(if (ConfigFlags.pixelUnits) 0 else 2, groupView.headerSize.toFloat())
                    }
                    if (groupView.headerStyle != null) {
                        tvHeader.setTypeface(groupView.headerStyle)
                    }
                    var headerStr: String? = null
                    if (groupView.headerTextRes > 0) {
                        headerStr = groupView.resources.getString(groupView.headerTextRes)
                    }
                    tvHeader.setText(headerStr)
                    // This override of horizontalPadding also sets the default divider margins of
                    // the rows below, so without a header those margins keep the density-based
                    // value.
                    if (groupView.itemPadding > 0) {
                        groupView.horizontalPadding = d_2.u(groupView.context, groupView.itemPadding.toFloat(), ConfigFlags.pixelUnits)
                    }
                    tvHeader.setPadding(groupView.horizontalPadding, d_2.u(groupView.context, 16.0f, false), groupView.horizontalPadding, d_2.u(groupView.context, groupView.headerPadding.toFloat(), ConfigFlags.pixelUnits))
                }
                if (groupView.backgroundRes > 0) {
                    groupView.setBackgroundResource(groupView.backgroundRes)
                }
                groupView.setRadius(groupView.radiusValue)
                // A divider colour of -1 falls back to R.color.default_line_color and is written
                // back to the GroupView; the value is a resource id resolved once per group.
                var dividerColor: Int = groupView.dividerColor
                if (dividerColor == -1) {
                    dividerColor = R.color.default_line_color
                    groupView.dividerColor = dividerColor
                }
                val dividerColorValue = groupView.resources.getColor(dividerColor)
                val rows = groupView.rows
                if ((rows != null) && (rows.size > 0)) {
                    for (i2 in rows.indices) {
                        val row = rows[i2] as CellStyle
                        // Group styles are copied into the row's CellStyle fields under those
                        // fields' own names (for example titleSize into alignment), each only when
                        // the group value is positive or non-null and the row field is still
                        // unset.
                        if ((group.titleSize > 0) && (row.alignment == 0)) {
                            row.alignment = group.titleSize
                        }
                        if ((group.titleColor > 0) && (row.colorIndex == -1)) {
                            row.colorIndex = group.titleColor
                        }
                        if ((group.titleStyle != null) && (row.typeface == null)) {
                            row.typeface = group.titleStyle
                        }
                        if ((group.subTitleSize > 0) && (row.paddingStart == 0)) {
                            row.paddingStart = group.subTitleSize
                        }
                        if ((group.subTitleColor > 0) && (row.lineSpacing == -1)) {
                            row.lineSpacing = group.subTitleColor
                        }
                        if ((group.subTitleStyle != null) && (row.boldTypeface == null)) {
                            row.boldTypeface = group.subTitleStyle
                        }
                        if ((group.rightTextSize > 0) && (row.maxLines == 0)) {
                            row.maxLines = group.rightTextSize
                        }
                        if ((group.rightIconSize > 0) && (row.minHeight == -1)) {
                            row.minHeight = group.rightIconSize
                        }
                        if ((group.rightTextColor > 0) && (row.minWidth == -1)) {
                            row.minWidth = group.rightTextColor
                        }
                        if ((group.rightTextStyle != null) && (row.italicTypeface == null)) {
                            row.italicTypeface = group.rightTextStyle
                        }
                        // Unlike the fields above, textSize and maxWidth are overwritten whenever
                        // the group value is positive, even if the row already set them.
                        if (group.itemPadding > 0) {
                            row.textSize = group.itemPadding
                        }
                        if (group.itemHeight > 0) {
                            row.maxWidth = group.itemHeight
                        }
                        var rowView: TableRowView? = null
                        // Without a group card, a Fragment listener yields a Card with index 1 for
                        // SyncItem rows and 0 for others; any other listener leaves card null.
                        val card = group.card ?: (listener as? androidx.fragment.app.Fragment)?.let { SettingGroup.Card(it, if (row is SyncItem) 1 else 0) }
                        if (card != null) {
                            // Card index 0 turns a ProgressState row into a TitleRowView, and any
                            // other index turns a SyncItem row into an AccountRowView; both use
                            // the fragment's activity, so the fragment must be attached.
                            when (card.index) {
                                0 -> {
                                    if (row is ProgressState) {
                                        rowView = TitleRowView(card.holder.requireActivity())
                                    }
                                }
                                else -> {
                                    if (row is SyncItem) {
                                        rowView = AccountRowView(card.holder.requireActivity())
                                    }
                                }
                            }
                            // Rows not matched by the card fall back to switch or action views, as
                            // in the no-card branch.
                            if (rowView == null) {
                                if (row is SwitchRow) {
                                    rowView = SwitchRowView(groupView.groupContext)
                                } else if (row is ActionRow) {
                                    rowView = ActionRowView(groupView.groupContext)
                                }
                            }
                        } else if (row is SwitchRow) {
                            rowView = SwitchRowView(groupView.groupContext)
                        } else if (row is ActionRow) {
                            rowView = ActionRowView(groupView.groupContext)
                        }
                        if (rowView != null) {
                            rowView.setId(row.id)
                            // The id, listener and row data are bound before the view is added to
                            // the group.
                            rowView.setOnRowChangedListener(groupView.listener as RowChangeListener?)
                            rowView.bindDescriptor(row)
                            groupView.addView(rowView)
                            val leftPad: Int
                            val rightPad: Int
                            val dividerPixel = d_2.u(groupView.context, 0.5f, false)
                            val params = LinearLayout.LayoutParams(-1, dividerPixel)
                            // A divider margin of 0 or more from the group is used; a negative
                            // value falls back to the current horizontalPadding.
                            if (groupView.dividerMarginLeft >= 0) {
                                leftPad = d_2.u(groupView.context, groupView.dividerMarginLeft.toFloat(), ConfigFlags.pixelUnits)
                            } else {
                                leftPad = groupView.horizontalPadding
                            }
                            if (groupView.dividerMarginRight >= 0) {
                                rightPad = d_2.u(groupView.context, groupView.dividerMarginRight.toFloat(), ConfigFlags.pixelUnits)
                            } else {
                                rightPad = groupView.horizontalPadding
                            }
                            params.leftMargin = leftPad
                            params.rightMargin = rightPad
                            // No divider follows the last row, so a group of n rows gets n - 1
                            // dividers.
                            if (groupView.showDivider) {
                                if (i2 != (rows.size - 1)) {
                                    val dividerRow = View(groupView.groupContext)
                                    dividerRow.setBackgroundColor(dividerColorValue)
                                    groupView.addView(dividerRow, params)
                                }
                            }
                        } else {
                            // A row type with no matching view aborts the whole build with
                            // IllegalArgumentException naming the row's class.
                            val s = c_2.o("", "") + row.javaClass.simpleName
                            throw IllegalArgumentException(s)
                        }
                    }
                }
                val params = LinearLayout.LayoutParams(-1, -2)
                // A shown top margin of 0 or less defaults to 10 scaled by density; a hidden one
                // is 0.
                if (group.showTopMargin) {
                    if (group.topMargin <= 0) {
                        params.topMargin = (10.0f * density).toInt()
                    } else {
                        params.topMargin = d_2.u(context, group.topMargin.toFloat(), ConfigFlags.pixelUnits)
                    }
                } else {
                    params.topMargin = 0
                }
                addView(groupView, params)
            }
            // The container is visible only when at least one group was added.
            setVisibility(View.VISIBLE)
        } else {
            setVisibility(View.GONE)
        }
    }
}
