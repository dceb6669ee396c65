@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package com.bumptech.glide

import android.content.res.AssetManager
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Typeface
import android.os.Build
import android.text.format.DateFormat
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animate
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.internal.CalendarModelImpl
import androidx.compose.material3.internal.LegacyCalendarModelImpl
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.fastAny
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.compose.BaselineAnchorable
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.core.os.LocaleListCompat
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import app.zallavio.decode.Decoder
import coil.size.Dimension
import coil.size.Scale
import com.google.common.util.concurrent.ListenableFuture
import dates.formatDate
import discount.DisCatalog
import discount.DisItem
import extensions.annotatedStringResource
import extensions.noRippleClickable
import icon.IconImage
import image.NetworkImage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import measure.ContentMeasurePolicy
import okhttp3.Request
import okhttp3.Response
import prefs.DisplayPrefs
import screen.ScreenScaffold
import screen.TopBarSpace
import settings.DisplaySettingsContent
import app.ruler.compose.AppColors
import theme.AppTextStyles
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import widgets.HorizontalSpace
import widgets.VerticalSpace
import widgets.whenVisible
import java.io.InputStream
import java.net.HttpURLConnection.HTTP_BAD_METHOD
import java.net.HttpURLConnection.HTTP_GONE
import java.net.HttpURLConnection.HTTP_MOVED_PERM
import java.net.HttpURLConnection.HTTP_MOVED_TEMP
import java.net.HttpURLConnection.HTTP_MULT_CHOICE
import java.net.HttpURLConnection.HTTP_NOT_AUTHORITATIVE
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import java.net.HttpURLConnection.HTTP_NOT_IMPLEMENTED
import java.net.HttpURLConnection.HTTP_NO_CONTENT
import java.net.HttpURLConnection.HTTP_OK
import java.net.HttpURLConnection.HTTP_REQ_TOO_LONG
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.TreeMap

