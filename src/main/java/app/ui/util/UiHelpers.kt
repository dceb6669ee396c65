package app.ui.util

import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.runtime.remember
import app.workout7.AppUtilities
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** Clicks closer together than this on one view count once. */
const val DEBOUNCE_MILLIS = 500L

/** Like setOnClickListener, but a second click within [DEBOUNCE_MILLIS] of the last handled one is ignored. */
fun <T : View> T.setDebouncedClickListener(onClick: (T) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= DEBOUNCE_MILLIS) {
            lastClick = now
            onClick(this)
        }
    }
}

/** The same for a click handler of the kind-numbered [app.dispatch2.ActionHandler]: it gets the clicked view. */
@JvmName("setDebouncedActionHandler")
fun View.setDebouncedClickListener(handler: app.dispatch2.ActionHandler) = setDebouncedClickListener<View> { handler.invoke(it) }

object UiHelpers {
    @JvmStatic
    @JvmName("setDebouncedActionHandler")
    fun setDebouncedClickListener(view: View, handler: app.dispatch2.ActionHandler) = view.setDebouncedClickListener(handler)

    @JvmStatic
    fun <T : View> setDebouncedClickListener(view: T, onClick: (T) -> Unit) = view.setDebouncedClickListener(onClick)

    /** Records which link or switch the user touched ([label] names it). */
    @JvmStatic
    fun openLink(context: Context?, label: String) = AppUtilities.logEventToAnalytics(context, "click", label)

    /** A tap listener that ignores quick repeated taps. */
    @JvmStatic
    fun setDebouncedClickListener(view: android.view.View?, listener: android.view.View.OnClickListener) =
        clicks.ClickUtils.setOnClick(view, listener)

    @JvmStatic
    fun OpenRunnerLink(context: Context?, label: String) = openLink(context, label)

    /** The part of [text] after the first [delimiter], or all of it when the delimiter is missing. */
    @JvmStatic
    fun substringAfter(text: String, delimiter: CharSequence): String = text.substringAfter(delimiter.toString(), text)

    /** The string [resId] (formatted with [args] when given) with its bold (<b>) parts drawn in [span]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun styledString(resId: Int, args: Array<Any>, span: androidx.compose.ui.text.SpanStyle): androidx.compose.ui.text.AnnotatedString {
        val res = androidx.compose.ui.platform.LocalContext.current.resources
        val text = if (args.isEmpty()) res.getText(resId) else res.getString(resId, *args)
        return androidx.compose.ui.text.buildAnnotatedString {
            append(text.toString())
            if (text is android.text.Spanned) {
                text.getSpans(0, text.length, android.text.style.StyleSpan::class.java).forEach {
                    addStyle(span, text.getSpanStart(it), text.getSpanEnd(it))
                }
            }
        }
    }

    /** A click on the element without the ripple. */
    @JvmStatic
    fun onTap(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.composed {
        clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
    }

    @JvmStatic
    fun clickableNoRipple(modifier: Modifier, onClick: () -> Unit): Modifier = onTap(modifier, onClick)

    /**
     * The sheet of app.dialog3.ComposeDialogFragment2: the close icon of app.dialog3.DialogComposables ([onClose])
     * over a "Get started" button ([onConfirm]). [flag] is the opener's argument (FragmentFactory.newInstance); the sheet looks the same for both.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun renderWithActions(flag: Boolean, onConfirm: () -> Unit, onClose: () -> Unit) {
        androidx.compose.foundation.layout.Column(
            Modifier.fillMaxWidth()
                .background(Color.White, RoundedCornerShape(topStart = 22.dp, topEnd = 22.dp))
                .padding(bottom = 24.dp),
        ) {
            IconButton(onClick = onClose, modifier = Modifier.align(Alignment.End).padding(4.dp)) {
                app.dialog3.DialogComposables.lambda.invoke(androidx.compose.runtime.currentComposer, 0)
            }
            Button(
                onClick = onConfirm,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp).height(52.dp),
                shape = RoundedCornerShape(26.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = app.ruler.compose.AppColors.brandColor),
            ) {
                Text(stringResource(R.string.action_get_started), color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}
