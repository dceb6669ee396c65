/*
 * Turns NewFeedbackActivity's picker results and text input into view-model events, coroutine
 * launches or toasts. Camera and gallery results are first written to a cached .jpg through
 * FilePathUtils, then handed to a new kind-0 instance, which posts ImageAdded; kind 3 deletes the
 * file and posts ImageRemoved. The value given to invoke must match the kind: a File for kinds 0
 * and 3 and a String for the rest, otherwise the cast throws.
 */
package app.feedback

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.feedback2.FilePathUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import app.feedback.state.ImageAddedEvent as ImageAdded
import app.feedback.state.ImageRemovedEvent as ImageRemoved
import app.feedback.state.FeedbackTextEvent as TextEntered
import app.feedback.FeedbackSendCoroutine as FeedbackTextTask
import toast.AppToast
import kotlinx.coroutines.launch
import java.io.File
import kotlin.jvm.functions.Function1
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.me.NewFeedbackActivity

class FeedbackCallback(
    val activity: NewFeedbackActivity,
    val kind: Int
) : Function1<Any, Any> {
    /** The screen's picker results (NewFeedbackActivity registers [onPictureTaken] and [onGalleryContentSelected]). */
    constructor(activity: NewFeedbackActivity) : this(activity, 0)

    /** A photo from the camera (its preview bitmap; null when the user backed out): copied into the feedback folder and added. */
    fun onPictureTaken(bitmap: Bitmap?) {
        if (bitmap == null) return
        // Compresses to JPEG at quality 90 in memory because saveStreamToCache takes an
        // InputStream; if the save returns null, no image is added.
        val bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        FilePathUtils.saveStreamToCache(activity, ByteArrayInputStream(bytes), ".jpg")?.let { FeedbackCallback(activity, 0)(it) }
    }

    /** A picture picked from the gallery (null when none was picked): copied into the feedback folder and added. */
    fun onGalleryContentSelected(uri: Uri?) {
        if (uri == null) return
        // A null stream, or any exception while opening or copying, is swallowed and leaves the
        // image list unchanged; use closes the stream in every case.
        runCatching { activity.contentResolver.openInputStream(uri)?.use { FilePathUtils.saveStreamToCache(activity, it, ".jpg") } }
            .getOrNull()?.let { FeedbackCallback(activity, 0)(it) }
    }

    override fun invoke(value: Any): Any {
        val b = activity
        when (kind) {
            0 -> {
                val file = value as File
                b.getFeedbackViewModel().onEvent(ImageAdded(file))
                return Unit
            }
            1 -> {
                val s = value as String
                // The send task runs on the activity's lifecycleScope, so it is cancelled if the
                // activity is destroyed.
                b.lifecycleScope.launch(block = FeedbackTextTask(b, s, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                return Unit
            }
            2 -> {
                val s = value as String
                b.getFeedbackViewModel().onEvent(TextEntered(s))
                return Unit
            }
            3 -> {
                val file = value as File
                // A failed delete is ignored, and the image leaves the view model even if the file
                // stays on disk.
                runCatching { file.delete() }
                b.getFeedbackViewModel().onEvent(ImageRemoved(file))
                return Unit
            }
            else -> {
                // Every kind above 3, and any negative kind, treats the value as a message and
                // shows it with the error icon.
                val s = value as String
                AppToast.show(R.drawable.icon_toast_error, b, s)
                return Unit
            }
        }
    }
}
