/*
 * Holds the permission launcher and the pending listener. requestPermission stores the listener
 * first, so that the launcher's result can reach it. Below API 33 it answers true at once; if no
 * launcher was set, nothing launches.
 */
package app.reminder

import android.os.Build

import androidx.activity.result.ActivityResultLauncher

class PermissionCallbacks {
    var launcher: ActivityResultLauncher<Array<String>>? = null
    var callback: PermissionResultListener? = null

    fun requestPermission(callback: PermissionResultListener) {
        this.callback = callback
        if (Build.VERSION.SDK_INT >= 33) {
            launcher?.launch(arrayOf(com.bumptech.glide.c_2.o("", "")))
        } else {
            callback.onPermissionResult(true)
        }
    }
}
