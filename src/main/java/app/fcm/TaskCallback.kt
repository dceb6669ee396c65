package app.fcm

import com.bumptech.glide.c_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.storage.g
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation

/**
 * android 回调
 */
class TaskCallback(
    val target: Any,
    val kind: Int
) : OnCompleteListener<Any> {

    override fun onComplete(task: Task<Any>) {
        when (kind) {

            0 -> {
                val it = target as Continuation<Any?>
                if (task.isSuccessful) {
                    it.resumeWith(Result.success(task.result))
                } else {
                    it.resumeWith(Result.success(null))
                }
            }

            1 -> {
                val it = target as Continuation<Any>
                if (task.isSuccessful) {
                    try {
                        val result = task.result
                        it.resumeWith(Result.success("$result"))
                    } catch (_: Exception) {
                        it.resumeWith(Result.failure(NullPointerException(c_2.o("", ""))))
                    }
                } else {
                    it.resumeWith(Result.failure(RuntimeException(c_2.o("", ""))))
                }
            }

            2 -> {
                val it = target as Continuation<Any>
                if (task.isSuccessful) {
                    try {
                        val result = task.result as String?
                        it.resumeWith(Result.success(result?.toString() ?: ""))
                    } catch (_: Exception) {
                        it.resumeWith(Result.success(""))
                    }
                } else {
                    it.resumeWith(Result.success(""))
                }
            }

            3, 4 -> {
                val it = target as Continuation<Any?>
                var result = ""
                if (task.isSuccessful) {
                    val data: g? =
                        task.result as g?
                    result = data?.a ?: ""
                }
                it.resumeWith(Result.success(result))
            }
            else -> {
                val e: Exception? = task.exception
                val it = target as CancellableContinuation<Any?>
                if (e == null) {
                    if (task.isCanceled) it.cancel(null)
                    else it.resumeWith(Result.success(task.result))
                } else it.resumeWith(Result.failure(e))
            }
        }
    }
}
