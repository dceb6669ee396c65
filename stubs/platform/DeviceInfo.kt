// Stand-in for media3's Util.SDK_INT holder.
package platform

import android.os.Build

object DeviceInfo {
    @JvmField
    val sdkInt: Int = Build.VERSION.SDK_INT
}
