/*
 * Handles button presses from SatisfiedAskDialog, imported here as FeedbackDialogFragment. Action
 * 0 logs an event, clears resumeFlag, starts ShowFeedbackCoroutine on the activity's
 * lifecycleScope and dismisses; action 1 opens the feedback screen, logs and dismisses; any other
 * action only dismisses.
 */
package app.dialog3

import androidx.lifecycle.lifecycleScope
import app.workout7.AppUtilities
import feedback.FeedbackHelper
import app.dialog3.SatisfiedAskDialog as FeedbackDialogFragment
import com.bumptech.glide.c_2
import kotlinx.coroutines.launch

// 反馈对话框按钮的回调类
class FeedbackCallback(val action: Int, val owner: FeedbackDialogFragment) : () -> Unit {

    override fun invoke() {
        val vm = owner
        when(action){
            0 -> {// 关闭反馈对话框并显示评分提示
                // runCatching swallows any exception, such as requireActivity throwing on a
                // detached fragment, so the steps after a failure are skipped without notice.
                runCatching {
                    val context0 = vm.context
                    // 记录日志事件
                    val ckvalue = c_2.o("", "")
                    val paramValue = c_2.o("", "")
                    AppUtilities.logEventToAnalytics(
                        context0,
                        ckvalue,
                        paramValue
                    )

                    // 设置不恢复执行标志
                    vm.resumeFlag = false

                    // 显示应用内评分提示
                    val activity = vm.requireActivity()
                    // The coroutine is tied to the activity, not the dialog, so it keeps running
                    // after vm.dismiss below.
                    activity.lifecycleScope.launch {
                        ShowFeedbackCoroutine.run(activity, vm)
                    }

                    // 直接关闭反馈对话框
                    vm.dismiss()
                }
            }
            1 -> {// 提交反馈
                // 启动反馈页面
                val activity = vm.requireActivity()
                FeedbackHelper.openFeedback(activity)
                // 记录日志事件
                val context = vm.context
                val ckvalue = c_2.o("", "")
                val paramValue = c_2.o("", "")
                AppUtilities.logEventToAnalytics(
                    context,
                    ckvalue,
                    paramValue
                )

                vm.dismiss()
            }
            else -> {// 关闭对话框
                vm.dismiss()
            }
        }
    }
}
