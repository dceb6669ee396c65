package ui

import androidx.compose.ui.Alignment

/** Compose's alignments under the names the compiled screen bodies use (Alignment.Companion). */
object Alignments {
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val bottomCenter: Alignment = Alignment.BottomCenter
    @JvmField val centerStart: Alignment = Alignment.CenterStart
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val start: Alignment.Horizontal = Alignment.Start
}
