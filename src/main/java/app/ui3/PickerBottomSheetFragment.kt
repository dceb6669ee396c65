/*
 * Base bottom sheet fragment for pickers. It builds its dialog as a SafeBottomSheetDialog with the
 * picker theme and registers a BottomSheetShowListener of kind 0, which calls setupBottomSheet
 * once the dialog is shown. show adds the fragment only when no fragment with the same tag is
 * already present.
 */
package app.ui3

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetFragment
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

open class PickerBottomSheetFragment : BaseBottomSheetFragment() {

    /**
     * Final, so every subclass reports the same style that onCreateDialog passes to the dialog.
     */
    final override fun getTheme(): Int {
        return R.style.PickerBottomSheetDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val dialog: Dialog = SafeBottomSheetDialog(context, R.style.PickerBottomSheetDialog)
        dialog.setOnShowListener(BottomSheetShowListener(this, 0))
        return dialog
    }

    /**
     * Shows the sheet only if no fragment with [tag] is added yet; exceptions while showing
     * (e.g. after the state is saved) are ignored.
     */
    override fun show(
        manager: FragmentManager,
        tag: String?,
    ) {
        // Repeated calls with the same tag while the first sheet is still added do nothing.
        if (manager.findFragmentByTag(tag) == null) {
            try {
                super.show(manager, tag)
            } catch (e: Exception) {
            }
        }
    }

    fun setupBottomSheet(dialogInterface: DialogInterface) {
        // The cast relies on the dialog built in onCreateDialog, a BottomSheetDialog subclass; if
        // the design_bottom_sheet view is absent, nothing is changed.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        bottomSheetDialog.window
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(
                R.id.design_bottom_sheet,
            )
        if (bottomSheet != null) {
            // The container is made transparent, so only the content's own background shows.
            bottomSheet.setBackgroundColor(Color.TRANSPARENT)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            behavior.skipCollapsed = false
        }
    }
}
