// Stand-in for appcompat's CascadingMenuPopup (package-private in the served appcompat), with what its hover listener
// reads: the handler that opens submenus and the menus open now (outermost first).
package menu

import android.os.Handler
import android.os.Looper

open class MenuCallbacks {
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    val openMenus: MutableList<OpenMenuInfo> = ArrayList()
}
