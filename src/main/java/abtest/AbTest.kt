package abtest

import config.AbTestConfig

/** The user's A/B test group as the player reads it (2: the second pause screen and the resume-at-start rule). */
object AbTest {
    @JvmStatic
    fun getVariant(): Int = AbTestConfig.variant()
}
