package app.view

import android.view.View
import android.view.ViewGroup

/**
 * Maps a [View] to an [ChildViewIterator] over its children, or null if the view is not a [ViewGroup]
 */
object ChildIteratorFactory: (View) -> ChildViewIterator? {
  /**
   * Non-ViewGroup views have no children, so they map to null.
   */
  override operator fun invoke(root: View) = (root as? ViewGroup)?.let(::ChildViewIterator)
}
