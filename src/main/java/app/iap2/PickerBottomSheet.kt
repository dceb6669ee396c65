/*
 * A bottom-sheet dialog in the picker style that keeps the PaywallDialogFragment it was built for.
 * It installs a show listener when created and answers touch dispatch with false whenever the base
 * dispatch throws.
 */
package app.iap2

import android.content.Context
import android.view.MotionEvent
import com.google.android.material.bottomsheet.BottomSheetDialog as BaseBottomSheetDialog
import app.ui3.BottomSheetShowListener
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class PickerBottomSheet constructor(context: Context, val callback: PaywallDialogFragment) :
    BaseBottomSheetDialog(context, R.style.PickerBottomSheetDialog) {
    init {
        setOnShowListener(BottomSheetShowListener(this, 1))
    }

    // Touch dispatch failures are swallowed instead of crashing the dialog
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            // False reports the event as not consumed.
            false
        }
    }

}
