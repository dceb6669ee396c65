package app.core2

class NavOptionsBuilder {
    var popUpToId: Int = -1

    var restoreState = false

    var popUpToRoute: String? = null

    val animBuilder: AnimOptions = AnimOptions().apply {
        enterAnim = -1
        popEnterAnim = -1
        popExitAnim = -1
    }

    var popUpToInclusive: Boolean = false

    var launchSingleTop: Boolean = false

    companion object {
        @JvmStatic
        fun popUpTo(builder: NavOptionsBuilder, route: String) {
            val popUpToBuilder = NavigationLambda.NO_OP_POP_UP
            if (kotlin.text.p_2.x(route)) {
                throw IllegalArgumentException("Cannot pop up to an empty route")
            }

            builder.popUpToRoute = route
            builder.popUpToId = -1

            val closureInstance = PopUpToBuilder()

            popUpToBuilder.invoke(closureInstance)

            builder.popUpToInclusive = closureInstance.inclusive
        }
    }
}
