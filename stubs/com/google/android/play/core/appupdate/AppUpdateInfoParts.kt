// Play app-update's package-private AppUpdateInfo members under the names app.ui2.AppUpdateController uses (the
// update flow it starts, as AppUpdateManager.startUpdateFlowForResult does): getPendingIntent = zza(options), the
// store's intent for the update type; flowStarted = zzd()/zzc(), whether that intent was already used. Reached here,
// in its package.
package com.google.android.play.core.appupdate

import android.app.PendingIntent

fun AppUpdateInfo.getPendingIntent(options: AppUpdateOptions): PendingIntent? = zza(options)

var AppUpdateInfo.flowStarted: Boolean
    get() = zzd()
    set(value) {
        if (value) zzc()
    }
