// Material's SideSheetBehavior members under the names the app's copy of the library uses for them (x = the
// package-private setStateInternal, p = the private viewRef, read by reflection, z = the private startSettling, called
// by reflection): reached here, in its package.
package com.google.android.material.sidesheet

import android.view.View
import java.lang.ref.WeakReference

fun SideSheetBehavior<*>.x(state: Int) = setStateInternal(state)

val SideSheetBehavior<*>.p: WeakReference<*>?
    get() = SideSheetBehavior::class.java.getDeclaredField("viewRef").apply { isAccessible = true }.get(this) as WeakReference<*>?

/** One settle step of the package-private drag helper (sheet.SettleTask): whether the sheet is still settling. */
fun SideSheetBehavior<*>.continueSettling(): Boolean = getViewDragHelper()?.continueSettling(true) == true

/** Settles the sheet [view] toward [state] (animated by the drag helper, or set at once when it can't settle). */
fun SideSheetBehavior<*>.z(view: View, state: Int, animate: Boolean) {
    SideSheetBehavior::class.java
        .getDeclaredMethod("startSettling", View::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType)
        .apply { isAccessible = true }
        .invoke(this, view, state, animate)
}
