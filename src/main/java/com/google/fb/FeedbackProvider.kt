package com.google.fb

import android.content.Context
import android.content.pm.ProviderInfo
import android.os.Build
import androidx.core.content.FileProvider as BaseProvider

class FeedbackProvider: BaseProvider() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun attachInfo(context: Context, info: ProviderInfo) {
        // Device-protected storage contexts exist only from API 24, so older releases keep the
        // original context.
        var finalContext = context

        // Run the provider on device-protected storage so it is usable before the user unlocks the device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !finalContext.isDeviceProtectedStorage) {
            finalContext = finalContext.createDeviceProtectedStorageContext()
        }

        // The base provider receives the swapped context instead of the original.
        super.attachInfo(finalContext, info)
    }
}
