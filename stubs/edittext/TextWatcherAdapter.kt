// Stand-in for emoji2's EmojiTextWatcher (package-private in androidx.emoji2.viewsintegration): once EmojiCompat is
// loaded, the text typed into the EditText is run through it so emoji get their spans.
package edittext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.emoji2.text.EmojiCompat

class TextWatcherAdapter(private val editText: EditText) : TextWatcher {
    @JvmField
    var enabled: Boolean = true

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!enabled || s == null || editText.isInEditMode || before > count || !EmojiCompat.isConfigured()) return
        val compat = EmojiCompat.get()
        if (compat.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED && s is android.text.Spannable) {
            compat.process(s, start, start + count)
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
