/*
 * This navigator is registered as "activity". It keeps the Activity that hosts its Context and
 * uses it only for popping. The constructor walks the Context wrapper chain once, so hostActivity
 * stays fixed for the navigator's lifetime. Popping finishes that Activity. Navigating always
 * throws, because no Intent is attached to ActivityDestination.
 */
package app.core2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.navigation.NavDestination as Destination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.Navigator.Name as NavigatorName
import app.text.StringHelper

@NavigatorName("activity")
public open class ActivityNavigator(
    context: Context,
) : Navigator<Destination>() {
    public val context: Context
    public val hostActivity: Activity?

    init {
        this.context = context
        // Find the Activity in the parent Context chain
        val findActivity = generateSequence(context as Any, NavigationLambda.UNWRAP_CONTEXT).iterator()
        var found: Any? = null
        // Takes elements until one is an Activity. If the chain runs out first, the result is
        // null.
        do {
            if (!findActivity.hasNext()) {
                found = null
                break
            }
            found = findActivity.next()
        } while (found !is Activity)
        hostActivity = found as Activity?
    }

    final override fun createDestination(): Destination {
        return ActivityDestination(this)
    }

    /**
     * Every call ends in an exception. The message is built from the destination id.
     */
    final override fun navigate(destination: Destination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?): Destination? {
        // Passing any other destination type fails here with ClassCastException.
        val activityDestination = destination as ActivityDestination
        val builder = StringBuilder("Destination ")
        throw IllegalStateException(StringHelper.concat(activityDestination.id, " does not have an Intent set.", builder).toString())
    }

    /**
     * Returns false when construction found no Activity, so this navigator does not handle the
     * pop.
     */
    final override fun popBackStack(): Boolean {
        val activity: Activity? = hostActivity
        if (activity != null) {
            activity.finish()
            return true
        } else {
            return false
        }
    }
}
