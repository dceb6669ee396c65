// Stand-in for emoji2's EmojiEditableFactory (package-private in androidx.emoji2.viewsintegration): the one editable
// factory that an emoji-aware EditText uses, made once under [LOCK].
package edittext

import android.text.Editable
import android.text.SpannableStringBuilder

class EditableFactoryHolder : Editable.Factory() {
    override fun newEditable(source: CharSequence): Editable = SpannableStringBuilder(source)

    companion object {
        @JvmField
        val LOCK = Any()

        @JvmField
        @Volatile
        var instance: Editable.Factory? = null

        @JvmField
        var changeWatcherClass: Class<*>? = null
    }
}
