/*
 * Runs the music list screen. loadData wires click handlers onto the app bar, empty view, list
 * adapter, play view and action button, starts two flow collectors and binds to MusicService. Each
 * loadingState value makes refreshCurrentItem repaint the rows of the previous and current track
 * and possibly scroll to the current one. Each MusicDJAnimations.stateFlow value makes
 * setPlayViewVisible slide the bottom play panel in or out with a 500 ms height animation. That
 * animation is guarded by importing/animating flags held on MusicDJAnimations, or on the playState
 * controller when it is non-null. onDestroy unbinds the service and dismisses any open dialogs.
 */
package app.media.music.activity

import android.animation.ValueAnimator
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.dispatch2.ActionHandler
import app.feedback.MultiAnimatorListener
import viewbinding.ImportBinding as ActivityMusicBinding
import app.media.music.service.MusicService
import app.music.animation.HideAnimationListener
import app.music.animation.ImportController
import app.music.animation.MultiModeAnimatorListener
import app.music.animation.PlayViewVisibilityListener
import app.music.dialog.MusicDownloadDialog
import app.music.dialog.MusicOperationPopup
import app.music.dialog.MusicSettingsDialog
import app.player.callback.MultiplexHandler
import musicui.applyStatusBarTopPadding
import app.support.helpers.CommonUtils
import app.ui.util.UiHelpers
import app.ui2.ActionRunnable
import app.ui4.ServiceConnectionImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ng.PlayState
import musicpage.AppBarClickListener
import musicui.FullScreenActivity
import musicpage.MusicListEmptyClickListener
import nc.AnimationState
import nc.CollapseAnimatorListener
import nc.MusicDJAnimations
import nc.MusicPlayerController
import music.MusicBinder
import musicpage.MusicPlayHandler as IncomingCallHandler
import uistate.DialogState
import musicui.ActivityViewBinder
import viewbinding.ViewBindingProperty
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import kotlin.reflect.KProperty

class MusicActivity : FullScreenActivity() {

    /**
     * Self reference passed to the animator listeners built in setPlayViewVisible.
     */
    val activity: MusicActivity = this

    @Suppress("UNCHECKED_CAST")
    val binding: ActivityMusicBinding by ViewBindingProperty(ActivityViewBinder(1, 0) as (MusicActivity) -> ActivityMusicBinding, 0)

    /**
     * Null until a popup is assigned; onDestroy dismisses it if set.
     */
    var dialog: MusicOperationPopup? = null

    var popup: MusicSettingsDialog? = null

    /**
     * Its listener is set in loadData; onDestroy dismisses its dialog as a MusicDownloadDialog and
     * clears it.
     */
    val dialogHolder = DialogState(5, false)
    /**
     * Every value the collector in loadData receives triggers refreshCurrentItem.
     */
    val loadingState = MutableStateFlow(false)

    @JvmField
    var bound: Boolean = false

    /**
     * Lazy that yields a nullable controller; setPlayViewVisible uses MusicDJAnimations' flags
     * when this is null and the controller's own flags otherwise.
     */
    val playState = lazy<ImportController?> { null }

    @JvmField
    var mediaPlayer: MusicBinder? = null


    override val layoutId: Int get() = R.layout.activity_music

