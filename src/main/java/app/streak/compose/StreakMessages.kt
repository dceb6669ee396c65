/*
 * Chooses a localized encouragement line for the streak screen and computes the streak figures
 * behind it. loadStreak reads workout dates, derives the previous best, overall best and recent
 * streak through StreakModel on the IO dispatcher, then stores two of them in shared mutable
 * fields. buildStreakMessage does not read those fields. It takes its figures as arguments, tests
 * its cases top to bottom, and picks one string variant at random, filling in counts and random
 * percentages.
 */
package app.streak.compose

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.random.Random

object StreakMessages {
    /**
     * Set by loadStreak from StreakModel.recentStreak and left at 0 until it runs; JvmField makes
     * it a plain static field for Java callers.
     */
    @JvmField
    var streakDays = 0

    /**
     * Holds the best streak before today, not the best including today, since loadStreak assigns
     * previousCrownStreak here.
     */
    @JvmField
    var bestStreak = 0

    @JvmStatic
    fun buildStreakMessage(
        context: android.content.Context,
        bestStreakBeforeToday: Int,
        currentStreak: Int,
        hasTodayWorkout: Boolean,
        previousCrownStreak: Int,
        bestStreakAfterToday: Int
    ): String {
        // The first true branch wins, so order matters: a streak of 1, 0 or above 14 skips every
        // day-count case and lands in the default.
        return when {
            // Tested before everything else, so with no earlier best and a workout today this
            // message wins over every other case.
            bestStreakBeforeToday == 0 && hasTodayWorkout ->
                context.getString(weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.streak_msg_no_streak)

            // CROWN SAVED
            previousCrownStreak != 0 &&
            bestStreakAfterToday == previousCrownStreak &&
            currentStreak > bestStreakBeforeToday -> {
                // nextInt(1, 4) excludes 4, so each of the three variants has a one-in-three
                // chance. Example: previous crown 5, best before today 4, current 5 and best after
                // today 5 reach this branch.
                when (Random.nextInt(1, 4)) {
                    1 -> context.getString(
                        weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.streak_msg_crown_saved_1
                    )
                    2 -> context.getString(
                        weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.streak_msg_crown_saved_2
                    )
                    else -> context.getString(
                        weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.streak_msg_crown_saved_3
                    )
                }
            }

            // NO BEST STREAK YET
            bestStreakAfterToday == 0 -> {
                // Reached only when the first branch failed, so either an earlier best exists or
                // there was no workout today.
                when (Random.nextInt(1, 4)) {
                    1 -> context.getString(
                        weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.streak_msg_no_best_1
                    )
                    2 -> context.getString(
                        weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.streak_msg_no_best_2
                    )
                    else -> context.getString(
                        weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.streak_msg_no_best_3
                    )
                }
            }

            // DAY 2–3
            currentStreak == 2 -> {
                // Fixed texts with no arguments; only the choice of variant is random.
                when (Random.nextInt(1, 4)) {
                    1 -> context.getString(
                        weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.streak_msg_day2_1
                    )

                    2 -> context.getString(
                        weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.streak_msg_day2_2
                    )

                    else -> context.getString(
                        weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.streak_msg_day2_3
                    )
                }
            }

            currentStreak == 3 -> {
                when (Random.nextInt(1, 4)) {
                    1 -> context.getString(
                        weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.streak_msg_day3_1
                    )

                    2 -> context.getString(
                        weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.streak_msg_day3_2
                    )

                    else -> context.getString(
                        weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.streak_msg_day3_3
                    )
                }
            }

            // DAY 4–6
            currentStreak in 4..6 -> {
                // Four variants here since nextInt(1, 5) yields 1 to 4; the percentage in variant
                // 1 is 76 to 79.
                when (Random.nextInt(1, 5)) {
                    1 -> context.getString(
                        weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.streak_msg_mid_1,
                        currentStreak.toString(),
                        "${Random.nextInt(76, 80)}%"
                    )

                    // Variants 2 and 4 pass the next day's count: for a 5-day streak they show 6,
                    // while variants 1 and 3 show 5.
                    2 -> context.getString(
                        weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.streak_msg_mid_2,
                        (currentStreak + 1).toString()
                    )

                    3 -> context.getString(
                        weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.streak_msg_mid_3,
                        currentStreak.toString()
                    )

                    else -> context.getString(
                        weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.streak_msg_mid_4,
                        (currentStreak + 1).toString()
                    )
                }
            }

            // DAY 7
            currentStreak == 7 -> {
                // Only the third variant takes an argument, a percentage from 81 to 84.
                when (Random.nextInt(1, 4)) {
                    1 -> context.getString(
                        weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.streak_msg_one_week_1
                    )

                    2 -> context.getString(
                        weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.streak_msg_one_week_2
                    )

                    else -> context.getString(
                        weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.streak_msg_one_week_3,
                        "${Random.nextInt(81, 85)}%"
                    )
                }
            }

            // DAY 8–13
            currentStreak in 8..13 -> {
                // Variant 4 passes a percentage from 87 to 89 first and the following day's count
                // second, so the template's argument order must match.
                when (Random.nextInt(1, 5)) {
                    1 -> context.getString(
                        weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.streak_msg_strong_1,
                        currentStreak.toString()
                    )

                    2 -> context.getString(
                        weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.streak_msg_strong_2,
                        currentStreak.toString()
                    )

                    3 -> context.getString(
                        weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.streak_msg_strong_3,
                        currentStreak.toString()
                    )

                    else -> context.getString(
                        weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.streak_msg_strong_4,
                        "${Random.nextInt(87, 90)}%",
                        (currentStreak + 1).toString()
                    )
                }
            }

            // DAY 14
            currentStreak == 14 -> {
                // Variants 2 and 3 each draw their own 6 to 9 percent, so the figure can differ
                // between calls.
                when (Random.nextInt(1, 4)) {
                    1 -> context.getString(
                        weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.streak_msg_two_weeks_1
                    )

                    2 -> context.getString(
                        weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.streak_msg_two_weeks_2,
                        "${Random.nextInt(6, 10)}%"
                    )

                    else -> context.getString(
                        weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.streak_msg_two_weeks_3,
                        "${Random.nextInt(6, 10)}%"
                    )
                }
            }

            // DEFAULT
            else -> {
                // Also catches negative streaks; variant 2 passes the count twice and variant 4
                // adds a 1 to 4 percent value.
                when (Random.nextInt(1, 5)) {
                    1 -> context.getString(
                        weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.streak_msg_general_1
                    )

                    2 -> context.getString(
                        weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.streak_msg_general_2,
                        currentStreak.toString(),
                        currentStreak.toString()
                    )

                    3 -> context.getString(
                        weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.streak_msg_general_3,
                        currentStreak.toString()
                    )

                    else -> context.getString(
                        weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.streak_msg_general_4,
                        currentStreak.toString(),
                        "${Random.nextInt(1, 5)}%"
                    )
                }
            }
        }
    }

    /**
     * The three StreakModel steps run one after another, each in its own IO context, and the
     * fields are written on the caller's context only after the last result is ready.
     */
    suspend fun loadStreak() {
        val dates = withContext(Dispatchers.IO) {
            WorkoutDateLoader().load()
        }

        val previousCrownStreak = withContext(Dispatchers.IO) {
            StreakModel.previousBestStreak(dates)
        }

        val bestStreakAfterToday = withContext(Dispatchers.IO) {
            StreakModel.bestStreak(dates)
        }

        // recentStreak consumes both earlier results, so previousBestStreak and bestStreak must
        // finish before it.
        streakDays = withContext(Dispatchers.IO) {
            StreakModel.recentStreak(
                previousCrownStreak,
                bestStreakAfterToday,
                dates
            )
        }

        bestStreak = previousCrownStreak
    }
}
