/*
 * A view shown when the track list is empty. Its tip text puts the action_download string in a
 * clickable span built once in init. Tapping the span calls onMusicSelectListEmptyClickListener.
 * The listener can be set after construction because the click lambda reads it at tap time.
 * setEmptyState records a state and makes the view visible.
 */
package app.media.music.view

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import musicui.MusicSelectListEmptyClickListener
import richtext.RichTextBuilder
import richtext.SpanText
import app.ui.util.UiHelpers.substringAfter
import app.media.music.activity.EmptyDataView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.databinding.MusicSelectListEmptyViewBinding

class MusicSelectListEmptyView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    val binding = MusicSelectListEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)
    var onMusicSelectListEmptyClickListener: MusicSelectListEmptyClickListener? = null

    /**
     * Written only by setEmptyState. Nothing in this view reads it.
     */
    var state = EmptyDataView.STATE_EMPTY_DATA

    /** Shows the empty list's tips; the tapped link asks for the audio permission and loads the tracks. */
    fun setEmptyState(state: Int) {
        this.state = state
        visibility = VISIBLE
    }

    init {
        // 初始化内容
        binding.noMusicTipsView.setHighlightColor(Color.TRANSPARENT)
        setupMusicTipsView(Color.TRANSPARENT)
    }

    internal fun setupMusicTipsView(highlightColor: Int) {
        val subText = context.getString(R.string.action_download)
        // Precondition: the formatted string must contain subText. Otherwise indexOf returns -1
        // and subSequence throws.
        val fullText = context.getString(2131952099, subText)
        // The text before the first occurrence of subText. handledText holds what follows it.
        val startPreText = fullText.subSequence(0, fullText.indexOf(subText))
        val handledText = substringAfter(fullText, subText)

        // The listener is read when tapped, not when the text is built.
        val musicTipsClickHandler: () -> Unit = {
            onMusicSelectListEmptyClickListener?.onMusicSelectListEmptyAddClick()
        }

        // Build the tips text with the action part as a clickable span
        val textUtils = RichTextBuilder()
        textUtils.builder = SpanText()
        textUtils.text = ""
        textUtils.type = -1
        textUtils.setDefault()
        textUtils.textView = binding.noMusicTipsView
        textUtils.append(startPreText)
        textUtils.append(subText)
        textUtils.isClickable = true
        textUtils.linkColor = highlightColor
        val textView = textUtils.textView
        // A TextView's clickable spans receive taps only with a LinkMovementMethod. An existing
        // movement method is left in place.
        if (textView != null && textView.movementMethod == null) {
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
        textUtils.clickListener = musicTipsClickHandler
        textUtils.append(handledText)
        textUtils.applyLast()
        val builder = textUtils.builder
        // The finished builder is assigned as the text view's content.
        textUtils.textView?.text = builder
        textUtils.isCreated = true
    }
}
