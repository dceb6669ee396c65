package dialogbase

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Base of the app's bottom-sheet dialogs (back-confirm, BMI set): a material bottom sheet on the caller's context. */
open class BottomSheetDialogBase(context: Context) : BottomSheetDialog(context)
