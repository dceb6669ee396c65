package sheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Keeps a picker sheet fully open: a drag that would pull it down springs it back to expanded. */
class BehaviorCallback(val behavior: BottomSheetBehavior<*>, val kind: Int) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
