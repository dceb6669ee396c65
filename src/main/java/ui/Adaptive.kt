package ui

import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Keeps a picture to a phone's width on wide screens. */
fun Modifier.adaptive(): Modifier = widthIn(max = 500.dp)
