/*
 * Shows a dialog that cannot be dismissed by back press or outside touch, with a Compose body. The
 * body is a card whose image and message come from the view model's `DialogConfig` state, with a
 * title, the message and an action button laid over the image's bottom, plus a close icon beneath
 * the card. `onCreate` and `onCreateDialog` turn off cancelling and install the show listener.
 * `onCreateView` stamps `PreferenceStore.lastUpdated` on first creation and builds the Compose
 * view that collects the state. `onStart` then styles the window: transparent, full width,
 * immersive and dimmed.
 */
package app.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.ComponentDialog
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.debug.TaggedAction
import app.ui7.CommonUtils
import components.AutoResizeText
import app.ui3.BottomSheetShowListener
import components.ResizeConfig
import app.ui3.VerticalSpacer
import xy.dialog.DialogConfig
import xy.dialog.WorkoutDialogViewModel
import app.settings2.PreferenceStore
import app.ruler.compose.AppColors
import app.ruler.compose.TextStyles
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import widgets.AppButton
import androidx.lifecycle.ViewModelProvider.Factory as ExerciseListAdapter

class InviteDialogFragment : DialogFragment() {

    /**
     * Typed as `ViewModelProvider.Factory` through the import alias. It starts as null.
     */
    var viewModelFactory: ExerciseListAdapter? = null;

    /**
     * Scoped to this fragment and created lazily on first access, which happens when the Compose
     * content collects the state.
     */
    val viewModel: WorkoutDialogViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this off, DialogFragment ignores back presses and outside touches as dismiss
        // requests.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The timestamp is written only on a fresh creation, not when the fragment is recreated
        // from saved state, so a configuration change keeps the first value.
        if (savedInstanceState == null) PreferenceStore.lastUpdated = System.currentTimeMillis();
        return CommonUtils.createDialogComposeView(this) {
            // Each new `DialogConfig` emitted by the view model recomposes the dialog content.
            val state by viewModel.state.collectAsState()
            DialogContent(state)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // A transparent window background removes the default dialog frame, so only the
            // Compose card is visible.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The window spans the full width, while its height follows the content.
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            // These flags let the layout extend behind the system bars and hide the navigation
            // bar. Sticky immersive mode means swiping the bars in shows them only briefly.
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    )
            // Dim behind the dialog at 80%. Assigning `attributes` back makes the window apply the
            // change.
            val params = attributes.apply {
                dimAmount = 0.80f
            }
            attributes = params;
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Outside touches are also turned off on the Dialog itself.
        dialog.setCanceledOnTouchOutside(false);
        // The cast requires `super.onCreateDialog` to return a `ComponentDialog`; any other type
        // throws `ClassCastException` here.
        dialog.setOnShowListener(BottomSheetShowListener(dialog as ComponentDialog, 3));
        return dialog
    }

    @Composable
    fun DialogContent(state: DialogConfig) {
        // The 27dp side padding keeps the card off the screen edges, and the content is centered.
        Box(
            modifier = Modifier.padding(horizontal = 27.dp).fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Card: background image with the texts and the button laid over its bottom
                Box(modifier = Modifier.widthIn(max = 375.dp)) {
                    // FillWidth scales the image to the card's width while keeping its aspect
                    // ratio, so the card's height follows the image.
                    Image(
                        painter = painterResource(state.imageRes),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillWidth
                    )
                    // Aligned to the bottom of the card, so the texts and the button sit over the
                    // lower part of the image.
                    Column(
                        modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        AutoResizeText(
                            text = stringResource(2131953284),
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 40.dp),
                            textAlign = TextAlign.Center,
                            lineHeight = 38.sp,
                            maxLines = 3,
                            style = TextStyles.heading.copy(color = AppColors.primary, fontSize = 38.sp),
                            resizeConfig = ResizeConfig(10.sp)
                        )
                        VerticalSpacer(12.dp)
                        Text(
                            text = stringResource(state.messageRes),
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 30.dp),
                            textAlign = TextAlign.Center,
                            style = TextStyles.body.copy(color = AppColors.textSecondary, fontSize = 16.sp)
                        )
                        VerticalSpacer(20.dp)
                        // Keyed on the fragment and the state, so the same action instance
                        // survives recompositions until a new `DialogConfig` arrives.
                        val onInvite = remember(this@InviteDialogFragment, state) {
                            TaggedAction(23, this@InviteDialogFragment, state)
                        }
                        // The button's label comes from `DialogTextContent`.
                        AppButton(
                            onClick = onInvite,
                            modifier = Modifier.fillMaxWidth().height(54.dp).background(AppColors.primary),
                            contentPadding = PaddingValues(horizontal = 20.dp),
                            shape = RoundedCornerShape(22),
                            content = DialogTextContent
                        )
                        VerticalSpacer(25.dp)
                    }
                }
                VerticalSpacer(23.dp)
                // Keyed only on the fragment, so state changes do not create a new close action.
                val onClose = remember(this@InviteDialogFragment) {
                    androidx.activity.d_2(this@InviteDialogFragment, 29)
                }
                // A 30dp close icon below the card invokes the remembered close action when
                // tapped.
                Image(
                    painter = painterResource(R.drawable.invite_dialog_close),
                    contentDescription = null,
                    modifier = Modifier.size(30.dp).clickable(onClick = onClose)
                )
            }
        }
    }
}
