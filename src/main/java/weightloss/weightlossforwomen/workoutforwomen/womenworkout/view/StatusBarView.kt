/*
 * A blank view that takes the width the parent offers and the status bar height from AppUtils,
 * falling back to 50 px when that height is not positive.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import ui.AppUtils

class StatusBarView(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = MeasureSpec.getSize(widthMeasureSpec)
        val i = AppUtils.getStatusBarHeight(context)
        setMeasuredDimension(size, if (i > 0) i else 50)
    }
}
