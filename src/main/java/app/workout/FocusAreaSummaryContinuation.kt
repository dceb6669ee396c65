/*
 * Refreshes the focus-area list and the selection summary after the keyword selection changes. The
 * summary panel is hidden when no keywords are chosen. Its text depends on how many areas are
 * selected: a fixed string for none, that area's title for one, or a formatted count for two or
 * more.
 */
package app.workout

import android.view.View
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.FocusAreaActivity

fun FocusAreaSummaryContinuation(activity: FocusAreaActivity, keywords: List<Int>) {
    activity.adapter.notifyDataSetChanged()
    activity.binding.selectionPanel.visibility = if (keywords.isEmpty()) View.GONE
    else View.VISIBLE
    val state = activity.viewModel.uiStateFlow.value as FocusSearchParams
    val body = activity.binding.selectionText
        val selectionText =
                if (state.selectedFocusAreas.isEmpty()) activity.getString(2131951699)
                else if (state.selectedFocusAreas.size == 1) {
                    val list = state.focusAreas
                            .filter { state.selectedFocusAreas.contains(it.id) }
                            .map { activity.getString(it.titleRes) }
                    // With exactly one selection, this joins that single area's title.
                    list.joinToString("")
                }
                else activity.getString(2131953891, state.selectedFocusAreas.size.toString())
        body.text = selectionText
    }
