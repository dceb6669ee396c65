// Stand-in for a UI-test helper's tap simulator (obfuscated library class; not served): the host names the view that
// app.task.TaskDispatcher kind 11 taps at its centre.
package u7

import android.view.View

class TouchSimulator(@JvmField val host: Host) {
    class Host {
        @JvmField var targetView: View? = null
    }
}
