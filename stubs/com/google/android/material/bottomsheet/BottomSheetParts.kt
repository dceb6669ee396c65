// Material's package-private members of BottomSheetBehavior under the names the app's copy of the library uses for them
// (K = setStateInternal, U = viewRef): reached here, in its package.
package com.google.android.material.bottomsheet

import android.view.View
import java.lang.ref.WeakReference

fun BottomSheetBehavior<*>.K(state: Int) = setStateInternal(state)

val <V : View> BottomSheetBehavior<V>.U: WeakReference<V>?
    get() = viewRef

/** One settle step of the package-private drag helper (sheet.SettleTask): whether the sheet is still settling. */
fun BottomSheetBehavior<*>.continueSettling(): Boolean = viewDragHelper?.continueSettling(true) == true
