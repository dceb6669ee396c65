package app.feedback2

import android.graphics.Bitmap
import android.net.Uri
import app.feedback.state.ImageAddedEvent
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.me.NewFeedbackActivity

/** The feedback screen's picture results: each picture is copied into the feedback folder and added to the feedback. */
class FeedbackPickCallback(val activity: NewFeedbackActivity) {
    /** A photo from the camera (its preview bitmap), or null when the user backed out. */
    fun onPictureTaken(bitmap: Bitmap?) {
        if (bitmap == null) return
        val bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        FilePathUtils.saveStreamToCache(activity, ByteArrayInputStream(bytes), ".jpg")
            ?.let { activity.getFeedbackViewModel().onEvent(ImageAddedEvent(it)) }
    }

    /** A picture picked from the gallery, or null when none was picked. */
    fun onGalleryContentSelected(uri: Uri?) {
        if (uri == null) return
        val file = runCatching {
            activity.contentResolver.openInputStream(uri)?.use { FilePathUtils.saveStreamToCache(activity, it, ".jpg") }
        }.getOrNull()
        file?.let { activity.getFeedbackViewModel().onEvent(ImageAddedEvent(it)) }
    }
}
