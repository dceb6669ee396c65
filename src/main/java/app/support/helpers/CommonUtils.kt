/*
 * Static helpers reached through CommonUtils' companion: path and span utilities, screen and
 * density math, typeface synthesis for font requests, a Graph request builder for app indexing, a
 * navigation route registrar, and several Compose functions written directly against the Composer.
 * Each of those Compose functions follows the same steps. It opens a restart group and folds each
 * parameter's change state into a dirty mask. It skips the body when the mask reports nothing
 * changed and the composer is skipping. After endRestartGroup it registers itself to rerun with
 * changed or 1. The instance part builds Firebase task chains: fetchSignInMethods either starts
 * from the auth's recaptcha config or from the subclass's fetchRecaptchaToken, and both branches
 * hand on one continuation object bound to this instance.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.support.helpers

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import arrangement.BoxPolicies
import arrangement.ColumnPolicies
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.FacebookSdk
import com.google.android.gms.internal.firebase_auth_api.zzafn
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import app.ui4.DelegateHolder
import app.model.UserProfile
import guide.GuideTitle
import kx.RateFeedbackContent
import theme.ThemeTypography
import uinode.NodeSetters
import weightgoal.MeasureValue
import widget.VerticalGap
import java.io.IOException
import java.util.Locale

/**
 * Abstract base whose companion holds the static helpers, while subclasses supply
 * fetchRecaptchaToken, shouldHandle and resolveResult for the sign-in chain.
 */
abstract class CommonUtils {
    companion object {
        /** Whether the music chain writes its log lines (the music log switch). */
        val isLogEnabled: Boolean get() = LogSwitch.enabled

        /** The same music log switch, under the name the music player and its timer read. */
        val initialized: Boolean get() = LogSwitch.enabled

        /**
         * Whether a recent-workout row is locked (b_2.e: not tappable, grey frame, no arrow): [type] is the record's
         * int1; a negative value marks a workout that can't be opened any more.
         */
        @JvmStatic
        fun isDisabledType(type: Int): Boolean = type < 0


        @JvmField
        var delegateHolder: DelegateHolder? = null

        /**
         * Static flag exposed as a Java field, false until set; it is separate from the LogSwitch
         * value the two getters above read.
         */
        @JvmField
        var enabled: Boolean = false

        /**
         * Strips leading, trailing and repeated slashes and joins the non-empty segments with
         * single slashes; for example "/a//b/" splits into "", "a", "", "b", "" and is rebuilt as
         * "a/b", and "///" yields "".
         */
        @JvmStatic
        fun normalizePath(path: String?): String {
            // Null and empty input both return an empty string, which is why the later path!!
            // cannot fail.
            if (TextUtils.isEmpty(path)) {
                return ""
            }

            // Fast path: a path with no leading or trailing slash and no double slash is already
            // normal, so it is returned as is without splitting.
            if (!path!!.startsWith("/") && !path.endsWith("/") && !path.contains("//")) {
                return path
            }

            val b = StringBuilder()

            for (pathSection in path.split("/".toRegex())) {
                if (!TextUtils.isEmpty(pathSection)) {
                    // The separator is written only between segments, so the result never starts
                    // or ends with a slash.
                    if (b.isNotEmpty()) {
                        b.append("/")
                        b.append(pathSection)
                    } else {
                        b.append(pathSection)
                    }
                }
            }

            return b.toString()
        }

        /**
         * Gives the height the screen has in portrait: in any other orientation the metrics are
         * read swapped, so landscape metrics of width 2400 and height 1080 return 2400.
         */
        @JvmStatic
        fun getScreenHeight(context: Context): Int {
            val resources = context.resources
            val orientation = resources.configuration.orientation
            return if (orientation == Configuration.ORIENTATION_PORTRAIT) resources.displayMetrics.heightPixels else resources.displayMetrics.widthPixels
        }

        /**
         * Mirror of getScreenHeight: portrait returns widthPixels, any other orientation returns
         * heightPixels, so landscape 2400 by 1080 metrics give 1080.
         */
        @JvmStatic
        fun getScreenWidth(context: Context): Int {
            val resources = context.resources
            val orientation = resources.configuration.orientation
            return if (orientation == Configuration.ORIENTATION_PORTRAIT) resources.displayMetrics.widthPixels else resources.displayMetrics.heightPixels
        }

        /**
         * Derives a Typeface that fakes bold or italic when the loaded font lacks them; style is
         * the synthesis mode and requestedStyle the wanted font style, and any value that is not a
         * Typeface passes through untouched.
         */
        @JvmStatic
        fun synthesizeTypeface(style: Int, typeface: Any?, request: Font, requestedWeight: FontWeight, requestedStyle: Int): Any? {
            if (typeface !is Typeface) {
                return typeface
            }
            // Bold is faked only if the mode allows weight (1 or 2), the requested weight differs
            // from the font's, is at least W600, and the font is lighter than W600: W700 requested
            // from a W400 font qualifies, W500 from W400 does not.
            val shouldSynthesizeBold =
                (style == 1 || style == 2) && request.weight != requestedWeight && requestedWeight.compareTo(
                    FontWeight.W600
                ) >= 0 && request.weight.weight < FontWeight.W600.weight

            // style is FontSynthesis' value (1 All, 2 Weight, 3 Style), requestedStyle FontStyle's (0 Normal, 1 Italic)
            val shouldSynthesizeItalic = (style == 1 || style == 3) && FontStyle(requestedStyle) != FontStyle.Normal

            // When neither bold nor italic must be faked, the original typeface is returned
            // without creating a new one.
            if (!(shouldSynthesizeItalic || shouldSynthesizeBold)) {
                return typeface
            }
            val finalTypeface: Typeface
            // Before API 28, Typeface.create takes only the four style constants, so any faked
            // weight collapses to BOLD and italic to ITALIC.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                var typefaceStyle = Typeface.NORMAL
                val noAdditionalStyle = shouldSynthesizeItalic && FontStyle(
                    requestedStyle
                ) == FontStyle.Italic
                if (noAdditionalStyle && shouldSynthesizeBold) {
                    typefaceStyle = Typeface.BOLD_ITALIC
                } else if (shouldSynthesizeBold) {
                    typefaceStyle = Typeface.BOLD
                } else if (noAdditionalStyle) {
                    typefaceStyle = Typeface.ITALIC
                }
                finalTypeface = Typeface.create(typeface, typefaceStyle)
            } else {
                // From API 28 the exact requested weight is used when bold is faked, otherwise the
                // font's own weight is kept; W700 requested from a W400 font creates a weight-700
                // typeface.
                val targetWeight = if (shouldSynthesizeBold) {
                    requestedWeight.weight
                } else {
                    request.weight.weight
                }
                // The font itself is always of normal style here
                val italic = if (shouldSynthesizeItalic) FontStyle(requestedStyle) == FontStyle.Italic else false
                finalTypeface = Typeface.create(typeface, targetWeight, italic)
            }
            return finalTypeface
        }

