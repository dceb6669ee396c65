/*
 * Holds two shared callbacks whose invoke does nothing for either kind, because both branches
 * yield Unit.
 */
package app.ui11

class UnitAction private constructor(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> Unit
            else -> Unit
        }
    }

    companion object {
        @JvmField val defaultUnitAction = UnitAction(0)
        @JvmField val alternateUnitAction = UnitAction(1)
    }
}
