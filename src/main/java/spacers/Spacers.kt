package spacers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ruler.compose.AppColors

/** A gap of [height] in a column. */
@Composable
fun SpacerHeight(height: Dp) {
    Spacer(Modifier.height(height))
}

/** A gap taking [weight] of a column's free height ([modifier] is laid on it when given). */
@Composable
fun ColumnScope.SpacerWeight(weight: Float, modifier: Modifier?) {
    Spacer((modifier ?: Modifier).weight(weight))
}

/** A short upright line between two labels of a row ([modifier] is laid on it when given). */
@Composable
fun RowScope.LabelDivider(modifier: Modifier?) {
    Spacer(
        (modifier ?: Modifier).align(Alignment.CenterVertically).padding(horizontal = 8.dp)
            .size(1.dp, 14.dp).background(AppColors.TrackInactive)
    )
}
