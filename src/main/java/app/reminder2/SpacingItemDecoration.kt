/*
 * Adds spacing between RecyclerView items through getItemOffsets, choosing the layout from the
 * attached layout manager on every call. For each item it first works out whether it sits on the
 * first or last line or at the end of the cross axis, then sets mode from the layout manager. Grid
 * and staggered layouts share the gaps out across spans and lines so each cell gets the same total
 * inset, while linear lists put a full gap after every item except the one at the end.
 */
package app.reminder2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.recyclerview.widget.RecyclerView.State
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.StaggeredGridLayoutManager.LayoutParams

class SpacingItemDecoration(val context: Context) : ItemDecoration() {

    /**
     * Overwritten from the layout manager on each getItemOffsets call, so a value set here or from
     * outside does not decide the layout.
     */
    var mode: SpacingMode = SpacingMode.VERTICAL
    /**
     * Pixel values written straight into outRect: crossSpacing separates spans or items of a
     * horizontal list, mainSpacing separates lines.
     */
    var crossSpacing = 1
    var mainSpacing = 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
        val layoutManager = parent.getLayoutManager() ?: return
        val position = parent.getChildAdapterPosition(view)

        // -1 is RecyclerView.NO_POSITION, given when the view has no known adapter position; such
        // views get no offsets.
        if (position == -1) {
            return
        }

        val mainSpacing = mainSpacing
        val crossSpacing = crossSpacing
        val isReverse = when (layoutManager) {
            is LinearLayoutManager -> layoutManager.getReverseLayout()
            is StaggeredGridLayoutManager -> layoutManager.reverseLayout
            else -> false
        }
        val tempPosition = position + 1
        val count = layoutManager.getItemCount()
        // Where the item sits relative to the edges of the list
        var isFirstLine = false
        var isFirstChild = false
        var isLastLine = false

        // Grid must be tested before Linear here, since GridLayoutManager extends
        // LinearLayoutManager and would otherwise take the linear branch; the same holds for the
        // mode choice below.
        when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                val spanCount = layoutManager.spanCount
                val view2 = view
                val lp = view2?.getLayoutParams() as LayoutParams
                val index = lp.spanIndex + 1

