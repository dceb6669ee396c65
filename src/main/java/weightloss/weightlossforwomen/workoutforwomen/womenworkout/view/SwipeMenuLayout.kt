/*
 * Lays out a content child with menu children beside it, outside the row's own bounds, and reveals
 * the menu by scrolling the whole row rather than moving any child. onMeasure sizes the row to the
 * content alone and adds the menu widths into menuWidth, which bounds every scroll. onLayout puts
 * the menu after or before the content, depending on the swipe side. onInterceptTouchEvent claims
 * a sideways drag, onTouchEvent follows the finger, and on release it calls smoothExpand or
 * smoothClose. The companion's openMenu is shared by all rows: expand sets it, and close or detach
 * clears it.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import java.lang.ref.WeakReference
import kotlin.math.abs

/**
 * A list row whose first child is the content and whose other children are a menu (e.g. delete) hidden beside it.
 * Swiping the row sideways reveals the menu; past 30% of the menu's width on release it opens fully, else closes.
 * With left swipe (the default) the menu sits on the right and the row swipes left; RTL rows swipe right.
 * Only one row stays open at a time: touching another row closes the open one.
 */
class SwipeMenuLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    /**
     * How far a finger must move before a move counts as a drag, and the cap on measured fling
     * speed, both in pixels scaled for the screen.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val maxVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity
    /**
     * True puts the menu on the right with scrollX in 0..menuWidth; false puts it on the left with
     * scrollX in -menuWidth..0.
     */
    private var isLeftSwipe = true
    /**
     * Total width of the visible menu children, rebuilt by each measure pass; while it is 0,
     * swiping is off.
     */
    private var menuWidth = 0
    private var contentHeight = 0
    /**
     * lastX gives the step since the previous move, while downX and downY give the whole move
     * since the finger went down.
     */
    private var lastX = 0f
    private var downX = 0f
    private var downY = 0f
    private var dragging = false
    private var velocityTracker: VelocityTracker? = null
    private var expandAnimator: ValueAnimator? = null
    private var closeAnimator: ValueAnimator? = null

    fun setLeftSwipe(leftSwipe: Boolean) {
        if (isLeftSwipe != leftSwipe) {
            isLeftSwipe = leftSwipe
            // Scroll is reset because the allowed scroll range flips sign with the side, and
            // layout is requested so the menu moves to the other side.
            scrollTo(0, 0)
            requestLayout()
        }
    }

    /**
     * True once the row is scrolled by at least the whole menu width, as after a full drag.
     */
    val isExpanded: Boolean
        get() = menuWidth > 0 && abs(scrollX) >= menuWidth

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both totals restart here because measure can run many times.
        menuWidth = 0
        contentHeight = 0
        var contentWidth = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // Child 0 is the content and alone sets the row's size; if it is GONE, contentHeight
            // stays 0 and the menu items are measured 0 high.
            if (i == 0) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
                contentWidth = child.measuredWidth
                contentHeight = child.measuredHeight
            }
        }
        // The menu items take the content's height
        val menuHeightSpec = MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY)
        for (i in 1 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams
            // Each menu item's width comes from its own layout width against the parent spec; two
            // 80 px items make menuWidth 160.
            child.measure(getChildMeasureSpec(widthMeasureSpec, 0, lp.width), menuHeightSpec)
            menuWidth += child.measuredWidth
        }
        // The row's size leaves out the menu, so the menu sits outside the bounds until scrolling
        // brings it in.
        setMeasuredDimension(
            resolveSize(contentWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(contentHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = paddingLeft
        var right = paddingLeft
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            if (i == 0) {
                child.layout(left, paddingTop, left + child.measuredWidth, paddingTop + child.measuredHeight)
                left += child.measuredWidth
            } else if (isLeftSwipe) {
                child.layout(left, paddingTop, left + child.measuredWidth, paddingTop + child.measuredHeight)
                left += child.measuredWidth
            } else {
                // With right swipe, items stack leftwards from paddingLeft into negative x, and a
                // negative scrollX reveals them.
                child.layout(right - child.measuredWidth, paddingTop, right, paddingTop + child.measuredHeight)
                right -= child.measuredWidth
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
                lastX = ev.rawX
                dragging = false
                // A new touch on any other row closes whichever row is open.
                val open = openMenu?.get()
                if (open != null && open !== this) open.smoothClose()
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.rawX - downX)
                // Takes the gesture only when there is a menu and the move is past slop and more
                // sideways than vertical, so vertical list scrolling still reaches the parent,
                // which is then told not to intercept.
                if (menuWidth > 0 && dx > touchSlop && dx > abs(ev.rawY - downY)) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                // A tap on the open row's content closes it instead of clicking through
                if (isExpanded && (if (isLeftSwipe) ev.x < width - menuWidth else ev.x > menuWidth)) {
                    smoothClose()
                    // Returning true takes the up away from the child, so its click does not fire.
                    return true
                }
            }
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (menuWidth == 0) return super.onTouchEvent(ev)
        // The tracker is made on the first event and recycled on up or cancel.
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                lastX = ev.rawX
                // Returning true on down is what lets this view receive the moves that follow.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && abs(ev.rawX - downX) > touchSlop) dragging = true
                if (dragging) {
                    // A finger moving left gives a positive dx and a larger scrollX, which pulls
                    // the content left; rawX going from 300 to 290 adds 10.
                    val dx = (lastX - ev.rawX).toInt()
                    scrollTo(clampScroll(scrollX + dx), 0)
                }
                lastX = ev.rawX
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Velocity is in pixels per second, capped at maxVelocity.
                tracker.computeCurrentVelocity(1000, maxVelocity.toFloat())
                val vx = tracker.xVelocity
                tracker.recycle()
                velocityTracker = null
                val fling = abs(vx) > 1000
                val opening = if (isLeftSwipe) vx < 0 else vx > 0
                // A fling faster than 1000 px/s decides by direction alone; otherwise position
                // decides: with menuWidth 200, a scrollX of 70 is past 60 and opens, while 50
                // closes.
                if ((fling && opening) || (!fling && abs(scrollX) > menuWidth * 0.3f)) smoothExpand() else smoothClose()
                dragging = false
            }
        }
        return true
    }

    /**
     * Keeps the drag inside the menu's range for the current side.
     */
    private fun clampScroll(x: Int): Int =
        if (isLeftSwipe) x.coerceIn(0, menuWidth) else x.coerceIn(-menuWidth, 0)

    /** Rolls the menu fully into view. */
    fun smoothExpand() {
        // Set before the animation starts, so a touch on another row during it already closes this
        // one.
        openMenu = WeakReference(this)
        // Stops a running open or close so two animators never drive the scroll at once.
        cancelAnimators()
        val target = if (isLeftSwipe) menuWidth else -menuWidth
        // Starts from wherever the drag left off; the overshoot interpolator carries the values a
        // little past the target before they settle.
        expandAnimator = ValueAnimator.ofInt(scrollX, target).apply {
            addUpdateListener(SwipeMenuScrollListener(this@SwipeMenuLayout, 0))
            interpolator = OvershootInterpolator()
            addListener(SwipeMenuAnimatorListener(this@SwipeMenuLayout, 0))
            duration = 300
            start()
        }
    }

    /** Rolls the menu out of view. */
    fun smoothClose() {
        // Clears the shared reference only when it points at this row, so closing another row does
        // not lose track of the open one.
        if (openMenu?.get() === this) openMenu = null
        cancelAnimators()
        closeAnimator = ValueAnimator.ofInt(scrollX, 0).apply {
            addUpdateListener(SwipeMenuScrollListener(this@SwipeMenuLayout, 1))
            interpolator = AccelerateInterpolator()
            addListener(SwipeMenuAnimatorListener(this@SwipeMenuLayout, 1))
            duration = 300
            start()
        }
    }

    private fun cancelAnimators() {
        expandAnimator?.cancel()
        closeAnimator?.cancel()
    }

    override fun onDetachedFromWindow() {
        if (openMenu?.get() === this) {
            openMenu = null
        }
        cancelAnimators()
        // A row that is attached again starts closed.
        scrollTo(0, 0)
        super.onDetachedFromWindow()
    }

    /**
     * Shared by every row; the reference is weak so it does not keep a detached row in memory.
     */
    companion object {
        /** The row whose menu is open now, closed when another row is touched. */
        private var openMenu: WeakReference<SwipeMenuLayout>? = null
    }
}
