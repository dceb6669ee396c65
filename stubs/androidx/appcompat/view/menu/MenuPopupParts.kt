// appcompat's MenuPopupHelper hands out its popup as a MenuPopup, a class package-private here: read in its package,
// as the public ShowableListMenu it is (app.tasks.ConfigFetcher's menu role dismisses it).
package androidx.appcompat.view.menu

fun MenuPopupHelper.shownPopup(): ShowableListMenu = popup
