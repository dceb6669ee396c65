/*
 * Stores the caller's callback and asks for audio read access through a launcher that must be
 * assigned beforehand. On API 33 and up it requests READ_MEDIA_AUDIO, and below that
 * READ_EXTERNAL_STORAGE, matching what MediaScanner.queryMediaStore checks.
 */
package mediascan

import android.Manifest
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import musicui.PermissionCallback

class PermissionRequester {
    var callBack: PermissionCallback? = null
    var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    fun requestPermission(callBack: PermissionCallback) {
        this.callBack = callBack
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // If permissionLauncher is still null, nothing is requested, though the callback stays
            // stored.
            this.permissionLauncher?.launch(
                arrayOf(
                    Manifest.permission.READ_MEDIA_AUDIO,
                )
            )
        } else {
            this.permissionLauncher?.launch(
                arrayOf(

                    Manifest.permission.READ_EXTERNAL_STORAGE,
                )
            )
        }
    }
}
