/*
 * Forwards seven stored values, the first invoke argument cast to q1.m_2, and flags derived from
 * changed to m4_2.b, then returns Unit.
 */
package app.ui6

import app.ui6.m4_2
import kotlin.jvm.internal.Lambda

class ContentWrapper(
    val changed: Int,
    val contentColor: Long,
    val textColor: Long,
    val checked: c2.p_2,
    val onClick: Function0<*>,
    val content: y1.b_2,
    val enabled: Boolean,
    val isActive: Boolean,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val parentComposer = composer as q1.m_2
        // `changed or 1` sets the low bit, so 6 becomes 7 and 7 stays 7.
        val updatedFlags = q1.d_2.Z(changed or 1)
        m4_2.b(updatedFlags, contentColor, textColor, checked, onClick, parentComposer, content, enabled, isActive)
        return Unit
    }
}
