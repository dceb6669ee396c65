/*
 * Renders one destination's content for a shared navigation state, choosing a screen by an integer
 * variant fixed at construction. Variants 0 and 1 call a screen composable directly. Variants 2, 3
 * and any other value each wrap an AppScreenContent in WeightUtils.BoxWithBorder, passing it 0, 1
 * or 2 as its own variant.
 */
package app.debug

import androidx.compose.runtime.Composable
import app.content.AppScreenContent
import app.core2.ItemProvider
import app.core2.NavigationState
import app.animation2.ItemScope
import app.weight2.WeightUtils
import android.support.v4.media.session.ActionFrameUtils

/**
 * Destination content that shows one of several screens for the same [navState], chosen by [variant].
 */
internal class ComposeContentLambda(
    private val navState: NavigationState,
    private val variant: Int,
) {
    @Composable
    operator fun invoke(
        scope: ItemScope,
        entry: ItemProvider,
    ) {
        // Only variant decides the branch; the scope and entry parameters are never read.
        when (variant) {
            0 -> {
                NavigationScreen(navState)
            }
            1 -> {
                ActionFrameUtils.AppNavHost(navState)
            }
            2 -> {
                WeightUtils.BoxWithBorder(
                    content = {
                        AppScreenContent(
                            navState,
                            0
                        )()
                    }
                )
            }
            3 -> {
                WeightUtils.BoxWithBorder(
                    content = {
                        AppScreenContent(
                            navState,
                            1
                        )()
                    }
                )
            }
            else -> {
                // Every variant other than 0 to 3 lands here, so for example -1 and 7 both show
                // AppScreenContent with variant 2.
                WeightUtils.BoxWithBorder(
                    content = {
                        AppScreenContent(
                            navState,
                            2
                        )()
                    }
                )
            }
        }
    }
}
