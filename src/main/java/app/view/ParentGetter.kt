package app.view

import android.view.ViewParent

/**
 * Singleton implementation of a parent getter
 */
class ParentGetter: (ViewParent) -> ViewParent? {
  override fun invoke(view: ViewParent) = view.parent

  companion object {
    /**
     * Shared instance; the getter holds no state, so one suffices.
     */
    val GET_PARENT = ParentGetter()
  }
}
