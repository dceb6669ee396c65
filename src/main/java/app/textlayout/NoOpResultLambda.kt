/*
 * Layout-result callback that ignores its argument, shared through instance.
 */
package app.textlayout

import androidx.compose.ui.text.TextLayoutResult

class NoOpResultLambda : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {}

    companion object {
        val instance = NoOpResultLambda()
    }
}