    override fun loadData() {
        // Set before the collector below starts, so the StateFlow's first value already reads
        // Collapse.
        MusicDJAnimations.stateFlow.value = AnimationState.Collapse
        binding.rootLayout.applyStatusBarTopPadding()

        binding.appBar.onAppBarClickListener = (
                AppBarClickListener(this)
        )

        binding.emptyView.onMusicListEmptyClickListener = (MusicListEmptyClickListener(this))
        binding.recyclerView.innerAdapter.handler =
            MultiplexHandler(this, 25)
        binding.musicPlayView.onMusicPlayListener = (
            IncomingCallHandler(this, 27)
        )

        UiHelpers.setDebouncedClickListener(
            binding.actionButton,
            ActionHandler(
                this, 9
            )
        )

        lifecycleScope.launch {
            // A StateFlow hands the collector its current value at once, so refreshCurrentItem
            // runs right after launch and then on each distinct change.
            loadingState.collect { refreshCurrentItem() }
        }

        // A separate AppBarClickListener instance from the one given to the app bar.
        val listener = AppBarClickListener(this)
        dialogHolder.listener = listener

        lifecycleScope.launch {
            // Visibility depends only on whether a current item exists, not on which animation
            // state was emitted.
            MusicDJAnimations.stateFlow.collect { setPlayViewVisible(MusicBinder.currentItem != null) }
        }

        val serviceIntent = Intent(this, MusicService::class.java)
        // BIND_AUTO_CREATE creates the service if needed; the matching unbindService is in
        // onDestroy.
        bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE)
    }



    /**
     * The same instance must reach both bindService and unbindService for the unbind to match.
     */
    val serviceConnection = ServiceConnectionImpl(this, 2)


    override fun onDestroy() {
        unbindService(serviceConnection)

        dialog?.dismiss()

        popup?.dismiss()
        val holder = dialogHolder
        (holder.dialog as MusicDownloadDialog?)?.dismiss()
        holder.dialog = null

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Only state 9 with a bound player restarts playback and moves the state to 6; without a
        // player the state stays 9.
        if (PlayState.state == 9) {
            val player = mediaPlayer
            if (player != null) {
                player.player.start()
                PlayState.state = 6
            }
        }
    }

    /**
     * songId is used as a list index. With totalCount 10, index 9 (the last row) posts
     * ActionRunnable after 500 ms on the play view; index 4 calls scrollToPositionWithOffset(4, 0)
     * at once, putting that row at the top.
     */
    fun scrollToItem(songId: Int, totalCount: Int) {
        if (songId == totalCount - 1) {
            binding.musicPlayView.postDelayed(
                ActionRunnable(
                    this,
                    songId, 3
                ), 500
            )
        } else {
            val lm = binding.recyclerView.layoutManager as LinearLayoutManager
            lm.scrollToPositionWithOffset(songId, 0)
        }
    }


     fun refreshCurrentItem() {
         val previous = MusicBinder.previousItem
         val current = MusicBinder.currentItem

         // 情况1：播放项变化
         if (previous?.id != current?.id && previous != null) {
             // Matches only MusicItem entries by id; if none match, the previous row is not
             // repainted.
             val previousItem = binding.recyclerView.innerAdapter.data.firstOrNull { it is model.MusicItem && it.id == previous.id }

             if (previousItem != null) {
                 // indexOf returns the first entry equal to the match, which gives the adapter
                 // position to notify.
                 val previousIndex = binding.recyclerView.innerAdapter.data.indexOf(previousItem)
                 binding.recyclerView.innerAdapter.notifyItemChanged(previousIndex)
             }
         }

         if (current != null) {
             val currentItem = binding.recyclerView.innerAdapter.data.firstOrNull { it is model.MusicItem && it.id == current.id }

             if (currentItem != null) {
                 val currentIndex = binding.recyclerView.innerAdapter.data.indexOf(currentItem)
                 binding.recyclerView.innerAdapter.notifyItemChanged(currentIndex)
                 // Size of the whole adapter list, non-music entries included, passed as
                 // totalCount to scrollToItem.
                 val size = binding.recyclerView.innerAdapter.data.size

                 // 情况2：播放状态是否为播放或暂停中
                 val isPlayingOrPaused = MusicPlayerController.isPlaying() || MusicPlayerController.isPaused()

                 // The current row is already repainted; only the scroll is skipped when nothing
                 // is playing or paused.
                 if (!isPlayingOrPaused) {
                     return
                 }
                 // The scroll happens only for PlayState 3 or one of 1, 2, 6 and 7; any other
                 // state returns.
                 if (PlayState.state != 3) {
                     val state = PlayState.state
                     if (state !in listOf(1, 2, 6, 7)) {
                         return
                     }
                 }
                 scrollToItem(currentIndex, size)
             }
         }
     }


    /**
     * Chooses among four branches: show or hide, each with or without a playState controller.
     * Every branch does nothing if the panel is already in the target visibility or an animation
     * is under way.
     */
    fun setPlayViewVisible(show: Boolean) {
        val item = MusicBinder.currentItem

        val playViewRef = playState
        val context = this@MusicActivity

        if (show && item != null) {
            binding.musicPlayView.bindItem(
                item,
                mediaPlayer?.player?.currentPosition ?: 0
            )

            if (playViewRef.value == null) {
                // Already shown or mid-animation: nothing to do.
                if (binding.musicPlayView.visibility == View.VISIBLE || MusicDJAnimations.importing) {


                } else {
                    // Raised before animating so repeated emissions skip this branch until a
                    // listener resets it.
                    MusicDJAnimations.importing = true
                    val ll2 = binding.bottomLayout
                    // Fades the bottom layout to alpha 0 over 100 ms while the panel grows.
                    ll2.animate().alpha(0f).setDuration(100).setStartDelay(0).setListener(
                        MultiModeAnimatorListener(
                            1, binding, activity
                        )
                    ).start()

                    val ll = binding.musicPlayView
                    // Measures at exact screen width and unbounded height to get the panel's
                    // natural height before it is shown.
                    ll.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            CommonUtils.getScreenWidth(context),
                            View.MeasureSpec.EXACTLY
                        ), View.MeasureSpec.makeMeasureSpec(
                            0,
                            View.MeasureSpec.UNSPECIFIED
                        )
                    )
                    // If the panel measures 180 px, height animates 0 to 180 over 500 ms.
                    val anim = ValueAnimator.ofInt(0, ll.measuredHeight)

                    anim.addUpdateListener(PlayViewVisibilityListener(ll, 2))
                    anim.addListener(MultiAnimatorListener(ll, 4))
                    anim.duration = 500
                    anim.start()
                }
            } else {
                val controller = playViewRef.value
                if (controller != null) {
                    when {
                        binding.musicPlayView.visibility == View.VISIBLE -> {

                        }
                        controller.importing -> {

                        }
                        else -> {
                            // Same guard as the MusicDJAnimations flag above, held on the
                            // controller instead.
                            controller.importing = true

                            val ll2 = binding.bottomLayout
                            ll2.animate().alpha(0f).setDuration(100).setStartDelay(0).setListener(
                                HideAnimationListener(
                                    binding,
                                    controller,
                                    activity
                                )
                            ).start()

                            val ll = binding.musicPlayView
                            ll.measure(
                                View.MeasureSpec.makeMeasureSpec(
                                    CommonUtils.getScreenWidth(context),
                                    View.MeasureSpec.EXACTLY
                                ), View.MeasureSpec.makeMeasureSpec(
                                    0,
                                    View.MeasureSpec.UNSPECIFIED
                                )
                            )
                            val anim = ValueAnimator.ofInt(0, ll.measuredHeight)

                            anim.addUpdateListener(PlayViewVisibilityListener(ll, 1))
                            anim.addListener(MultiModeAnimatorListener(0, controller, ll))
                            anim.duration = 500
                            anim.start()
                        }
                    }
                }
            }
        } else if (playViewRef.value == null) {
            when {
                // Already gone or collapsing: nothing to do.
                binding.musicPlayView.visibility == View.GONE -> {
                }
                MusicDJAnimations.animating -> {
                }

                else -> {

                    MusicDJAnimations.animating = true
                    // Runs the import-view animation with false, alongside the collapse below.
                    MusicDJAnimations.animateImportView(context, binding, false)

                    val ll = binding.musicPlayView
                    ll.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            CommonUtils.getScreenWidth(context),
                            View.MeasureSpec.EXACTLY
                        ), View.MeasureSpec.makeMeasureSpec(
                            0,
                            View.MeasureSpec.UNSPECIFIED
                        )
                    )
                    // Reverse of the show animation: from the measured height down to 0.
                    val anim = ValueAnimator.ofInt(ll.measuredHeight, 0)

                    anim.addUpdateListener(PlayViewVisibilityListener(ll, 3))

                    anim.addListener(CollapseAnimatorListener())
                    anim.duration = 500
                    anim.start()
                }
            }
        } else {
            val controller = playViewRef.value
            if (controller != null) {
                when {
                    binding.musicPlayView.visibility == View.GONE -> {

                    }
                    controller.animating -> {

                    }
                    else -> {

                        // Controller-side counterpart of the hide branch, guarded by the
                        // controller's animating flag.
                        controller.animating = true
                        controller.animateImportView(context, binding, false)
                        val ll = binding.musicPlayView
                        ll.measure(
                            View.MeasureSpec.makeMeasureSpec(
                                CommonUtils.getScreenWidth(context),
                                View.MeasureSpec.EXACTLY
                            ), View.MeasureSpec.makeMeasureSpec(
                                0,
                                View.MeasureSpec.UNSPECIFIED
                            )
                        )
                        val anim = ValueAnimator.ofInt(ll.measuredHeight, 0)

                        anim.addUpdateListener(PlayViewVisibilityListener(ll, 0))

                        anim.addListener(MultiAnimatorListener(controller, 3))
                        anim.duration = 500
                        anim.start()
                    }
                }
            }
        }
    }

    companion object {
        /** The screen's delegated properties (its [binding]), as the play panel's seek bar (app.ui4.MediaSeekBarListener kind 2) names them. */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(MusicActivity::binding)
    }
}
