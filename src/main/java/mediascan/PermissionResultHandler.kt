package mediascan

import androidx.activity.result.ActivityResultCallback

/** Hands the answer to [PermissionRequester]'s request to the callback it was made for: granted when all were. */
class PermissionResultHandler(val helper: PermissionRequester) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        helper.callBack?.onPermissionResult(result.isNotEmpty() && result.values.all { it })
    }
}
