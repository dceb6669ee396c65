package app.animation

import androidx.compose.animation.core.AnimationSpec

/** The animation spec of a snapping scroll's last stretch. */
typealias ScrollSpec = AnimationSpec<Float>
