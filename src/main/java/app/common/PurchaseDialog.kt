/*
 * Draws the paywall confirm sheet as a column of title, offer line, confirm button and dismiss
 * button, using Material components rather than Material 3. The JvmName annotation makes Java
 * callers reach it through a PurchaseDialogs class. In Kotlin it overloads the continue-workout
 * sheet's function of the same name in this package, told apart by its four parameters. It keeps
 * no state: taps only call onConfirm or onDismiss.
 */
@file:JvmName("PurchaseDialogs")

package app.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ruler.compose.AppColors
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * The paywall's confirm sheet for the offer [productId] (saying when it starts with a free trial), a button that goes
 * on to the purchase and one that closes the sheet.
 */
@Composable
fun PurchaseDialogContent(productId: String, hasTrial: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Only the top corners are rounded, and padding follows background so the fill reaches the
    // sheet's edges.
    Column(
        modifier = Modifier.fillMaxWidth()
            .background(AppColors.surface, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.premium_title), color = AppColors.title, fontSize = 22.sp)
        // hasTrial picks the offer line: the free-trial text when true, otherwise the plain
        // subscribe label.
        Text(
            stringResource(if (hasTrial) R.string.iap_free_trial else R.string.plan_subscribe_label),
            color = AppColors.textSecondary,
        )
        // fillMaxWidth makes the confirm button span the sheet, while the dismiss TextButton below
        // stays as wide as its text.
        Button(onClick = onConfirm, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.continue_val))
        }
        TextButton(onClick = onDismiss) {
            Text(stringResource(R.string.iap_not_now), color = AppColors.textSecondary)
        }
    }
}
