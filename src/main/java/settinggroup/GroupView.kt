/*
 * A settings-group card that clips its children to rounded corners. Callers set the radius in dp,
 * and every drawing pass clips the children to a rounded rectangle of the current size.
 */
package settinggroup

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.widget.LinearLayout
import app.table.CellStyle

/** One group of a settings list: a card with rounded corners holding its header and rows. */
class GroupView(context: Context) : LinearLayout(context) {
    var path = Path()
    var cornerRadius = 0
    var itemPadding = -1
    var headerPadding = 16
    var dividerMarginLeft = -1
    var dividerMarginRight = -1
    var groupContext: Context = context
    var horizontalPadding = 0
    var settingGroup: SettingGroup? = null
    var rows: List<CellStyle>? = null
    var headerTextRes = 0
    var headerColor = -1
    var headerSize = 0
    var headerStyle: Typeface? = null
    var showDivider = true
    var backgroundRes = 0
    var radiusValue = 0
    var dividerColor = -1
    var listener: Any? = null

    /** Corner radius in dp. */
    fun setRadius(radiusDp: Int) {
        // Converts dp to pixels and truncates: 15 dp at a density of 2.0 gives 30 px. Invalidating
        // redraws the card with the new corners.
        cornerRadius = (radiusDp * resources.displayMetrics.density).toInt()
        invalidate()
    }

    /**
     * The path is rebuilt on every draw because the view's size may have changed. The save and
     * restoreToCount pair keeps the clip from leaking into later drawing.
     */
    override fun dispatchDraw(canvas: Canvas) {
        if (cornerRadius > 0) {
            path.reset()
            path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), cornerRadius.toFloat(), cornerRadius.toFloat(), Path.Direction.CW)
            val save = canvas.save()
            canvas.clipPath(path)
            super.dispatchDraw(canvas)
            canvas.restoreToCount(save)
        } else {
            super.dispatchDraw(canvas)
        }
    }
}
