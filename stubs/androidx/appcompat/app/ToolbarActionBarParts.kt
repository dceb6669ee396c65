// appcompat's ToolbarActionBar (package-private in the served appcompat) passes its toolbar's menu clicks to its
// window callback (mWindowCallback, package-private too): read here, in its package, for the app's copy of that click
// listener.
@file:JvmName("ToolbarActionBarParts")
package androidx.appcompat.app

import android.view.Window

/** The window callback of [actionBar], which is a ToolbarActionBar. */
fun windowCallback(actionBar: ActionBar): Window.Callback = (actionBar as ToolbarActionBar).mWindowCallback
