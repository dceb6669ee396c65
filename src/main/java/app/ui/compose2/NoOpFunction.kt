/*
 * A callback that ignores its argument and always returns null.
 */
package app.ui.compose2

object NoOpFunction : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = null
}
