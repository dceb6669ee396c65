/*
 * Base class for bottom sheets whose body is a Compose function: subclasses implement setContent,
 * and onCreateView wraps it through CommonUtils.createComposeView. Theme, view creation, show and
 * dismiss are final, so every subclass shares one style and the same guarded show and dismiss.
 * onCreateDialog attaches a BottomSheetShowListener to the dialog before it is shown.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import app.ui3.BottomSheetShowListener
import app.ui7.CommonUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * 内容由 Compose 提供的底部弹窗基类
 */
abstract class ComposeBottomSheetDialog : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {
    @Composable
    abstract fun setContent()


    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return CommonUtils.createComposeView(this, {
            setContent()
        })
    }

    final override fun getTheme(): Int {
        return R.style.PickerBottomSheetDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            with(window) {
            }
            // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
            with(this as com.google.android.material.bottomsheet.BottomSheetDialog) {
                setOnShowListener(BottomSheetShowListener(this@ComposeBottomSheetDialog, 2))
            }
        }
    }

    final override fun show(manager: FragmentManager, tag: String?) {
        // 已经存在同一 tag 的弹窗时不再重复显示
        if (manager.findFragmentByTag(tag) != null) return

        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    final override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun onExtraClose() {}

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
