/*
 * Works out the Compose enter or exit animation for one navigation change. When invoked with an
 * AnimatedContentTransitionScope, it takes the destination of the relevant back-stack entry and
 * walks Destinations.hierarchy from it. It asks each InitializeSettingsAction in that hierarchy
 * for the matching transition lambda. PlaybackState.isPop is read at invoke time, so its value
 * when the animation is built decides between the pop and normal variants.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import kotlin.jvm.internal.Lambda
import androidx.fragment.app.FragmentManager.BackStackEntry
import navigation.Destinations

/**
 * 按 kind 计算导航过渡：0 为进入过渡（取 targetState 的目的地），其它为退出过渡（取 initialState 的目的地）。
 * 沿目的地层级取第一个非空过渡；state.isPop 为真时取 pop 过渡并回退到 fallbackEnter，否则回退到 fallbackExit。
 */
class NavTransitionResolver(
    val state: PlaybackState,
    val fallbackEnter: (Any?) -> Any?,
    val fallbackExit: (Any?) -> Any?,
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The cast throws ClassCastException if the argument is not a transition scope. Each
        // transition lambda takes the scope itself as its argument.
        val scope = p1 as AnimatedContentTransitionScope<*>
        return when (kind) {
            0 -> {
                // An entering animation belongs to the entry being navigated to, so targetState is
                // used. A destination that is not an InitializeSettingsAction throws here.
                val destination = (scope.targetState as BackStackEntry).destination as InitializeSettingsAction
                if (state.isPop.value) {
                    // firstNotNullOfOrNull stops at the first hierarchy member whose lambda exists
                    // and returns non-null, so earlier members override later ones. The fallback
                    // runs only when every member yields null.
                    Destinations.hierarchy(destination).firstNotNullOfOrNull {
                        when (it) {
                            is InitializeSettingsAction -> it.popEnterTransition?.invoke(scope)
                            // 嵌套图目的地不提供过渡
                            is ComposeGraphDestination -> null
                            else -> null
                        }
                    } ?: fallbackEnter(scope) as EnterTransition?
                } else {
                    Destinations.hierarchy(destination).firstNotNullOfOrNull {
                        when (it) {
                            is InitializeSettingsAction -> it.enterTransition?.invoke(scope)
                            is ComposeGraphDestination -> null
                            else -> null
                        }
                    } ?: fallbackExit(scope) as EnterTransition?
                }
            }

            else -> {
                // An exiting animation belongs to the outgoing entry, so initialState supplies the
                // destination.
                val destination = (scope.initialState as BackStackEntry).destination as InitializeSettingsAction
                if (state.isPop.value) {
                    Destinations.hierarchy(destination).firstNotNullOfOrNull {
                        when (it) {
                            is InitializeSettingsAction -> it.popExitTransition?.invoke(scope)
                            is ComposeGraphDestination -> null
                            else -> null
                        }
                    } ?: fallbackEnter(scope) as ExitTransition?
                } else {
                    Destinations.hierarchy(destination).firstNotNullOfOrNull {
                        when (it) {
                            is InitializeSettingsAction -> it.exitTransition?.invoke(scope)
                            is ComposeGraphDestination -> null
                            else -> null
                        }
                    } ?: fallbackExit(scope) as ExitTransition?
                }
            }
        }
    }
}
