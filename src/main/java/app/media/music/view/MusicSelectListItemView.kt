/*
 * Inflates its binding without attaching and then adds the inflated root as the single child, so
 * binding.root sits inside this ConstraintLayout.
 */
package app.media.music.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.databinding.MusicSelectListItemViewBinding

class MusicSelectListItemView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    val binding: MusicSelectListItemViewBinding =
        MusicSelectListItemViewBinding.inflate(LayoutInflater.from(context), this, false).also { addView(it.root) }
}
