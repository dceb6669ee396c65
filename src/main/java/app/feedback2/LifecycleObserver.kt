package app.feedback2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.feedback2.PickerLaunchers as UiHelpers

class LifecycleObserver: LifecycleEventObserver {
  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    when (event) {
      // Cancel both shared metrics and clear the references. All other events are ignored.
      Lifecycle.Event.ON_DESTROY -> {
        UiHelpers.primaryMetrics?.cancel()
        UiHelpers.primaryMetrics = null

        UiHelpers.secondaryMetrics?.cancel()
        UiHelpers.secondaryMetrics = null
      }
      else -> {
      }
    }
  }
}
