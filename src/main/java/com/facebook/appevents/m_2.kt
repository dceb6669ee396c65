@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.facebook.appevents

import app.notify.NotificationConfig
import androidx.compose.animation.core.spring
import animationdecay.DecaySpecs
import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Process
import android.os.StrictMode
import android.text.Layout
import android.util.Log
import android.view.Display
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.verticalScroll
import androidx.lifecycle.data.vo.WorkoutVo
import appsupport.AppSupport
import carousel.AutoScrollEffect
import carousel.BoxRestart
import carousel.CarouselRestart
import wheel.WheelState as CarouselState
import carousel.DefaultContent
import carousel.InitialPageLambda
import carousel.PageChangeEffect
import carousel.PageContent
import carousel.SyncPageEffect
import app.tasks3.Callback as CoachSpeechListener
import coach.CoachState
import coach.CoachTips
import coach.SpeechDoneListener
import completion.ScopeCallbacks
import androidx.compose.runtime.internal.ComposableLambda as ComposableContent
import androidx.compose.runtime.internal.rememberComposableLambda
import coroutinescope.OwnerScope
import androidx.core.graphics.drawable.DrawableCompat
import androidx.compose.ui.text.font.FontFamily.Resolver as FontResolver
import gestures.DecayFling
import androidx.compose.foundation.gestures.Orientation as ScrollConfig
import imageui.Images
import indicator.Indicators
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Locale
import java.util.Random
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.grid.GridCells
import lazygrid.GridRestart
import lazygrid.GridSlotsCache
import androidx.compose.foundation.lazy.grid.LazyGridState as GridState
import material.ColorPalette
import material.ContentAlphaLocal
import material.ContentColorLocal
import material.DefaultRippleTheme
import material.MaterialLocals
import material.Ripples
import androidx.compose.material.Shapes as ShapeSet
import material.ShapeSetLocal
import androidx.compose.material.Typography as TextStyles
import material.TypographyLocal
import model.MusicItem
import androidx.compose.ui.graphics.graphicsLayer
import pager.PagerPosition
import pagerui.Pagers
import app.ruler.compose.AppColors
import androidx.compose.ui.platform.LocalDensity
import prefs.SelectionPrefs
import resources.Painters
import rippletheme.RippleThemeLocal
import androidx.compose.runtime.Composer as ComposerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.Composer as GroupComposer
import runtime.RuntimeCalls
import runtime.ScopeHolder
import saveable.Saveables
import scrolling.Scrolling
import selection.SelectableItem
import snapping.PagerSnapProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.TargetedFlingBehavior as SnapFling
import androidx.compose.foundation.gestures.snapping.snapFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider as SnapInfoProvider
import app.speaker.SpeakerHelper as TtsListener
import textcache.StyleCacheEntry
import textfield.FieldController
import textfield.FieldModifier
import textfield.FieldState
import androidx.compose.ui.text.TextMeasurer as TextMeasuring
import androidx.compose.ui.text.TextStyle as TextStyleSpec
import textselection.ContentLambda
import textselection.SelectionColors
import textselection.SelectionColorsLocal
import androidx.compose.ui.text.resolveDefaults
import themeui.ThemeRestart
import tipaudio.TipFiles
import tipconfig.TipConfig
import exercise.data.CoachTip
import tts.TtsSpeaker
import uigraphics.ColorValue
import uigraphics.GraphicsUtil
import androidx.compose.ui.graphics.Shape as ShapeSpec
import androidx.compose.foundation.layout.Arrangement
import arrangement.BoxPolicies
import arrangement.ColumnPolicies
import androidx.compose.foundation.layout.Arrangement.Horizontal as HorizontalSpacing
import androidx.compose.foundation.layout.PaddingValues as Insets
import androidx.compose.ui.unit.dp
import uilayout.Spacers
import androidx.compose.foundation.layout.Arrangement.Vertical as VerticalSpacing
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.lifecycle.LifecycleOwner
import androidx.compose.ui.Modifier as UiModifier
import uinode.NodeOps
import androidx.compose.ui.unit.Density as DensityValues
import androidx.compose.ui.unit.LayoutDirection as Direction
import androidx.compose.ui.unit.Density as ScreenDensity
import workout.WorkoutSession as WorkoutProgress
import workoutscreen.ScreenRestart
import workoutscreen.ScrollContentRestart
import workoutscreen.ScrollTopAction
import workoutstate.WorkoutScreenState
import workoutui.ExerciseContent

/**
 * Base type tagged with the integer kind a. Subclasses override F and y only where they carry that
 * data, and kind 13 switches toString and hashCode to a class-name form.
 */
