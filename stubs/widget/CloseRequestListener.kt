// Stand-in for the close-request callback of a view in a library the app bundles (named only by the app's copy of
// its grab-bag, kind over the exercise-info screen): told when the view asks to be closed.
package widget

interface CloseRequestListener {
    fun onCloseRequested()
}
