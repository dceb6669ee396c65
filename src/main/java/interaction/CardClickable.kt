package interaction

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** A card's tap. */
fun Modifier.cardClickable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
