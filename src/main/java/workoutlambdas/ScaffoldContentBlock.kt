/*
 * Compose content of the recent-workouts screen, run inside the given composer. produceState first
 * yields an empty list, so the first frame has only the back bar. Its coroutine then loads the
 * workouts on the IO dispatcher and sets the result as the new value, which recomposes the list.
 * Row drawing is left to b_2.e, which receives the tap callback, the row index, the list size and
 * whether the row is the last one.
 */
package workoutlambdas

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.PaddingValues
import androidx.room.data.model.RecentWorkout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.recent.loadRecentWorkouts

/**
 * The recent-workouts screen's Scaffold content (com.facebook.applinks.b_2.f; [kind] is the decompiler's lambda
 * number, 4): a back bar, then the recent workouts (RECENT_WORKOUT, last run first) as b_2.e rows; a row's tap goes to
 * [onItemClick] with its RecentWorkout, the back arrow to [onBack].
 */
class ScaffoldContentBlock(
    @Suppress("unused") private val kind: Int,
    private val onItemClick: Function1<*, *>,
    private val onBack: Function0<*>
) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * padding is the Scaffold's inner padding, and changed is not read.
     */
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        app.compose.callComposable(composer) {
            // With no keys, the producer starts once when this enters composition and is cancelled
            // when it leaves, so the load is not repeated on recomposition.
            val workouts by produceState(emptyList<RecentWorkout>()) {
                // withContext keeps the database read off the main thread. The assignment happens
                // back in the composition's coroutine.
                value = withContext(Dispatchers.IO) { loadRecentWorkouts() }
            }
            // The Scaffold padding is applied after fillMaxSize, so the content stays inside the
            // Scaffold's bars.
            Column(Modifier.fillMaxSize().padding(padding)) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // The result of onBack is ignored.
                    IconButton(onClick = { onBack.invoke() }) {
                        Icon(painterResource(R.drawable.ic_toolbar_back), null)
                    }
                    Text(stringResource(R.string.recent_workouts), fontSize = 20.sp, fontWeight = FontWeight.Bold)
                }
                // weight(1f) gives the list all the height left below the bar, so it scrolls
                // within that space.
                LazyColumn(Modifier.weight(1f)) {
                    // The first argument is true only for the last row: with 3 workouts, only
                    // index 2 passes true.
                    itemsIndexed(workouts) { index, workout ->
                        com.facebook.applinks.b_2.e(
                            index == workouts.size - 1, workout, onItemClick, index, workouts.size, currentComposer, 0
                        )
                    }
                }
            }
        }
    }
}