                if (layoutManager.orientation == StaggeredGridLayoutManager.VERTICAL) {

                    isFirstChild = index == spanCount

                    // Line membership in a staggered grid is estimated from position alone: with 3
                    // spans and 10 items, positions 1-3 count as the first line and 8-10 as the
                    // last; reversing swaps them.
                    isFirstLine = if (isReverse) tempPosition > count - spanCount
                    else tempPosition <= spanCount

                    isLastLine = if (isReverse) tempPosition <= spanCount
                    else tempPosition > count - spanCount
                } else {
                    isFirstChild = tempPosition > count - spanCount
                    isFirstLine = if (isReverse) index == spanCount
                    else index == 1
                    isLastLine = if (isReverse) index == 1 else index == spanCount
                }
            }
            is GridLayoutManager -> {
                val spanSizeLookup = layoutManager.spanSizeLookup
                val spanCount = layoutManager.spanCount
                // oldLine is this item's row (span group) and newLine the row of the last item, so
                // equal values mean the item is on the final row.
                val oldLine = spanSizeLookup.getSpanGroupIndex(position, spanCount)
                val newLine = spanSizeLookup.getSpanGroupIndex(count - 1, spanCount)
                val index = spanSizeLookup.getSpanIndex(position, spanCount) + 1
                val spanSize = spanSizeLookup.getSpanSize(position)

                if (layoutManager.getOrientation() == GridLayoutManager.VERTICAL) {
                    // An item reaches the last span when its span range ends on spanCount: with 3
                    // spans, span index 1 (index 2) and span size 2 gives 2 + 2 - 1 = 3.
                    isFirstChild = index + spanSize - 1 == spanCount

                    isFirstLine = if (isReverse) oldLine == newLine
                    else tempPosition <= spanCount && oldLine ==
                            spanSizeLookup.getSpanGroupIndex(Math.max(
                                0,
                                position - 1
                            ), spanCount)

                    isLastLine = if (isReverse) tempPosition <= spanCount
                            && oldLine == spanSizeLookup.getSpanGroupIndex(Math
                        .max(0, position - 1), spanCount)
                    else oldLine == newLine

                } else {
                    isFirstChild = oldLine == newLine
                    isFirstLine = if (isReverse) index + spanSize - 1 == spanCount
                    else index == 1
                    isLastLine = if (isReverse) index == 1
                    else index + spanSize - 1 == spanCount
                }
            }
            is LinearLayoutManager -> {
                if (layoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
                    isFirstChild = true
                    isLastLine = if (isReverse) tempPosition == 1 else tempPosition == count

                    isFirstLine = if (isReverse) tempPosition == count else tempPosition == 1

                } else {
                    isFirstChild = tempPosition == count
                    isFirstLine = true
                    isLastLine = true

                }
            }
        }

        // Any other layout manager, including StaggeredGridLayoutManager, is treated as a grid.
        mode = if (layoutManager is GridLayoutManager) {
            SpacingMode.GRID
        } else if (layoutManager is LinearLayoutManager) {
            when (layoutManager.getOrientation()) {
                LinearLayoutManager.VERTICAL -> SpacingMode.VERTICAL
                else -> SpacingMode.HORIZONTAL
            }
        } else {
            SpacingMode.GRID
        }

        if (mode == SpacingMode.GRID || (layoutManager is GridLayoutManager &&
                    layoutManager.getOrientation() == GridLayoutManager.HORIZONTAL &&
                    mode == SpacingMode.VERTICAL) || (layoutManager is GridLayoutManager &&
                    layoutManager.getOrientation() == GridLayoutManager.VERTICAL &&
                    mode == SpacingMode.HORIZONTAL)
        ) {
            val orientation = if (layoutManager is GridLayoutManager) {
                layoutManager.getOrientation()
            } else if (layoutManager is StaggeredGridLayoutManager) {
                layoutManager.orientation
            } else {
                RecyclerView.VERTICAL
            }

            val spanCount = if (layoutManager is GridLayoutManager) {
                layoutManager.spanCount
            } else if (layoutManager is StaggeredGridLayoutManager) {
                layoutManager.spanCount
            } else {
                1
            }

            // For a grid the line count is the last item's span group plus one; for a staggered
            // grid it is ceil(items / spans), e.g. 10 items in 3 spans give 4 lines.
            val lineCount = if (layoutManager is GridLayoutManager) {
                val itemCount = state.itemCount
                layoutManager.spanSizeLookup.getSpanGroupIndex(
                    itemCount - 1,
                    spanCount
                ) + 1
            } else if (layoutManager is StaggeredGridLayoutManager) {
                Math.ceil((state.itemCount.toFloat() / spanCount).toDouble()).toInt()
            } else {
                1
            }

            val index = if (layoutManager is GridLayoutManager) {
                layoutManager.spanSizeLookup.getSpanIndex(
                    position,
                    spanCount
                )
            } else if (layoutManager is StaggeredGridLayoutManager) {
                val view3 = view
                val lp = view3?.getLayoutParams() as LayoutParams
                lp.spanIndex
            } else {
                0
            }

            val line = if (layoutManager is GridLayoutManager) {
                layoutManager.spanSizeLookup.getSpanGroupIndex(
                    position,
                    spanCount
                )
            } else if (layoutManager is StaggeredGridLayoutManager) {
                Math.ceil((tempPosition.toFloat() / spanCount).toDouble()).toInt() - 1
            } else {
                0
            }

            val cs = if (layoutManager is GridLayoutManager) {
                layoutManager.spanSizeLookup.getSpanSize(position)
            } else 1

            // The spacing is shared out across spans and lines so all cells keep the same size
            val crossStart = crossSpacing * index / spanCount
            // With crossSpacing 30 and 3 spans, span 0 gets start 0 and end 20, span 1 gets 10 and
            // 10, span 2 gets 20 and 0, so every item loses 20 and each gap between neighbours
            // sums to 30; integer division can leave it a pixel off.
            val crossEnd = crossSpacing - crossSpacing * (index + cs) / spanCount
            // Rows share mainSpacing the same way (30 over 3 rows: 0/20, 10/10, 20/0), with start
            // and end swapped when reversed; a staggered grid gets no leading gap and a full
            // trailing gap except on its last line, or on the last spanCount positions when
            // horizontal.
            val mainStart2 = if (layoutManager is StaggeredGridLayoutManager) 0
            else if (isReverse) {
                mainSpacing - mainSpacing * (line + 1) / lineCount
            } else {
                mainSpacing * line / lineCount
            }

            val mainEnd = if (layoutManager is StaggeredGridLayoutManager) {
                if (orientation == GridLayoutManager.VERTICAL && isLastLine) 0
                else if (orientation != GridLayoutManager.VERTICAL && isFirstChild) 0
                else mainSpacing
            } else if (isReverse) {
                mainSpacing * line / lineCount
            } else {
                mainSpacing - mainSpacing * (line + 1) / lineCount
            }

            if (mode == SpacingMode.HORIZONTAL) {
                outRect.set(
                    crossStart,
                    0,
                    crossEnd,
                    0
                )
            } else if (mode == SpacingMode.VERTICAL) {
                outRect.set(
                    0,
                    crossStart,
                    0, crossEnd
                )
            } else if (orientation == GridLayoutManager.VERTICAL) {
                outRect.set(
                    crossStart,
                    mainStart2,
                    crossEnd,
                    mainEnd
                )
            } else if (orientation == GridLayoutManager.HORIZONTAL) {
                outRect.set(
                    mainStart2,
                    crossStart,
                    mainEnd, crossEnd
                )
            }
        } else {
            // A vertical list gets a bottom gap on every item but the last, e.g. 3 items give 30,
            // 30 and 0; reversed, the gap moves to the top of every item but the last position.
            if (mode == SpacingMode.VERTICAL) {
                outRect.set(
                    0, if (isReverse && !isFirstLine) mainSpacing else 0, 0,
                    if (isReverse || isLastLine) 0 else mainSpacing
                )
            } else if (mode == SpacingMode.HORIZONTAL) {
                // A horizontal list puts crossSpacing to the right of every item but the last,
                // regardless of reverse layout.
                outRect.set(0, 0, if (isFirstChild) 0 else crossSpacing, 0)
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: State) {
        val layoutManager = parent.getLayoutManager()
    }
}
