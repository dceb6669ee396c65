package ext

import android.view.View

// Click listener that ignores a second tap within 500 ms.
fun View.onClick(block: (View) -> Unit) {
    var last = 0L
    setOnClickListener { v ->
        val now = android.os.SystemClock.elapsedRealtime()
        if (now - last >= 500L) {
            last = now
            block(v)
        }
    }
}
