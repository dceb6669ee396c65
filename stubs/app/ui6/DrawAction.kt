package app.ui6

import androidx.compose.ui.graphics.drawscope.DrawScope

/** Stands for a draw block run on a draw scope. */
fun interface DrawAction {
    operator fun invoke(scope: DrawScope)
}
