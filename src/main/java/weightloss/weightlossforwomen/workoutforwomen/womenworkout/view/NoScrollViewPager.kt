/*
 * ViewPager whose touch paging stays off until setCanScroll(true); while it is off, the pager
 * neither intercepts nor consumes touches and leaves them to its children and parents.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class NoScrollViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    private var canScroll = false

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        try {
            return if (canScroll) {
                super.onInterceptTouchEvent(ev)
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        try {
            return if (canScroll) {
                super.onTouchEvent(ev)
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    fun setCanScroll(canScroll: Boolean) {
        this.canScroll = canScroll
    }

}
