@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // NodeCoordinator's own draw step

package app.dispatch

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.NodeCoordinator

/**
 * The block a coordinator's layer draw runs under snapshot observation (DispatchLambda kind 6): it draws the
 * coordinator's draw modifiers onto [canvas], inside [layer] when there is one.
 */
class ZipCompletionCallback internal constructor(
    private val coordinator: NodeCoordinator,
    private val canvas: Canvas,
    private val layer: GraphicsLayer?
) : () -> Unit {
    override fun invoke() {
        coordinator.drawContainedDrawModifiers(canvas, layer)
    }
}
