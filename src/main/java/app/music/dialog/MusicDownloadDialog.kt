/*
 * Shows a full-width, non-cancelable dialog that switches between a downloading view and a failure
 * view while the music file is fetched. Every show() starts a download, which hands this dialog to
 * WeightUtils.downloadMusicFile through a ConfigFetcher. The failure view's retry starts another
 * download, and cancel in either view dismisses. Both dismiss() and showSafely() swallow any
 * exception.
 */
package app.music.dialog

import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import app.media.music.view.MusicDownloadFailView
import app.media.music.view.MusicDownloadingView
import app.misc.DispatchHandler
import app.music.MusicSettings
import app.shared.DispatchHolder
import app.tasks.ConfigFetcher
import app.weight2.WeightUtils
import base.AppBaseActivity
import app.base.BaseAppDialog as BaseDialog
import compat.Api29Window
import viewbinding.SwitchableBinding
import appcontext.AppContextHolder as ViewFinder
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * Dialog responsible for downloading music packages before starting to play.
 */
class MusicDownloadDialog(context: AppBaseActivity) :
    BaseDialog(context, R.style.music_base_dialog_theme) {

    /**
     * The progress animation calls onReady on this before dismissing; when it is null, nothing is
     * notified.
     */
    var downloadJob: MusicDownloadJob? = null
    val binding: SwitchableBinding

    init {
        val view = layoutInflater.inflate(R.layout.dialog_music_download, null, false)
        // Both child views are required, and a missing one throws with its resource name rather
        // than failing later on a cast.
        val firstView = ViewFinder.findChildViewById<View>(R.id.musicDownloadFailView, view) as MusicDownloadFailView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.musicDownloadFailView)
            )
        val secondView = ViewFinder.findChildViewById<View>(R.id.musicDownloadingView, view) as MusicDownloadingView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.musicDownloadingView)
            )

        binding = SwitchableBinding(view as FrameLayout, firstView, secondView, 0)

        setContentView(view)
        // The downloading view offers no retry, so only its cancel acts.
        secondView.onDownloadMusicListener = object : DownloadMusicListener { override fun onTryAgainClicked() {}; override fun onCancelClicked() {
            dismiss()
        } }
        firstView.onDownloadMusicListener = object : DownloadMusicListener { override fun onCancelClicked() = dismiss(); override fun onTryAgainClicked() {
            startDownload()
        } }
        setCanceledOnTouchOutside(false)
        // With both flags off, back presses and outside touches leave the dialog open, so the
        // views' cancel buttons are the way out.
        setCancelable(false)
        window?.attributes?.also {
            it.width = WindowManager.LayoutParams.MATCH_PARENT
            window?.attributes = it
        }
    }

    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
        }
    }

    fun showSafely() {
        try {
            if (!isShowing) {
                super.show()
            }
        } catch (e: Exception) {
        }
    }

    fun startDownload() {
        binding.also {
            (it.secondView as MusicDownloadingView).visibility = View.VISIBLE
            (it.firstView as MusicDownloadFailView).visibility = View.GONE

            // When the music zip is already marked OK, the downloading view starts at 0 waiting
            // progress, and the same flag is passed to ConfigFetcher.
            val isIsOk = MusicSettings.musicZipOk

            if (isIsOk) {
                (it.secondView as MusicDownloadingView).showWaiting(0)
            }

            WeightUtils.downloadMusicFile(
                context,
                ConfigFetcher(this, isIsOk)
            )
        }
    }

    override fun show() {
        // startDownload runs even when the dialog was already showing, so each show() call
        // restarts the download.
        showSafely()
        startDownload()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails early when the holder has not been initialized
        DispatchHolder.sInitialized
        // Hides the navigation bar in sticky immersive mode while keeping existing UI flags, and
        // sets the bar color to 0. Api29Window.configure runs only on Android 10 (Q) and later.
        window?.also {
            val flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Api29Window.configure(it)
            }
            it.navigationBarColor = 0
            it.decorView.also {
                it.systemUiVisibility =
                    (it.systemUiVisibility or flags)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val x = event.x.toInt()
            val y = event.y.toInt()
            // The bounds test widens the decor view by the window touch slop: with slop 16 and
            // width 1080, x from -16 to 1096 counts as inside. The event always goes on to the
            // base dialog.
            val slop: Int = ViewConfiguration.get(context).scaledWindowTouchSlop
            val decorView = window!!.decorView
            if (x >= -slop && y >= -slop && x <= decorView.width + slop && y <= decorView.height + slop) {
                event.action
            }
        } else {
            event.action
        }
        return super.onTouchEvent(event)
    }
}
