/*
 * Lets one class stand in for three no-argument lookups on a DisIapActivity; each instance fixes
 * its branch at construction and reads the activity's current value on every invoke, so this class
 * caches nothing.
 */
package app.iap2

import kotlin.jvm.internal.Lambda
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.DisIapActivity

class IapViewModelGetter(
    @JvmField val activity: DisIapActivity,
    @JvmField val type: Int
) : Lambda<Any>(0), Function0<Any> {
    /**
     * type: 0. defaultViewModelProviderFactory
     * type: 1. viewModelStore
     * else: defaultViewModelCreationExtras
     */
    override fun invoke(): Any {
        return when (type) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
