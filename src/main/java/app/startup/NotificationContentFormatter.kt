/*
 * Rewrites a notification's localized texts before they are used. For id 18 every text is
 * formatted with one app string resource, and for id 11 with the number of days since the exercise
 * settings were last updated. Any other id is returned unchanged.
 */
package app.startup

import androidx.core.app.notification.rule.NotificationData
import app.workout.data.ExerciseSettings
import timeutil.DateUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.BaseApplication

class NotificationContentFormatter(val application: BaseApplication) :
    suspend (NotificationData) -> NotificationData {
    override suspend fun invoke(data: NotificationData): NotificationData {
        var notificationData = data
        when (notificationData.id) {
            18 -> {
                // copy replaces only contentLocal; each locale keeps its key, and its text serves
                // as the format string.
                notificationData = notificationData.copy(contentLocal = notificationData.contentLocal.mapValues {
                    String.format(it.value, application.getString(2131951722))
                })
            }

            11 -> {
                val daysSinceLastExerciseEdit =
                    DateUtils.daysBetween(
                        ExerciseSettings.lastUpdated,
                        System.currentTimeMillis(),
                    )
                // The day count is converted to text first, so it fills a string placeholder in
                // each locale's text.
                notificationData = notificationData.copy(contentLocal = notificationData.contentLocal.mapValues {
                    String.format(it.value, daysSinceLastExerciseEdit.toString())
                })
            }
        }
        return notificationData
    }
}
