package carousel

import pager.PagerPosition

/** Makes the wheel's pager, starting at [initialPage] (kind 0). */
class InitialPageLambda(val initialPage: Int, val kind: Int) : () -> PagerPosition {
    override fun invoke(): PagerPosition = PagerPosition(initialPage)
}
