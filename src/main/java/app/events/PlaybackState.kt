package app.events

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity

/** The screen whose card ad the app's message channel shows or folds away; null while none is shown. */
object PlaybackState {
    @JvmStatic
    var activity: CardAdScreen? = null
}

/** A screen with a card-ad slot: a placeholder animation, the banner row and the container the ad goes in. */
abstract class CardAdScreen : AppCompatActivity() {
    abstract val lottieView: View
    abstract val bannerView: View
    abstract val adContainer: ViewGroup

    /** Folds the banner row away. */
    abstract fun collapseBannerView()
}
