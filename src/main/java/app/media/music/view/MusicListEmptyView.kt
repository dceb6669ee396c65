/*
 * Empty state for the music list. It inflates its layout, checks the children, and offers an
 * import button plus a tips sentence in which the download word is an underlined, clickable link.
 * Import taps call onImportClicked and link taps call onToDownloadClicked, on whichever listener
 * is set at tap time. setupMusicTipsView splits a formatted string around the download word and
 * feeds the pieces through TextBuilder, which places the styled result on the tips view.
 */
package app.media.music.view

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.util.setDebouncedClickListener
import music.listeners.EmptyClickListener
import spans.SpannedText
import spans.TextBuilder
import textutil.afterSubString
import viewbinding.DJLayoutBinding
import lookup.ViewLookup
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class MusicListEmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private lateinit var binding: DJLayoutBinding

    var onMusicListEmptyClickListener: EmptyClickListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.music_list_empty_view, this, false)
        addView(view)

        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val importView = ViewLookup.findChildViewById(R.id.importView, view) as FrameLayout?
            ?: throw missingView(R.id.importView)
        val noMusicTipsView: TextView = ViewLookup.findChildViewById(R.id.noMusicTipsView, view) as AppCompatTextView?
            ?: throw missingView(R.id.noMusicTipsView)
        val topIconView = ViewLookup.findChildViewById(R.id.topIconView, view)
            ?: throw missingView(R.id.topIconView)
        ViewLookup.findChildViewById(R.id.topTipsView, view) as AppCompatTextView?
            ?: throw missingView(R.id.topTipsView)

        // setupMusicTipsView reads the tips view back from binding.contentView, so the binding
        // must be assigned before that method runs.
        binding = DJLayoutBinding(view as LinearLayout, importView, noMusicTipsView, topIconView, 2)

        importView.setDebouncedClickListener {
            onMusicListEmptyClickListener?.onImportClicked()
        }

        // A transparent highlight keeps a pressed link from tinting the text background.
        noMusicTipsView.highlightColor = Color.TRANSPARENT

        // Called last, because it depends on the binding assigned above.
        setupMusicTipsView(0)
    }

    // Builds the tips text with the download word as a clickable span.
    internal fun setupMusicTipsView(color: Int) {
        val downloadText = context.getString(R.string.action_download)
        // The formatted text must contain downloadText. If it does not, indexOf returns -1 and
        // subSequence throws. Example: for "Tap Download for songs", "Tap " is appended plain and
        // "Download" is appended next.
        val fullText = context.getString(2131952839, downloadText)
        val tipsView = binding.contentView as AppCompatTextView
        val builder = TextBuilder()
        builder.spannable = SpannedText()
        builder.text = ""
        builder.type = -1
        builder.resetStyle()
        builder.textView = tipsView
        builder.append(fullText.subSequence(0, fullText.indexOf(downloadText)))
        builder.append(downloadText)
        // The underline, color and click span are set after the download word is appended and
        // before the remaining text is appended. applyPending then runs once at the end.
        builder.underline = true
        builder.textColor = color
        val clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onMusicListEmptyClickListener?.onToDownloadClicked()
            }
        }
        val linkTextView = builder.textView
        // A ClickableSpan responds to taps only when its TextView has a LinkMovementMethod. A
        // movement method that is already set is left in place.
        if (linkTextView != null && linkTextView.movementMethod == null) {
            linkTextView.movementMethod = LinkMovementMethod.getInstance()
        }
        builder.clickSpan = clickSpan
        builder.append(fullText.afterSubString(downloadText))
        builder.applyPending()
        val spannable = builder.spannable
        builder.textView?.text = spannable
        builder.created = true
    }
}
