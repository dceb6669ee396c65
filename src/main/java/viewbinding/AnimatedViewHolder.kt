package viewbinding

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.media.music.view.MusicDJRoundClipConstraintLayout
import com.airbnb.lottie.LottieAnimationView

/**
 * The views of one music list row (layout music_list_item_normal_view): the round-clipped root, the album
 * line (subtitle), the menu dot, the icon panel with its resting icon and playing animation, the title and the
 * text panel that is dimmed for a track that failed to play.
 */
class AnimatedViewHolder(
    @JvmField val root: MusicDJRoundClipConstraintLayout,
    @JvmField val subtitleView: AppCompatTextView,
    @JvmField val roundView: MusicDJRoundClipConstraintLayout,
    @JvmField val clickableView: View,
    @JvmField val iconPanel: FrameLayout,
    @JvmField val leftIconView: View,
    @JvmField val leftPanel: ConstraintLayout,
    @JvmField val titleView: AppCompatTextView,
    @JvmField val playIconView: LottieAnimationView,
    @JvmField val contentView: ConstraintLayout,
)
