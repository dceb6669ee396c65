/*
 * A composable callable object that renders one key/value pair: kind 0 uses ComposeUtils.Content,
 * and any other kind builds a label whose modifier carries a SwitchLambda.
 */
package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.calendar.SwitchLambda
import modifiers.ContentRenderer
import ui.ModifierCompanion
import widgets.TextLabels

class ComposeContentLambda(
        val key: String,
        val value: String,
        val kind: Int
    ) {
        @Composable
        operator fun invoke() {
            when (kind) {
                0 -> ComposeUtils.Content(key, value)
                else -> TextLabels.label(
                    key,
                    ContentRenderer.withSemantics(
                        ModifierCompanion,
                        false,
                        remember(key, value) {
                            // Because remember is keyed on key and value, the same SwitchLambda is
                            // reused across recompositions until either of them changes.
                            SwitchLambda(
                                5, key, value
                            )
                        }
                    )
                )
            }
        }
    }
