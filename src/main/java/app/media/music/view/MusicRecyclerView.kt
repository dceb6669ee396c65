/*
 * A vertical list backed by its own InnerAdapter. convert binds each MusicItem into a
 * MusicListItemNormalView. It rounds the first and last rows, fills title and subtitle, and marks
 * the row whose id matches MusicBinder.currentItem as current. That marking applies only once
 * MusicPlayerController.lastState is 1 to 5, and the playing animation runs only while the
 * controller reports playing. Row clicks go through InnerAdapter.handler, which the host must
 * assign. The root click casts its target to MusicActivity.
 */
package app.media.music.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.media.music.activity.MusicActivity
import music.MusicBinder
import app.ui.util.setDebouncedClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.appevents.m_2
import app.player.callback.MultiplexHandler
import itemclicks.SelectionClickListener
import model.MusicItem
import music.listeners.InterceptTouchRecyclerView
import nc.MusicPlayerController
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class MusicRecyclerView(context: Context, attrs: AttributeSet?) : InterceptTouchRecyclerView(
    context, attrs, 0
) {

    val innerAdapter: InnerAdapter = InnerAdapter(context)

    init {
        // The layout manager and adapter are set once at construction, so callers reach the data
        // through innerAdapter.
        layoutManager = LinearLayoutManager(context)
        adapter = innerAdapter
    }

    /**
     * The data is typed Any but convert casts every entry to MusicItem. The layout's root must be
     * a MusicListItemNormalView, because itemView is cast to it.
     */
    class InnerAdapter(context: Context) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.music_list_view) {

        /**
         * While this is null, the root click does nothing. The same null value is also handed to
         * SelectionClickListener.
         */
        var handler: MultiplexHandler? = null

        override fun convert(holder: BaseViewHolder, item: Any) {
            item as MusicItem
            val rootView = holder.itemView as MusicListItemNormalView
            // Header rows are subtracted, so the first data row is 0 whether or not headers exist.
            val pos = holder.adapterPosition - headerLayoutCount
            val size = data.size

            rootView.binding.run {
                // Holders are recycled, so the selected state is cleared before being set again
                // below.
                root.isSelected = false

                // Round the outer corners of the first and last items
                with(roundView) {
                    // The radius is chosen per row: 1 row takes the pos 0 branch with size 1. With
                    // 3 rows, pos 0 gets the first-of-many pattern, pos 2 the last-row pattern and
                    // pos 1 all zeros.
                    if (pos == 0) {
                        val radfii6 = rootView.context.resources.getDimensionPixelSize(R.dimen.dp_24).toFloat()
                        when (size) {
                            1 -> setRadii(radfii6, 0f, 0f, 0f, 0f)
                            else -> setRadii(0f, radfii6, radfii6, 0f, 0f)
                        }
                    } else if (pos == size - 1) {
                        val radfii6 = rootView.context.resources.getDimensionPixelSize(R.dimen.dp_24).toFloat()
                        setRadii(0f, 0f, 0f, radfii6, radfii6)
                    } else {
                        setRadii(0f, 0f, 0f, 0f, 0f)
                    }
                }

                // Update title
                if (!item.title.isNullOrBlank()) {
                    titleView.text = item.title
                } else {
                    titleView.text = rootView.context.getString(2131953640)
                }

                // Update description
                val description = m_2.v(rootView.context, item)
                val subtitle = "${m_2.D(item.duration)} ${description}"
                subtitleView.text = subtitle

                // The listener captures pos as it is at bind time.
                clickableView.setDebouncedClickListener(SelectionClickListener(handler, rootView, item, pos))

                // Update state
                val currentItem = MusicBinder.currentItem
                // Any lastState outside 1 to 5 makes every row render as not current.
                val playerViewInitialized = MusicPlayerController.lastState.let { it == 1 || it == 2 || it == 4 || it == 5 || it == 3 }
                if (playerViewInitialized && currentItem != null && item.id == currentItem.id) {
                    contentView.alpha = 1f
                    leftIconView.isVisible = false

                    if (MusicPlayerController.isPlaying()) {
                        playIconView.isVisible = true
                        root.isSelected = true
                        // The 200 ms delayed start runs only if the animation is not already
                        // playing, so rebinding a playing row does not restart it.
                        if (!playIconView.isAnimating) {
                            playIconView.postDelayed({
                                playIconView.playAnimation()
                            }, 200)
                        }
                    } else {
                        // A paused current row stays selected and keeps a visible but stopped
                        // icon.
                        playIconView.cancelAnimation()
                        root.isSelected = true
                        playIconView.isVisible = true
                    }

                    titleView.isSelected = true
                    subtitleView.isSelected = true
                } else {
                    playIconView.isVisible = false
                    leftIconView.isVisible = true

                    titleView.isSelected = false
                    subtitleView.isSelected = false

                    // Among non-current rows, those with flag set are shown at half opacity.
                    contentView.alpha = if (item.flag) 0.5f else 1f
                }
            }

            // The listener is replaced on every bind, so a recycled row plays its new item. It
            // throws if the handler target is not a MusicActivity.
            rootView.setDebouncedClickListener {
                handler?.let { currentHandler ->
                    (currentHandler.target as MusicActivity).mediaPlayer?.play(item, 3)
                }
            }
        }
    }
}
