package click

import android.view.View
import views.setDebouncedClickListener

/** Runs [action] on a click, ignoring the quick repeats of one tap (the app's debounced click). */
fun View.throttle(action: () -> Unit) = setDebouncedClickListener { action() }