        // Icon drawn from a painter; bit 2 of defaults marks a default modifier, bit 4 a default tint
        @JvmStatic
        fun PainterIcon(painter: Painter, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
            var iconModifier = modifier
            var iconTint = tint
            val composerImpl = composer
            // Each parameter owns a bit pair in dirty: 4, 32 or 256 mean changed, 2, 16 or 128
            // mean unchanged, and a default sets both bits of its pair (0x30 or 0x180).
            composerImpl.startRestartGroup(-477240033)
            var dirty = changed or (if (composerImpl.changedInstance(painter)) 4 else 2)
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            val tintDefault = defaults and 4
            dirty = if (tintDefault != 0) {
                dirty or 0x180
            } else {
                dirty or (if (composerImpl.changed(iconTint)) 256 else 128)
            }
            // Mask 0x93 keeps the painter pair, bit 0 and the low bits of the modifier and tint
            // pairs; painter 2, modifier 16 and tint 128 give 146 and allow a skip, while a
            // changed painter gives 148 and forces the body to run.
            if ((dirty and 0x93) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    iconModifier = Modifier
                }
                if (tintDefault != 0) {
                    // The packed color value is carried as a Long and turned back into a Color
                    // when the Icon is drawn.
                    iconTint = Color.Unspecified.value.toLong()
                }
                val shifted = dirty shl 3
                app.compose.callComposable(composerImpl) {
                    Icon(painter, null, iconModifier ?: Modifier, Color(iconTint.toULong()))
                }
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The rerun lambda captures the modifier and tint after defaults were applied and
                // passes changed or 1, whose bit 0 lands inside the 0x93 mask, so a
                // scope-triggered rerun never matches 146 and never skips.
                scope.updateScope { c, _ -> PainterIcon(painter, iconModifier, iconTint, c, changed or 1, defaults) }
            }
        }

        // Image drawn from a painter at full alpha; bit 4 of defaults marks a default alignment, bit 8 a default content scale
        @JvmStatic
        fun PainterImage(
            painter: Painter,
            modifier: Modifier?,
            alignment: Alignment?,
            contentScale: ContentScale?,
            alpha: Float,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var imageAlignment = alignment
            var imageScale = contentScale
            var imageAlpha = alpha
            val composerImpl = composer
            composerImpl.startRestartGroup(1631585569)
            // The painter pair is compared on every call; the modifier below is compared only when
            // the caller left its 0x30 pair empty.
            var dirty = (if (composerImpl.changedInstance(painter)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            val alignmentDefault = defaults and 4
            if (alignmentDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(alignment)) 256 else 128)
            }
            val scaleDefault = defaults and 8
            if (scaleDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentScale)) 2048 else 1024)
            }
            // 0x36000 fills both bits of the two pairs after content scale, so the alpha slot and
            // the one after it always count as unchanged and never block a skip.
            val dirtyAll = dirty or 0x36000
            // Mask 0x12493 must equal 0x12492: painter 2, modifier 16, alignment 128, scale 1024,
            // plus the two forced pairs, with bit 0 clear.
            if ((0x12493 and dirtyAll) == 74898 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                if (alignmentDefault != 0) {
                    imageAlignment = Alignment.Center
                }
                if (scaleDefault != 0) {
                    imageScale = ContentScale.Fit
                }
                val shifted = dirtyAll shl 3
                app.compose.callComposable(composerImpl) {
                    // Callers that leave the alignment or scale default bit clear must pass
                    // non-null values, since both are asserted non-null here.
                    Image(painter, null, modifier ?: Modifier, imageAlignment!!, imageScale!!, 1.0f, null)
                }
                imageAlpha = 1.0f
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> PainterImage(painter, modifier, imageAlignment, imageScale, imageAlpha, c, changed or 1, defaults) }
            }
        }

        /**
         * Density and fontScale are both 1, so in this Density 1.dp and 1.sp each convert to
         * exactly one pixel.
         */
        @JvmStatic
        fun createUnitSize(): Density {
            return Density(1f, 1f)
        }

        /**
         * Height-entry step: a full-size box holds a full-size column (title, unit toggle, height
         * wheel, gap) and, after the column closes, a next button at the box's bottom center.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun HeightInputScreen(
            vmState: UserProfile,
            heightChange: (Int) -> Unit,
            heightUnitChange: (Int) -> Unit,
            onNextClick: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(-60768892)
            // If the caller filled the vmState pair, it is taken as is; otherwise changedInstance
            // picks 4 for a new instance or 2 for the same one.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changedInstance(vmState)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(heightChange)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(heightUnitChange)) 256 else 128)
            }
            val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (composerImpl.changedInstance(onNextClick)) 2048 else 1024) else dirty
            // Mask 0x493 with 1170, which is 2 plus 16 plus 128 plus 1024, skips only when all
            // four parameters report unchanged and bit 0 is clear.
            if ((dirtyAll and 0x493) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val modifierCompanion = Modifier
                val fillMaxSize = Modifier.fillMaxSize()
                com.bumptech.glide.c_2.o("", "")
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
                com.bumptech.glide.c_2.o("", "")
                val boxHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentCompositionLocalMap
                val boxModifier = composerImpl.materialize(fillMaxSize)
                val nodeConstructor = NodeSetters.factory
                com.bumptech.glide.c_2.o("", "")
                // Node emission order matters: startReusableNode, then createNode on insert or
                // useNode on reuse, then the setters, and endNode much later once the children are
                // emitted.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeSetters.measurePolicySetter
                Updater<Any>(composerImpl).set(boxPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.localMapSetter
                Updater<Any>(composerImpl).set(boxLocals, setLocals)
                val setHash = NodeSetters.keyHashSetter
                // The key hash setter runs only on insert or when the remembered value differs
                // from the current hash, so a reused node is not rewritten on every pass.
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(boxHash, composerImpl, boxHash, setHash)
                }
                val setModifier = NodeSetters.modifierSetter
                Updater<Any>(composerImpl).set(boxModifier, setModifier)
                com.bumptech.glide.c_2.o("", "")
                val boxScope = arrangement.BoxScopeImpl.instance
                com.bumptech.glide.c_2.o("", "")
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, Alignment.Start, composerImpl, 0)
                com.bumptech.glide.c_2.o("", "")
                val columnHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                // As in the box, the modifier is materialized before the node starts; the column
                // reuses the box's fillMaxSize modifier, node factory and setters.
                val columnModifier = composerImpl.materialize(fillMaxSize).also { composerImpl.startReusableNode() }
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<Any>(composerImpl).set(columnPolicy, setMeasurePolicy)
                Updater<Any>(composerImpl).set(columnLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(columnHash, composerImpl, columnHash, setHash)
                }
                Updater<Any>(composerImpl).set(columnModifier, setModifier)
                com.bumptech.glide.c_2.o("", "")
                val columnScope = arrangement.ColumnScopeImpl.instance
                app.compose.callComposable(composerImpl) { com.bumptech.glide.d_2.h(null) }
                app.compose.callComposable(composerImpl) { GuideTitle(Modifier, stringResource(2131953983)) }

                // The height state is created from vmState.height only on first composition and
                // then stays in this slot; Composer.Empty marks a slot nothing has filled yet.
                composerImpl.startReplaceGroup(-1222061343)
                var heightSlot = composerImpl.rememberedValue()
                val emptySlot = Composer.Empty
                if (heightSlot == emptySlot) {
                    heightSlot = mutableStateOf(vmState.height)
                    composerImpl.updateRememberedValue(heightSlot)
                }
                val heightState = heightSlot as MutableState<MeasureValue>
                composerImpl.endReplaceGroup()
                // Writing vmState.height into the remembered state on each pass keeps the wheel's
                // state in step with the view model after recomposition.
                heightState.value = vmState.height

                val pickerModifier = with(columnScope) { 
                    modifierCompanion.padding(top = 27f.dp).align(
                    Alignment.CenterHorizontally)
                }
                composerImpl.startReplaceGroup(-1222050930)
                // Remembered once with no keys: it reads heightState when called, returning 1 for
                // HEIGHT_UNIT_FT_IN and 0 for any other unit, so height changes need no new
                // lambda.
                var toggleSlot = composerImpl.rememberedValue()
                if (toggleSlot == emptySlot) {
                    toggleSlot = { if (heightState.value.unit == app.weight2.WeightUtils.HEIGHT_UNIT_FT_IN) 1 else 0 }
                    composerImpl.updateRememberedValue(toggleSlot)
                }
                val onToggle = toggleSlot as () -> Int
                composerImpl.endReplaceGroup()
                val firstLabel = com.bumptech.glide.c_2.o("", "")
                val secondLabel = com.bumptech.glide.c_2.o("", "")
                composerImpl.startReplaceGroup(-1222044947)
                // The heightUnitChange pair sits at 0x180; 256 means the caller passed a new
                // callback, so the wrapper is rebuilt around it, while 128 keeps the stored one.
                val unitChangeChanged = (dirtyAll and 0x380) == 256
                var unitSlot = composerImpl.rememberedValue()
                if (unitChangeChanged || unitSlot == emptySlot) {
                    unitSlot = { unit: Int -> heightUnitChange(unit) }
                    composerImpl.updateRememberedValue(unitSlot)
                }
                val onUnitChange = unitSlot as (Int) -> Unit
                composerImpl.endReplaceGroup()
                app.compose.callComposable(composerImpl) { com.bumptech.glide.c_2.g(pickerModifier, onToggle, firstLabel, secondLabel, onUnitChange) }

                // The picker row is always laid out left to right
                app.compose.callComposable(composerImpl) { CompositionLocalProvider(
                    LocalLayoutDirection provides LayoutDirection.Ltr,
                    { ex.HeightWheel(heightChange, heightState) },
                    
                    
                ) }
                app.compose.callComposable(composerImpl) { VerticalGap(70) }
                app.compose.callComposable(composerImpl) { com.bumptech.glide.d_2.f(null) }
                // This endNode closes the column, so the next button emitted below is a child of
                // the box; the final endNode closes the box.
                composerImpl.endNode()
                // align comes from the box scope, pinning the button to the bottom center;
                // isNextEnabled is read from vmState on each pass.
                app.compose.callComposable(composerImpl) { com.bumptech.glide.d_2.g(
                    
                    with(boxScope) { modifierCompanion.align(Alignment.BottomCenter) },
                    onNextClick,
                    
                    vmState.isNextEnabled
                ) }
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> HeightInputScreen(vmState, heightChange, heightUnitChange, onNextClick, c, changed or 1) }
            }
        }

        /**
         * Shows text in the medium typography style, recolored with ThemeColors.colorText at 18 sp
         * and padded 16 dp on each side.
         */
        @JvmStatic
        fun DisplayText(text: String, composer: Composer, changed: Int) {
            val composerImpl = composer
            composerImpl.startRestartGroup(762243248)
            // Text changed gives 4, which is 0 under mask 3, so the body runs; unchanged gives 2
            // and may skip, while a rerun's changed or 1 makes it 3 and forces the body.
            if (((if (composerImpl.changed(text)) 4 else 2) or changed) and 3 == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val color = Color(theme.ThemeColors.colorText.toULong())
                val modifier = Modifier.padding(horizontal = 16f.dp)
                app.compose.callComposable(composerImpl) { Text(
                    text, modifier,
                    style = ThemeTypography.styleMedium.copy(color = color, fontSize = 18.sp),
                    
                ) }
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> DisplayText(text, c, changed or 1) }
            }
        }

        // Packs the value into the high 32 bits, leaving the low 32 bits zero
        @JvmStatic
        fun packIntPair(value: Int): Long {
            val ignored = androidx.compose.ui.unit.IntOffset.Zero
            // toLong sign-extends before the shift, so 3 gives 0x0000_0003_0000_0000 and -1 gives
            // 0xFFFF_FFFF_0000_0000; the low half stays zero either way.
            return (value.toLong() shl 32) or (0L and 0xffff_ffffL)
        }

        /**
         * Lays out RateFeedbackContent inside a ConstraintLayout that fills the width and wraps
         * its height; onDismiss may be null and is handed on as is.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun RateFeedbackDialog(
            onShowRate: () -> Unit,
            onFeedback: () -> Unit,
            onDismiss: (() -> Unit)?,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(1779053246)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changedInstance(onShowRate)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onFeedback)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composerImpl.changedInstance(onDismiss)) 256 else 128) else dirty
            // Mask 0x93 equal to 146, which is 2 plus 16 plus 128, skips only when all three
            // callbacks are the same instances as in the last pass and bit 0 is clear.
            if ((dirtyAll and 0x93) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val emptySlot = Composer.Empty
                val modifier = (
                    Modifier.fillMaxWidth(1.0f)
                ).wrapContentHeight()
                app.compose.callComposable(composerImpl) {
                    ConstraintLayout(modifier) { RateFeedbackContent(this, onDismiss, onShowRate, onFeedback) }
                }
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> RateFeedbackDialog(onShowRate, onFeedback, onDismiss, c, changed or 1) }
            }
        }

        /**
         * Returns three entries: the exception's simple class name, its toString, and a string
         * that includes the cause and the full stack trace; it also logs the class name with the
         * exception at error level.
         */
        @JvmStatic
        fun logAndCollectError(e: Throwable): List<String> {
            val list = listOf(
                e.javaClass.simpleName,
                e.toString(),
                com.bumptech.glide.c_2.o("", "") + e.cause +
                    com.bumptech.glide.c_2.o("", "") + Log.getStackTraceString(e)
            )
            val message = e.javaClass.simpleName + " " + e
            Log.e(com.bumptech.glide.c_2.o("", ""), message)
            return list
        }

        /**
         * Replaces rather than stacks: any span of the same class set exactly on start to end with
         * SPAN_EXCLUSIVE_EXCLUSIVE is removed before the new span is set there with those flags.
         */
        @JvmStatic
        fun replaceSpan(
            builder: SpannableStringBuilder,
            span: Any,
            start: Int,
            end: Int
        ) {
            // getSpans filters by class and returns spans that merely overlap the range, so the
            // exact-bounds and flags check leaves partial or differently flagged spans in place.
            val foundSpans = builder.getSpans(start, end, span::class.java)

            for (foundSpan in foundSpans) {
                val spanStart = builder.getSpanStart(foundSpan)
                val spanEnd = builder.getSpanEnd(foundSpan)
                if (spanStart == start && spanEnd == end && builder.getSpanFlags(foundSpan) == Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) {
                    builder.removeSpan(foundSpan)
                }
            }

            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        /**
         * Builds, but does not execute, a POST Graph request to appId/app_indexing carrying the
         * view tree JSON, app version, platform, request type and device session id; a null tree
         * returns null before any request exists.
         */
        @JvmStatic
        fun sendAppIndexingRequest(
            treeJSON: String?,
            accessToken: AccessToken?,
            appId: String?
        ): GraphRequest? {
            if (treeJSON == null) {
                return null
            }
            val appIndexingFeature = "app_indexing"
            // Locale.US keeps the path independent of the device locale; a null appId formats as
            // the text "null".
            val graphPath = String.format(
                Locale.US,
                "%s/$appIndexingFeature",
                appId
            )

            val request =
                GraphRequest.newPostRequest(accessToken, graphPath, null, null)

            // A request without parameters gets a fresh Bundle, which is assigned back to the
            // request only after all values are put.
            var requestParameters = request.parameters
            if (requestParameters == null) {
                requestParameters = Bundle()
            }

            requestParameters.putString("tree", treeJSON)

            val context: Context = FacebookSdk.getApplicationContext()
            var appVersionName: String
            // A missing package record or a null versionName both leave app_version empty instead
            // of failing the request.
            try {
                val packageInfo: PackageInfo =
                    context.packageManager.getPackageInfo(context.packageName, 0)
                appVersionName = packageInfo.versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                appVersionName = ""
            }

            requestParameters.putString("app_version", appVersionName)
            requestParameters.putString("platform", "android")

            requestParameters.putString(
                "request_type",
                appIndexingFeature
            )
            if (appIndexingFeature == "app_indexing") {
                requestParameters.putString(
                    "device_session_id",
                    CodelessSessions.currentDeviceSessionId()
                )
            }

            request.parameters = requestParameters

            // The callback only writes a debug log line and does not inspect the response.
            request.callback = GraphRequest.Callback { Log.d("ViewIndexer", "App index sent") }
            return request
        }

        /**
         * Checks min before max: clamp(15, 0, 10) gives 10, and with min above max, as in clamp(5,
         * 10, 3), the result is 10.
         */
        @JvmStatic
        fun clamp(value: Int, min: Int, max: Int): Int {
            return when {
                value < min -> min
                value > max -> max
                else -> value
            }
        }

        /**
         * A null closeable is ignored; an IOException from close is swallowed, while any other
         * exception still propagates to the caller.
         */
        @JvmStatic
        fun closeQuietly(closeable: java.io.Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                }
            }
        }

        // Bit 8 of defaults drops the enter transition, bit 0x10 the exit transition
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun addComposableRoute(
            graph: NavGraphBuilder,
            route: String?,
            enterTransition: Function1<Any?, Any?>?,
            exitTransition: Function1<Any?, Any?>?,
            content: ComposableLambda,
            defaults: Int
        ) {
            // The empty list, cast element by element, gives the route no arguments, and a null
            // route becomes "". The graph call below reuses enter as popEnter and exit as popExit,
            // so back navigation plays the same transitions.
            val noItems = emptyList<Any?>() as Iterable<*>
            var enter = enterTransition
            var exit = exitTransition
            if ((defaults and 8) != 0) {
                enter = null
            }
            if ((defaults and 0x10) != 0) {
                exit = null
            }
            // The route's destination, its deep links (none) and its transitions, as navigation-compose adds them
            graph.composable(
                route ?: "", noItems.map { it as androidx.navigation.NamedNavArgument }, emptyList(),
                enter as Function1<androidx.compose.animation.AnimatedContentTransitionScope<NavBackStackEntry>, androidx.compose.animation.EnterTransition?>?,
                exit as Function1<androidx.compose.animation.AnimatedContentTransitionScope<NavBackStackEntry>, androidx.compose.animation.ExitTransition?>?,
                enter as Function1<androidx.compose.animation.AnimatedContentTransitionScope<NavBackStackEntry>, androidx.compose.animation.EnterTransition?>?,
                exit as Function1<androidx.compose.animation.AnimatedContentTransitionScope<NavBackStackEntry>, androidx.compose.animation.ExitTransition?>?,
                content as @androidx.compose.runtime.Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
            )
        }

        /**
         * Inclusive on all four edges: with Rect(0, 0, 10, 10) the point (10, 10) counts as
         * inside.
         */
        @JvmStatic
        fun isPointInBounds(position: Rect, x: Float, y: Float): Boolean =
            position.left <= x && x <= position.right &&
                position.top <= y && y <= position.bottom

        /**
         * Adds 0.5 before truncating, which rounds non-negative results to nearest: 10 dp at
         * density 2.75 gives 27.5 plus 0.5, so 28. Negative input truncates toward zero: -10 dp
         * gives -27.
         */
        @JvmStatic
        fun dpToPx(ctx: Context, value: Float): Int {
            val scale = ctx.resources.displayMetrics.density
            return (value * scale + 0.5f).toInt()
        }

        /**
         * Two nulls match through the identity check; a null left with a non-null right is false,
         * and equals is called only on a non-null left.
         */
        @JvmStatic
        fun objectsEqual(left: Any?, right: Any?): Boolean =
            left === right || left != null && left == right

        /**
         * Returns the single child of android.R.id.content and throws IllegalStateException when
         * the content view is missing, has no children or has more than one.
         */
        @JvmStatic
        fun getRootContentView(activity: Activity): View {
            val content = activity.findViewById<ViewGroup>(android.R.id.content)
                ?: throw IllegalStateException(
                    "Activity has no content view"
                )
            return when (content.childCount) {
                0 -> throw IllegalStateException(
                    "Content view has no children. Provide root view explicitly"
                )
                1 -> content.getChildAt(0)
                else -> throw IllegalStateException(
                    "More than one child view found in Activity content view"
                )
            }
        }

        /**
         * The backquotes are part of the result: table "user" and type "INSERT" give
         * `room_table_modification_trigger_user_INSERT`.
         */
        @JvmStatic
        fun buildModificationTriggerName(
            tableName: String,
            triggerType: String
        ): String = "`room_table_modification_trigger_${tableName}_$triggerType`"

        /**
         * Only requests a new measure pass for the given layout modifier node; no measurement
         * happens during this call.
         */
        @JvmStatic
        fun runPendingWork(workerLookupIds: androidx.compose.ui.node.LayoutModifierNode) {
            workerLookupIds.invalidateMeasurement()
        }
    }

    /**
     * Builds a task chain in one of two ways. The recaptcha-config branch feeds getToken's task
     * through the shared continuation and then vb.g. Otherwise fetchRecaptchaToken(null) starts
     * the chain, continued by a configured x_2.
     */
    open fun fetchSignInMethods(
        auth: FirebaseAuth,
        email: String?,
        recaptchaAction: RecaptchaAction?
    ): Task<*> {
        // One continuation object is created per call with its b field set to this instance, and
        // both branches hand this same object on.
        val onSuccessContinuation = ft.b_2(12, false)
        onSuccessContinuation.b = this

        val currentUser = auth.recaptchaConfig

        // A null recaptchaConfig, a null provider config or a zzb result that is not true all fall
        // through to the fetchRecaptchaToken branch.
        if (currentUser != null && (currentUser.providerConfig as zzafn?)?.zzb(
                "EMAIL_PASSWORD_PROVIDER"
            ) == true
        ) {
            val isEmailEnabled = currentUser.getToken(email, false, recaptchaAction)

            return isEmailEnabled.continueWithTask(onSuccessContinuation).continueWithTask(
                vb.g(email, currentUser, recaptchaAction, onSuccessContinuation)
            )
        }

        // The subclass hook's Task is cast to Task<Any?> so a continuation can be attached; the
        // x_2 instance gets the action, auth, email and shared continuation in its fields before
        // it is attached.
        val fetchSignInMethods =
            (fetchRecaptchaToken(null) as Task<Any?>).continueWithTask(
                com.google.firebase.messaging.x_2().also {
                    it.b_4 = recaptchaAction
                    it.c = auth
                    it.a_4 = email
                    it.d = onSuccessContinuation
                }
            )
        return fetchSignInMethods
    }

    /**
     * Supplied by subclasses; fetchSignInMethods calls it with null when the recaptcha-config
     * branch does not apply.
     */
    abstract fun fetchRecaptchaToken(siteKey: String?): Task<*>

    abstract fun shouldHandle(logEvent: ModifierLocal<*>): Boolean

    abstract fun resolveResult(resultSet: ModifierLocal<*>): Any?
}
