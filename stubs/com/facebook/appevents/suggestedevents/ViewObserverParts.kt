// Facebook's ViewObserver member under the name the app's copy of the SDK uses for it (a = the private
// activityWeakReference, read by reflection): reached here, in its package.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // the library keeps these internal

package com.facebook.appevents.suggestedevents

import android.app.Activity
import java.lang.ref.WeakReference

@Suppress("UNCHECKED_CAST")
internal val ViewObserver.a: WeakReference<Activity>
    get() = ViewObserver::class.java.getDeclaredField("activityWeakReference").apply { isAccessible = true }
        .get(this) as WeakReference<Activity>
