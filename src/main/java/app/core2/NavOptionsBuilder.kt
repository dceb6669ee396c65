/*
 * Holds navigation option values; popUpTo targets a route instead of an id and copies the
 * inclusive flag from a fresh PopUpToBuilder run through NO_OP_POP_UP.
 */
package app.core2

import androidx.navigation.AnimBuilder
import androidx.navigation.PopUpToBuilder

class NavOptionsBuilder {
    var popUpToId: Int = -1

    var restoreState = false

    var popUpToRoute: String? = null

    val animBuilder: AnimBuilder = AnimBuilder().apply {
        enter = -1
        popEnter = -1
        popExit = -1
    }

    var popUpToInclusive: Boolean = false

    var launchSingleTop: Boolean = false

    companion object {
        @JvmStatic
        fun popUpTo(builder: NavOptionsBuilder, route: String) {
            val popUpToBuilder = NavigationLambda.NO_OP_POP_UP
            // A blank route such as "  " throws before any builder field changes.
            if (route.isBlank()) {
                throw IllegalArgumentException("Cannot pop up to an empty route")
            }

            builder.popUpToRoute = route
            // The id returns to its starting value -1, leaving the route as the target.
            builder.popUpToId = -1

            val closureInstance = PopUpToBuilder()

            popUpToBuilder.invoke(closureInstance)

            builder.popUpToInclusive = closureInstance.inclusive
        }
    }
}
