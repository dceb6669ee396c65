// Stand-in for Google Mobile Ads' internal holder of an ad loader client (not served): its client's listener is told
// that the load failed (app.task.TaskDispatcher kind 4).
package ti

import com.google.android.gms.ads.internal.client.zzbk

class AdListenerHolder(@JvmField val client: Client) {
    class Client {
        @JvmField var listener: zzbk? = null
    }
}
