package com.google.firebase.messaging

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Hands a finished task's result to [action] when the task succeeded with a value ([kind]: which lookup it was). */
class g0_2(private val action: Function1<Any, Unit>, private val kind: Int) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        if (!task.isSuccessful) return
        val value = task.result ?: return
        action(value)
    }
}