public abstract class c_2 {
    public companion object {
        @JvmField
        public var a_4: ImageVector? = null

        /**
         * Holds the icon built by s: it is null until s first runs, and every later call returns
         * this same instance.
         */
        @JvmField
        public var b_4: ImageVector? = null

        /**
         * Clears the half-open range [fromIndex, toIndex) to null, so A(2, 5) clears indices 2, 3
         * and 4. When fromIndex >= toIndex nothing is cleared. An index outside the array throws
         * at the first bad slot, after the earlier slots have already been cleared.
         */
        @JvmStatic
        public fun <E> Array<E?>.A(fromIndex: Int, toIndex: Int) {
            for (index in fromIndex until toIndex) {
                this[index] = null
            }
        }

        /**
         * Turns a size dimension into an Int. Pixel dimensions give their exact px value. Any
         * other dimension gives a sentinel that depends on scale: FILL gives Int.MIN_VALUE and FIT
         * gives Int.MAX_VALUE, so callers can tell the two cases apart from any real pixel value.
         */
        @JvmStatic
        public fun B(dimension: Dimension, scale: Scale): Int {
            return if (dimension is Dimension.Pixels) {
                dimension.px
            } else {
                when (scale) {
                    Scale.FILL -> Int.MIN_VALUE
                    Scale.FIT -> Int.MAX_VALUE
                }
            }
        }

        /**
         * Banner that shows disItems.second and, when disItems.first is present, cross-slides it
         * over the earlier item. All animation state is keyed on current.id, so a new id resets
         * the banner: the new item starts one screen width to the right at alpha 0, waits
         * delayMillis when animate is true, and then moves to offset 0 and alpha 1. With animate
         * false it jumps to the end state without delay. onAnimationEnd is called once the reveal
         * effect finishes.
         */
        @Composable
        @JvmStatic
        public fun a(
            modifier: Modifier = Modifier,
            disItems: Pair<DisItem?, DisItem>,
            onItemClick: (DisItem) -> Unit,
            onVisible: () -> Unit,
            delayMillis: Int,
            animate: Boolean,
            onAnimationEnd: () -> Unit
        ) {
            val screenWidthDp = LocalConfiguration.current.screenWidthDp
            val current = disItems.second

            // Marks that the reveal delay has passed. It is saveable per id, so a restored screen
            // does not wait for the delay again.
            val revealed = rememberSaveable(current.id) { mutableStateOf(false) }
            // Offset of the current item in dp, starting at the full screen width. For example, on
            // a 360dp screen the current item starts at +360dp, fully off the right edge, and ends
            // at 0.
            val offsetState = rememberSaveable(current.id) { mutableFloatStateOf(screenWidthDp.toFloat()) }
            // The Animatables are only remembered, not saved. Each is seeded from its saved float,
            // and its update lambda copies every frame back into that float, so after a restore an
            // animation resumes from the last saved value.
            val offsetAnimatable = remember(current.id) { Animatable(offsetState.floatValue) }
            val alphaState = rememberSaveable(current.id) { mutableFloatStateOf(0f) }
            val alphaAnimatable = remember(current.id) { Animatable(alphaState.floatValue) }

            // Keyed on animate as well, so switching animate from true to false restarts this
            // effect and reveals at once without the delay.
            LaunchedEffect(current.id, animate) {
                if (animate) {
                    delay(delayMillis.toLong())
                }
                revealed.value = true
            }

            // This effect also runs on first composition while revealed is still false; the guard
            // below makes that run do nothing until the delay effect sets it to true.
            LaunchedEffect(revealed.value) {
                if (!revealed.value) return@LaunchedEffect
                if (animate) {
                    launch {
                        // The slide runs in a child coroutine so that it progresses together with
                        // the fade below instead of after it.
                        offsetAnimatable.animateTo(0f) { offsetState.floatValue = value }
                    }
                    alphaAnimatable.animateTo(1f) { alphaState.floatValue = value }
                } else {
                    offsetState.floatValue = 0f
                    alphaState.floatValue = 1f
                }
                // Called after the fade animation returns. The slide in the child coroutine is not
                // awaited here, so it may still be moving at this point.
                onAnimationEnd()
            }

            Box(modifier.fillMaxWidth()) {
                // The previous item slides out while the current one slides in.
                val previous = disItems.first
                if (previous != null) {
                    // The previous item sits exactly one screen width left of the current one and
                    // fades by the complement of its alpha. On a 360dp screen, when the current
                    // item is at +180dp the previous item is at -180dp, and at the end it reaches
                    // -360dp with alpha 0.
                    h(
                        Modifier
                            .fillMaxWidth()
                            .offset { IntOffset((offsetState.floatValue - screenWidthDp).dp.roundToPx(), 0) }
                            .graphicsLayer { alpha = 1f - alphaState.floatValue },
                        previous
                    )
                }
                // Only the current item reports visibility and takes clicks. The previous item is
                // drawn underneath it with no click handler.
                h(
                    Modifier
                        .fillMaxWidth()
                        .offset { IntOffset(offsetState.floatValue.dp.roundToPx(), 0) }
                        .graphicsLayer { alpha = alphaState.floatValue }
                        .whenVisible { onVisible() }
                        .clickable { onItemClick(current) },
                    current
                )
            }
        }

        // onBufferOverflow: 1 = suspend, 2 = drop oldest.
        @JvmStatic
        public fun b(capacity: Int = Channel.RENDEZVOUS, onBufferOverflow: Int = 1): BufferedChannel<Any?> {
            // Picks a channel implementation from the capacity constant. Any non-suspending
            // overflow mode turns the request into a conflated buffered channel, and UNLIMITED
            // ignores onBufferOverflow completely. For example, b(10, 2) gives
            // ConflatedBufferedChannel(10, 2), which keeps the newest 10 elements, while b(10)
            // gives BufferedChannel(10), where senders suspend once 10 elements are queued.
            return when (capacity) {
                // With suspension, BUFFERED uses the library's default buffer size; with any other
                // mode the buffer shrinks to a single slot.
                Channel.BUFFERED -> if (onBufferOverflow == 1) {
                    BufferedChannel(Channel.CHANNEL_DEFAULT_CAPACITY)
                } else {
                    ConflatedBufferedChannel(1, onBufferOverflow)
                }

                // CONFLATED always yields one slot that drops the oldest element. Passing anything
                // other than the suspend mode is rejected rather than silently ignored.
                Channel.CONFLATED -> {
                    if (onBufferOverflow != 1) {
                        throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    }
                    ConflatedBufferedChannel(1, 2)
                }

                // A rendezvous channel has no buffer. With a dropping overflow mode it becomes a
                // one-slot conflated channel instead.
                Channel.RENDEZVOUS -> if (onBufferOverflow == 1) {
                    BufferedChannel(0)
                } else {
                    ConflatedBufferedChannel(1, onBufferOverflow)
                }

                Channel.UNLIMITED -> BufferedChannel(Int.MAX_VALUE)

                else -> if (onBufferOverflow == 1) {
                    // Any other capacity, including a positive size such as 5, is passed through
                    // unchanged.
                    BufferedChannel(capacity)
                } else {
                    ConflatedBufferedChannel(capacity, onBufferOverflow)
                }
            }
        }

        @Composable
        @JvmStatic
        public fun c(onFinished: () -> Unit, onClose: () -> Unit) {
            // An empty back handler consumes system back presses, so the overlay can only be
            // dismissed with the close button.
            BackHandler {}

            LaunchedEffect(Unit) {
                onFinished()
            }

            // Remembered only, so the shrink animation replays from 1.5 whenever the overlay is
            // composed again from scratch.
            val scale = remember { mutableFloatStateOf(1.5f) }

            // The Column fills the screen only to place the top-bar spacer and the close button.
            // The headline, declared after it, is centred in the outer Box and drawn on top of it.
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(Modifier.fillMaxSize()) {
                    TopBarSpace()
                    Box(
                        Modifier
                            .align(Alignment.End)
                            .padding(end = 12.dp)
                            .size(48.dp)
                            .clip(CircleShape)
                            .clickable { onClose() },
                        contentAlignment = Alignment.Center
                    ) {
                        IconImage(painterResource(R.drawable.iap_close), Modifier.size(24.dp))
                    }
                }
                // The scale is applied in graphicsLayer, so only the drawing is enlarged; the text
                // keeps its measured layout size and does not push other content around while it
                // shrinks.
                Text(
                    annotatedStringResource(2131952137, arrayOf(), SpanStyle(color = AppColors.title)),
                    Modifier
                        .padding(horizontal = 32.dp)
                        .graphicsLayer {
                            scaleX = scale.floatValue
                            scaleY = scale.floatValue
                        }
                        .fillMaxWidth(),
                    style = AppTextStyles.headline.copy(fontSize = 28.sp, lineHeight = 36.sp)
                )
            }

            // Uses the default animation spec and writes each frame into scale, which only the
            // graphicsLayer block reads, so the animation redraws the text without recomposing it.
            LaunchedEffect(Unit) {
                animate(initialValue = scale.floatValue, targetValue = 1f) { value, _ ->
                    scale.floatValue = value
                }
            }
        }

