/*
 * Marks every day counted by list as completed, may bump a stored completion counter, and reports
 * the result in a toast before setting mutableState to false.
 */
package app.debug

import android.content.Context
import android.widget.Toast
import com.bumptech.glide.c_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import q1.a1_2
import q1.b1_2
import androidx.compose.runtime.MutableState as w0_2
import app.workout.data.WorkoutProgressStore

class ShowToastCoroutine(private val context: Context, private val list: a1_2, private val store: b1_2, private val state: a1_2, private val mutableState: w0_2<Boolean>) {

    suspend fun run() {
        // A count of zero or below only shows a toast and returns, leaving mutableState untouched.
        if (list.g() <= 0) {
            Toast.makeText(context, c_2.o("", ""), 0).show()
            return
        }

        val total = list.g()
        repeat(total) { i ->
            WorkoutProgressStore.saveDayProgress(i, 1, 1, store.g(), true)
        }

        val key = Ref.ObjectRef<String>()
        key.element = ""

        // The counter is bumped on the IO dispatcher only when list.g() is at least state.g().
        // Otherwise key stays empty and the toast shows the prefix alone.
        if (list.g() >= state.g()) {
            withContext(Dispatchers.IO) {
                StoredKeyCoroutine(key, store).run()
            }
        }

        Toast.makeText(context, c_2.o("", "") + key.element, 0).show()
        mutableState.value = false
    }
}
