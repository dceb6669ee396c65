/*
 * A popup with two actions that reports the chosen one to callback as retAction 1 (move to top) or
 * 2 (remove) and then dismisses itself. Every show method first calls ensureContentView, which
 * inflates the layout once and caches its child views. The single-argument showAsDropDown measures
 * the content, shifts a triangle under the anchor's center, opens below or above the anchor
 * depending on screen height, and places the window at screen coordinates. The other show
 * overloads and dismiss swallow exceptions.
 */
package app.music.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.digest.isTargetLanguage
import app.dispatch2.AlphaUpdater
import app.support.helpers.CommonUtils
import app.ui.util.setDebouncedClickListener
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class MusicOperationPopup(val context: Context,val showActions : Boolean): PopupWindow(context) {
    /**
     * Receives 1 for move to top and 2 for remove; when null, a click only dismisses.
     */
    var callback : AlphaUpdater? = null

    /**
     * These child views stay null until ensureContentView inflates the layout; every use goes
     * through ?., so earlier calls do nothing.
     */
    private var triangleView :View?= null
    private var bottomTriangleView :View?= null
    private var moveToTopView :View?= null
    private var removeView :View?= null
    private var topTextView :TextView?= null
    private var line :View?= null
    private var contentPanel :View?= null


    fun ensureContentView() {
        // Returns early on later calls, so the click listeners are attached only once.
        if (this.contentView != null) {
            return
        }
        val inflater = LayoutInflater.from(context)
        this.contentView = inflater.inflate(R.layout.pop_window_music_operation, null)
        // -2 is WRAP_CONTENT, which showAsDropDown checks to measure the content UNSPECIFIED.
        this.width = -2
        this.height = -2
        this.isFocusable = true
        this.isOutsideTouchable = true
        this.update()
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        this.triangleView  = contentView?.findViewById(R.id.triangleView)
        this.bottomTriangleView  = contentView?.findViewById(R.id.bottomTriangleView)
        this.moveToTopView  = contentView?.findViewById(R.id.moveToTopView)
        this.topTextView  = contentView?.findViewById(R.id.topTextView)
        this.line  = contentView?.findViewById(R.id.line)
        this.removeView  = contentView?.findViewById(R.id.removeView)
        this.contentPanel  = contentView?.findViewById(R.id.contentPanel)

        // Each action reports its code first and then closes the popup.
        moveToTopView?.setDebouncedClickListener {
            callback?.onAlphaChanged(retAction = 1)
            dismiss()
        }

        removeView?.setDebouncedClickListener {
            callback?.onAlphaChanged(retAction = 2)
            dismiss()
        }


    }

    /**
     * Any exception from the platform dismiss is printed and swallowed, so the click handlers and
     * callers never see it.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each show overload inflates first; failures are printed rather than rethrown.
     */
    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int) {
        try {
            ensureContentView()
            super.showAsDropDown(anchor, xoff, yoff)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        try {
            ensureContentView()
            super.showAtLocation(parent, gravity, x, y)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * runCatching discards failures silently, with no stack trace printed as in the other
     * overloads.
     */
    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        runCatching {
            ensureContentView()
            super.showAsDropDown(anchor, xoff, yoff, gravity)
        }
    }

    @SuppressLint("RtlHardcoded", "InlinedApi")
    override fun showAsDropDown(anchor: View) {
        ensureContentView()
        // Focus is off while positioning and is turned back on after showAtLocation at the end of
        // this method.
        this.isFocusable = false
        val contentView: View = this.contentView
        // WRAP_CONTENT sizes are measured UNSPECIFIED, so measuredHeight is the content's natural
        // height, which the placement check below uses.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.getSize(width),
                if (width == ViewGroup.LayoutParams.WRAP_CONTENT) View.MeasureSpec.UNSPECIFIED else View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.getSize(height),
                if (height == ViewGroup.LayoutParams.WRAP_CONTENT) View.MeasureSpec.UNSPECIFIED else View.MeasureSpec.EXACTLY
            )
        )
        
        // 设置 topTextView 和 line 的可见性
        topTextView?.visibility = if (showActions) View.VISIBLE else View.GONE
        line?.visibility = if (showActions) View.VISIBLE else View.GONE

        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        
        // 获取 contentPanel 的边距
        val layoutParams = contentPanel?.layoutParams as? ViewGroup.MarginLayoutParams
        // The panel's end margin, or 0 when the panel or its margin params are missing.
        val marginPx = layoutParams?.marginEnd ?: 0
        val triangleHalfWidthPx = context.resources.getDimensionPixelSize(R.dimen.dp_16)
        val anchorWidth = anchor.width - anchor.paddingStart - anchor.paddingEnd
        
        // Integer halves are used. With x 100, anchorWidth 48, dp_16 32 and margin 12, the first
        // branch gives 100+24-16-12 = 96 from the left edge. On a 1080 px screen the other branch
        // gives -(1080-12-16-124) = -928, measured back from the right edge.
        val translationX = if (context.isTargetLanguage()) {
            location[0].toFloat() + anchorWidth / 2 - triangleHalfWidthPx / 2 - marginPx
        } else {
            val screenWidth = CommonUtils.getScreenWidth(context)
            -(screenWidth - marginPx - triangleHalfWidthPx / 2 - (location[0].toFloat() + anchorWidth / 2))
        }
        
        // 使用 translationX 移动两个三角形
        triangleView?.translationX = translationX
        bottomTriangleView?.translationX = translationX
        
        val yOff: Int
        // If the content fits below the anchor, it opens below the anchor with the top
        // triangle. Otherwise it opens above with the bottom triangle.
        if (location[1] + anchor.height + contentView.measuredHeight <= CommonUtils.getScreenHeight(context)) {
            triangleView?.visibility = View.VISIBLE
            bottomTriangleView?.visibility = View.GONE
            yOff = anchor.height
        } else {
            triangleView?.visibility = View.GONE
            bottomTriangleView?.visibility = View.VISIBLE
            yOff = -contentView.measuredHeight
        }
        // The gravity edge matches the edge that translationX was measured from above; x stays 0
        // and only y comes from the anchor.
        if (context.isTargetLanguage()) {
            showAtLocation(
                anchor,
                Gravity.TOP or Gravity.START,
                0,
                location[1] + yOff
            )
        } else {
            showAtLocation(
                anchor,
                Gravity.TOP or Gravity.END,
                0,
                location[1] + yOff
            )
        }
        this.isFocusable = true
        // The flags are OR-ed onto the popup's own content view to hide the navigation bar in
        // sticky immersive mode, and update() applies the restored focusability to the window that
        // is already showing.
        this.contentView?.let { decorView ->
            decorView.systemUiVisibility = decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
        update()
    }
}
