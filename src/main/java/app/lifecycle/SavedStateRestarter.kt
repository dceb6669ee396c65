/*
 * Builds a fresh Bundle each time saveState is called, from one of two targets fixed by the
 * constructor.
 */
package app.lifecycle

import android.os.Bundle

import java.util.ArrayList
import java.util.LinkedHashSet

import activity.AppBaseActivity

/**
 * Saved-state provider: kind 0 saves the names of the classes to restore,
 * kind 1 saves the state of an activity's delegate.
 */
class SavedStateRestarter : ActionMediaLoader {
    override fun saveState(): Bundle {
        return when (kind) {
            0 -> {
                val bundle = Bundle()
                // Copies the set into a list in insertion order, which holds no duplicates.
                bundle.putStringArrayList("classes_to_restore", ArrayList(this.target as LinkedHashSet<String?>))
                bundle
            }
            else -> {
                val bundle = Bundle()
                (this.target as AppBaseActivity).getDelegate().saveInstanceState(bundle)
                bundle
            }
        }
    }

    val kind: Int
    val target: Any?

    constructor(registry: FloatUpdater) {
        this.kind = 0
        this.target = LinkedHashSet<Any?>()
        // Registers with the registry under a fixed key as soon as it is built, starting from an
        // empty name set.
        registry.registerProvider("androidx.savedstate.Restarter", this)
    }
    constructor(activity: AppBaseActivity?) {
        this.kind = 1
        this.target = activity
    }

}
