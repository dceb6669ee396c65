// Material's SideSheetBehavior members under the names the app's copy of the library uses for them (x = the
// package-private setStateInternal, p = the private viewRef, read by reflection): reached here, in its package.
package com.google.android.material.sidesheet

import java.lang.ref.WeakReference

fun SideSheetBehavior<*>.x(state: Int) = setStateInternal(state)

val SideSheetBehavior<*>.p: WeakReference<*>?
    get() = SideSheetBehavior::class.java.getDeclaredField("viewRef").apply { isAccessible = true }.get(this) as WeakReference<*>?

/** One settle step of the package-private drag helper (sheet.SettleTask): whether the sheet is still settling. */
fun SideSheetBehavior<*>.continueSettling(): Boolean = getViewDragHelper()?.continueSettling(true) == true
