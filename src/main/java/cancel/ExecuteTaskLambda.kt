/*
 * When invoked, queues a DeferredTask built from 4, the owner and the shared holder on the owner's
 * executor.
 */
package cancel

import kotlin.jvm.internal.Ref
import app.reminder2.DeferredTask

class ExecuteTaskLambda(private val owner: AsyncController, private val holder: Ref.ObjectRef<*>) : () -> Unit {


    override fun invoke() {
        owner.getExecutor().execute(DeferredTask(4, owner, holder))
    }
}
