package app.dialog3

import actioninfo.SettingsAction
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.fragment.app.DialogFragment
import app.ruler.compose.AppColors
import app.ruler.compose.TextStyles
import app.ui.util.UiHelpers
import app.ui3.ActionWrapper
import app.ui3.Spacers
import app.ui4.ScreenLambda
import app.ui7.CommonUtils
import callbacks.RecomposeCallback
import composition.ComposerHandle
import composition.GroupComposer
import composition.NodeUpdaters
import composition.SlotMarkers
import dimens.TextUnits
import graphics.ColorValues
import graphics.ShapeDefaults
import composable.ContentLambda
import layouts.Arrangements
import layouts.BoxRules
import layouts.ColumnRules
import material.TextComposables
import modifiers.TaggedModifiers
import node.NodeSetters
import resources.StringLookup
import shapes.RoundedShapes
import text.SpanAppearance
import text.TextAppearance
import textformat.TextAlignment
import textformat.TextDecorations
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer

/**
 * A dialog fragment that uses Jetpack Compose for its UI.
 */
class ComposeDialogFragment : DialogFragment() {

    lateinit var viewModel: SettingsAction

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val content = ScreenLambda(this, 6)
        return CommonUtils.createDialogComposeView(this, ContentLambda(1422999276, content, true))
    }

    override fun P() {
        super.P()
        val window = k0?.window ?: return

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
    fun renderContent(
        onGoClick: () -> Unit,
        onCloseClick: () -> Unit,
        composerHandle: ComposerHandle,
        changed: Int
    ) {
        val composer = composerHandle as GroupComposer
        composer.beginRestartGroup(1039815792)
        val dirty = changed or (if (composer.hasChanged(onGoClick)) 4 else 2) or
                (if (composer.hasChanged(onCloseClick)) 32 else 16)
        if ((dirty and 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val empty = SlotMarkers.EMPTY
            val modifier = EmptyModifier.INSTANCE
            val fillMaxSize: FillElement = c_2.c
            val center = Alignments.center
            com.bumptech.glide.c_2.o("", "")
            val outerRule = BoxRules.forAlignment(center, false)
            com.bumptech.glide.c_2.o("", "")
            val outerKey = composer.compoundKey
            val outerLocals = composer.currentLocals()
            val outerModifier = ModifierMaterializer.materialize(fillMaxSize, composer)
            val nodeConstructor = NodeSetters.create
            com.bumptech.glide.c_2.o("", "")
            composer.beginNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasureRule = NodeSetters.setMeasureRule
            NodeUpdaters.update(outerRule, setMeasureRule, composer)
            val setLocals = NodeSetters.setLocals
            NodeUpdaters.update(outerLocals, setLocals, composer)
            val setCompoundKey = NodeSetters.setCompoundKey
            if (composer.inserting || composer.nextSlot() != outerKey) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(outerKey, composer, outerKey, setCompoundKey)
            }
            val setModifier = NodeSetters.setModifier
            NodeUpdaters.update(outerModifier, setModifier, composer)
            com.bumptech.glide.c_2.o("", "")
            val cardModifier = c_2.d(a_2.o(modifier, 20f, 0.0f, 2), 1.0f)
            val surface = ColorValues.surface
            val cardBackground =
                androidx.compose.foundation.a_2.b(cardModifier, surface, RoundedShapes.ofPercent(24))
            val centerHorizontally = Alignments.centerHorizontally
            com.bumptech.glide.c_2.o("", "")
            val columnRule = ColumnRules.forArrangement(Arrangements.top, centerHorizontally, composer, 48)
            com.bumptech.glide.c_2.o("", "")
            val columnKey = composer.compoundKey
            val columnLocals = composer.currentLocals()
            val columnModifier = TaggedModifiers.tag(composer, cardBackground, "", "")
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            NodeUpdaters.update(columnRule, setMeasureRule, composer)
            NodeUpdaters.update(columnLocals, setLocals, composer)
            if (composer.inserting || composer.nextSlot() != columnKey) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(columnKey, composer, columnKey, setCompoundKey)
            }
            NodeUpdaters.update(columnModifier, setModifier, composer)
            com.bumptech.glide.c_2.o("", "")
            val title = StringLookup.load(composer, 2131952391)
            val boldStyle = TextStyles.asapBold
            val titleStyle = TextAppearance.derive(
                boldStyle, 0L, TextUnits.sp(24), null, null, 0L, 0L, null, null, 0, 16777213
            )
            val sidePadding = 30f
            TextComposables.text(
                title, a_2.q(modifier, sidePadding, sidePadding, sidePadding, 0.0f, 8), 0L, 0L, null, 0L, null,
                TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65020
            )
            Spacers.space(18f, null, composer, 6, 2)
            val accent = AppColors.accent
            val message = UiHelpers.styledString(
                2131952390, arrayOf<Any>(),
                SpanAppearance(
                    accent, 0L, null, null, null, TextStyles.emphasis.span.fontFamily, null, 0L, null, null, null,
                    0L, null, null, 65502
                ), composer, 0
            )
            val regularStyle = TextStyles.asapRegular
            val messageStyle = TextAppearance.derive(
                regularStyle, 0L, TextUnits.sp(18), null, null, 0L, 0L, null, null, 0, 16777213
            )
            TextComposables.styledText(
                message, a_2.o(modifier, sidePadding, 0.0f, 2), 0L, 0L, 0L, TextAlignment(3), 0L, 0,
                false, 0, 0, null, null, messageStyle, composer, 48, 130556
            )
            Spacers.space(sidePadding, null, composer, 6, 2)
            val buttonHeight = c_2.f(modifier, 54f)
            val buttonInset = 22f
            val buttonModifier = androidx.compose.foundation.a_2.b(
                c_2.d(
                    com.facebook.appevents.m_2.n(
                        a_2.o(buttonHeight, buttonInset, 0.0f, 2), RoundedShapes.ofSize(buttonInset)
                    ), 1.0f
                ), accent, ShapeDefaults.rectangle
            )
            composer.beginReplaceGroup(761938591)
            val goChanged = (dirty and 0xe) == 4
            var goSlot = composer.nextSlot()
            if (goChanged || goSlot === empty) {
                goSlot = ActionWrapper(onGoClick, 23)
                composer.updateSlot(goSlot)
            }
            val goAction = goSlot as () -> Unit
            composer.endGroup(false)
            val buttonClickable = UiHelpers.onTap(buttonModifier, goAction)
            com.bumptech.glide.c_2.o("", "")
            val buttonRule = BoxRules.forAlignment(Alignments.topStart, false)
            com.bumptech.glide.c_2.o("", "")
            val buttonKey = composer.compoundKey
            val buttonLocals = composer.currentLocals()
            val buttonNodeModifier = TaggedModifiers.tag(composer, buttonClickable, "", "")
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            NodeUpdaters.update(buttonRule, setMeasureRule, composer)
            NodeUpdaters.update(buttonLocals, setLocals, composer)
            if (composer.inserting || composer.nextSlot() != buttonKey) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(buttonKey, composer, buttonKey, setCompoundKey)
            }
            NodeUpdaters.update(buttonNodeModifier, setModifier, composer)
            com.bumptech.glide.c_2.o("", "")
            val boxScope = b_2.a
            val buttonLabel = StringLookup.load(composer, 2131952273)
            val buttonLabelStyle = TextAppearance.derive(
                boldStyle, surface, TextUnits.sp(18), null, null, 0L, 0L, null, null, 0, 16777212
            )
            TextComposables.text(
                buttonLabel, boxScope.a(modifier, center), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                buttonLabelStyle, composer, 0, 0, 65532
            )
            composer.endGroup(true)
            Spacers.space(16f, null, composer, 6, 2)
            val closeLabel = StringLookup.load(composer, 2131952279)
            val closeStyle = TextAppearance.derive(
                regularStyle, accent, TextUnits.sp(16), null, null, 0L, 0L, null, null, 0, 16777212
            )
            val underline = TextDecorations.underline
            composer.beginReplaceGroup(761957388)
            val closeChanged = (dirty and 0x70) == 32
            var closeSlot = composer.nextSlot()
            if (closeChanged || closeSlot === empty) {
                closeSlot = ActionWrapper(onCloseClick, 24)
                composer.updateSlot(closeSlot)
            }
            val closeAction = closeSlot as () -> Unit
            composer.endGroup(false)
            TextComposables.text(
                closeLabel, UiHelpers.onTap(modifier, closeAction), 0L, 0L, null, 0L, underline, null, 0L, 0,
                false, 0, 0, closeStyle, composer, 100663296, 0, 65276
            )
            Spacers.space(sidePadding, null, composer, 6, 2)
            composer.endGroup(true)
            composer.endGroup(true)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = RecomposeCallback(this, onGoClick, onCloseClick, changed, 8)
        }
    }
}
