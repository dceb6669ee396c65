/*
 * Records the bound service's binder and opens a one-shot latch, so a thread waiting on
 * connectedLatch can continue.
 */
package app.events2

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import java.util.concurrent.CountDownLatch

class BinderConnection : ServiceConnection {
    var binder: IBinder? = null
    val connectedLatch = CountDownLatch(1)

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        binder = service
        connectedLatch.countDown()
    }

    /**
     * A null binding still opens the latch, which leaves binder null for the waiter.
     */
    override fun onNullBinding(name: ComponentName) {
        connectedLatch.countDown()
    }

    override fun onServiceDisconnected(name: ComponentName) {}
}
