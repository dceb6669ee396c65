package app.push

/** One rule reminder as the push server is told of it: when to push, which scene and notification, when it was set. */
data class PushReminder(val pushtime: Long, val sceneId: Int, val notificationId: Int, val setTime: Long)