abstract class m_2(
    @JvmField val a: Int
) {
    // the workout-info kinds (1, ...) give these; the event kinds that share this base (feedback events) don't
    open fun F(): WorkoutVo = throw UnsupportedOperationException("kind $a has no workout")

    /**
     * Works like F: a subclass that doesn't override this throws UnsupportedOperationException
     * naming its kind, so a caller must know the kind before asking for an index.
     */
    open fun y(): Int = throw UnsupportedOperationException("kind $a has no index")

    /**
     * For kind 13 the hash comes from toString, which is the simple class name, so every kind-13
     * instance of one class gets the same hash. equals is not overridden here, so equality still
     * compares identity.
     */
    override fun hashCode(): Int = when (a) {
        13 -> toString().hashCode()
        else -> super.hashCode()
    }

    /**
     * Kind 13 prints only the simple class name, and the !! throws for a class without one, such
     * as an anonymous object. Other kinds keep the default class@hash text.
     */
    override fun toString(): String = when (a) {
        13 -> this::class.simpleName!!
        else -> super.toString()
    }

    companion object {
        @JvmField
        var b_4: Boolean = false

        /**
         * Returns the horizontal shift for an ellipsized left-to-right line whose left edge lies
         * at a negative x, and 0 for any other line. The ellipsis end is the ellipsis start's x
         * measured from lineLeft plus the width of one "…". Example: width 100, lineLeft -10,
         * ellipsis start at x 60 and an ellipsis 8 wide give 70 + 8 = 78. Left alignment then
         * gives 100 - 78 + 10 = 32, and centre alignment gives (100 - 78) / 2 + 10 = 21.
         */
        @JvmStatic
        fun A(layout: Layout, line: Int, paint: Paint): Float {
            val lineLeft = layout.getLineLeft(line)
            // All three conditions must hold together; a line without an ellipsis, a right-to-left
            // paragraph or a non-negative lineLeft needs no shift.
            val isRtlBeforeCollapse =
                layout.getEllipsisCount(line) > 0 &&
                layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT &&
                lineLeft < 0f
            if (!isRtlBeforeCollapse) {
                return 0f
            }

            val lineStart = layout.getLineStart(line)
            // getEllipsisStart is relative to the line, so lineStart is added to reach the text
            // offset that getPrimaryHorizontal expects.
            val ellipsisX =
                layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
            val ellipsisBottom = paint.measureText("\u2026") + ellipsisX

            return if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
                (layout.width - ellipsisBottom) / 2f + abs(lineLeft)
            } else {
                layout.width - ellipsisBottom + abs(lineLeft)
            }
        }

        /**
         * Mirror of A for ellipsized right-to-left lines whose right edge runs past the layout
         * width, and 0 for any other line. The result is usually negative. Example: width 100,
         * lineRight 120, ellipsis start at x 50 and an ellipsis 8 wide give 70 + 8 = 78.
         * Left-style alignment gives 100 - 120 - (100 - 78) = -42, and centre alignment gives -20
         * - 11 = -31.
         */
        @JvmStatic
        fun B(layout: Layout, line: Int, paint: Paint): Float {
            if (layout.getEllipsisCount(line) <= 0) {
                return 0f
            }
            if (layout.getParagraphDirection(line) != Layout.DIR_RIGHT_TO_LEFT) {
                return 0f
            }
            // The negated comparison also returns 0 when lineRight equals the width exactly.
            if (!(layout.width < layout.getLineRight(line))) {
                return 0f
            }

            val lineStart = layout.getLineStart(line)
            // The distance is taken from the right edge here, because the ellipsis sits on the
            // left in right-to-left text.
            val ellipsisX =
                layout.getLineRight(line) - layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
            val ellipsisBottom = paint.measureText("\u2026") + ellipsisX

            return if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
                layout.width - layout.getLineRight(line) -
                    (layout.width - ellipsisBottom) / 2f
            } else {
                layout.width - layout.getLineRight(line) -
                    (layout.width - ellipsisBottom)
            }
        }

        /**
         * Reads the stored selection back as integers, in the same order J wrote them. An empty
         * stored string gives an empty list without splitting.
         */
        @JvmStatic
        fun C(): List<Int> {
            val ids = SelectionPrefs.selectedIds
            if (ids.length == 0) {
                return emptyList()
            }
            return try {
                // The separator comes from the same c_2.o call that J uses, so C and J must keep
                // matching arguments. Parsing is all-or-nothing: one entry that is not a number
                // turns the whole result into an empty list after the stack trace is printed.
                ids.split(com.bumptech.glide.c_2.o("", "")).map { it.toInt() }
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }
        }

        /**
         * Formats a duration as minutes:seconds using integer division, with no hour field.
         * Example: 3,725,000 ms is 3725 s, which gives 62 minutes and 5 seconds, printed as
         * "62:05". Locale.ENGLISH keeps the digits ASCII on every device.
         */
        @JvmStatic
        fun D(millis: Long): String {
            val seconds = millis / 1000
            val minute = seconds / 60
            val second = seconds % 60
            return String.format(Locale.ENGLISH, "%02d:%02d", minute, second)
        }

        /**
         * Creates a fresh empty file in the cache directory, named with the process id, the thread
         * id and an index, and returns it. Names are tried from index 0 to 99. createNewFile
         * returns false when the name already exists, so two threads never get the same file.
         * Returns null when there is no cache directory or all 100 attempts fail.
         */
        @JvmStatic
        fun E(context: Context): File? {
            val cacheDir = context.cacheDir ?: return null
            val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"

            // An IOException for one index only moves on to the next index; it does not end the
            // search.
            repeat(100) { index ->
                val file = File(cacheDir, "$prefix$index")
                try {
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (_: IOException) {
                    // Try the next candidate name.
                }
            }
            return null
        }

        /**
         * Adds a remembered FieldModifier to modifier when enabled is true and returns modifier
         * unchanged otherwise. Each branch has its own replace-group key, so switching enabled
         * swaps the group instead of reusing the other branch's slots.
         */
        @JvmStatic
        fun G(
            modifier: UiModifier,
            fieldState: FieldState,
            controller: FieldController,
            direction: Direction,
            scrollConfig: ScrollConfig,
            enabled: Boolean,
            composer: ComposerApi,
            changed: Int
        ): UiModifier {
            var result = modifier
            if (!enabled) {
                val composer1 = composer as GroupComposer
                composer1.startReplaceGroup(-1890658823)
                composer1.endReplaceGroup()
            } else {
                val composer1 = composer as GroupComposer
                composer1.startReplaceGroup(-1890632411)
                // Each term checks one argument's three-bit slot in changed. For fieldState (mask
                // 0x70): a slot value of 32 forces a rebuild; 16 or 48 trusts the caller and skips
                // the composer check; 0 or any value with the top bit set asks composer1.changed.
                // The five terms are joined with a non-short-circuit or, so every changed call
                // runs and the composer's stored comparison values stay in step.
                val invalid =
                    (if ((((changed and 0x70) xor 0x30) > 32 && composer1.changed(fieldState)) || (changed and 0x30) == 32) 1 else 0) or
                        (if ((((changed and 0x380) xor 0x180) > 256 && composer1.changed(controller)) || (changed and 0x180) == 256) 1 else 0) or
                        (if ((((changed and 0x1c00) xor 0xc00) > 2048 && composer1.changed(false)) || (changed and 0xc00) == 2048) 1 else 0) or
                        (if ((((0xe000 and changed) xor 0x6000) > 16384 && composer1.changed(direction)) || (changed and 0x6000) == 16384) 1 else 0) or
                        (if ((((0x70000 and changed) xor 0x30000) <= 131072 || !composer1.changed(scrollConfig)) && (changed and 0x30000) != 131072) 0 else 1)
                // The modifier is rebuilt only on first composition or when one of the five inputs
                // changed; otherwise the same instance is chained again.
                var fieldModifier = composer1.rememberedValue()
                if (invalid != 0 || fieldModifier === Composer.Empty) {
                    fieldModifier = FieldModifier(fieldState, controller, direction, scrollConfig)
                    composer1.updateRememberedValue(fieldModifier)
                }
                result = result.then(fieldModifier as FieldModifier)
                composer1.endReplaceGroup()
            }
            return result
        }

        /**
         * Memory-maps the whole file behind a content URI, read-only. Returns null when the
         * resolver gives no descriptor or when any IOException occurs, including a file that is
         * not found. The descriptor and stream are closed once mapping is done; a java.nio mapping
         * stays valid after its channel is closed, so the returned buffer is still readable.
         */
        @JvmStatic
        fun H(context: Context, uri: Uri): MappedByteBuffer? {
            return try {
                context.contentResolver.openFileDescriptor(uri, "r", null)?.use { descriptor ->
                    FileInputStream(descriptor.fileDescriptor).use { stream: FileInputStream ->
                        val channel = stream.channel
                        val size = channel.size()
                        channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (_: IOException) {
                null
            }
        }

        /**
         * Returns a remembered TextMeasurer that is rebuilt only when the font resolver, density
         * or layout direction from composition locals changes. The literal 8 is also passed to
         * changed, and it never differs from one composition to the next. The changed results are
         * combined with a non-short-circuit or so every comparison slot is updated.
         */
        @JvmStatic
        fun I(composer: ComposerApi): TextMeasuring {
            val composer1 = composer as GroupComposer
            val fontResolver = composer1.consume(androidx.compose.ui.platform.LocalFontFamilyResolver)
            val density = composer1.consume(LocalDensity)
            val direction = composer1.consume(androidx.compose.ui.platform.LocalLayoutDirection)
            val invalid = composer1.changed(fontResolver) or composer1.changed(density) or
                composer1.changed(direction) or composer1.changed(8)
            var measurer = composer1.rememberedValue()
            if (invalid || measurer === Composer.Empty) {
                measurer = TextMeasuring(fontResolver, density, direction)
                composer1.updateRememberedValue(measurer)
            }
            return measurer as TextMeasuring
        }

        /**
         * Stores the ids of the selected items, in list order, as one joined string for C to read
         * back. When nothing is selected the joined string is empty, which C maps to an empty
         * list.
         */
        @JvmStatic
        fun J(list: List<SelectableItem>) {
            val ids = list.filter { it.selected }.map { it.id }
            val joined = ids.joinToString(com.bumptech.glide.c_2.o("", ""))
            SelectionPrefs.selectedIds = joined
        }

        /**
         * Sends a send event under the "noti_index" group. The payload order is notificationId,
         * eventType, sceneId, then the value from NotificationConfig.onFinish, joined with '&'.
         * For example, K(2, 7, 3) starts with "7&2&3&". The cast throws if onFinish returns
         * anything other than a String.
         */
        @JvmStatic
        fun K(eventType: Int, notificationId: Int, sceneId: Int) {
            NotificationConfig.resultProvider.invoke(
                "noti_index",
                "noti_send",
                "$notificationId&$eventType&$sceneId&${NotificationConfig.onFinish.invoke() as String}"
            )
        }

        /**
         * Reports eventName with the four b_2 fields joined by '&'. Nothing is sent when b_2.b and
         * b_2.c are both -1; a value of -1 in only one of them still sends.
         */
        @JvmStatic
        fun L(eventName: String) {
            if (com.facebook.applinks.b_2.b == -1 && com.facebook.applinks.b_2.c == -1) {
                return
            }
            NotificationConfig.resultProvider.invoke(
                "noti_index",
                eventName,
                "${com.facebook.applinks.b_2.b}&${com.facebook.applinks.b_2.c}&${com.facebook.applinks.b_2.d_3}&${com.facebook.applinks.b_2.e_3}"
            )
        }

        /**
         * The cast throws ClassCastException when listener is not also a CoachSpeechListener.
         */
        @JvmStatic
        fun M(listener: TtsListener, speaking: Boolean) {
            (listener as CoachSpeechListener).onResult(speaking)
        }

        /**
         * Applies color as the drawable's tint through DrawableCompat.
         */
        @JvmStatic
        fun N(drawable: Drawable, color: Int) {
            DrawableCompat.setTint(drawable, color)
        }

        /**
         * Builds a vertically scrollable full-size box and renders ExerciseContent inside it,
         * together with a remembered progress value and a remembered scroll-to-top action. In
         * changed, each argument owns three bits, with slot n at bits 3n+1 to 3n+3 and bit 0 kept
         * apart. When the composer compares an argument, the slot gets its middle bit if the
         * argument changed and its low bit if not. The modifier's slot is never computed here, so
         * only the caller can mark it unchanged.
         */
        @JvmStatic
        fun a(
            modifier: UiModifier,
            active: Boolean,
            interactive: Boolean,
            state: WorkoutScreenState,
            onClick: Function1<Any?, Unit>,
            composer: ComposerApi,
            changed: Int
        ) {
            val composer1 = composer as GroupComposer
            composer1.startRestartGroup(-1497708149)
            // The composer is asked only when the caller left the slot empty; otherwise the
            // caller's slot value is kept as it is.
            var dirty = if ((changed and 0x30) == 0) {
                (if (composer1.changed(active)) 32 else 16) or changed
            } else {
                changed
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer1.changed(interactive)) 256 else 128)
            }
            val dirty1 =
                (if ((changed and 0xc00) == 0) dirty or (if (composer1.changedInstance(state)) 2048 else 1024) else dirty) or
                    (if (composer1.changedInstance(onClick)) 16384 else 8192)
            // 0x2493 tests bit 0 and the low bit of slots 0 to 4. The body is skipped only when
            // bit 0 is clear, all five arguments report unchanged, and the composer allows
            // skipping.
            if ((dirty1 and 0x2493) == 9362 && composer1.skipping) {
                composer1.skipToGroupEnd()
            } else {
                composer1.startReplaceGroup(448148556)
                // The progress value starts at 0 on first composition and then survives
                // recompositions, so it is not reset when the other arguments change.
                var progressValue = composer1.rememberedValue()
                val empty = Composer.Empty
                if (progressValue === empty) {
                    progressValue = RuntimeCalls.floatState(0.0f)
                    composer1.updateRememberedValue(progressValue)
                }
                val progress = progressValue as FloatState
                composer1.endReplaceGroup()
                // The composition-scoped coroutine scope is remembered once. Later compositions
                // cast the stored ScopeHolder back and reuse its scope.
                val scopeValue = composer1.rememberedValue()
                val scope = ((if (scopeValue === empty) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.q(
                        RuntimeCalls.compositionCoroutineScope(EmptyCoroutineContext, composer1),
                        composer1
                    )
                } else {
                    scopeValue
                }) as ScopeHolder).scope
                // The scroll state is remembered here and used both by the verticalScroll modifier
                // and by the scroll-to-top action, so both work on the same scroll position.
                val scrollState = Scrolling.rememberScroll(composer1)
                val scrollModifier = Scrolling.verticalScroll(
                    modifier.then(UiModifier.fillMaxSize()),
                    scrollState,
                    14
                )
                com.bumptech.glide.c_2.o("", "")
                val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
                com.bumptech.glide.c_2.o("", "")
                val keyHash = composer1.compoundKeyHash
                val locals = composer1.currentCompositionLocalMap
                val materialized = composer1.materialize(scrollModifier)
                val factory = NodeOps.constructor
                com.bumptech.glide.c_2.o("", "")
                composer1.startNode()
                if (composer1.inserting) {
                    composer1.createNode(factory)
                } else {
                    composer1.useNode()
                }
                RuntimeCalls.updateNode(measurePolicy, NodeOps.setMeasurePolicy, composer1)
                RuntimeCalls.updateNode(locals, NodeOps.setLocals, composer1)
                val setKeyHash = NodeOps.setKeyHash
                // The key-hash step runs only when the node is new or the remembered value differs
                // from the current compound key hash, which avoids rewriting an unchanged node.
                if (composer1.inserting || composer1.rememberedValue() != keyHash) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(keyHash, composer1, keyHash, setKeyHash)
                }
                RuntimeCalls.updateNode(materialized, NodeOps.setModifier, composer1)
                com.bumptech.glide.c_2.o("", "")
                composer1.startReplaceGroup(-1957914884)
                // The action is rebuilt when the scope instance or the scroll state changes, so it
                // never keeps a stale scroll state.
                val actionInvalid = composer1.changedInstance(scope) or composer1.changed(scrollState)
                var scrollAction = composer1.rememberedValue()
                if (actionInvalid || scrollAction === empty) {
                    scrollAction = ScrollTopAction(scope, scrollState, 0)
                    composer1.updateRememberedValue(scrollAction)
                }
                val onScrollTop = scrollAction as Function0<*>
                composer1.endReplaceGroup()
                // The dirty bits are repacked into ExerciseContent's argument order. State's slot
                // 3 (bits 10–12) shifts right 9 into slot 0. Active and interactive keep slots 1
                // and 2. 0xc00 marks progress in slot 3 with both bits set. onClick moves from
                // slot 4 to slot 5 by a left shift of 3. The scroll action's slot 4 stays 0, so
                // ExerciseContent compares that argument itself.
                ExerciseContent.render(
                    state, active, interactive, progress, onScrollTop, onClick, composer1,
                    ((dirty1 shr 9) and 0xe) or 0xc00 or (dirty1 and 0x70) or (dirty1 and 0x380) or
                        ((dirty1 shl 3) and 0x70000)
                )
                composer1.endNode()
            }
            // The restart object gets the original changed value, so a restarted composition
            // repeats this same dirty-mask calculation.
            val restartScope = composer1.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(ScrollContentRestart(modifier, active, interactive, state, onClick, changed, 0))
            }
        }

        /**
         * Lays out the workout screen: a full-size background box with a full-size, horizontally
         * centred column inside it, and after that column a d_2.g call placed at the bottom
         * centre. The column holds the exercise image, an optional loading indicator, a 15 dp
         * spacer, and the scrollable content from a with a 14 dp bottom padding.
         */
        @JvmStatic
        fun b(
            state: WorkoutScreenState,
            active: Boolean,
            nextEnabled: Boolean,
            onClick: Function1<Any?, Unit>,
            onNextClick: Function0<Unit>,
            composer: ComposerApi,
            changed: Int
        ) {
            val composer1 = composer as GroupComposer
            composer1.startRestartGroup(1817012795)
            // The slots are filled from the composer alone: state in slot 0, active in slot 2,
            // nextEnabled in slot 3, onClick in slot 4 and onNextClick in slot 5. Slot 1 can be
            // marked only by the caller.
            val dirty = changed or (if (composer1.changedInstance(state)) 4 else 2) or
                (if (composer1.changed(active)) 256 else 128) or
                (if (composer1.changed(nextEnabled)) 2048 else 1024) or
                (if (composer1.changedInstance(onClick)) 16384 else 8192) or
                (if (composer1.changedInstance(onNextClick)) 131072 else 65536)
            // 0x12493 checks bit 0 and the low bit of slots 0 to 5, so every slot must report
            // unchanged before the whole screen is skipped.
            if ((0x12493 and dirty) == 74898 && composer1.skipping) {
                composer1.skipToGroupEnd()
            } else {
                val root = UiModifier
                val fill: UiModifier = UiModifier.fillMaxSize()
                // The fill modifier is reused unchanged for the inner column, so the background is
                // drawn only by the outer box.
                val background = fill.background(AppColors.screenBackground, GraphicsUtil.rectangle)
                com.bumptech.glide.c_2.o("", "")
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
                com.bumptech.glide.c_2.o("", "")
                val keyHash = composer1.compoundKeyHash
                val locals = composer1.currentCompositionLocalMap
                val materialized = composer1.materialize(background)
                val factory = NodeOps.constructor
                com.bumptech.glide.c_2.o("", "")
                composer1.startNode()
                if (composer1.inserting) {
                    composer1.createNode(factory)
                } else {
                    composer1.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                RuntimeCalls.updateNode(boxPolicy, setMeasurePolicy, composer1)
                val setLocals = NodeOps.setLocals
                RuntimeCalls.updateNode(locals, setLocals, composer1)
                val setKeyHash = NodeOps.setKeyHash
                if (composer1.inserting || composer1.rememberedValue() != keyHash) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(keyHash, composer1, keyHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                RuntimeCalls.updateNode(materialized, setModifier, composer1)
                com.bumptech.glide.c_2.o("", "")
                // Built here, but used only after the column closes, so the d_2.g call sits
                // directly in the outer box and is aligned to its bottom centre.
                val bottomCenter = UiModifier.fillMaxSize().wrapContentSize(Alignment.BottomCenter)
                com.bumptech.glide.c_2.o("", "")
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    Arrangement.Top,
                    Alignment.CenterHorizontally,
                    composer1,
                    0
                )
                com.bumptech.glide.c_2.o("", "")
                val columnHash = composer1.compoundKeyHash
                val columnLocals = composer1.currentCompositionLocalMap
                val columnMaterialized = composer1.materialize(fill)
                composer1.startNode()
                if (composer1.inserting) {
                    composer1.createNode(factory)
                } else {
                    composer1.useNode()
                }
                RuntimeCalls.updateNode(columnPolicy, setMeasurePolicy, composer1)
                RuntimeCalls.updateNode(columnLocals, setLocals, composer1)
                if (composer1.inserting || composer1.rememberedValue() != columnHash) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(columnHash, composer1, columnHash, setKeyHash)
                }
                RuntimeCalls.updateNode(columnMaterialized, setModifier, composer1)
                com.bumptech.glide.c_2.o("", "")
                app.compose.callComposable(composer1) { com.bumptech.glide.d_2.h(null) }
                Images.image(
                    root.fillMaxWidth(1.0f),
                    Painters.painter(composer1, state.imageRes),
                    null,
                    composer1,
                    6,
                    4
                )
                composer1.startReplaceGroup(112282034)
                // The replace group wraps this condition, so showing or hiding the indicator
                // doesn't shift the slots of the calls that follow.
                if (state.indicatorState != 0) {
                    Indicators.loading(14, null, composer1, 6, 2)
                }
                composer1.endReplaceGroup()
                Spacers.spacer(root.height(15f.dp), composer1)
                // Bits are remapped into a's order. Active moves from slot 2 to slot 1 (right
                // shift 3). 0x186 sets both bits in slot 0 for the padding modifier and in slot 2
                // for the literal true. State moves from slot 0 to slot 3 (left shift 9). onClick
                // stays in slot 4.
                a(
                    root.padding(bottom = 14f.dp),
                    active,
                    true,
                    state,
                    onClick,
                    composer1,
                    ((dirty shr 3) and 0x70) or 0x186 or ((dirty shl 9) and 0x1c00) or (0xe000 and dirty)
                )
                composer1.endNode()
                // The first endNode above closed the column, so this call is emitted inside the
                // outer box, and the endNode after it closes that box.
                app.compose.callComposable(composer1) { com.bumptech.glide.d_2.g(
                    bottomCenter,
                    onNextClick,
                    nextEnabled
                ) }
                composer1.endNode()
            }
            val restartScope = composer1.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(ScreenRestart(state, active, nextEnabled, onClick, onNextClick, changed, 0))
            }
        }

        /**
         * Emits a full-width box with a fixed height in dp that centres the given content. Bit 1
         * of defaults means "use the default modifier" and bit 4 means "use
         * DefaultContent.instance". The defaults are applied only after the skip check, so a
         * skipped pass never reads them.
         */
        @JvmStatic
        fun c(
            modifier: UiModifier?,
            height: Float,
            content: Function2<ComposerApi, Int, Unit>?,
            composer: ComposerApi,
            changed: Int,
            defaults: Int
        ) {
            var modifier1 = modifier
            var content1 = content
            val composer1 = composer as GroupComposer
            composer1.startRestartGroup(-1528408265)
            val modifierDefault = defaults and 1
            // A defaulted argument gets both bits set in its slot (6 for slot 0, 0x180 for slot
            // 2), so it never counts as changed.
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composer1.changed(modifier1)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer1.changed(height)) 32 else 16)
            }
            val contentDefault = defaults and 4
            if (contentDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer1.changedInstance(content1)) 256 else 128)
            }
            // 0x2db checks bit 0 plus the low and top bit of slots 0 to 2. A slot passes when its
            // low bit is set and its top bit is clear, so both an unchanged mark and a defaulted
            // mark allow skipping, while a changed mark forces recomposition.
            if ((dirty and 0x2db) == 146 && composer1.skipping) {
                composer1.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    modifier1 = UiModifier
                }
                if (contentDefault != 0) {
                    content1 = DefaultContent.instance
                }
                val sized = modifier1!!.fillMaxWidth(1.0f).height(height.dp)
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Center, false)
                val keyHash = composer1.compoundKeyHash
                val locals = composer1.currentCompositionLocalMap
                val materialized = composer1.materialize(sized)
                val factory = NodeOps.constructor
                composer1.startNode()
                if (composer1.inserting) {
                    composer1.createNode(factory)
                } else {
                    composer1.useNode()
                }
                RuntimeCalls.updateNode(boxPolicy, NodeOps.setMeasurePolicy, composer1)
                RuntimeCalls.updateNode(locals, NodeOps.setLocals, composer1)
                val setKeyHash = NodeOps.setKeyHash
                if (composer1.inserting || composer1.rememberedValue() != keyHash) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(keyHash, composer1, keyHash, setKeyHash)
                }
                RuntimeCalls.updateNode(materialized, NodeOps.setModifier, composer1)
                // The content's slot 2 (bits 7–9) shifts right 6 into slot 0, so the content
                // lambda receives its own change state.
                content1!!.invoke(composer1, (dirty shr 6) and 0xe)
                composer1.endNode()
            }
            val restartScope = composer1.endRestartGroup()
            if (restartScope != null) {
                // The resolved modifier and content are captured together with the original
                // defaults. A restart therefore still sees the default bits, and it overwrites the
                // captured values with the same defaults again.
                restartScope.updateScope(BoxRestart(modifier1, height, content1, changed, defaults))
            }
        }

        /**
         * Wraps a lazy vertical grid: it resolves the default padding and fling behaviour,
         * remembers a slot cache built from the cells, insets and horizontal spacing, and passes
         * everything to b_2.c. Padding defaults to zero on all four sides. The fling defaults to a
         * DecayFling that is remembered against the spline decay spec.
         */
        @JvmStatic
        fun d(
            cells: GridCells,
            modifier: UiModifier,
            gridState: GridState,
            padding: Insets?,
            verticalSpacing: VerticalSpacing,
            horizontalSpacing: HorizontalSpacing,
            flingBehavior: DecayFling?,
            scrollEnabled: Boolean,
            content: Function1<Any?, Unit>,
            composer: ComposerApi,
            changed: Int
        ) {
            var userScroll = scrollEnabled
            val composer1 = composer as GroupComposer
            composer1.startRestartGroup(1485410512)
            // Only cells, modifier, gridState and content are compared through the composer. The
            // constant 0x6406c00 writes fixed slot values for the remaining arguments, so a change
            // in those arguments alone cannot stop a skip.
            val dirty = changed or (if (composer1.changed(cells)) 4 else 2) or
                (if (composer1.changed(modifier)) 32 else 16) or
                (if (composer1.changed(gridState)) 256 else 128) or 0x6406c00 or
                (if (composer1.changedInstance(content)) 536870912 else 268435456)
            val insets: Insets?
            val fling: DecayFling?
            if ((0x12492493 and dirty) == 306783378 && composer1.skipping) {
                composer1.skipToGroupEnd()
                insets = padding
                fling = flingBehavior
            } else {
                composer1.startDefaults()
                val empty = Composer.Empty
                val dirty1: Int
                // When bit 0 of changed is set and the composer says defaults are still valid, the
                // defaults block is skipped and the arguments are used as given.
                if ((changed and 1) != 0 && !composer1.defaultsInvalid) {
                    composer1.skipToGroupEnd()
                    // The mask clears bits 22 to 24, so that slot is reported as unknown
                    // downstream. This matches the else branch, where a default may have replaced
                    // the caller's value.
                    dirty1 = dirty and 0xfe3fffff.toInt()
                    insets = padding
                    fling = flingBehavior
                } else {
                    val zero = 0f
                    insets = padding ?: Insets(zero.dp, zero.dp, zero.dp, zero.dp)
                    val decay = DecaySpecs.rememberSplineDecay(composer1)
                    val decayChanged = composer1.changed(decay)
                    var remembered = composer1.rememberedValue()
                    if (decayChanged || remembered === empty) {
                        remembered = DecayFling(decay)
                        composer1.updateRememberedValue(remembered)
                    }
                    // A caller-supplied fling takes priority. The remembered DecayFling is still
                    // created and kept up to date so the slot order stays fixed.
                    fling = flingBehavior ?: remembered as DecayFling
                    dirty1 = dirty and 0xfe3fffff.toInt()
                }
                composer1.endDefaults()
                val shifted = dirty1 shr 3
                // 0x1b0 sets both bits in slots 1 and 2, leaving only the cells slot taken from
                // dirty1.
                val cellsDirty = (dirty1 and 0xe) or 0x1b0
                val cellsChanged =
                    if (((((cellsDirty and 0xe) xor 6) <= 4) || !composer1.changed(cells)) && (cellsDirty and 6) != 4) 0 else 1
                var cache = composer1.rememberedValue()
                // The cache is keyed on cells alone. It is rebuilt on first composition or when
                // cells' slot or the composer reports a change, and stays the same when only
                // insets or spacing change.
                if (cellsChanged != 0 || cache === empty) {
                    cache = GridSlotsCache(ContentLambda(insets, cells, horizontalSpacing))
                    composer1.updateRememberedValue(cache)
                }
                com.facebook.applinks.b_2.c(
                    modifier, gridState, cache as GridSlotsCache, insets, fling, userScroll,
                    verticalSpacing, horizontalSpacing, content, composer1,
                    (shifted and 0xe) or 0x30000 or (shifted and 0x70) or 0x36c06c00,
                    (dirty1 shr 27) and 0xe
                )
            }
            val restartScope = composer1.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(GridRestart(
                    cells, modifier, gridState, insets, verticalSpacing, horizontalSpacing, fling,
                    userScroll, content, changed
                ))
            }
        }

        /**
         * Provides a Material theme: it keeps one remembered palette whose color states are
         * refreshed from palette on every pass, derives selection colors, a content alpha and a
         * ripple, and provides all of them as composition locals around content.
         */
        @JvmStatic
        fun e(
            palette: ColorPalette,
            typography: TextStyles,
            shapes: ShapeSet,
            content: ComposableContent,
            composer: ComposerApi,
            changed: Int
        ) {
            val composer1 = composer as GroupComposer
            composer1.startRestartGroup(-891417079)
            val styles: TextStyles
            // Bit 0x10 is forced on before the test, so slot 1's low bit always passes. The skip
            // then depends on bit 0 and the low bits of slots 0, 2 and 3.
            if (((changed or 0x10) and 0x493) == 1170 && composer1.skipping) {
                composer1.skipToGroupEnd()
                styles = typography
            } else {
                composer1.startDefaults()
                // If the defaults block isn't skipped, styles are read from TypographyLocal; the
                // typography argument is used only on the skip paths.
                if ((changed and 1) != 0 && !composer1.defaultsInvalid) {
                    composer1.skipToGroupEnd()
                    styles = typography
                } else {
                    styles = composer1.consume(TypographyLocal.local) as TextStyles
                }
                composer1.endDefaults()
                var rememberedPalette = composer1.rememberedValue()
                val empty = Composer.Empty
                // The palette is copied only on first composition. Later passes write into the
                // same instance, so the value provided to the palette local keeps its identity,
                // and only readers of changed color states are invalidated.
                if (rememberedPalette === empty) {
                    val copy = ColorPalette(
                        palette.primary(),
                        (palette.primaryVariantState.value as ColorValue).value,
                        palette.secondary(),
                        (palette.secondaryVariantState.value as ColorValue).value,
                        palette.background(),
                        palette.surface(),
                        palette.error(),
                        (palette.onPrimaryState.value as ColorValue).value,
                        (palette.onSecondaryState.value as ColorValue).value,
                        (palette.onBackgroundState.value as ColorValue).value,
                        palette.onSurface(),
                        (palette.onErrorState.value as ColorValue).value,
                        palette.isLight()
                    )
                    composer1.updateRememberedValue(copy)
                    rememberedPalette = copy
                }
                val themePalette = rememberedPalette as ColorPalette
                // Copy the incoming colors into the remembered palette.
                themePalette.primaryState.value = ColorValue(palette.primary())
                themePalette.primaryVariantState.value =
                    ColorValue((palette.primaryVariantState.value as ColorValue).value)
                themePalette.secondaryState.value = ColorValue(palette.secondary())
                themePalette.secondaryVariantState.value =
                    ColorValue((palette.secondaryVariantState.value as ColorValue).value)
                themePalette.backgroundState.value = ColorValue(palette.background())
                themePalette.surfaceState.value = ColorValue(palette.surface())
                themePalette.errorState.value = ColorValue(palette.error())
                themePalette.onPrimaryState.value = ColorValue((palette.onPrimaryState.value as ColorValue).value)
                themePalette.onSecondaryState.value = ColorValue((palette.onSecondaryState.value as ColorValue).value)
                themePalette.onBackgroundState.value = ColorValue((palette.onBackgroundState.value as ColorValue).value)
                themePalette.onSurfaceState.value = ColorValue(palette.onSurface())
                themePalette.onErrorState.value = ColorValue((palette.onErrorState.value as ColorValue).value)
                themePalette.lightState.value = palette.isLight()
                val indication = Ripples.rememberRipple(false, 0.0f, 0L, composer1, 0, 7)
                val primary = themePalette.primary()
                val background = themePalette.background()
                composer1.startReplaceGroup(1102762072)
                val contentColor = MaterialLocals.contentColorFor(themePalette, background)
                // 16 marks an unspecified color; fall back to the current content color.
                val resolvedColor = if (contentColor == 16L) {
                    (composer1.consume(ContentColorLocal.local) as ColorValue).value
                } else {
                    contentColor
                }
                composer1.endReplaceGroup()
                val currentContent = (composer1.consume(ContentColorLocal.local) as ColorValue).value
                // The content color gets alpha 0.74 when the palette's lightness matches the
                // current content color's luminance side: light palette with luminance above 0.5,
                // or dark palette with luminance below 0.5. Otherwise it gets 0.6. Exactly 0.5
                // always gives 0.6.
                val faded = ColorValue.withAlpha(
                    resolvedColor,
                    if (if ((composer1.consume(MaterialLocals.localPalette) as ColorPalette).isLight()) {
                            GraphicsUtil.luminance(currentContent) > 0.5
                        } else {
                            GraphicsUtil.luminance(currentContent) < 0.5
                        }
                    ) 0.74f else 0.6f
                )
                val invalid = composer1.changed(primary) or composer1.changed(background) or
                    composer1.changed(faded)
                var selection = composer1.rememberedValue()
                val fullAlpha = 1.0f
                // Selection colors are recomputed only when primary, background or the faded color
                // changes, because the search below calls j_2.t up to nine times.
                if (invalid || selection === empty) {
                    val handleColor = themePalette.primary()
                    val contrast = j_2.t(primary, faded, background, 0.4f)
                    val lowContrast = j_2.t(primary, faded, background, 0.2f)
                    // Alpha starts at 0.4 and is kept when j_2.t at 0.4 is at least 4.5. If j_2.t
                    // at 0.2 is already below 4.5, alpha drops straight to 0.2. Only the remaining
                    // case, where the target lies between 0.2 and 0.4, runs the search.
                    var alpha = 0.4f
                    if (!(contrast >= 4.5f)) {
                        if (!(lowContrast < 4.5f)) {
                            // Binary search for the alpha that keeps a contrast ratio of about 4.5.
                            var low = 0.2f
                            alpha = 0.4f
                            var high = 0.4f
                            // Each step halves the range, for at most seven evaluations. A result
                            // below the target lowers high, and a result above raises low. The
                            // loop stops early once the result is within 0 to 1% above 4.5. The
                            // first step re-evaluates 0.4, which is known to be below 4.5, so the
                            // second candidate is always 0.3. If no step hits the band, the last
                            // midpoint is used.
                            for (step in 0 until 7) {
                                val ratio = j_2.t(primary, faded, background, alpha) / 4.5f - 1.0f
                                if (0.0f <= ratio && ratio <= 0.01f) {
                                    break
                                }
                                if (ratio < 0.0f) {
                                    high = alpha
                                } else {
                                    low = alpha
                                }
                                alpha = (high + low) / 2.0f
                            }
                        } else {
                            alpha = 0.2f
                        }
                    }
                    val selectionColors = SelectionColors(handleColor, ColorValue.withAlpha(primary, alpha))
                    composer1.updateRememberedValue(selectionColors)
                    selection = selectionColors
                }
                val selectionColors = selection as SelectionColors
                val paletteLocal = MaterialLocals.localPalette
                val providedPalette = paletteLocal.provides(themePalette)
                val alphaLocal = ContentAlphaLocal.local
                val contentColorNow = (composer1.consume(ContentColorLocal.local) as ColorValue).value
                // Content alpha is 0.87 when the current content color's luminance falls on the
                // other side from the palette's lightness, including exactly 0.5, and 1.0
                // otherwise. The content lambda is remembered under a fixed key so the same
                // instance is reused across recompositions.
                RuntimeCalls.provideLocals(
                    arrayOf(
                        providedPalette,
                        alphaLocal.provides(
                            if (if ((composer1.consume(paletteLocal) as ColorPalette).isLight()) {
                                    !(GraphicsUtil.luminance(contentColorNow) > 0.5)
                                } else {
                                    !(GraphicsUtil.luminance(contentColorNow) < 0.5)
                                }
                            ) 0.87f else fullAlpha
                        ),
                        androidx.compose.foundation.LocalIndication.provides(indication),
                        RippleThemeLocal.local.provides(DefaultRippleTheme.instance),
                        ShapeSetLocal.local.provides(shapes),
                        SelectionColorsLocal.local.provides(selectionColors),
                        TypographyLocal.local.provides(styles)
                    ),
                    RuntimeCalls.composableValue(composer1) { rememberComposableLambda(-1740102967, true, ContentLambda(2, styles, content)) },
                    composer1,
                    56
                )
            }
            val restartScope = composer1.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(ThemeRestart(palette, styles, shapes, content, changed, 2))
            }
        }

        /**
         * Builds a centred carousel limited to maxWidth when maxWidth is positive. A full-width
         * indicator box of the given height comes first, then a horizontal pager five times that
         * height with centre snapping. Three launched effects tie the pager to the carousel state.
         * The dirty masks are computed but never tested for a skip, so this body runs on every
         * recomposition.
         */
        @JvmStatic
        fun f(
            modifier: UiModifier,
            carousel: CarouselState,
            count: Int,
            height: Float,
            maxWidth: Float,
            indicator: ComposableContent,
            owner: androidx.lifecycle.r1_2,
            content: ComposableContent,
            composer: ComposerApi,
            changed: Int,
            changed1: Int
        ) {
            val composer1 = composer as GroupComposer
            composer1.startRestartGroup(-185093614)
            val dirty0 = changed or (if (composer1.changed(modifier)) 4 else 2)
            val countChanged = composer1.changed(count)
            val dirty1 = dirty0 or (if (countChanged) 256 else 128)
            val fiveChanged = composer1.changed(5)
            val dirty2 = dirty1 or (if (fiveChanged) 2048 else 1024) or
                (if (composer1.changed(false)) 16384 else 8192)
            var dirty3 =
                (if ((changed and 0x70000) == 0) dirty2 or (if (composer1.changed(height)) 131072 else 65536) else dirty2) or
                    (if (composer1.changed(maxWidth)) 1048576 else 524288)
            if ((changed and 0x1c00000) == 0) {
                dirty3 = dirty3 or (if (composer1.changedInstance(indicator)) 8388608 else 4194304)
            }
            if ((changed and 0xe000000) == 0) {
                dirty3 = dirty3 or (if (composer1.changedInstance(null)) 67108864 else 33554432)
            }
            val dirty4 = if ((changed and 0x70000000) == 0) {
                dirty3 or (if (composer1.changed(true)) 536870912 else 268435456)
            } else {
                dirty3
            }
            var dirtyB = if ((changed1 and 0xe) == 0) {
                changed1 or (if (composer1.changed(0.0f)) 4 else 2)
            } else {
                changed1
            }
            if ((changed1 and 0x70) == 0) {
                dirtyB = dirtyB or (if (composer1.changedInstance(owner)) 32 else 16)
            }
            if ((changed1 and 0x380) == 0) {
                dirtyB = dirtyB or (if (composer1.changedInstance(null)) 256 else 128)
            }
            val dirtyB2 = if ((changed1 and 0x1c00) == 0) {
                dirtyB or (if (composer1.changedInstance(content)) 2048 else 1024)
            } else {
                dirtyB
            }
            // When defaults are still valid, the defaults group is skipped; no argument here has a
            // default, so both paths continue to the same code.
            composer1.startDefaults()
            val root = UiModifier
            if ((changed and 1) != 0 && !composer1.defaultsInvalid) {
                composer1.skipToGroupEnd()
            }
            composer1.endDefaults()
            // A non-positive maxWidth, including 0, leaves the width unconstrained. NaN also takes
            // this branch, because compareTo orders NaN above every other float.
            val outer = if (maxWidth.compareTo(0f) > 0) {
                modifier.widthIn(max = maxWidth.dp)
            } else {
                modifier
            }
            val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Center, false)
            val keyHash = composer1.compoundKeyHash
            val locals = composer1.currentCompositionLocalMap
            val materialized = composer1.materialize(outer)
            val factory = NodeOps.constructor
            composer1.startNode()
            if (composer1.inserting) {
                composer1.createNode(factory)
            } else {
                composer1.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            RuntimeCalls.updateNode(boxPolicy, setMeasurePolicy, composer1)
            val setLocals = NodeOps.setLocals
            RuntimeCalls.updateNode(locals, setLocals, composer1)
            val setKeyHash = NodeOps.setKeyHash
            if (composer1.inserting || composer1.rememberedValue() != keyHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(keyHash, composer1, keyHash, setKeyHash)
            }
            val setModifier = NodeOps.setModifier
            RuntimeCalls.updateNode(materialized, setModifier, composer1)
            // The replace group wraps only the indicator box, so its slots stay apart from the
            // pager slots that follow.
            composer1.startReplaceGroup(720408459)
            val innerModifier = root.fillMaxWidth(1.0f).height(height.dp)
            val innerPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
            val innerHash = composer1.compoundKeyHash
            val innerLocals = composer1.currentCompositionLocalMap
            val innerMaterialized = composer1.materialize(innerModifier)
            composer1.startNode()
            if (composer1.inserting) {
                composer1.createNode(factory)
            } else {
                composer1.useNode()
            }
            RuntimeCalls.updateNode(innerPolicy, setMeasurePolicy, composer1)
            RuntimeCalls.updateNode(innerLocals, setLocals, composer1)
            if (composer1.inserting || composer1.rememberedValue() != innerHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(innerHash, composer1, innerHash, setKeyHash)
            }
            RuntimeCalls.updateNode(innerMaterialized, setModifier, composer1)
            // The indicator's slot 7 (bits 22–24) shifts right 21 into slot 0 for its own change
            // check.
            indicator.invoke(composer1, (dirty4 shr 21) and 0xe)
            composer1.endNode()
            composer1.endReplaceGroup()
            // tickCount is reset to 0 on every composition pass, before the pager state is looked
            // up.
            carousel.tickCount = 0
            val initialPage = carousel.currentPage.intValue()
            val inputs = arrayOf<Any?>(initialPage)
            val saver = PagerPosition.saver
            val pageChanged = composer1.changed(initialPage)
            var initial = composer1.rememberedValue()
            val empty = Composer.Empty
            // The initial-page lambda is rebuilt only when the carousel's current page differs
            // from the page it was built for.
            if (pageChanged || initial === empty) {
                initial = InitialPageLambda(initialPage, 0)
                composer1.updateRememberedValue(initial)
            }
            // The page is also passed as the saveable's input, so a changed current page makes a
            // new pager position instead of restoring the saved one. The result is written back
            // into carousel.pagerState, so the effects and page content read the same pager.
            val pager = Saveables.rememberSaveable(inputs, saver, initial as Function0<*>, composer1, 72, 4) as PagerPosition
            carousel.pagerState = pager
            val current = carousel.pagerState
            val anchor = SnapPosition.Center
            val currentChanged = composer1.changed(current)
            var provider = composer1.rememberedValue()
            // The snap provider is remembered per pager instance with a centre anchor; a new pager
            // gives a new provider and, through that, a new fling.
            if (currentChanged || provider === empty) {
                provider = PagerSnapProvider(current, anchor)
                composer1.updateRememberedValue(provider)
            }
            val snapInfo = provider as SnapInfoProvider
            val density = composer1.consume(LocalDensity)
            val decay = DecaySpecs.rememberSplineDecay(composer1)
            val infoChanged = composer1.changed(snapInfo) or composer1.changed(decay)
            val flingChanged = composer1.changed(density) or infoChanged
            var fling = composer1.rememberedValue()
            // The fling is rebuilt when density, the snap provider or the decay spec changes. Its
            // spring has stiffness 400 with the default damping.
            if (flingChanged || fling === empty) {
                val spring = spring<Float>(stiffness = 400.0f)
                fling = snapFlingBehavior(snapInfo, decay, spring)
                composer1.updateRememberedValue(fling)
            }
            val snapFling = fling as SnapFling
            // Example: height 40 gives a pager 200 dp tall. halfPagerPx is h_2.j0's result for
            // 200, halved, and heightPx is h_2.j0's result for 40. Both are passed to each page.
            val pagerHeight = 5 * height
            val halfPagerPx = h_2.j0(pagerHeight) / 2
            val heightPx = h_2.j0(height)
            val scopeValue = composer1.rememberedValue()
            val scope = ((if (scopeValue === empty) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.q(
                    RuntimeCalls.compositionCoroutineScope(EmptyCoroutineContext, composer1),
                    composer1
                )
            } else {
                scopeValue
            }) as ScopeHolder).scope
            Pagers.horizontalPager(
                root.height(pagerHeight.dp),
                current,
                null,
                null,
                null,
                snapFling,
                true,
                PageContent(height, heightPx, halfPagerPx, 2, count, dirty4, 2, dirtyB2, scope, carousel, current, content),
                composer1,
                (dirty4 shr 6) and 0x1c00000,
                60
            )
            // Restarts whenever the pager instance changes.
            RuntimeCalls.launchedEffect(current, SyncPageEffect(current, carousel, null), composer1)
            // Keyed on the current scroll-trigger value, so every new trigger value cancels and
            // restarts the page-change effect.
            RuntimeCalls.launchedEffect(carousel.scrollTrigger.current(), PageChangeEffect(owner, carousel, null), composer1)
            // The constant key means this effect starts once when the carousel enters composition
            // and is not restarted by recomposition.
            RuntimeCalls.launchedEffect(true, AutoScrollEffect(carousel, null), composer1)
            composer1.endNode()
            val restartScope = composer1.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(CarouselRestart(
                    modifier, carousel, count, height, maxWidth, indicator, owner, content, changed, changed1
                ))
            }
        }

        /**
         * Snaps a value near an end of the unit range to that end: below 0.01 becomes 0 and above
         * 0.99 becomes 1. Example: 0.005 gives 0, 0.995 gives 1 and 0.5 is unchanged. Negative
         * inputs also become 0, and NaN fails both tests and is returned as NaN.
         */
        @JvmStatic
        fun g(value: Float): Float {
            var result = value
            if (result < 0.01f) {
                result = 0.0f
            } else if (result > 0.99f) {
                result = 1.0f
            }
            return result
        }

        /**
         * Starts the spoken cue for the current exercise and swallows any exception after printing
         * it, so a speech failure never reaches the caller. Nothing happens for a null activity or
         * when speech is muted.
         */
        @JvmStatic
        fun h(
            activity: androidx.fragment.app.FragmentActivity?,
            progress: WorkoutProgress,
            listener: TtsListener,
            doneOption: Boolean,
            startOption: Boolean,
            speakIntro: Boolean
        ) {
            try {
                if (activity != null && !TtsSpeaker.isMuted(activity)) {
                    val doneListener = SpeechDoneListener(startOption, progress, activity, listener, doneOption)
                    // The listener is told speech has started before any text is queued.
                    M(listener, true)
                    if (speakIntro) {
                        val text = activity.getString(2131953833)
                        TtsSpeaker.speak(activity, text, false)
                    }
                    // The coach schedule gets the current action's time and step before the
                    // exercise name is spoken.
                    CoachState.schedule(activity, progress.getAction(false).time, progress.currentStep())
                    val exerciseName = progress.getExercise(false).name
                    TtsSpeaker.speakWithListener(activity, exerciseName, false, doneListener)
                    // For an exercise done on both sides, half of the action's time is spoken
                    // after the name, followed by a second resource string. Both the name and that
                    // string carry doneListener.
                    if (progress.getExercise(false).twoSided) {
                        TtsSpeaker.speak(activity, "" + progress.getAction(false).time / 2, false)
                        val text = activity.getString(2131953816)
                        TtsSpeaker.speakWithListener(activity, text, false, doneListener)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Picks the coach tip to show or speak. When coaching is enabled, not paused, tips are on,
         * and the current action and workout map exist, it returns a random tip name for the
         * current exercise, drawn from the tips whose audio is available. Otherwise it returns
         * tip, with null turned into "".
         */
        @JvmStatic
        fun i(progress: WorkoutProgress, tip: String?): String {
            var currentTip = tip
            // Any failed condition falls through to the last return, so a null tip becomes ""
            // there as well.
            if (CoachState.enabled && !CoachState.paused && CoachTips.enabled() && progress.actionVo != null) {
                val workout = progress.workoutVo
                if (workout?.exerciseVoMap != null) {
                    val context = AppSupport.context()
                    // Past this point null is already replaced, so the early returns below never
                    // yield null.
                    if (currentTip == null) {
                        currentTip = ""
                    }
                    val exerciseVoMap = progress.workoutVo.exerciseVoMap
                    val action = progress.actionVo!!
                    val vo = exerciseVoMap[action.actionId]
                    if (vo != null) {
                        val candidates = ArrayList<CoachTip>()
                        val indexes = HashMap<String, Int>()
                        var index = 0
                        // Null tips and tips of a disabled kind are skipped entirely. The rest are
                        // kept only when their audio file exists and is not empty, or when that
                        // check throws.
                        for (coachTip in vo.coachTips) {
                            if (coachTip != null && !CoachTip.isDisabledKind(coachTip.kind)) {
                                val name = coachTip.name
                                val useMale = TipConfig.useMale
                                // Tips whose audio check fails are still offered.
                                val hasAudio = try {
                                    val file = TipFiles.audioFile(context, name, useMale)
                                    !(!file.exists() || file.length() == 0L)
                                } catch (e: Throwable) {
                                    true
                                }
                                if (hasAudio) {
                                    candidates.add(coachTip)
                                }
                                indexes[name] = index
                                index++
                            }
                        }
                        // With no candidate, the given tip (or "") is returned as it is. The same
                        // happens when the action id has no entry in the map.
                        if (candidates.size > 0) {
                            // A new Random is made on each call and picks uniformly among the
                            // candidates.
                            val picked = candidates[Random().nextInt(candidates.size)]
                            if (picked != null) {
                                currentTip = picked.name
                            }
                            return currentTip
                        }
                    }
                    return currentTip
                }
            }
            return currentTip ?: ""
        }

        /**
         * Launches block in a new OwnerScope with no lifecycle owner and returns the scope.
         * ScopeCallbacks is attached to the job, so it runs when the block finishes, fails or is
         * cancelled.
         */
        @JvmStatic
        fun j(dispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> Unit): OwnerScope {
            val scope = OwnerScope(null, dispatcher)
            scope.launch(EmptyCoroutineContext) { block() }.invokeOnCompletion(ScopeCallbacks(scope, 12))
            return scope
        }

        /**
         * Same as j on Main.immediate, which runs the block at once when already on the main
         * thread. The scope is dropped, so the caller cannot cancel it.
         */
        @JvmStatic
        fun k(block: suspend CoroutineScope.() -> Unit) {
            j(Dispatchers.Main.immediate, block)
        }

        /**
         * Like j, but the scope is tied to owner and is not returned.
         */
        @JvmStatic
        fun l(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) {
            val dispatcher = Dispatchers.Main.immediate
            val scope = OwnerScope(owner, dispatcher)
            scope.launch(EmptyCoroutineContext) { block() }.invokeOnCompletion(ScopeCallbacks(scope, 12))
        }

        /**
         * Float equality within an absolute tolerance of 0.00001. Example: 0.1f and 0.100004f are
         * equal, and 1000f and 1000.1f are not. NaN never matches.
         */
        @JvmStatic
        fun m(a: Float, b: Float): Boolean {
            return abs(a - b) < 1.0E-5f
        }

        /**
         * Clips the content to shape, or to a rectangle when shape is null.
         */
        @JvmStatic
        fun n(modifier: UiModifier, shape: ShapeSpec?): UiModifier {
            return modifier.graphicsLayer(shape = shape ?: androidx.compose.ui.graphics.RectangleShape, clip = true)
        }

        /**
         * Clips to the layer bounds using graphicsLayer's default shape.
         */
        @JvmStatic
        fun o(modifier: UiModifier): UiModifier {
            return modifier.graphicsLayer(clip = true)
        }

        /**
         * Closes closeable without hiding an earlier failure. With no cause, close exceptions
         * propagate. With a cause, any close failure is added to the cause as suppressed, so the
         * original exception stays the one reported.
         */
        @JvmStatic
        fun p(closeable: Closeable?, cause: Throwable?) {
            when {
                closeable == null -> Unit

                cause == null -> closeable.close()

                else -> {
                    try {
                        closeable.close()
                    } catch (suppressed: Throwable) {
                        cause.addSuppressed(suppressed)
                    }
                }
            }
        }

        /**
         * Closes quietly. A null closeable is ignored and IOException is dropped, but other
         * throwables still propagate.
         */
        @JvmStatic
        fun q(closeable: Closeable?) {
            try {
                closeable?.close()
            } catch (_: IOException) {
            }
        }

        /**
         * Copies a raw resource into targetFile and returns s's result. The stream is closed in
         * finally even when openRawResource throws, since q ignores the still-null input; a
         * missing resource propagates as an exception instead of returning false.
         */
        @JvmStatic
        fun r(targetFile: File, resources: Resources, resId: Int): Boolean {
            var input: InputStream? = null
            return try {
                input = resources.openRawResource(resId)
                s(targetFile, input)
            } finally {
                q(input)
            }
        }

        /**
         * Copies source into targetFile in 1 KB chunks, replacing any earlier contents. Returns
         * true at end of stream, or false after logging an IOException; a failed copy can leave a
         * partial file behind. Disk writes are allowed under StrictMode for the duration of the
         * copy, and the earlier policy is restored in finally even on failure. The source stream
         * is not closed here.
         */
        @JvmStatic
        fun s(targetFile: File, source: InputStream): Boolean {
            val originalPolicy = StrictMode.allowThreadDiskWrites()
            var output: FileOutputStream? = null
            return try {
                output = FileOutputStream(targetFile, false)
                val buffer = ByteArray(1024)
                while (true) {
                    val read = source.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                true
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: ${e.message}")
                false
            } finally {
                q(output)
                StrictMode.setThreadPolicy(originalPolicy)
            }
        }

        /**
         * Reports whether the default display supports Dolby Vision HDR. A missing display
         * manager, a missing display, or a display that isn't HDR gives false before any
         * capabilities are read.
         */
        @JvmStatic
        fun t(context: Context): Boolean {
            val manager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?
            val display = manager?.getDisplay(Display.DEFAULT_DISPLAY)

            if (display == null || !display.isHdr) {
                return false
            }

            return display.hdrCapabilities
                .supportedHdrTypes
                .any { hdrType ->
                    hdrType == Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION
                }
        }

        /**
         * Returns a resolved text-style entry. It first checks cached, then the shared
         * StyleCacheEntry.last, and resolves a new entry only when neither matches. Direction and
         * font resolver are compared by identity, the style by equals, and density by its density
         * value only. A new entry is stored in StyleCacheEntry.last, so calls that alternate
         * between two styles keep replacing it.
         */
        @JvmStatic
        fun u(
            cached: StyleCacheEntry?,
            direction: Direction,
            style: TextStyleSpec,
            density: ScreenDensity,
            fontResolver: FontResolver
        ): StyleCacheEntry {
            if (cached != null && direction === cached.direction && style == cached.style &&
                density.density == cached.densityValues.density && fontResolver === cached.fontResolver
            ) {
                return cached
            }
            // The shared entry serves callers that pass a null or stale cached value, as long as
            // their inputs equal the most recent resolution.
            val last = StyleCacheEntry.last
            if (last != null && direction === last.direction && style == last.style &&
                density.density == last.densityValues.density && fontResolver === last.fontResolver
            ) {
                return last
            }
            val resolved = resolveDefaults(style, direction)
            // A changed fontScale alone does not fail either cache test, so a cached entry can
            // keep the older font scale.
            val densityValues = DensityValues(density.density, density.fontScale)
            val entry = StyleCacheEntry(direction, resolved, densityValues, fontResolver)
            StyleCacheEntry.last = entry
            return entry
        }

        /**
         * Builds a display label from artist and title. Examples: "A" and "T" give "A | T"; a
         * blank title with artist "A" gives "A"; a blank artist with title "T" gives "T"; both
         * blank gives "". A title that is only spaces, with a blank artist, is returned as those
         * spaces.
         */
        @JvmStatic
        fun v(context: Context, item: MusicItem): String {
            var name = item.title
            val artist = item.artist

            if (name.isNullOrBlank() || artist.isNullOrBlank()) {
                if (name.isNullOrBlank()) {
                    name = if (!artist.isNullOrBlank()) artist else ""
                }
            } else {
                name = "$artist | $name"
            }
            return name ?: ""
        }

        /**
         * Returns the path of an exercise video inside x's folder, named <name>_video.mp4, after
         * AppSupport.prepareFile has run on it.
         */
        @JvmStatic
        fun w(context: Context, name: String, key: String, isMale: Boolean): File {
            val videoFile = File("${x(context, key, isMale)}/${name}_video.mp4")
            AppSupport.prepareFile(videoFile)
            return videoFile
        }

        /**
         * Returns the per-exercise cache folder under filesDir, creating it when missing. Example:
         * key "abc" with isMale true gives filesDir/exercise_abc_cache_man, and false gives the
         * _cache_woman variant. mkdirs failures are not checked; AppSupport.prepareDir still runs
         * on the path.
         */
        @JvmStatic
        fun x(context: Context, key: String, isMale: Boolean): File {
            val folderName = "exercise_$key${if (isMale) "_cache_man" else "_cache_woman"}"
            val rootDir = File("${context.filesDir}${File.separator}$folderName")
            if (!rootDir.exists()) {
                rootDir.mkdirs()
            }

            val cacheDir = File(rootDir.absolutePath)
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }

            val resolvedDir = File(cacheDir.absolutePath)
            AppSupport.prepareDir(resolvedDir)
            return resolvedDir
        }

        /**
         * Any mode other than 0, 1 or 2 returns the same string as mode 0.
         */
        @JvmStatic
        fun z(context: Context, repeatMode: Int): String {
            // 0: repeat loop, 1: repeat one, 2: shuffle
            return when (repeatMode) {
                0 -> context.getString(2131953132)
                1 -> context.getString(2131953133)
                2 -> context.getString(2131953249)
                else -> context.getString(2131953132)
            }
        }
    }
}
