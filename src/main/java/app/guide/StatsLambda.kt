/*
 * Returns a copy of the given UserProfile whose birthYear has page set to selection and pageSize
 * set to end minus start; for example, end 30 and start 25 give 5.
 */
package app.guide

import app.model.UserProfile

class StatsLambda(
    val selection: Int,
    val end: Int,
    val start: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val profile = value as UserProfile
        val birthYear = profile.birthYear
        val age = end - start
        return profile.copy(
            birthYear = birthYear.copy(
                page = selection,
                pageSize = age
            )
        )
    }
}
