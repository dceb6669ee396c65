package app.aldanor

import android.view.View

/** A click listener whose clicks go through AppUtil.performLazyClick, which drops quick repeats. */
interface LazyClickListener : View.OnClickListener {
    fun onLazyClick(v: View)
}
