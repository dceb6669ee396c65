/*
 * Shows a bottom-sheet dialog for free-text feedback, with a hint line, a close icon, a text field
 * and a submit button. The typed text lives in composable state inside setContent. Submitting
 * passes it to the optional FeedbackCallback and then dismisses. The close icon dismisses without
 * calling that callback. FeedbackHint builds the hint as an annotated string whose inline
 * placeholder is filled with an emoji image.
 */
package app.dialog3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.feedback.FeedbackCallback
import widgets.ActionButton
import widgets.WidthSpacer as HorizontalSpacer
import common.clickableNoRipple
import androidx.compose.ui.draw.alpha
import app.ruler.compose.AppColors
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ComposeBottomSheetDialog

/**
 * args receives the submitted text; when it is null, submitting only closes the dialog.
 */
class FeedbackScreen(val args: FeedbackCallback? = null) : ComposeBottomSheetDialog() {

    @Composable
    override fun setContent() {
        // remember keeps the typed text across recompositions; it starts empty each time this
        // content enters composition.
        var feedbackText by remember { mutableStateOf("") }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(topStart = 22.dp, topEnd = 22.dp))
        ) {
            // weight(1f) lets the hint take whatever width is left after the 8dp spacer and the
            // fixed-size close icon.
            Row {
                FeedbackHint(
                    Modifier
                        .padding(start = 26.dp, top = 30.dp)
                        .weight(1f)
                )
                HorizontalSpacer(8.dp, null)
                val onClose: () -> Unit = { dismiss() }
                // Sizing to 48dp and then padding by 12dp draws a 24dp icon inside a 48dp touch
                // target; alpha 0.2 only dims it and does not disable the click.
                Image(
                    painter = painterResource(R.drawable.icon_setting_dialog_close),
                    contentDescription = "",
                    modifier = (
                        Modifier
                            .padding(top = 18.dp, end = 6.dp)
                            .size(48.dp)
                            .padding(12.dp)).alpha(
                        0.2f
                    ).clickableNoRipple(onClick = onClose)
                )
            }
            // The unfocused indicator is transparent, so the underline appears only while the
            // field has focus.
            TextField(
                value = feedbackText,
                onValueChange = { feedbackText = it },
                modifier = com.facebook.appevents.m_2.n(
                    Modifier
                        .padding(start = 26.dp, top = 20.dp, end = 26.dp)
                        .fillMaxWidth()
                        .height(170.dp),
                    RoundedCornerShape(14)
                ),
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = AppColors.inputBackground,
                    unfocusedContainerColor = AppColors.inputBackground,
                    cursorColor = AppColors.inputCursor,
                    focusedIndicatorColor = AppColors.inputIndicator,
                    unfocusedIndicatorColor = Color.Transparent
                )
            )
            ActionButton(
                Modifier.padding(start = 24.dp, top = 40.dp, end = 24.dp, bottom = 20.dp),
                stringResource(R.string.exercise_repair_submit),
                true
            ) {
                // The text is passed as typed, even when empty, and the callback runs before the
                // dialog is dismissed.
                args?.invoke(feedbackText)
                dismiss()
            }
        }
    }

    @Composable
    fun FeedbackHint(modifier: Modifier) {
        // Id that links the inline emoji placeholder to its content
        val emojiId = com.bumptech.glide.c_2.o("", "")
        val emoji = painterResource(R.drawable.icon_feedback_emoji)
        val text = buildAnnotatedString {
            append(stringResource(R.string.reminder))
            append(" ")
            // This placeholder renders only if its id matches a key in the inlineContent map given
            // to Text below.
            appendInlineContent(emojiId, com.bumptech.glide.c_2.o("", ""))
        }
        // An 18sp square placeholder matches the 18sp font size, so the emoji sits centred on the
        // text line.
        val emojiContent = InlineTextContent(
            Placeholder(18.sp, 18.sp, PlaceholderVerticalAlign.Center)
        ) {
            Image(painter = emoji, contentDescription = null)
        }
        Text(
            text = text,
            modifier = modifier,
            inlineContent = mapOf(emojiId to emojiContent),
            style = TextStyle(color = AppColors.primaryText, fontSize = 18.sp)
        )
    }
}
