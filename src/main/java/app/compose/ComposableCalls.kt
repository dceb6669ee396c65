package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * How the decompiled (compiled-form) Kotlin bodies call a real composable with the [Composer] they hold: the call is
 * wrapped in a composable lambda, which at run time is a `(Composer, Int) -> Unit`, and invoked with that composer.
 */
@Suppress("UNCHECKED_CAST")
fun callComposable(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** ComposeView.setContent for content made as a composable lambda object (composable.ContentLambda). */
fun androidx.compose.ui.platform.ComposeView.setContent(content: androidx.compose.runtime.internal.ComposableLambda) =
    setContent { content.invoke(androidx.compose.runtime.currentComposer, 0) }
