package app.daylist

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.challenge.ChallengeData
import app.workout2.SessionRecord

/**
 * The challenge header's cover (the role of the grab-bag app.ui4.ScreenLambda, kind 13): the plan background of the
 * record's challenge ([ChallengeData.getPlanBackground]), filling the header, cropped from its top (the wall-pilates
 * one from its centre), as a composable block for ContentLambda.
 */
fun dayChallengeCover(record: SessionRecord, kind: Int): @Composable () -> Unit = {
    val cover = ChallengeData.getPlanBackground(record.startTime)
    val alignment = if (record.startTime == 752L) Alignment.Center else Alignment.TopCenter
    Image(painterResource(cover), null, Modifier.fillMaxSize(), alignment, ContentScale.Crop)
}
