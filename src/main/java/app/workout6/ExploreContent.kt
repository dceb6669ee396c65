/*
 * Builds the explore screen's lazy list. When invoked with a LazyListScope, it adds a header item
 * and then, depending on the ExploreState, groups of items for plans, an error view, challenges,
 * two workout rows and a plans footer. It keeps no state of its own: every visibility check reads
 * the state snapshot passed to the constructor, so showing a new state needs a new instance.
 * Sections are added in a fixed order, which is also their order in the list.
 */
package app.workout6

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import com.bumptech.glide.c_2

/**
 * Implements a function type so an instance can be passed directly as a lazy list's content
 * lambda; the callbacks given to the constructor are only forwarded to composables, never called
 * here.
 */
internal class ExploreContent(
    private val state: ExploreState,
    private val headerContent: () -> Unit,
    private val toolbarContent: () -> Unit,
    private val columnCount: Int,
    private val onItemClick: (Long) -> Unit,
    private val itemContent: @Composable () -> Unit,
    private val sectionTitle: () -> Unit,
    private val sectionContent: @Composable () -> Unit,
    private val footerContent: () -> Unit,
    private val planCounts: Map<Long, Int>,
    private val challengeContent: @Composable () -> Unit,
    private val onRefresh: () -> Unit,
    private val workoutCounts: Map<Long, Int>,
    private val onRetry: () -> Unit,
    private val onOpenDebug: () -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item(key = c_2.o("", "")) {
            ExploreHeader(state, headerContent, toolbarContent)
        }
        // The plans grid is skipped entirely when there are no plans, and onItemClick reaches only
        // this grid.
        if (state.planStateList.isNotEmpty()) {
            lazyListScope.item(key = c_2.o("", "")) {
                featureSection(
                    plans = state.planStateList,
                    columnCount = columnCount,
                    onItemClick = onItemClick,
                    itemContent = itemContent
                )
            }
        }
        if (state.hasError) {
            lazyListScope.item(key = c_2.o("", "")) {
                EmptyStateView(state)
            }
        }
        // Challenges produce two items, a title and a grid; the grid gets sectionContent and no
        // click handler.
        if (state.challengeStateList.isNotEmpty()) {
            lazyListScope.item(key = c_2.o("", "")) {
                SectionHeader(sectionTitle)
            }
            lazyListScope.item(key = c_2.o("", "")) {
                featureSection(
                    plans = state.challengeStateList,
                    columnCount = columnCount,
                    itemContent = sectionContent
                )
            }
        }
        // The for-you and trending rows share the same composables and differ by the trailing
        // index 0 or 1 and by which title callback and count map they receive.
        if (state.forYouWorkouts.isNotEmpty()) {
            lazyListScope.item(key = c_2.o("", "")) {
                WorkoutsTitle(state, footerContent, 0)
            }
            lazyListScope.item(key = c_2.o("", "")) {
                WorkoutsRow(state, planCounts, challengeContent, 0)
            }
        }
        if (state.trendingWorkouts.isNotEmpty()) {
            lazyListScope.item(key = c_2.o("", "")) {
                WorkoutsTitle(state, onRefresh, 1)
            }
            lazyListScope.item(key = c_2.o("", "")) {
                WorkoutsRow(state, workoutCounts, challengeContent, 1)
            }
        }
        // Shown only when planCount is positive, so 0 hides it and 3 shows it; onRetry and
        // onOpenDebug are wired to its two click parameters.
        if (state.planCount > 0) {
            lazyListScope.item(key = c_2.o("", "")) {
                PlansError(
                    onPremiumClick = onRetry,
                    onPrivacyClick = onOpenDebug
                )
            }
        }
    }
}
