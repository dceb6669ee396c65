/*
 * Draws one of three item bodies for lazy lists and animated pages, picked by kind, and casts
 * data, source and the two invoke arguments to whatever that body needs. Kind 0 draws a feature
 * group: its title, then its items as equal-width icons in rows of three. Kind 1 finds the page in
 * a presenter list held in Compose State and shows it. Any other kind draws a progress item for
 * one frame record with a Lottie composition. Arguments of the wrong type fail at the cast with
 * ClassCastException.
 */
package app.debug

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import animation.LazyScope
import com.airbnb.lottie.compose.LottieCompositionResult
import features.FeatureGroup
import navhost.PresenterContent
import navhost.ShowPresenter
import navigation.Presenter
import progress.ProgressScreenItem
import app.workout5.FrameRecord
import saveable.StateHolder
import widgets.PageIcon

/** Item content for lazy lists and animated pages; [kind] selects which body is drawn. */
class ComposeLambdaBlock(
    private val kind: Int,
    private val data: Any?,
    private val source: Any?
) {
    /**
     * For kinds 0 and 2, b is the item index into the data list, and for kind 1, a is the
     * LazyScope and b the page. The result is always Unit.
     */
    @Composable
    operator fun invoke(a: Any?, b: Any?): Any {
        when (kind) {
            0 -> {
                val index = b as Int
                val group = (data as List<*>)[index] as FeatureGroup
                androidx.compose.material3.Text(
                    text = group.title,
                    style = androidx.compose.material3.MaterialTheme.typography.titleMedium,
                    modifier = androidx.compose.ui.Modifier
                        .padding(vertical = 8.dp),
                )
                // For example, seven items give rows of 3, 3 and 1, and the last row gets two
                // spacers. A group with no items draws only its title and the trailing gap.
                val rows = group.items.chunked(3)
                for (row in rows) {
                    androidx.compose.foundation.layout.Row(
                        modifier = androidx.compose.ui.Modifier
                            .fillMaxWidth()
                            .padding(bottom = 10.dp),
                        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp),
                        verticalAlignment = androidx.compose.ui.Alignment.Top
                    ) {
                        for (entry in row) {
                            // weight(1f) inside the Row gives each icon one third of the width.
                            PageIcon(
                                context = source as Context,
                                name = entry.pageId,
                                style = entry.style,
                                modifier = androidx.compose.ui.Modifier.weight(1f)
                            )
                        }
                        // Pad a short last row so every cell keeps the same width
                        repeat(3 - row.size) {
                            androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.weight(1f))
                        }
                    }
                }
                // This gap separates consecutive groups.
                androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.height(16.dp))
            }

            1 -> {
                val scope = a as LazyScope
                val page = b as Presenter
                // Reading State.value during composition makes this item recompose whenever the
                // presenter list changes.
                val presenters = (source as androidx.compose.runtime.State<*>).value as List<*>
                // This takes the last element equal to the page. If the page is no longer in the
                // list, nothing is drawn.
                val presenter = presenters.lastOrNull { it == page } as Presenter?
                if (presenter != null) {
                    ShowPresenter(presenter, data as StateHolder) {
                        PresenterContent(scope, presenter)
                    }
                }
            }

            else -> {
                val index = b as Int
                val entry = (data as List<*>)[index] as FrameRecord
                // The value stays null until the Lottie composition has loaded, and the item gets
                // that null.
                val composition = (source as LottieCompositionResult).value
                // remember keeps one no-op handler across recompositions, so the item always gets
                // the same instance.
                val onClick = androidx.compose.runtime.remember<(Int) -> Unit> { {} }
                ProgressScreenItem(
                    index = index,
                    rec = entry,
                    composition = composition,
                    onClick = onClick
                )
            }
        }
        return Unit
    }
}
