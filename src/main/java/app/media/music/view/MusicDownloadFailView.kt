/*
 * Inflates the download-failure layout as a single child and checks that each required child view
 * exists with the expected type. It then wires the retry and cancel texts to the current
 * DownloadMusicListener. A missing id stops construction with a NullPointerException naming the
 * resource.
 */
package app.media.music.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.music.dialog.DownloadMusicListener
import app.ui.util.setDebouncedClickListener
import viewbinding.ContainerBinding
import lookup.ViewLookup
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class MusicDownloadFailView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    var onDownloadMusicListener: DownloadMusicListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.music_download_fail_view, this, false)

        addView(view)

        // Builds the exception using the full resource name of the missing id.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val failCancelView = ViewLookup.findChildViewById(R.id.failCancelView, view) as TextView?
            ?: throw missingView(R.id.failCancelView)
        // These two views are only checked for presence and type; neither result is kept.
        ViewLookup.findChildViewById(R.id.failContentView, view) as AppCompatTextView?
            ?: throw missingView(R.id.failContentView)
        ViewLookup.findChildViewById(R.id.failTitleView, view) as TextView?
            ?: throw missingView(R.id.failTitleView)
        val musicIconView = ViewLookup.findChildViewById(R.id.musicIconView, view)
            ?: throw missingView(R.id.musicIconView)
        val retryView = ViewLookup.findChildViewById(R.id.retryView, view) as TextView?
            ?: throw missingView(R.id.retryView)

        ContainerBinding(view as ConstraintLayout, failCancelView, musicIconView, retryView)

        // The listener is read when the tap happens, so a null listener means the tap does
        // nothing.
        retryView.setDebouncedClickListener {
            onDownloadMusicListener?.onTryAgainClicked()
        }

        failCancelView.setDebouncedClickListener {
            onDownloadMusicListener?.onCancelClicked()
        }
    }
}
