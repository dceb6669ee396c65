/*
 * One function class whose behaviour is chosen by caseIndex. Each shared instance in the companion
 * is fixed to one case and passed as a one-argument callback, such as the Context unwrap step in
 * ActivityNavigator. Mapping cases return the next value, such as a base context, parent graph or
 * start node, or null to end a generateSequence walk. Builder cases set options on their argument
 * and return Unit.
 */
package app.core2

import android.content.Context
import android.content.ContextWrapper
import androidx.navigation.AnimBuilder
import androidx.navigation.NavDestination as Destination
import androidx.navigation.NavGraph as DestinationGraph
import androidx.navigation.PopUpToBuilder
import kotlin.jvm.internal.Lambda

class NavigationLambda(arity: Int, private val caseIndex: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    override operator fun invoke(p1: Any?): Any? {
        when (this.caseIndex) {
            // A ContextWrapper yields its base context. A plain Context yields null, which ends
            // the unwrapping sequence.
            0 -> {
                val it = p1 as Context
                return if (it is ContextWrapper) it.baseContext else null
            }

            1 -> {
                val it = p1 as Context
                return if (it is ContextWrapper) it.baseContext else null
            }

            2 -> {
                val navOptions = p1 as NavOptionsBuilder
                navOptions.launchSingleTop = true
                return Unit
            }

            // Climbs to the parent only while this node is its parent's start destination. For
            // example, id 5 under a parent whose start id is 5 yields the parent. Under a start id
            // of 7 it yields null.
            3 -> {
                val it = p1 as Destination
                val parent = it.parent
                return if (parent != null && parent.startDestinationId == it.id) parent else null

            }

            4 -> {
                val it = p1 as Destination
                val parent = it.parent
                return if (parent != null && parent.startDestinationId == it.id) parent else null
            }

            5 -> {
                val anim = p1 as AnimBuilder
                anim.enter = 0
                anim.exit = 0
                return Unit
            }

            6 -> {
                val popUpTo = p1 as PopUpToBuilder
                popUpTo.inclusive = true
                return Unit
            }

            7 -> {
                val it = p1 as Destination
                return it.parent

            }
            // Passing true lets findNode also search parent graphs. A non-graph node yields null,
            // so drilling down through nested start destinations stops at the first leaf.
            8 -> {
                val it = p1 as Destination
                return if (it is DestinationGraph) it.findNode(it.startDestinationId, true) else null
            }
            9 -> {
                // Only checks the argument type. Any other type throws ClassCastException.
                p1 as PopUpToBuilder
                return Unit
            }
            else -> {
                val navOptions = p1 as NavOptionsBuilder
                navOptions.restoreState = true
                return Unit
            }
        }
    }

    companion object {
        /**
         * Each instance has arity 1, matching invoke's single parameter.
         */
        @JvmField
        val UNWRAP_CONTEXT: NavigationLambda = NavigationLambda(1, 0)
        @JvmField
        val UNWRAP_CONTEXT_ALT: NavigationLambda = NavigationLambda(1, 1)
        @JvmField
        val NAV_OPTIONS_SINGLE_TOP: NavigationLambda = NavigationLambda(1, 2)
        @JvmField
        val DESTINATION_PARENT: NavigationLambda = NavigationLambda(1, 3)
        @JvmField
        val DESTINATION_PARENT_ALT: NavigationLambda = NavigationLambda(1, 4)
        @JvmField
        val NO_ANIMATION: NavigationLambda = NavigationLambda(1, 5)
        @JvmField
        val POP_UP_TO_INCLUSIVE: NavigationLambda = NavigationLambda(1, 6)
        @JvmField
        val DESTINATION_GRAPH: NavigationLambda = NavigationLambda(1, 7)
        @JvmField
        val DESTINATION_START: NavigationLambda = NavigationLambda(1, 8)
        @JvmField
        val NO_OP_POP_UP: NavigationLambda = NavigationLambda(1, 9)
        @JvmField
        val NAV_OPTIONS_DEFAULT: NavigationLambda = NavigationLambda(1, 10)
    }
}
