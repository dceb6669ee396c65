/*
 * Drives LifecycleCallbacks kind 0 by hand with stop and start events against a real
 * SavedStateRegistry. After stop, registering a class to run on the next recreation must throw
 * IllegalStateException. After start, the same call must work, and performSave must then write out
 * the registration.
 */
package app.lifecycle

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Kind 0 keeps a saved-state registry's saving allowed between start and stop only. */
@RunWith(RobolectricTestRunner::class)
class LifecycleCallbacksTest {
    /**
     * A no-op AutoRecreated class, needed only so that runOnNextRecreation has a class to
     * register.
     */
    class Recreated : SavedStateRegistry.AutoRecreated {
        override fun onRecreated(owner: SavedStateRegistryOwner) {}
    }

    @Test
    fun savingIsRefusedAfterStopAndAllowedAgainAfterStart() {
        val owner = object : LifecycleOwner {
            // createUnsafe builds the registry without main-thread checks.
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        // The controller's owner shares the test owner's lifecycle registry, and only the
        // controller's own registry is read afterwards, so this owner's savedStateRegistry getter
        // throws instead of returning one.
        val registry = SavedStateRegistryController.create(object : SavedStateRegistryOwner {
            override val lifecycle: Lifecycle get() = owner.registry
            override val savedStateRegistry: SavedStateRegistry get() = throw UnsupportedOperationException()
        }).savedStateRegistry
        val observer = LifecycleCallbacks(registry, 0)

        // A stop event arrives without any start before it.
        observer.onStateChanged(owner, Lifecycle.Event.ON_STOP)
        assertThrows(IllegalStateException::class.java) { registry.runOnNextRecreation(Recreated::class.java) }

        observer.onStateChanged(owner, Lifecycle.Event.ON_START)
        registry.runOnNextRecreation(Recreated::class.java)
        val out = Bundle()
        registry.performSave(out)
        // A single entry in the saved Bundle shows that the registration made after start was
        // kept.
        assertEquals(1, out.size())
    }
}
