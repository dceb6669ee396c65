package app.textlayout

import androidx.compose.ui.text.android.TextLayout

class NoOpResultLambdaB : (TextLayout) -> Unit {
    override fun invoke(result: TextLayout) {}

    companion object {
        /**
         * Shared instance, for callers that need a layout callback ignoring results.
         */
        val instance = NoOpResultLambdaB()
    }
}
