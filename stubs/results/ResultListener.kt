package results

/** Marker of a result receiver (decompiled name); implementers add their own callbacks. */
interface ResultListener
