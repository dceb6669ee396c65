/*
 * Adapts a one-argument lambda to the app bar's click listener: kind 0 reports a back click and
 * any other kind a right click, and the argument is ignored.
 */
package music.listeners

import app.media.music.view.MusicCommonAppBar

class AppBarListenerLambda(
    private val appBar: MusicCommonAppBar,
    private val kind: Int,
) :
    (Any) -> Unit {

    override fun invoke(it: Any) {
        when (kind) {
            0 -> appBar.onAppBarClickListener?.onBackClicked(appBar)
            else -> appBar.onAppBarClickListener?.onRightClicked(appBar)
        }
    }
}
