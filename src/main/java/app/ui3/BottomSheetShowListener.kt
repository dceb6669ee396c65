/*
 * Routes a dialog's show event to setup chosen by an integer kind fixed when the listener is
 * built. Kinds 0 and 1 hand the shown dialog to a PickerBottomSheetFragment's setupBottomSheet.
 * Kind 2 repeats that sheet setup inline and then calls onExtraClose on the Compose dialog. Any
 * other kind passes the dialog's context to two logging calls. Both target and the DialogInterface
 * are cast without checks, so each kind must be paired with its matching target type and, for
 * kinds 0 to 2, a BottomSheetDialog.
 */
package app.ui3

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import androidx.activity.ComponentDialog
import app.iap2.PickerBottomSheet
import app.workout4.EventLogger
import app.workout7.AppUtilities
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ComposeBottomSheetDialog

/**
 * Show listener shared by several dialogs; [kind] selects what [target] is.
 *
 * - `0` = [PickerBottomSheetFragment]
 * - `1` = [PickerBottomSheet], set up through its picker fragment
 * - `2` = [ComposeBottomSheetDialog]
 * - otherwise a [ComponentDialog] whose showing is logged
 */
class BottomSheetShowListener(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        when (kind) {
            0 -> {
                (target as PickerBottomSheetFragment)
                    .setupBottomSheet(di!!)
            }
            1 -> {
                // PickerBottomSheet does not set itself up; its callback fragment does, so the
                // same code runs as for kind 0.
                val fragment = (target as PickerBottomSheet).callback
                fragment.setupBottomSheet(di!!)
            }
            2 -> {
                // The interface is non-null-asserted here, as in kinds 0 and 1, so a null argument
                // throws before any setup.
                val dialogInterface = di!!
                val dialog = target as ComposeBottomSheetDialog
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                bottomSheetDialog.window
                // The sheet view is found by the Material design_bottom_sheet id; if it is missing
                // the styling is skipped, but onExtraClose still runs.
                val sheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                if (sheet != null) {
                    sheet.setBackgroundColor(Color.TRANSPARENT)
                    val behavior = BottomSheetBehavior.from(sheet)
                    // The sheet opens expanded, and with skipCollapsed false a downward drag can
                    // stop at the collapsed state instead of hiding the sheet.
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    behavior.skipCollapsed = false
                }
                dialog.onExtraClose()
            }
            else -> {
                // Only the dialog's context is used here, and it goes to both logging calls.
                val dialog: Dialog = target as ComponentDialog
                AppUtilities.logEventToAnalytics(
                    dialog.context,
                    com.bumptech.glide.c_2.o("", ""),
                    "",
                )
                val context = dialog.context
                val eventName = com.bumptech.glide.c_2.o("", "")
                EventLogger.logEvent(context, eventName)
            }
        }
    }
}
