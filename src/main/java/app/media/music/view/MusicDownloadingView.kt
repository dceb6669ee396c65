/*
 * Shows download progress as a bar plus a label whose trailing dots cycle. Construction inflates
 * the layout, collects its views into binding, sets the bar's maximum to 100 and mirrors the bar
 * for RTL target languages. It then starts a task that runs every 500 ms and redraws the label
 * with the next dot count, in whichever mode was shown last. showWaiting and showProgress both set
 * isDownloading, so the latest call decides which label the loop repeats, and neither call lets
 * progress go down.
 */
package app.media.music.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import rtl.RtlUtils
import androidx.lifecycle.process.view.ProgressLayout
import app.music.dialog.DownloadMusicListener
import app.ui.util.setDebouncedClickListener
import viewbinding.DJLayoutBinding
import lookup.ViewLookup
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class MusicDownloadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * True after showWaiting and false after showProgress. The repeating task uses it to choose
     * which of the two to call again.
     */
    var isDownloading = false

    /**
     * The highest value shown so far. Lower values passed later are raised to it.
     */
    var progress = 0

    /**
     * Index into dots. The repeating task cycles it through 0, 1, 2.
     */
    var dotIndex = 0

    companion object {
        private val dots = arrayOf(".", "..", "...")
    }

    lateinit var binding: DJLayoutBinding

    var onDownloadMusicListener: DownloadMusicListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.music_downloading_view, this, false)

        addView(view)

        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val downloadCancelView = ViewLookup.findChildViewById(R.id.downloadCancelView, view) as AppCompatTextView?
            ?: throw missingView(R.id.downloadCancelView)
        ViewLookup.findChildViewById(R.id.downloadContentView, view) as TextView?
            ?: throw missingView(R.id.downloadContentView)
        ViewLookup.findChildViewById(R.id.downloadProgressLayout, view) as MusicDJRoundClipConstraintLayout?
            ?: throw missingView(R.id.downloadProgressLayout)
        val progressTextView = ViewLookup.findChildViewById(R.id.downloadProgressTextView, view) as AppCompatTextView?
            ?: throw missingView(R.id.downloadProgressTextView)
        val progressView = ViewLookup.findChildViewById(R.id.downloadProgressView, view) as ProgressLayout?
            ?: throw missingView(R.id.downloadProgressView)
        val musicIconView = ViewLookup.findChildViewById(R.id.musicIconView, view)
            ?: throw missingView(R.id.musicIconView)

        val root = view as ConstraintLayout
        binding = DJLayoutBinding(root, downloadCancelView, progressTextView, progressView, musicIconView)

        // A maximum of 100 makes the values percentages, which matches the "(value%)" label.
        progressView.setMaxProgress(100)

        downloadCancelView.setDebouncedClickListener {
            onDownloadMusicListener?.onCancelClicked()
        }

        progress = 0
        if (RtlUtils.isTargetLanguage(context)) {
            // Rotating the bar by 180 degrees makes it fill from the right for right-to-left
            // languages.
            progressView.rotation = 180f
        }
        // Draws the initial label and bar at zero progress in non-waiting mode.
        showProgress(0)

        dotIndex = 0
        // Refreshes the label every 500 ms to animate the trailing dots.
        root.postDelayed(object : Runnable {
            override fun run() {
                if (isDownloading) {
                    showWaiting(progress)
                } else {
                    showProgress(progress)
                }
                dotIndex++
                if (dotIndex >= dots.size) {
                    dotIndex = 0
                }
                root.postDelayed(this, 500)
            }
        }, 500)
    }

    fun showWaiting(value: Int) {
        isDownloading = true

        // Example: with progress at 40, showWaiting(25) shows 40 and leaves progress at 40, while
        // showWaiting(60) raises it to 60.
        var value = value
        if (value < progress) {
            value = progress
        }
        progress = value

        (binding.labelView as AppCompatTextView).text =
            context.getString(2131952274) + dots[dotIndex % dots.size]
        (binding.contentView as ProgressLayout).setCurrentProgress(value)
    }

    fun showProgress(value: Int) {
        isDownloading = false

        var value = value
        if (value < progress) {
            value = progress
        }
        progress = value

        (binding.labelView as AppCompatTextView).text =
            context.getString(2131952103) + dots[dotIndex % dots.size] + "($value%)"
        (binding.contentView as ProgressLayout).setCurrentProgress(value)
    }
}
