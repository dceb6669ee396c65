/*
 * On ON_DESTROY of the owner it observes, this cancels and clears both shared PickerLaunchers
 * metrics fields; every other event is ignored.
 */
package app.feedback2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserver: LifecycleEventObserver {
  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    when (event) {
      Lifecycle.Event.ON_DESTROY -> {
        PickerLaunchers.primaryMetrics?.cancel()
        // Setting the field to null drops the reference, so a later ON_DESTROY finds nothing to
        // cancel.
        PickerLaunchers.primaryMetrics = null

        PickerLaunchers.secondaryMetrics?.cancel()
        PickerLaunchers.secondaryMetrics = null
      }
      else -> {
      }
    }
  }
}
