package com.bumptech.glide

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ruler.compose.AppColors
import app.workout5.WorkoutCard
import app.numbers.roundHalfUp
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** The insights list (InsightsListContent; kind 13 of app.flow.DispatchLambda calls it the same way). */
object d_2 {

    /** A Google ID token credential read from the data of a credential manager's custom credential (role t). */
    @JvmStatic
    fun t(data: android.os.Bundle?): com.google.android.libraries.identity.googleid.GoogleIdTokenCredential =
        com.google.android.libraries.identity.googleid.GoogleIdTokenCredential.createFrom(data ?: android.os.Bundle())

    /**
     * The result card of a target weight (role D): by the change from the current to the target weight, the target's
     * BMI and the change in percent, by the rules the goal page's view model (weightgoal.GoalViewModel) uses; none
     * while a weight or the height is 0.
     */
    @JvmStatic
    fun D(target: weightgoal.TargetWeightState): weightgoal.WorkoutStats? {
        val displayHeight = target.weight.getDisplayHeight()
        val heightVal = target.height.value
        if (displayHeight == 0f || heightVal == 0f) return null
        val targetBmi = target.getBmiIndex()
        val bmi = bmi.BmiCalculator.calculateBmi(heightVal, targetBmi, units.PreferenceStore.isMetric(target.weight.weightUnit))
        val delta = targetBmi - displayHeight
        val progress = (kotlin.math.abs((delta / displayHeight).toDouble().roundHalfUp(3)) * 100).toFloat()
        fun stats(icon: Int, title: Int, su: Int, desc: Int, color: Int) =
            weightgoal.WorkoutStats(icon = icon, title = title, su = su, desc = desc, iconColor = color, delta = delta, progress = progress)
        return when {
            delta == 0f -> stats(R.drawable.icon_expression_13, 2131953433, 2131952853, 0, R.color.text_color_58C569)
            delta < 0 -> when {
                bmi < 18.5f -> stats(R.drawable.icon_expression_9, 2131952863, 2131953977, 2131952864, R.color.text_color_F13C3C)
                progress < 10f -> stats(R.drawable.icon_expression_4, 2131952830, 2131953977, 2131952831, R.color.text_color_0094ff)
                progress <= 15f -> stats(R.drawable.icon_expression_7, 2131952411, 2131953977, 2131952412, R.color.text_color_FFA800)
                else -> stats(R.drawable.icon_expression_8, 2131952397, 2131953977, 2131952404, R.color.text_color_FF6E00)
            }
            else -> when {
                bmi >= 25f -> stats(R.drawable.icon_expression_9, 2131952863, 2131953976, 2131952865, R.color.text_color_F13C3C)
                progress < 5f -> stats(R.drawable.icon_expression_4, 2131952830, 2131953976, 2131952832, R.color.text_color_0094ff)
                progress <= 10f -> stats(R.drawable.icon_expression_7, 2131952411, 2131953976, 2131952413, R.color.text_color_FFA800)
                else -> stats(R.drawable.icon_expression_8, 2131952397, 2131953976, 2131952405, R.color.text_color_FF6E00)
            }
        }
    }

    /**
     * The insights list screen: a back arrow and title over one row per article card of [items] (picture, title,
     * reading time, a read mark once opened); tapping a row hands its card to [onItemClick].
     */
    @JvmStatic
    @Composable
    fun j(items: List<Any?>, onItemClick: (Any?) -> Unit, onBack: () -> Unit) {
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painterResource(R.drawable.ic_toolbar_back), null,
                    Modifier.size(40.dp).clickable(onClick = onBack).padding(8.dp)
                )
                Text(stringResource(R.string.insights), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            }
            LazyColumn(
                contentPadding = PaddingValues(16.dp, 8.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                items(items.filterIsInstance<WorkoutCard>()) { card -> InsightCardRow(card, onItemClick) }
            }
        }
    }

    @Composable
    private fun InsightCardRow(card: WorkoutCard, onItemClick: (Any?) -> Unit) {
        Row(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).clickable { onItemClick(card) }
                .padding(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painterResource(card.imageRes), null,
                Modifier.size(72.dp).clip(RoundedCornerShape(8.dp)), contentScale = ContentScale.Crop
            )
            Column(Modifier.padding(start = 12.dp).weight(1f)) {
                Text(stringResource(card.title), fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Text(
                    stringResource(R.string.explore_minutes, maxOf(1, card.durationSeconds / 60)),
                    fontSize = 13.sp, color = AppColors.secondaryText
                )
            }
            if (card.viewed) {
                Text(stringResource(R.string.insight_read), fontSize = 13.sp, color = Color(0xFF4CC97A))
            }
        }
    }

    /** The guide page's top gap, under its toolbar ([modifier] is laid on it when given). */
    @JvmStatic
    @Composable
    fun h(modifier: Modifier?) {
        androidx.compose.foundation.layout.Spacer((modifier ?: Modifier).height(56.dp))
    }

    /** The guide page's bottom gap, over its Next button ([modifier] is laid on it when given). */
    @JvmStatic
    @Composable
    fun f(modifier: Modifier?) {
        androidx.compose.foundation.layout.Spacer((modifier ?: Modifier).height(88.dp))
    }

    /** The guide page's Next button: calls [onClick] while [enabled], greyed out otherwise. */
    @JvmStatic
    @Composable
    fun g(modifier: Modifier, onClick: () -> Unit, enabled: Boolean) {
        androidx.compose.foundation.layout.Box(
            modifier
                .padding(horizontal = 24.dp, vertical = 20.dp)
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(if (enabled) AppColors.buttonBackground else Color(0xFFBDBDBD))
                .clickable(enabled = enabled, onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            Text(stringResource(R.string.action_next), fontSize = 16.sp, fontWeight = FontWeight.Bold, color = AppColors.buttonText)
        }
    }
}
