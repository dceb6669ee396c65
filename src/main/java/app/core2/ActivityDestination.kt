/*
 * Marks destinations created by ActivityNavigator, so equality also requires both sides to be this
 * type, while hashing and text come from the base destination.
 */
package app.core2

import androidx.navigation.NavDestination as Destination
import androidx.navigation.Navigator

/**
 * Destination for [ActivityNavigator]
 */
public class ActivityDestination(navigator: Navigator<out Destination>) : Destination(navigator) {
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ActivityDestination) return false
        return super.equals(other)
    }


    override fun hashCode(): Int {
        // Destinations that are equal here are also equal in super, so they still get equal
        // hashes. The multiplication wraps on Int overflow.
        return super.hashCode() * 961
    }


    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(super.toString())
        return sb.toString()
    }
}
