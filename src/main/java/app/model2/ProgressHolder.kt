/*
 * Pairs one challenge entry with an active flag as a GoalEvent.
 */
package app.model2

import app.workout6.ChallengeVo

class ProgressHolder(val entry: ChallengeVo, val active: Boolean) : GoalEvent
