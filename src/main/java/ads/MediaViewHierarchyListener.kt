package ads

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/** Lets images the media view adds keep their aspect ratio inside the card. */
class MediaViewHierarchyListener : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View?, child: View?) {
        if (child is ImageView) {
            child.adjustViewBounds = true
            child.scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {}
}
