package app.notify

/**
 * Later events of a visit that began with a notification click (the role com.facebook.appevents.m_2.L plays): each
 * is logged with the clicked notification's id, scene, type and language; nothing is logged for other visits.
 */
object NotificationClickEvents {
    @JvmStatic
    fun log(eventName: String) {
        val clicks = NotificationClicks
        if (clicks.notificationId == -1 && clicks.sceneId == -1) return
        NotificationConfig.resultProvider.invoke(
            "noti_index",
            eventName,
            "${clicks.notificationId}&${clicks.sceneId}&${clicks.notificationType}&${clicks.language}"
        )
    }
}
