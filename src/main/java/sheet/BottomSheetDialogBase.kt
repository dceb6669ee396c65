package sheet

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The pickers' bottom sheet: Material's BottomSheetDialog whose views, looked up by id, are there. */
open class BottomSheetDialogBase(context: Context) : BottomSheetDialog(context) {
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id)!!
}
