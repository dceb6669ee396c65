/*
 * Resumes the held continuation successfully when invoked. Both kind branches pass the same value,
 * so kind changes nothing, and it must be invoked at most once.
 */
package app.sync.backup

import kotlin.coroutines.Continuation

class ResumeEmptyLambda(
    private val continuation: Continuation<String>,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        return when (kind) {
            0 -> {
                continuation.resumeWith(Result.success(""))
            }
            else -> {
                continuation.resumeWith(Result.success(""))
            }        }
    }
}
