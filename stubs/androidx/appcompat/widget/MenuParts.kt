// Reads of appcompat's package-private menu fields under the names the app's copy of the library uses for them
// (Toolbar.a = mMenuView, Toolbar.G = mMenuHostHelper, Toolbar.O = mMenuBuilderCallback): the served appcompat keeps
// them out of reach of other packages, so they are read here, in its package.
package androidx.appcompat.widget

import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.view.MenuHostHelper

val Toolbar.a: ActionMenuView?
    get() = mMenuView

val Toolbar.G: MenuHostHelper
    get() = mMenuHostHelper

val Toolbar.O: MenuBuilder.Callback?
    get() = mMenuBuilderCallback
