/*
 * Adapts a Kotlin function to a Play services OnSuccessListener by passing the task's result
 * straight to it.
 */
package app.sync.backup

import com.google.android.gms.tasks.OnSuccessListener

class FunctionSuccessListener(
    private val function: Function1<Any?, Unit>,
    private val type: Int
) : OnSuccessListener<Any?> {

    override fun onSuccess(p0: Any?) {
        function.invoke(p0)
    }
}
