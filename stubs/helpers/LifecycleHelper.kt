// Stands for Velocity.Zero as a nested-scroll connection answers it before a fling: nothing consumed.
package helpers

import units.VelocityValue

object LifecycleHelper {
    @JvmStatic
    fun defaultResult(): Any = VelocityValue(0L)
}
