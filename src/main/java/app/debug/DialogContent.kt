/*
 * Lays out three full-width cards in a column with 16 dp padding and 16 dp gaps, each filled with
 * the resolved bg_color_ececee color. The first card's content comes from ComposableLambdaHelper
 * with the star and tip states. The middle card is one of two OptionPanel variants, picked by
 * showStarsEarned. The last card is always OptionPanel variant 2. The MutableState fields are
 * shared with those panels, so reading showStarsEarned.value here ties this column's recomposition
 * to that state.
 */
package app.debug

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.action.ActionHandler
import app.util.AppContextHolder
import app.contracts.Callback3
import app.workout.ComposableLambdaHelper
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * Column of option cards; the middle card depends on [showStarsEarned].
 */
class DialogContent(
    @JvmField val showStarsEarned: MutableState<Boolean>,
    @JvmField val showTip1: MutableState<Boolean>,
    @JvmField val callback: ActionHandler,
    @JvmField val instance: Context,
    @JvmField val showBg: MutableState<Boolean>,
    @JvmField val showStar2: MutableState<Boolean>
) : Callback3 {

    /**
     * Compose calls this with the column scope, but the scope is not used because the cards sit
     * inside a new Column.
     */
    override fun invoke(
        layoutScope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // Skips only when the masked change bits equal 16 and the composer allows skipping; for
        // example, changed = 16 gives 16 and can skip, while changed = 17 gives 17 and always
        // recomposes.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Every card gets a different rememberComposableLambda key, so each card's
                // remembered content lambda is kept apart from the others.
                Card(
                    modifier = androidx.compose.foundation.layout.c_2.d(Modifier, 1f),
                    colors = CardDefaults.cardColors(
                        containerColor = AppContextHolder.resolveColor(composer, R.color.bg_color_ececee)
                    ),
                    content = rememberComposableLambda(
                        50672057, true,
                        ComposableLambdaHelper(3, showStarsEarned, showTip1)
                    )
                )

                // This condition and the next are exact opposites, so the column always holds
                // three cards: true shows variant 0 bound to showBg and showTip1.
                if (showStarsEarned.value) {
                    Card(
                        modifier = androidx.compose.foundation.layout.c_2.d(Modifier, 1f),
                        colors = CardDefaults.cardColors(
                            containerColor = AppContextHolder.resolveColor(composer, R.color.bg_color_ececee)
                        ),
                        content = rememberComposableLambda(
                            616404478, true,
                            OptionPanel(callback, instance, showBg, showTip1, 0)
                        )
                    )
                }

                // False shows variant 1, which receives showStar2 in place of showBg.
                if (!showStarsEarned.value) {
                    Card(
                        modifier = androidx.compose.foundation.layout.c_2.d(Modifier, 1f),
                        colors = CardDefaults.cardColors(
                            containerColor = AppContextHolder.resolveColor(composer, R.color.bg_color_ececee)
                        ),
                        content = rememberComposableLambda(
                            1957610919, true,
                            OptionPanel(callback, instance, showStar2, showTip1, 1)
                        )
                    )
                }

                // Unconditional, and unlike the middle cards it passes showBg and showStar2 rather
                // than showTip1.
                Card(
                    modifier = androidx.compose.foundation.layout.c_2.d(Modifier, 1f),
                    colors = CardDefaults.cardColors(
                        containerColor = AppContextHolder.resolveColor(composer, R.color.bg_color_ececee)
                    ),
                    content = rememberComposableLambda(
                        -545366366, true,
                        OptionPanel(callback, instance, showBg, showStar2, 2)
                    )
                )
            }
        }
    }
}
