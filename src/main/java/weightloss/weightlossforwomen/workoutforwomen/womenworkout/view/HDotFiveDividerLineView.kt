/*
 * A divider line whose measured height is half of R.dimen.dp_1 in pixels, rounded, and whose width
 * is the size the parent offers.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import display.DisplayUtils
import mathutils.MathUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class HDotFiveDividerLineView: View {
    private var lineHeight: Int

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // This value is kept only in the layout editor; at runtime it is overwritten below. For
        // example, a dp_1 of 3 px gives 1.5 before rounding.
        lineHeight = DisplayUtils.dpToPx(context, 0.5f)
        if (!isInEditMode) {
            var value = context.resources.getDimensionPixelSize(R.dimen.dp_1).toDouble()
            value *= 0.5
            lineHeight = MathUtils.round(value)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = MeasureSpec.getSize(widthMeasureSpec)
        val height = lineHeight
        setMeasuredDimension(width, height)
    }
}
