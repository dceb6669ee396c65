// appcompat's package-private menu parts under the names the app's copy of the library uses for them
// (ToolbarWidgetWrapper.toolbar = mToolbar, Toolbar.menuView = mMenuView, ActionMenuView.t = mPresenter, its
// popupHelper = mActionButtonPopup): the served appcompat keeps them out of reach of other packages, so they are read
// here, in its package. The presenter's class is package-private too, so t hands out a view of the calls made on it.
package androidx.appcompat.widget

import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.view.menu.ShowableListMenu
import androidx.appcompat.view.menu.shownPopup

val ToolbarWidgetWrapper.toolbar: Toolbar
    get() = mToolbar

val Toolbar.menuView: ActionMenuView?
    get() = mMenuView

val ActionMenuView.t: ActionMenuPresenterParts?
    get() {
        val field = ActionMenuView::class.java.getDeclaredField("mPresenter")
        field.isAccessible = true
        val presenter = field.get(this) as ActionMenuPresenter? ?: return null
        return ActionMenuPresenterParts(presenter)
    }

class ActionMenuPresenterParts internal constructor(private val presenter: ActionMenuPresenter) {
    fun hideOverflowMenu(): Boolean = presenter.hideOverflowMenu()

    val popupHelper: MenuPopupHelperParts?
        get() = presenter.mActionButtonPopup?.let { MenuPopupHelperParts(it) }
}

/** The presenter's action-button popup helper; its popup's class (MenuPopup) is package-private as well. */
class MenuPopupHelperParts internal constructor(private val helper: MenuPopupHelper) {
    fun isShowing(): Boolean = helper.isShowing

    val popup: ShowableListMenu
        get() = helper.shownPopup()
}
