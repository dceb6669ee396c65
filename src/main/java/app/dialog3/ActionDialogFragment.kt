/*
 * Bottom-sheet dialog whose content is drawn in Compose by ScreenLambda with action 5. It cannot
 * be cancelled by back press or an outside touch, so it closes only through dismiss. Showing it
 * logs an analytics event whose parameter comes from getDurationText, and each dismiss then runs
 * dismissCallback, including the dismiss calls made by ActionCallback.
 */
package app.dialog3

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.FragmentManager
import app.ui3.PickerBottomSheetFragment
import app.ui4.ScreenLambda
import app.workout7.AppUtilities
import app.workout.data.WorkoutTypes
import appcontext.AppContextHolder
import app.ui7.CommonUtils.Companion.createComposeView
import com.bumptech.glide.c_2

class ActionDialogFragment : PickerBottomSheetFragment() {

    var startCount = 0
    var endCount = 0
    var maxCount = 0
    /**
     * Checked against WorkoutTypes in getDurationText and passed by ActionCallback into
     * SessionRecord as the current workout id.
     */
    var timeMillis: Long = 0L
    var workoutId: Int = 0
    internal var durationText: String = ""

    // 回调函数
    var dismissCallback: (() -> Any?)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 禁止取消对话框
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView(this) {
            val action = 5
            ScreenLambda(this, action).invoke(
                currentComposer, 0
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
        }
    }

    /**
     * 显示对话框
     */
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)

        // 记录显示日志
        AppUtilities.logEventToAnalytics(
            AppContextHolder.getAppContext(),
            c_2.o("", ""),
            getDurationText()
        )
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after super.dismiss, so the callback fires on every dismiss call; a null callback
        // is skipped.
        dismissCallback?.invoke()
    }

    // 根据训练类型返回日志参数
    fun getDurationText():String{
        val workoutType = WorkoutTypes
        // A match on either type check picks the first analytics value; every other id falls
        // through to the second.
        if (workoutType.isFigureType(timeMillis) || workoutType.isKnownType(timeMillis)) {
            return c_2.o("", "")
        }
        return c_2.o("", "")
    }
}
