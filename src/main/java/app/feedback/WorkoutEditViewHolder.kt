package app.feedback

import android.graphics.Typeface
import app.table.CellStyle

/** A settings row drawn by [TitleRowView]: a title with its size, colour, typeface and paddings. */
open class WorkoutEditViewHolder(id: Int) : CellStyle(id) {
    var titleRes = 0
    var titleColor = -1
    var titleTypeface: Typeface? = null
    var minHeight = 0
    var paddingStart = 0
    var paddingTop = 0
    var paddingBottom = 0
}
