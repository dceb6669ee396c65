package app.daylist

import androidx.activity.result.ActivityResultLauncher

/** The day list's registered result launcher, as its code names it. */
typealias LaunchHandle = ActivityResultLauncher<*>
