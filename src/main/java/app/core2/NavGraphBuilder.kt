/*
 * Collects the inputs for building a navigation graph. These are the start route, the graph
 * navigator taken from the provider at construction, and empty mutable collections for deep links,
 * actions, argument types and child destinations.
 */
package app.core2

import androidx.navigation.NavGraphNavigator
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import java.util.ArrayList
import java.util.LinkedHashMap

public class NavGraphBuilder(provider: NavigatorProvider, public val startRoute: String) {
    /**
     * Fixed at -1 for every instance, whatever the start route is.
     */
    public val startId: Int = -1


    /**
     * Looked up once, in the constructor, from the provider.
     */
    public val navigator: Navigator<*> = provider.getNavigator(NavGraphNavigator::class.java)


    public val deepLinks: LinkedHashMap<Any, Any> = LinkedHashMap<Any, Any>()


    public val actions: ArrayList<Any> = ArrayList<Any>()


    public val typeMap: LinkedHashMap<Any, Any> = LinkedHashMap<Any, Any>()


    public val children: ArrayList<Any> = ArrayList<Any>()


    public val navigatorProvider: NavigatorProvider = provider
}
