/*
 * Wraps a deferred call that passes the captured layout, canvas, child view and drawing time to
 * the layout's static superDrawChild and returns its result.
 */
package music.listeners

import android.graphics.Canvas
import android.view.View
import app.media.music.view.MusicDJRoundClipConstraintLayout

class DjClipDrawLambda(
    private val layout: MusicDJRoundClipConstraintLayout,
    private val canvas: Canvas,
    private val view: View,
    private val deltaTime: Long,
) :
    () -> Any {

    override fun invoke(): Any {
        return MusicDJRoundClipConstraintLayout.superDrawChild(layout, canvas, view, deltaTime)
    }
}
