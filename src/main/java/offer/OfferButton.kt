package offer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import theme.CardFooter

/** The new-user offer's button on the paywall: [content] (its gift icon) in a rounded, tappable box. */
@Composable
fun OfferButton(onClick: () -> Unit, content: @Composable () -> Unit) {
    Box(
        Modifier.clip(RoundedCornerShape(20.dp)).background(CardFooter).clickable(onClick = onClick).padding(8.dp),
    ) { content() }
}
