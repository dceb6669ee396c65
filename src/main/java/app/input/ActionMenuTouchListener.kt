package app.input

import androidx.compose.ui.geometry.Offset
import app.anchor.Anchor
import app.zallavio.support.TaggedHolder

/** The touch settings DispatchHolder's config role builds from the seven values its ConfigHelper holds. */
class ActionMenuTouchListener(
    @JvmField val anchor: Anchor,
    @JvmField val top: Anchor,
    @JvmField val right: Anchor,
    @JvmField val vertical: Anchor,
    val bottom: Offset,
    val left: Offset,
    @JvmField val display: TaggedHolder,
)
