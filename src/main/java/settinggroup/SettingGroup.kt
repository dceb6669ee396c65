package settinggroup

import android.graphics.Typeface
import androidx.fragment.app.Fragment
import app.table.CellStyle
import app.table.TableStyle

/**
 * A group of rows in a settings list, with its header and styles. -1 / 0 / null mean "not set": the
 * list's own style is used. The second block holds the names the settings tab builds it with.
 */
open class SettingGroup(@JvmField val card: Card? = null) : TableStyle {

    /** A group whose rows may be the account or upgrade row of [holder]'s screen (index 0: upgrade, else account). */
    class Card(@JvmField val holder: Fragment, @JvmField val index: Int)

    var headerSize = 0
    var headerColor = -1
    var headerStyle: Typeface? = null
    var titleSize = 0
    var titleColor = -1
    var titleStyle: Typeface? = null
    var subTitleSize = 0
    var subTitleColor = -1
    var subTitleStyle: Typeface? = null
    var rightTextSize = 0
    var rightTextColor = -1
    var rightIconSize = -1
    var rightTextStyle: Typeface? = null
    var dividerColor = -1
    var itemHeight = -1
    var itemPadding = -1
    var dividerMarginLeft = -1
    var dividerMarginRight = -1
    val rows = ArrayList<CellStyle>()
    var headerTextRes = 0
    var showDivider = true
    var backgroundRes = 0
    var radiusValue = 15
    var headerPadding = 8
    var showTopMargin = true
    var topMargin = 0

    var hasDivider: Boolean
        get() = showDivider
        set(value) { showDivider = value }
    var showGroupDivider: Boolean
        get() = showTopMargin
        set(value) { showTopMargin = value }
    var backgroundColor: Int
        get() = backgroundRes
        set(value) { backgroundRes = value }
    var cellPadding: Int
        get() = itemPadding
        set(value) { itemPadding = value }
    var headerTitle: Int
        get() = headerTextRes
        set(value) { headerTextRes = value }
    var separatorHeight: Int
        get() = topMargin
        set(value) { topMargin = value }
    var dividerPaddingStart: Int
        get() = dividerMarginLeft
        set(value) { dividerMarginLeft = value }
    var dividerPaddingEnd: Int
        get() = dividerMarginRight
        set(value) { dividerMarginRight = value }
    /** Called with a row's id when a row of this group is tapped. */
    var clickListener: ((Int) -> Unit)? = null

    fun addItem(row: CellStyle): SettingGroup {
        row.parent = this
        rows.add(row)
        return this
    }
}
