package accountrow

import descriptor.RowDescriptor

/** The "new version" row of the settings tab. */
class NewVersionItem(id: Int) : RowDescriptor(id) {
    var endMargin: Int
        get() = endMarginPx
        set(value) { endMarginPx = value }
}
