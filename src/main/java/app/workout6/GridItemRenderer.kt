package app.workout6

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.challenge.ChallengeCard

// Page content of the challenge carousel: the page index wraps around the list,
// and a challenge counts as completed once its progress reaches 1.
internal fun progressContentLambda(
    challengeCount: Int,
    challenges: List<ChallengeVo>,
    itemWidth: Double,
    itemContent: @Composable () -> Unit,
    onChallengeClick: (ChallengeVo) -> Unit
): @Composable z0.b0_2.(Int) -> Unit = { page ->
    val challenge = challenges[page % challengeCount]
    ChallengeCard(
        androidx.compose.foundation.layout.c_2.r(Modifier, itemWidth.toFloat()),
        challenge,
        challenge.progress >= 1.0f,
        itemContent,
        { _ -> onChallengeClick(challenge) }
    )
}