        @JvmStatic
        public fun d(offset: Offset, size: Size): Rect {
            return Rect(offset.x, offset.y, size.width + offset.x, size.height + offset.y)
        }

        @Composable
        @JvmStatic
        public fun e() {
            val context = LocalContext.current
            val scope = rememberCoroutineScope()
            val secondValue = remember { mutableStateOf(DisplayPrefs.secondValue) }
            val firstValue = remember { mutableStateOf(DisplayPrefs.firstValue) }
            val ratio = remember { mutableStateOf(0.2f) }
            val enabled = remember { mutableStateOf(true) }

            ScreenScaffold(o("", ""), false) {
                DisplaySettingsContent(enabled, ratio, scope, context, secondValue, firstValue)
            }
        }

        @Composable
        @JvmStatic
        public fun f(modifier: Modifier, content: @Composable () -> Unit) {
            Layout(content = content, modifier = modifier, measurePolicy = ContentMeasurePolicy)
        }

        @Composable
        @JvmStatic
        public fun g(
            modifier: Modifier,
            selectPositionProvider: () -> Int,
            leftText: String,
            rightText: String,
            onClick: (Int) -> Unit
        ) {
            // The derived state is remembered without keys, so it keeps calling the first provider
            // lambda it was given. Selection changes show only because that lambda reads state
            // that derivedStateOf tracks.
            val selectPosition = remember { derivedStateOf { selectPositionProvider() } }
            val position = selectPosition.value

            // Two full-size Rows are stacked in this Box. Each Row draws one segment and holds a
            // tap area for the other half, so the segment boxes themselves carry no click handler.
            Box(
                modifier
                    .width(104.dp)
                    .height(29.dp)
                    .clip(RoundedCornerShape(15.dp))
                    .background(AppColors.toggleBackground)
            ) {
                Row(Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
                    Box(
                        Modifier
                            .width(52.dp)
                            .height(29.dp)
                            .clip(RoundedCornerShape(15.dp))
                            .then(
                                if (position == 0) {
                                    Modifier.background(
                                        Brush.horizontalGradient(
                                            0f to AppColors.gradientStart,
                                            1f to AppColors.gradientEnd
                                        )
                                    )
                                } else {
                                    Modifier.background(AppColors.segmentBackground)
                                }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            leftText,
                            Modifier.padding(bottom = 2.dp),
                            style = AppTextStyles.label.copy(
                                color = if (position == 0) AppColors.selectedText else Color.Black.copy(alpha = 0.5f),
                                fontSize = 18.sp
                            )
                        )
                    }
                    // Fills the space right of the left segment. The later Row covers this area
                    // only with its plain right segment, which takes no clicks, so a tap on the
                    // right half lands here and reports 1.
                    Box(
                        Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .noRippleClickable { onClick(1) }
                    )
                }
                Row(Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
                    // Fills the left half of the top Row, over the left segment, so a tap there
                    // reports 0.
                    Box(
                        Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .noRippleClickable { onClick(0) }
                    )
                    Box(
                        Modifier
                            .width(52.dp)
                            .height(29.dp)
                            .clip(RoundedCornerShape(15.dp))
                            .then(
                                if (position == 1) {
                                    Modifier.background(
                                        Brush.horizontalGradient(
                                            0f to AppColors.gradientStart,
                                            1f to AppColors.gradientEnd
                                        )
                                    )
                                } else {
                                    Modifier.background(AppColors.segmentBackground)
                                }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            rightText,
                            Modifier.padding(bottom = 2.dp),
                            style = AppTextStyles.label.copy(
                                color = if (position == 1) AppColors.selectedText else Color.Black.copy(alpha = 0.5f),
                                fontSize = 18.sp
                            )
                        )
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        public fun h(modifier: Modifier, disItem: DisItem) {
            val context = LocalContext.current
            Row(
                modifier.padding(horizontal = 16.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box {
                    NetworkImage(
                        DisCatalog.find(disItem.id).image,
                        o("", ""),
                        Modifier.size(80.dp).clip(RoundedCornerShape(14.dp)),
                        ContentScale.Crop
                    )
                    val showId = remember { mutableStateOf(false) }
                    if (showId.value) {
                        Text(
                            disItem.id.toString(),
                            Modifier.padding(4.dp),
                            color = Color.White,
                            style = AppTextStyles.body.copy(fontSize = 12.sp)
                        )
                    }
                }
                HorizontalSpace(18.dp)
                Column {
                    // The title is resolved through the item with the current context, so it
                    // follows the active locale and resources.
                    Text(
                        disItem.title(context),
                        style = AppTextStyles.headline.copy(fontSize = 16.sp)
                    )
                    VerticalSpace(7.5.dp)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The third argument of formatDate is fixed to true for every row.
                        Text(
                            formatDate(disItem.time, context, true),
                            style = AppTextStyles.body.copy(color = Color.Black.copy(alpha = 0.6f), fontSize = 15.sp)
                        )
                        Text(
                            o("", ""),
                            textAlign = TextAlign.Center,
                            style = AppTextStyles.body.copy(color = Color.Black.copy(alpha = 0.6f), fontSize = 15.sp)
                        )
                        // The count is passed as the format argument of a string resource.
                        Text(
                            stringResource(2131953859, disItem.count),
                            style = AppTextStyles.body.copy(color = Color.Black.copy(alpha = 0.6f), fontSize = 15.sp)
                        )
                    }
                }
            }
        }

        @JvmStatic
        public fun i(array: Array<*>, offset: Int, length: Int, other: List<*>): Boolean {
            // A size mismatch returns false before the array is read, so no index is touched in
            // that case.
            if (length != other.size) {
                return false
            }
            for (index in 0 until length) {
                if (array[offset + index] != other[index]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        public fun j(array: Array<*>, offset: Int, length: Int, thisCollection: Collection<*>?): String {
            // Sizes the buffer for about three characters per item plus the brackets. For example,
            // length 4 reserves 14 characters; the builder still grows if the text is longer.
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")
            for (index in 0 until length) {
                if (index > 0) {
                    builder.append(", ")
                }
                val item = array[offset + index]
                if (item === thisCollection) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(item)
                }
            }
            return builder.append("]").toString()
        }

        @OptIn(ExperimentalCoroutinesApi::class)
        @JvmStatic
        public fun <T> Deferred<T>.k(): ListenableFuture<T> {
            // The string the adapter block returns is only a debug label for the future.
            return CallbackToFutureAdapter.getFuture { completer ->
                invokeOnCompletion { cause ->
                    if (cause != null) {
                        // Coroutine cancellation is reported as a cancelled future rather than as
                        // a failure, so listeners can tell the two apart.
                        if (cause is CancellationException) {
                            completer.setCancelled()
                        } else {
                            completer.setException(cause)
                        }
                    } else {
                        // getCompleted is valid here because the handler only runs after
                        // completion and cause is null, which means a normal result.
                        completer.set(getCompleted())
                    }
                }
                "Deferred.asListenableFuture"
            }
        }

        // Waits until no pointer is pressed any more.
        @JvmStatic
        public suspend fun AwaitPointerEventScope.l() {
            // Returns at once when the current event has no pressed pointer, so calling this after
            // a release does not wait for another event.
            if (currentEvent.changes.fastAny { it.pressed }) {
                do {
                    // Reads events in the Final pass, after all other handlers have seen and
                    // possibly consumed them, so waiting here does not take events away from them.
                    val event = awaitPointerEvent(PointerEventPass.Final)
                } while (event.changes.fastAny { it.pressed })
            }
        }

        @JvmStatic
        public suspend fun PointerInputScope.m(block: suspend AwaitPointerEventScope.() -> Unit) {
            // The outer coroutine context is captured before entering the scope, so the loop
            // checks the caller's job and stops once it is cancelled.
            val currentContext = currentCoroutineContext()
            awaitPointerEventScope {
                while (currentContext.isActive) {
                    block()
                    l()
                }
            }
        }

        @JvmStatic
        public fun n(): String {
            return o("", "")
        }

        // Falls back to the raw bytes when the native decoder is not available.
        @JvmStatic
        public fun o(encoded: String, key: String): String {
            // Always reads the result as UTF-8. Without the native decoder, the input survives the
            // byte round trip unchanged; decoded bytes that are not valid UTF-8 become replacement
            // characters instead of throwing.
            return String(
                if (!Decoder.loaded) encoded.toByteArray() else Decoder.decodeBytesNative(encoded, key),
                StandardCharsets.UTF_8
            )
        }

        // The same hidden-string decoder under the name some screens call.
        @JvmStatic
        public fun x0(encoded: String, key: String): String = o(encoded, key)

        @JvmStatic
        public fun p(
            utcTimeMillis: Long,
            skeleton: String,
            locale: Locale,
            cache: LinkedHashMap<String, Any>
        ): String {
            val key = "" + skeleton + locale.toLanguageTag()
            // Values are stored as Any, so the cached pattern is read back with toString.
            val pattern = cache.getOrPut(key) { DateFormat.getBestDateTimePattern(locale, skeleton) }.toString()
            // API 26 and later use the java.time-based model; older releases use the legacy
            // calendar model. Both receive the same pattern and cache.
            return if (Build.VERSION.SDK_INT >= 26) {
                CalendarModelImpl.formatWithPattern(utcTimeMillis, pattern, locale, cache)
            } else {
                LegacyCalendarModelImpl.formatWithPattern(utcTimeMillis, pattern, locale, cache)
            }
        }

        @JvmStatic
        public fun q(manager: AssetManager, fileName: String): String? {
            try {
                if (Decoder.loaded) {
                    return Decoder.getAllJsonNative(manager, fileName)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        public fun r(manager: AssetManager, fileName: String): String? {
            // Checks the decoder before opening anything, so no asset stream is opened when it is
            // unavailable.
            if (!Decoder.loaded) {
                return null
            }
            var stream: InputStream? = null
            try {
                stream = manager.open(fileName)
                // Reads the whole asset into memory before decoding. A null result from the native
                // unzip returns null, and the decoded bytes are read as UTF-8.
                val bytes = Decoder.decodeZipNative(stream.readBytes()) ?: return null
                return bytes.decodeToString()
            } catch (e: Throwable) {
                e.printStackTrace()
                return null
            } finally {
                // This runs after every return above, so the stream is closed on success and on
                // failure alike. A failure while closing is only printed and does not change the
                // value already returned.
                try {
                    stream?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        public fun s(): ImageVector {
            b_4?.let { return it }

            val icon = ImageVector.Builder(
                name = "Filled.DateRange",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false
            ).apply {
                // The first three subpaths are the 2x2 day squares at x 7, 11 and 15, each
                // spanning y 11 to 13.
                path(fill = SolidColor(Color.Black)) {
                    moveTo(9.0f, 11.0f)
                    lineTo(7.0f, 11.0f)
                    verticalLineToRelative(2.0f)
                    horizontalLineToRelative(2.0f)
                    verticalLineToRelative(-2.0f)
                    close()

                    moveTo(13.0f, 11.0f)
                    horizontalLineToRelative(-2.0f)
                    verticalLineToRelative(2.0f)
                    horizontalLineToRelative(2.0f)
                    verticalLineToRelative(-2.0f)
                    close()

                    moveTo(17.0f, 11.0f)
                    horizontalLineToRelative(-2.0f)
                    verticalLineToRelative(2.0f)
                    horizontalLineToRelative(2.0f)
                    verticalLineToRelative(-2.0f)
                    close()

                    // Outline of the calendar body with two binding tabs at x 6 to 8 and 16 to 18
                    // rising to y 2. It runs left along the top, down the left side, right along
                    // the bottom and up the right side.
                    moveTo(19.0f, 4.0f)
                    horizontalLineToRelative(-1.0f)
                    lineTo(18.0f, 2.0f)
                    horizontalLineToRelative(-2.0f)
                    verticalLineToRelative(2.0f)
                    lineTo(8.0f, 4.0f)
                    lineTo(8.0f, 2.0f)
                    lineTo(6.0f, 2.0f)
                    verticalLineToRelative(2.0f)
                    lineTo(5.0f, 4.0f)
                    curveToRelative(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                    lineTo(3.0f, 20.0f)
                    curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                    horizontalLineToRelative(14.0f)
                    curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    lineTo(21.0f, 6.0f)
                    curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    close()

                    // Inner rectangle from (5, 9) to (19, 20), traced in the opposite direction to
                    // the outline, so the default non-zero fill leaves it hollow.
                    moveTo(19.0f, 20.0f)
                    lineTo(5.0f, 20.0f)
                    lineTo(5.0f, 9.0f)
                    horizontalLineToRelative(14.0f)
                    verticalLineToRelative(11.0f)
                    close()
                }
            }.build()

            b_4 = icon
            return icon
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        public fun t(configuration: Configuration): LocaleListCompat {
            // API 24 and later wrap the full preference list; older releases only have the single
            // deprecated locale field, which gives a one-entry list.
            return if (Build.VERSION.SDK_INT >= 24) {
                LocaleListCompat.wrap(configuration.locales)
            } else {
                LocaleListCompat.create(configuration.locale)
            }
        }

        @JvmStatic
        public fun u(response: Response, request: Request): Boolean {
            when (response.code) {
                HTTP_OK,
                HTTP_NOT_AUTHORITATIVE,
                HTTP_NO_CONTENT,
                HTTP_GONE,
                HTTP_REQ_TOO_LONG,
                HTTP_NOT_IMPLEMENTED -> {
                    // Cacheable unless the cache-control headers forbid it.
                }

                // A temporary redirect (302 or 307) passes only with an Expires header, a max-age,
                // or a public or private directive; if all four are absent it returns false.
                307, HTTP_MOVED_TEMP -> {
                    // Only cacheable when the response carries explicit caching headers.
                    if (response.header("Expires") == null && response.cacheControl.maxAgeSeconds == -1 &&
                        !response.cacheControl.isPublic && !response.cacheControl.isPrivate
                    ) {
                        return false
                    }
                }

                // A permanent redirect needs no extra header and goes straight to the no-store
                // check.
                HTTP_MOVED_PERM -> {
                }

                // These statuses are also cacheable by default and go straight to the no-store
                // check.
                HTTP_MULT_CHOICE, HTTP_NOT_FOUND, HTTP_BAD_METHOD, 308 -> {
                }

                else -> {
                    return false
                }
            }

            // no-store on either side wins over the status code.
            return !response.cacheControl.noStore && !request.cacheControl.noStore
        }

        @JvmStatic
        public fun v(anchorable: BaselineAnchorable, anchor: ConstraintLayoutBaseScope.BaselineAnchor) {
            anchorable.linkTo(anchor)
        }

        @JvmStatic
        public fun y(cursor: Cursor): List<TableInfo.ForeignKeyWithSequence> {
            val idColumnIndex = cursor.getColumnIndex("")
            val seqColumnIndex = cursor.getColumnIndex("seq")
            val fromColumnIndex = cursor.getColumnIndex("from")
            val toColumnIndex = cursor.getColumnIndex("")
            return buildList {
                while (cursor.moveToNext()) {
                    add(
                        TableInfo.ForeignKeyWithSequence(
                            cursor.getInt(idColumnIndex),
                            cursor.getInt(seqColumnIndex),
                            cursor.getString(fromColumnIndex),
                            cursor.getString(toColumnIndex)
                        )
                    )
                }
            }.sorted()
        }

        @JvmStatic
        public fun z(database: SupportSQLiteDatabase, name: String, unique: Boolean): TableInfo.Index? {
            database.query("PRAGMA index_xinfo(`$name`)").use { cursor ->
                val seqnoColumnIndex = cursor.getColumnIndex("seqno")
                val cidColumnIndex = cursor.getColumnIndex("")
                val nameColumnIndex = cursor.getColumnIndex("name")
                val descColumnIndex = cursor.getColumnIndex("desc")
                if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || descColumnIndex == -1) {
                    return null
                }
                // Both maps are keyed by seqno, so columns and orders come out in index-key order
                // whatever order the rows arrive in, and the two lists stay aligned.
                val columnsMap = TreeMap<Int, String>()
                val ordersMap = TreeMap<Int, String>()
                while (cursor.moveToNext()) {
                    // Skip entries that do not refer to a table column.
                    if (cursor.getInt(cidColumnIndex) < 0) {
                        continue
                    }
                    val seq = cursor.getInt(seqnoColumnIndex)
                    val columnName = cursor.getString(nameColumnIndex)
                    // A positive desc flag records "DESC"; otherwise the entry is left empty to
                    // mean ascending.
                    val order = if (cursor.getInt(descColumnIndex) > 0) "DESC" else ""
                    columnsMap[seq] = columnName
                    ordersMap[seq] = order
                }
                // For an index on (a, b DESC), columns becomes [a, b] and orders gives b "DESC"
                // while a's entry stays empty.
                val columns = columnsMap.values.toList()
                val orders = ordersMap.values.toList()
                return TableInfo.Index(name, unique, columns, orders)
            }
        }
    }

    public abstract fun w(reason: Int)

    public abstract fun x(typeface: Typeface, flag: Boolean)
}
