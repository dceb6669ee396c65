// Stand-in for appcompat's ActionMenuPresenter (package-private in the served appcompat), with what its submenu popup
// callback reads: the presenter's menu and the callback it passes menu events on to.
package widget

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter

open class ActionCallbacks {
    @JvmField
    var menu: MenuBuilder? = null

    @JvmField
    var callback: MenuPresenter.Callback? = null
}
