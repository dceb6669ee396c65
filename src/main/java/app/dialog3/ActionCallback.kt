/*
 * Handles a button press from ActionDialogFragment. Action 0 logs an analytics event, closes the
 * dialog and opens DoActionActivity for the owner's workout; any other action only closes the
 * dialog. It reads timeMillis, workoutId and getDurationText from the owner, so those must be set
 * before a button is pressed.
 */
package app.dialog3

import app.workout2.SessionRecord
import app.workout7.AppUtilities
import com.bumptech.glide.c_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity

// 动作对话框按钮的回调类
class ActionCallback(val action: Int, val owner: ActionDialogFragment) : () -> Unit {

    override fun invoke() {
        val d = owner
        when(action){
            0 -> {// 开始动作
                // Skipped when the fragment is detached, because requireActivity would throw;
                // nothing is dismissed in that case.
                if (d.isAdded) {
                    val activity = d.requireActivity()

                    // 记录日志事件
                    val context = d.context
                    val ckvalue = c_2.o("", "")
                    AppUtilities.logEventToAnalytics(
                        context,
                        ckvalue,
                        d.getDurationText()
                    )

                    // 关闭当前对话框
                    d.dismiss()

                    // 启动DoActionActivity
                    val currentWorkoutId = d.timeMillis
                    val workoutId = d.workoutId
                    val sessionRecord = SessionRecord(workoutId, 124, currentWorkoutId, false)

                    val cryptedCookie = c_2.o("", "")
                    DoActionActivity.startWorkoutDetail(activity, sessionRecord, false, cryptedCookie)
                }
            }
            else -> {
                d.dismiss()
            }
        }
    }
}
