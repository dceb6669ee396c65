/*
 * Inflates a music list row whose root is a MusicDJRoundClipConstraintLayout, so the row's content
 * is clipped to that layout's rounded corners. It gathers the panels, texts, icons and the Lottie
 * play indicator into an AnimatedViewHolder for callers to update. Construction throws a
 * NullPointerException naming the resource when a required child id is absent, and a
 * ClassCastException when the root or a typed child is of another class.
 */
package app.media.music.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import viewbinding.AnimatedViewHolder
import lookup.ViewLookup
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class MusicListItemNormalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Assigned during init, so reading it after construction never hits the uninitialized-lateinit
     * error.
     */
    lateinit var binding: AnimatedViewHolder

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.music_list_item_normal_view, this, false)
        addView(view)

        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val albumView = ViewLookup.findChildViewById(R.id.albumView, view) as AppCompatTextView?
            ?: throw missingView(R.id.albumView)
        // The root is cast without a null check, so the layout's root element must be this
        // clipping layout.
        val root = view as MusicDJRoundClipConstraintLayout
        val dotView = ViewLookup.findChildViewById(R.id.dotView, view)
            ?: throw missingView(R.id.dotView)
        val iconPanel = ViewLookup.findChildViewById(R.id.iconPanel, view) as FrameLayout?
            ?: throw missingView(R.id.iconPanel)
        val leftIconView = ViewLookup.findChildViewById(R.id.leftIconView, view)
            ?: throw missingView(R.id.leftIconView)
        val leftPanel = ViewLookup.findChildViewById(R.id.leftPanel, view) as ConstraintLayout?
            ?: throw missingView(R.id.leftPanel)
        val nameView = ViewLookup.findChildViewById(R.id.nameView, view) as AppCompatTextView?
            ?: throw missingView(R.id.nameView)
        val playIconView = ViewLookup.findChildViewById(R.id.playIconView, view) as LottieAnimationView?
            ?: throw missingView(R.id.playIconView)
        val rightPanel = ViewLookup.findChildViewById(R.id.rightPanel, view) as ConstraintLayout?
            ?: throw missingView(R.id.rightPanel)

        // The root view fills both the first and the third slot of the holder.
        binding = AnimatedViewHolder(
            root, albumView, root, dotView, iconPanel, leftIconView, leftPanel, nameView,
            playIconView, rightPanel
        )
    }
}
