/*
 * Draws the feedback screen in Compose from the state the activity's view model publishes,
 * redrawing whenever that state changes. Tag toggles go back to the model as events, while text
 * edits, picture removal, close and send go through FeedbackCallback or FeedbackSubmitFunction0
 * with a kind number. The two picture buttons start the launchers held in PickerLaunchers, which
 * the screen has to register first, or those taps do nothing.
 */
package app.feedback2

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.feedback.FeedbackCallback
import app.feedback.FeedbackSubmitFunction0
import app.feedback.state.FeedbackState
import app.feedback.state.IntBooleanPair
import java.io.File
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.me.NewFeedbackActivity

/**
 * The feedback screen's content (what app.feedback.FeedbackContentComposable lays out through the missing
 * AppUiHelper.FeedbackScreen): the reasons to tick, the text, the pictures (gallery or camera), send and close.
 */
@Composable
fun FeedbackContent(activity: NewFeedbackActivity) {
    val model = activity.getFeedbackViewModel()
    // collectAsState subscribes to the state flow and recomposes this content on each new value.
    val uiState by model.uiStateFlow.collectAsState()
    // The flow's value is cast to FeedbackState, so a view model holding any other state type
    // throws ClassCastException here.
    val state = uiState as FeedbackState
    Column(
        Modifier.fillMaxSize().background(Color.White).systemBarsPadding().verticalScroll(rememberScrollState())
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.settings_feedback), Modifier.weight(1f), fontSize = 22.sp, fontWeight = FontWeight.Bold)
            // Kind 1 is handed the close tap; the send button below uses kind 0.
            TextButton(onClick = FeedbackSubmitFunction0(activity, 1)) { Text(stringResource(R.string.action_close)) }
        }
        Text(stringResource(R.string.feedback_subtitle), color = Color.Gray)
        // Tags are identified by their position, and checkedTagList holds those positions, so
        // reordering tagResources changes which tags show as ticked.
        state.tagResources.forEachIndexed { index, tag ->
            val checked = index in state.checkedTagList
            Row(
                Modifier.fillMaxWidth().toggleable(checked, role = Role.Checkbox) { model.onEvent(IntBooleanPair(index, it)) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // onCheckedChange is null so the checkbox takes no click of its own and a tap is
                // not handled twice.
                Checkbox(checked = checked, onCheckedChange = null)
                Text(tag, Modifier.padding(start = 8.dp))
            }
        }
        // The field shows only state.feedbackContent, so typed text appears only once the kind 2
        // callback has put it into the state.
        OutlinedTextField(
            value = state.feedbackContent,
            onValueChange = { FeedbackCallback(activity, 2)(it) },
            placeholder = { Text(stringResource(R.string.feedback_hint)) },
            modifier = Modifier.fillMaxWidth().height(160.dp)
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Only File entries of selectedPictures are drawn; each tap hands that file to the
            // kind 3 callback.
            state.selectedPictures.filterIsInstance<File>().forEach { file -> Picture(file) { FeedbackCallback(activity, 3)(file) } }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The gallery picker is asked for any image type; a launcher that is still null makes
            // the tap do nothing.
            OutlinedButton(onClick = { PickerLaunchers.secondaryMetrics?.launch("image/*") }) {
                Text(stringResource(R.string.feedback_add_picture))
            }
            // The camera picker takes no input, hence the null.
            OutlinedButton(onClick = { PickerLaunchers.primaryMetrics?.launch(null) }) {
                Text(stringResource(R.string.feedback_take_photo))
            }
        }
        Button(onClick = FeedbackSubmitFunction0(activity, 0), modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.action_send))
        }
    }
}

/** An attached picture; a tap takes it off. */
@Composable
private fun Picture(file: File, onRemove: () -> Unit) {
    // Decoding is remembered per file so recompositions don't decode the picture again; a file
    // that can't be decoded gives null and its name is shown instead.
    val bitmap = remember(file) { BitmapFactory.decodeFile(file.path)?.asImageBitmap() }
    val label = stringResource(R.string.feedback_remove_picture)
    // The remove label is used both as the click label and as the image description for
    // accessibility services.
    val modifier = Modifier.size(72.dp).background(Color.LightGray).clickable(onClickLabel = label, onClick = onRemove)
    if (bitmap != null) Image(bitmap, label, modifier) else Text(file.name, modifier, fontSize = 10.sp)
}
