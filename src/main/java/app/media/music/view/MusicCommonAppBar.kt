/*
 * Inflates a back control, a title and an optional right-hand text into this bar and fills the
 * text from XML attributes. Debounced taps on the back layer and the right text go to the
 * AppBarClickListener. The listener is read on each tap, so it can be assigned after construction,
 * and taps do nothing while it is null.
 */
package app.media.music.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.util.setDebouncedClickListener
import music.listeners.AppBarClickListener
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class MusicCommonAppBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    var onAppBarClickListener: AppBarClickListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.music_view_common_app_bar, this)
        val layerBack = findViewById<Layer>(R.id.layerBack)
        val titleView = findViewById<TextView>(R.id.titleView)
        val rightTextView = findViewById<TextView>(R.id.rightTextView)

        layerBack?.setDebouncedClickListener {
            onAppBarClickListener?.onBackClicked(this)
        }

        rightTextView?.setDebouncedClickListener {
            onAppBarClickListener?.onRightClicked(this)
        }

        // Both strings are copied out before recycle runs, and either may be null when its
        // attribute is absent. A null or blank right text hides the right view entirely instead of
        // showing an empty label.
        context.obtainStyledAttributes(attrs, R.styleable.MusicCommonAppBar).run {

            val title = getString(1)
            val rightText = getString(0)

            recycle()

            titleView?.text = title

            if (rightText.isNullOrBlank()) {
                rightTextView?.visibility = View.GONE
            } else {
                rightTextView?.visibility = View.VISIBLE
                rightTextView?.text = rightText
            }
        }
    }
}
