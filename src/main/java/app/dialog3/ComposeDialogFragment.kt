/*
 * Shows a non-cancelable dialog whose content is a Compose view built by
 * CommonUtils.createDialogComposeView from a ScreenLambda made with this fragment. The
 * DialogFragment lifecycle sets the order: onCreateDialog makes the dialog and attaches a key
 * listener, onCreateView supplies the Compose content, and onStart then restyles the window as a
 * transparent, full-width, immersive panel with an 80 percent dim. renderContent draws the card
 * itself and reports taps only through the two lambdas it is given.
 */
package app.dialog3

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.DialogFragment
import app.ruler.compose.AppColors
import app.ui.util.UiHelpers
import app.ui7.CommonUtils
import app.ui4.ScreenLambda
import composable.ContentLambda
import app.ruler.compose.TextStyles

/**
 * A dialog fragment that uses Jetpack Compose for its UI.
 */
class ComposeDialogFragment : DialogFragment() {

    var callback: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val content = ScreenLambda(this, 6)
        return CommonUtils.createDialogComposeView(this, ContentLambda(1422999276, content, true))
    }

    override fun onStart() {
        super.onStart()
        // super.onStart() shows the dialog first; with no dialog or no window there is nothing to
        // style, so the method returns early.
        val window = dialog?.window ?: return

        // Make the background transparent
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Full width, height wraps the content
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Handle Fullscreen Mode
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                // Set the content to appear under the system bars so that the
                // content doesn't resize when the system bars hide and show.
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // Hide navigation bar
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)

        // Dim the background
        val layoutParams = window.attributes
        layoutParams.dimAmount = 0.8f // 0.0f for no dimming, 1.0f for complete dimming
        // The attributes object is assigned back so that the window applies the changed dimAmount;
        // 0.8 darkens what lies behind the dialog by 80 percent.
        window.attributes = layoutParams
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // Make dialog non-cancelable by touching outside or pressing back
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        // Handle the back button press
        dialog.setOnKeyListener(BackKeyListener())

        return dialog
    }

    // Rounded card with a title, a styled message, a primary button and an underlined close link.
    @Composable
    fun renderContent(
        onGoClick: () -> Unit,
        onCloseClick: () -> Unit,
    ) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            val accent = AppColors.accent
            val surface = AppColors.surface
            // Shared spacing: the title's sides and top, the message's sides, and the gaps below
            // the message and below the close link all use 30dp.
            val sidePadding = 30.dp
            // Padding comes before background, so the card sits 20dp in from each side of the
            // screen. RoundedCornerShape(24) takes a percent, so each corner radius is 24 percent
            // of the card's shorter side, for example 76.8dp for a card 320dp wide that is taller
            // than it is wide.
            Column(
                Modifier.padding(horizontal = 20.dp).fillMaxWidth().background(surface, RoundedCornerShape(24)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    stringResource(2131952391), Modifier.padding(start = sidePadding, top = sidePadding, end = sidePadding),
                    textAlign = TextAlign.Center, style = TextStyles.bold.copy(fontSize = 24.sp),
                )
                Spacer(Modifier.height(18.dp))
                Text(
                    UiHelpers.styledString(2131952390, arrayOf<Any>(), SpanStyle(color = accent, fontWeight = FontWeight.Bold)), Modifier.padding(horizontal = sidePadding),
                    textAlign = TextAlign.Center, style = TextStyles.baseStyle.copy(fontSize = 18.sp),
                )
                Spacer(Modifier.height(sidePadding))
                val buttonInset = 22.dp
                // Modifier order shapes the button: 54dp tall overall, inset 22dp on each side,
                // then clipped to 22dp corners before the accent fill, so the fill stays inside
                // the inset; at 54dp tall, the 22dp radius leaves straight sides only 10dp long.
                Box(
                    UiHelpers.onTap(
                        Modifier.height(54.dp).padding(horizontal = buttonInset).clip(RoundedCornerShape(buttonInset))
                            .fillMaxWidth().background(accent), onGoClick
                    ),
                ) {
                    // The label uses the surface color so that it stands out against the accent
                    // fill.
                    Text(
                        stringResource(2131952273), Modifier.align(Alignment.Center),
                        style = TextStyles.bold.copy(color = surface, fontSize = 18.sp),
                    )
                }
                Spacer(Modifier.height(16.dp))
                // Only the text itself is tappable, because onTap wraps a bare Modifier with no
                // added size or padding.
                Text(
                    stringResource(2131952279), UiHelpers.onTap(Modifier, onCloseClick),
                    style = TextStyles.baseStyle.copy(color = accent, fontSize = 16.sp),
                    textDecoration = TextDecoration.Underline,
                )
                Spacer(Modifier.height(sidePadding))
            }
        }
    }
}
