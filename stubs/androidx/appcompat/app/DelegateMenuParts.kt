// The action-menu callback's reads of appcompat's delegate (AppCompatDelegateImpl: its window, and closing the action
// menu when a menu closes): the served appcompat keeps that class and these members package-private, so they are
// reached here, in its package.
package androidx.appcompat.app

import android.view.Window
import androidx.appcompat.view.menu.MenuBuilder

val AppCompatDelegate.window: Window
    get() = (this as AppCompatDelegateImpl).mWindow

fun AppCompatDelegate.closeActionMenu(menu: MenuBuilder) {
    (this as AppCompatDelegateImpl).checkCloseActionMenu(menu)
}
