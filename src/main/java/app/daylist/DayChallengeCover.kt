package app.daylist

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.workout2.SessionRecord
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * The challenge header's cover (the role of the grab-bag app.ui4.ScreenLambda, kind 13): the cover picture of
 * the record's workout kind, filling the header, as a composable block for ContentLambda.
 */
fun dayChallengeCover(record: SessionRecord, kind: Int): @Composable () -> Unit = {
    val cover = when (record.startTime) {
        128L -> R.drawable.plan_top_cover_belly
        127L -> R.drawable.plan_top_cover_butt
        129L -> R.drawable.plan_top_cover_muscle
        else -> R.drawable.plan_top_cover_lose_weight
    }
    Image(painterResource(cover), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
}
