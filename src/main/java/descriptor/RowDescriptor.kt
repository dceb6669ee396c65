/*
 * Gives ActionRow's fields the names the settings tab uses; each property only reads and writes
 * the matching ActionRow field and adds no state.
 */
package descriptor

import settinggroup.ActionRow

/** A settings row as the settings tab describes it. */
open class RowDescriptor(id: Int) : ActionRow(id) {
    var imageResId: Int
        get() = iconRes
        set(value) { iconRes = value }
    var rightIconResId: Int
        get() = rightIconRes
        set(value) { rightIconRes = value }
    var title: Int
        get() = titleRes
        set(value) { titleRes = value }
    var iconMargin: Int
        get() = iconMarginPx
        set(value) { iconMarginPx = value }
    var marginBottom: Int
        get() = bottomMarginPx
        set(value) { bottomMarginPx = value }
    /**
     * Null is passed through to rightLabel unchanged.
     */
    var rightText: CharSequence?
        get() = rightLabel
        set(value) { rightLabel = value }
}
