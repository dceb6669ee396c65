/*
 * Applies semanticsState to the given SemanticsScope through SemanticsApplier. A
 * non-SemanticsScope argument throws ClassCastException, and the lambda always returns Unit.
 */
package app.instruction.ui

import app.zallavio.support.CompositionHandle
import app.zallavio.support.SemanticsApplier
import app.semantics.SemanticsScope
import kotlin.jvm.internal.Lambda

class SemanticsLambda(
    val semanticsState: CompositionHandle,
    val caseIndex: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        val scope = value as SemanticsScope
        SemanticsApplier.applySemantics(scope, semanticsState)
        return Unit
    }
}
