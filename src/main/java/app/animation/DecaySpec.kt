package app.animation

import androidx.compose.animation.core.DecayAnimationSpec

/** The decay curve a fling slows down on (Compose's decay spec over a float offset). */
typealias DecaySpec = DecayAnimationSpec<Float>
