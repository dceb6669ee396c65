package app.fcm

/** One push the server is asked to send: which scene/notification, when to push it and when it was set. */
data class PushRecord(
    val sceneId: Int,
    val notificationId: Int,
    val pushtime: Long,
    val setTime: Long,
)
