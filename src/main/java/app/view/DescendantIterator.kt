package app.view

import android.view.View

/**
 * Iterator that traverses an [ChildViewIterator] collection provided by a [transform]
 */
class DescendantIterator(
  /**
   * The root iterator, to traverse first
   */
  private var current: Iterator<View>,
  /**
   * Takes a [root] view and maps it to an iterator to traverse next, or null if the root is not a view group
   */
  private val transform: ChildIteratorFactory
) : Iterator<View> {

  /**
   * Holds the suspended parent iterators; the last entry resumes once current runs out.
   */
  private val stack = ArrayList<Iterator<View>>()

  override fun hasNext() = this.current.hasNext()

  override fun next(): View {
    val view = this.current.next()
    transform(view)
      ?.takeIf { it.hasNext() }
      ?.let {
        this.stack.add(this.current)
        this.current = it
      }
      ?: let {
        // Pops back through every exhausted parent iterator, so hasNext only needs to check
        // current.
        while (!this.current.hasNext() && this.stack.isNotEmpty()) {
          this.current = this.stack.last()
          this.stack.removeLast()
        }
      }
    return view
  }
}
