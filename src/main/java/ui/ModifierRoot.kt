package ui

import androidx.compose.ui.Modifier

/** The empty modifier chain (Modifier's companion) the compiled screen bodies start their modifiers from. */
object ModifierRoot {
    @JvmField val empty: Modifier = Modifier
}
