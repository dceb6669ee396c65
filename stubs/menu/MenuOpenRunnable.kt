// Stand-in for the runnable appcompat's CascadingMenuPopup posts when the pointer rests on an item (package-private in
// the served appcompat): the menu opened after [menu] closes, and a hovered item with a submenu opens it.
package menu

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder

class MenuOpenRunnable(
    val kind: Int,
    val owner: Any,
    private val next: OpenMenuInfo?,
    private val item: MenuItem,
    private val menu: MenuBuilder,
) : Runnable {
    override fun run() {
        next?.menu?.close(false)
        if (item.isEnabled && item.hasSubMenu()) {
            menu.performItemAction(item, 4)
        }
    }
}
