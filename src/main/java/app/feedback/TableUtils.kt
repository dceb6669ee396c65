package app.feedback

import android.view.View
import app.table.CellStyle
import app.table.TableRowView

/** A tap on a settings row: the list's listener is told the row's id. */
class TableUtils {
    fun dispatchButtonClick(view: View, row: CellStyle) {
        (view as? TableRowView)?.rowChangedListener?.onItemClick(row.id)
    }
}
