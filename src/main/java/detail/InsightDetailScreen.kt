/*
 * Lays out one insight article in Compose: a back-arrow bar on top and, below it, a LazyColumn
 * whose items are built in order from the InsightEntry's fields. The picture and title items are
 * left out when their resource id is 0, while the calorie line, the opening lines and the sections
 * always appear. The screen keeps no state of its own, and onShown is fired from a LaunchedEffect,
 * so it runs once per entry rather than on every recomposition.
 */
package detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.insight.InsightEntry
import app.ruler.compose.AppColors
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** The page of one insight article (InsightsDetailsContent). */
object InsightDetailScreen {

    /**
     * [entry]'s picture, title and estimated calories, its opening lines and then each section (heading and lines);
     * [onBack] is the back arrow's; [onShown] is told once the article is on screen (it is marked read).
     */
    @JvmStatic
    @Composable
    fun content(entry: InsightEntry, onBack: () -> Unit, onShown: (InsightEntry) -> Unit) {
        // Keyed on workoutId, so recomposition does not fire onShown again, but a new entry with
        // another workoutId does.
        LaunchedEffect(entry.workoutId) { onShown(entry) }
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The padding comes after clickable, so the whole 40dp square takes taps while the
                // icon is drawn in the inner 24dp.
                Image(
                    painterResource(R.drawable.ic_toolbar_back), null,
                    Modifier.size(40.dp).clickable(onClick = onBack).padding(8.dp)
                )
            }
            LazyColumn(contentPadding = PaddingValues(16.dp, 8.dp)) {
                // A 0 id is not a resource that painterResource can load, so the item is skipped.
                if (entry.imageRes != 0) {
                    item {
                        Image(
                            painterResource(entry.imageRes), null,
                            Modifier.fillMaxWidth().height(180.dp), contentScale = ContentScale.Crop
                        )
                    }
                }
                if (entry.titleRes != 0) {
                    item {
                        Text(
                            stringResource(entry.titleRes), fontSize = 22.sp, fontWeight = FontWeight.Bold,
                            modifier = Modifier.padding(top = 12.dp)
                        )
                    }
                }
                item { Text(entry.durationStr, fontSize = 13.sp, color = AppColors.secondaryText) }
                // Each line is its own lazy item, so a long article composes only the lines on
                // screen.
                items(entry.describeList) { line -> Text(line, fontSize = 15.sp, modifier = Modifier.padding(top = 8.dp)) }
                // A plain loop inside the LazyColumn builder; it adds items, and each section
                // gives a heading item followed by one item per line.
                for (section in entry.subList) {
                    item {
                        Text(
                            section.heading, fontSize = 17.sp, fontWeight = FontWeight.Bold,
                            modifier = Modifier.padding(top = 16.dp)
                        )
                    }
                    items(section.lines) { line -> Text(line, fontSize = 15.sp, modifier = Modifier.padding(top = 6.dp)) }
                }
            }
        }
    }
}
