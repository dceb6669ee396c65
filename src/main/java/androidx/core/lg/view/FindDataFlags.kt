package androidx.core.lg.view

/**
 * The find-data screen's close flag (the role of the out grab-bag com.facebook.appevents.m_2's `b_4`): when set, the
 * screen closes on resume. Nothing in the tree sets it, so it stays false.
 */
object FindDataFlags {
    @JvmField
    var b_4: Boolean = false
}
