package settinggroup

import app.table.CellStyle

/** A tappable row: icon, title (a string resource or text), optional right text and right icon. */
open class ActionRow(id: Int) : CellStyle(id) {
    var iconRes = 0
    var titleRes = 0
    var titleText: CharSequence? = null
    var rightLabel: CharSequence? = null
    var rightIconRes = 0
    var iconMarginPx = 0
    var bottomMarginPx = 0
    var endMarginPx = 0
    var textColorRes = -1
    var centered = false
    var tapAction: (() -> Unit)? = null
}
