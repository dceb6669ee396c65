package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds

/** An animation's modifier kept to its own bounds (a wider animation is cut at the box's edges). */
fun Modifier.adjusted(): Modifier = this.clipToBounds()
