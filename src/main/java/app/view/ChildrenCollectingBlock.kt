package app.view

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope

/**
 * Adapts a block combining SequenceScope<View> and Continuation
 *
 * Yields a [View], as well as all of its descendants, depth-first with each parent before its children.
 */
class ChildrenCollectingBlock(
  private val view: View
) {

  suspend operator fun SequenceScope<View>.invoke() {
    this.yield(view)
    // A non-group view yields only itself; a group's descendants follow depth-first, each parent
    // before its children.
    if (view is ViewGroup) {
      this.yieldAll(
        DescendantIterator(
          ChildViewIterator(view),
          ChildIteratorFactory
        )
      )
    }
  }
}
