/*
 * Suspends until an in-app rating prompt from UpgradeDialogHelper finishes or is skipped, then
 * resumes the dialog's pending continuation. Inside the suspension it returns early on a language
 * match or an invalid activity, runs two configuration checks that call fail on ConfigLock or
 * ConfigCheck after a mismatch, and then shows the rating dialog, resuming only from its callback.
 */
package app.dialog3

import android.app.Activity
import app.dialog3.SatisfiedAskDialog as FeedbackDialogFragment
import app.helpers.AppUtils
import app.workout4.UpgradeDialogHelper
import app.locale.Languages
import app.prefs.hasInputType
import app.security.ConfigCheck
import app.tts.ConfigLock
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.text.Charsets

// 显示应用内评分的挂起函数
object ShowFeedbackCoroutine {
    suspend fun run(context: Activity, d: FeedbackDialogFragment) {
        val ctx = context
        val dialogHelper = UpgradeDialogHelper(ctx)

        suspendCancellableCoroutine<Unit> { continuation ->
            // 检查语言类型
            val arabic = Languages.english.hasInputType()
            val dutch = Languages.dutch.value
            // Resuming and returning here skips both checks and the rating dialog.
            if (arabic == dutch) {
                continuation.resume(Unit)
                return@suspendCancellableCoroutine
            }

            // 检查页面状态
            val activity = dialogHelper.activity
            if (!AppUtils.isActivityValid(activity)) {
                continuation.resume(Unit)
                return@suspendCancellableCoroutine
            }

            // 校验配置数据
            try {
                // substring(670, 701) takes 31 characters; a shorter string throws and lands in
                // the catch, which also calls fail.
                val lab1 = ConfigLock.read(activity).substring(670, 701)
                val bytes1: ByteArray = lab1.toByteArray(Charsets.UTF_8)
                val bytes2 = "".toByteArray(Charsets.UTF_8)
                val t = System.currentTimeMillis()
                // The parity of the current time picks the check: an even value compares a random
                // prefix, an odd one compares whole arrays.
                val i0 = t % 2
                val main = i0 == 0L
                if (main) {
                    // 随机抽查前半部分字节
                    val limit = ConfigLock.random.nextInt(0, bytes1.size / 2)
                    for (i in 0..limit) {
                        if (bytes1[i] != bytes2[i]) {
                            ConfigLock.fail()
                        }
                    }
                } else {
                    val isEqual = bytes2.contentEquals(bytes1)
                    if (!isEqual) {
                        ConfigLock.fail()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ConfigLock.fail()
            }

            // 再次校验配置数据
            try {
                // Same scheme as above against ConfigCheck, using characters 428 to 458.
                val lab2 = ConfigCheck.read(activity).substring(428, 459)
                val bytes1: ByteArray = lab2.toByteArray(Charsets.UTF_8)
                val bytes2 = "".toByteArray(Charsets.UTF_8)
                if (System.currentTimeMillis() % 2 == 0L) {
                    // 随机抽查前半部分字节
                    val limit = ConfigCheck.random.nextInt(0, bytes1.size / 2)
                    for (i in 0..limit) {
                        if (bytes1[i] != bytes2[i]) {
                            ConfigCheck.fail()
                        }
                    }
                } else {
                    val isEqual = bytes2.contentEquals(bytes1)
                    if (!isEqual) {
                        ConfigCheck.fail()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ConfigCheck.fail()
            }

            // 显示评分对话框
            dialogHelper.showRatingDialog {
                // The coroutine stays suspended until the rating dialog invokes this callback.
                continuation.resume(Unit)
            }
        }
        // 恢复等待中的协程
        d.pendingContinuation?.let {
            // Resumes the coroutine the dialog stored in pendingContinuation; nothing happens when
            // it is null.
            @Suppress("UNCHECKED_CAST")
            (it.continuation as CancellableContinuation<Unit>).resume(Unit)
        }
    }
}
