/*
 * A Runnable that, while its ActionInfoFragment2 is still attached, sets the web view placeholder
 * to a fixed height and derives the width from an aspect factor.
 */
package actioninfo

import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ExtendedLayoutParams

class ViewSizeUpdater : Runnable {
    @JvmField
    val fragment: ActionInfoFragment2
    @JvmField
    val mWebPlacePaddingTop: Int
    @JvmField
    val mInfoViewPadding: Int
    @JvmField
    val screenRatio: Int

    constructor(fragment: ActionInfoFragment2, webPlacePaddingTop: Int, infoViewPadding: Int, screenRatio: Int) {
        this.fragment = fragment
        mWebPlacePaddingTop = webPlacePaddingTop
        mInfoViewPadding = infoViewPadding
        this.screenRatio = screenRatio
    }

    override fun run() {
        if (!fragment.isAdded) {
            return
        }
        val placeholder = fragment.webViewPlaceHolder
        if (placeholder != null) {
            val require = placeholder.layoutParams as ExtendedLayoutParams
            // The height shrinks by the gap between the two paddings: a height of 600 with
            // paddings 100 and 40 gives 540, and the factor 1.5 then gives a width of 810. A
            // screenRatio of 3 or 7 uses 1.3968254 instead, and clearing dimensionRatio lets the
            // explicit sizes apply.
            val height = placeholder.height - (mWebPlacePaddingTop - mInfoViewPadding)
            require.height = height
            val f = if (screenRatio != 3 && screenRatio != 7) 1.5f else 1.3968254f
            require.width = (height * f).toInt()
            require.dimensionRatio = null
            placeholder.layoutParams = require
        }
    }
}
