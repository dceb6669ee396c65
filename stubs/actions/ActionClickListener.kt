// Stand-in for a library's two-argument callback run in a scope (applyWith(scope, value)), and that scope.
package actions

interface ActionScope

interface ActionClickListener {
    fun applyWith(scope: ActionScope, value: Any?): Any?
}
