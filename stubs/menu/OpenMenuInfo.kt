// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (the served class is package-private): one open menu
// of a cascading popup.
package menu

import androidx.appcompat.view.menu.MenuBuilder

class OpenMenuInfo(@JvmField val menu: MenuBuilder)
