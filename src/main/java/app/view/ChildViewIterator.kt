/*
 * Iterates a ViewGroup's children by index, reading the parent's live child count.
 */
package app.view

import android.view.View
import android.view.ViewGroup

/**
 * Pass-through [Iterator] for the children of a [ViewGroup]
 */
class ChildViewIterator(
  private val parent: ViewGroup
) : Iterator<View>, MutableIterator<View> {

  private var index = 0

  override fun hasNext() = this.index < this.parent.childCount

  override fun next() = this.parent.getChildAt(this.index++)
    ?: throw IndexOutOfBoundsException()

  override fun remove() {
    // Pre-decrement removes the child just returned and steps back, so the next child is not
    // skipped.
    this.parent.removeViewAt(--this.index)
  }
}
