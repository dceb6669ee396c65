package descriptor

import settinggroup.ActionRow

/** A row of centred text only (the version line). */
open class TextDescriptor(id: Int) : ActionRow(id) {
    init {
        centered = true
    }
    var text: CharSequence?
        get() = titleText
        set(value) { titleText = value }
    var onClick: (() -> Unit)?
        get() = tapAction
        set(value) { tapAction = value }
    var textColor: Int
        get() = textColorRes
        set(value) { textColorRes = value }
}
