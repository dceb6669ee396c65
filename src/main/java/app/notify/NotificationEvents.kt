package app.notify

/** The send report of a rule notice (the role com.facebook.appevents.m_2.K plays): logged before its checks of time and frequency. */
object NotificationEvents {
    @JvmStatic
    fun sent(sceneId: Int, notificationId: Int, type: Int) {
        NotificationConfig.resultProvider.invoke("noti_index", "noti_send", "$notificationId&$sceneId&$type")
    }
}
