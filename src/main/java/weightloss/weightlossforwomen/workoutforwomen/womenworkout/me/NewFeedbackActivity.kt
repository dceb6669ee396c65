/*
 * Hosts the feedback screen and renders its UI through FeedbackContent with Compose. On a fresh
 * start it sets up a feedback folder in the cache directory. On every creation it registers a
 * camera-preview picker and a gallery picker, whose results go to a FeedbackCallback, and stores
 * both launchers in PickerLaunchers so other code can reach them. Other code can set shouldFinish
 * to close the screen the next time it stops, and FeedbackHelper.enabled is set back to true
 * first.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.me

import analytics.logEventToAnalytics
import android.os.Bundle
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts.GetContent
import androidx.activity.result.contract.ActivityResultContracts.TakePicturePreview
import app.feedback.FeedbackCallback
import app.feedback2.FeedbackContent
import app.feedback.state.FeedbackViewModel
import app.feedback2.FeedbackHelper
import app.feedback2.LifecycleObserver as FeedbackLifecycleObserver
import app.flow.BaseActivity
import app.feedback2.PickerLaunchers
import com.bumptech.glide.c_2
import files.DirectoryUtils
import java.io.File
import ui.applyTransparentStatusBar
import ui.setComposeContent

class NewFeedbackActivity : BaseActivity() {
    /**
     * The viewModels delegate scopes the view model to this activity, so it survives configuration
     * changes; getFeedbackViewModel forces the lazy value on first call.
     */
    private val viewModelHolder: Lazy<FeedbackViewModel> = viewModels<FeedbackViewModel>()
    fun getFeedbackViewModel(): FeedbackViewModel = viewModelHolder.value
    @JvmField var shouldFinish = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyTransparentStatusBar()
        logEventToAnalytics(c_2.o("", ""), "")
        val callback = FeedbackCallback(this)
        // Directory setup runs only on a fresh start, not when the activity is recreated from
        // saved state.
        if (savedInstanceState == null) {
            // Ensures the feedback cache directory exists before handing it over
            runCatching {
                // runCatching also swallows any exception thrown by DirectoryUtils.prepare, so a
                // failure there never stops onCreate.
                val file = File(applicationContext.cacheDir.absolutePath + "/feedback")
                if (!file.exists()) {
                    try {
                        file.mkdirs()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                DirectoryUtils.prepare(File(file.absolutePath))
            }
        }
        // registerForActivityResult has to be called before the activity is started, so this runs
        // on every creation, including recreation, and replaces the launchers held in
        // PickerLaunchers.
        PickerLaunchers.primaryMetrics = registerForActivityResult(TakePicturePreview(), callback::onPictureTaken)
        PickerLaunchers.secondaryMetrics = registerForActivityResult(GetContent(), callback::onGalleryContentSelected)
        lifecycle.addObserver(FeedbackLifecycleObserver())
        setComposeContent { FeedbackContent(this) }
    }

    override fun onStop() {
        super.onStop()
        // If the flag is false, stopping leaves the activity alive.
        if (shouldFinish) {
            FeedbackHelper.enabled = true
            finish()
        }
    }

    companion object {
        /** Read (unused) where the feedback coroutines start. */
        const val INITIAL_VALUE = 0
    }
}
