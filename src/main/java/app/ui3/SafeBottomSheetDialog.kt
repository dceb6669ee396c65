/*
 * Bottom sheet dialog that catches failures in show, dismiss and touch handling so they do not
 * reach the caller; PickerBottomSheetFragment builds its dialog from it.
 */
package app.ui3

import android.content.Context
import android.view.MotionEvent
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Bottom sheet dialog that swallows exceptions thrown while showing, dismissing or handling touches. */
class SafeBottomSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {

    override fun dismiss() {
        // runCatching discards the result, so callers cannot tell whether the dismissal completed.
        runCatching { super.dismiss() }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.dispatchTouchEvent(ev)
        } catch (t: Throwable) {
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return try {
            super.onTouchEvent(event)
        } catch (t: Throwable) {
            false
        }
    }

    override fun show() {
        runCatching { super.show() }
    }
}
