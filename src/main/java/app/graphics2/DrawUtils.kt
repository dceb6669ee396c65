/*
 * Provides standalone helpers for drawing with Compose DrawScope and Android Path, for naming
 * integer constants, for adding items to list scopes and for building strings. Each mask-taking
 * draw function tests bits of an integer, substitutes a fixed default for the matching argument,
 * and then forwards one call to the scope. The path helpers cast the layer to PlatformPath and
 * reuse a RectF and a radii array cached on it, creating them on first use, so later calls
 * overwrite the same objects. Apart from those cached fields on the path passed in, the functions
 * share no state.
 */
package app.graphics2

import app.dispatch2.DispatchKey
import a4.ContentWrapper
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Parcel
import b9.SubmitTarget
import androidx.compose.ui.Modifier
import c8.ModifierWrapper
import c8.Payload
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.android.gms.dynamic.IObjectWrapper
import du.ExceptionHolder
import i.DirectoryTypeMapper
import androidx.compose.ui.graphics.layer.GraphicsLayer
import kotlin.jvm.internal.Intrinsics
import app.debug2.ForwardingConsumer
import androidx.compose.runtime.ComposerImpl
import q2.CornerRadius
import q2.FloatRect
import q2.PackedOffset
import q2.PackedSize
import androidx.compose.ui.geometry.RoundRect
import sl.ByteStringBuilder
import sl.ByteStringFactory
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import t2.FillStyle
import t2.StrokeStyle
import v0.LayoutScope
import v0.WeightChart
import w0.ListItem
import w0.ListScope
import w0.ScopeKind
import y1.ContentLambda
import y9.ByteResult
import y9.ByteSource
import y9.PositionState
import java.util.Locale

/** Invokes a content lambda with the composer and index, then passes the boolean to the composer. */
fun dispatchIndexed(
    index: Int,
    content: ContentLambda,
    composer: ComposerImpl,
    changed: Boolean
) {
    content.invoke(composer, index)
    // If invoke throws, setChanged is never reached, so the composer keeps its previous flag.
    composer.setChanged(changed)
}

/** Wraps a [Payload] in a [ModifierWrapper] and submits it to a [SubmitTarget]. */
fun wrapAndSubmit(payload: Payload, target: SubmitTarget) {
    target.submit(ModifierWrapper(payload))
}

/** Throws a [ClassCastException] if the argument is non-null, otherwise does nothing. */
fun requireNull(value: Any?) {
    // Null is the only input that returns normally; any object, of whatever type, triggers the
    // exception.
    if (value != null) throw ClassCastException()
}

/** Name of an alignment constant; unknown values throw. */
fun alignmentName(i: Int): String = when (i) {
    // Codes start at 1, not 0: alignmentName(7) gives "CENTER", while both 0 and 10 throw
    // NullPointerException.
    1 -> "NONE"
    2 -> "LEFT"
    3 -> "TOP"
    4 -> "RIGHT"
    5 -> "BOTTOM"
    6 -> "BASELINE"
    7 -> "CENTER"
    8 -> "CENTER_X"
    9 -> "CENTER_Y"
    else -> throw NullPointerException()
}

/** Name of a data source constant; unknown values give `"null"`. */
fun cacheStrategyName(i: Int): String = when (i) {
    // Codes 1 to 5 map in order; 0 or 6 falls to the else branch and returns the four-character
    // text "null", not a null reference.
    1 -> "LOCAL"
    2 -> "REMOTE"
    3 -> "DATA_DISK_CACHE"
    4 -> "RESOURCE_DISK_CACHE"
    5 -> "MEMORY_CACHE"
    else -> "null"
}

/** Name of a stage constant; unknown values give `"null"`. */
fun stageName(i: Int): String = when (i) {
    // stageName(4) yields "SOURCE". As in cacheStrategyName, an out-of-range code returns the
    // string "null" instead of throwing the way alignmentName does.
    1 -> "INITIALIZE"
    2 -> "RESOURCE_CACHE"
    3 -> "DATA_CACHE"
    4 -> "SOURCE"
    5 -> "ENCODE"
    6 -> "FINISHED"
    else -> "null"
}

/** Applies a filling weight to [modifier]. */
fun weightFill(modifier: Modifier, weight: Float): Modifier {
    // The literal true is what sets this apart from scopedWeight, which passes only the modifier
    // and the weight to the scope's own method.
    return WeightChart.INSTANCE.weight(modifier, weight, true)
}

/** Applies a weight to [modifier] through the given [scope]. */
fun scopedWeight(scope: LayoutScope, modifier: Modifier, weight: Float): Modifier {
    return scope.weight(modifier, weight)
}

/** Parses the first [length] bytes of [bytes] and collects every emitted item into a [ByteResult]. */
fun parseToResult(source: ByteSource, bytes: ByteArray, length: Int): ByteResult {
    // A fresh builder is created per call, and the consumer wrapping it is given 18 as its second
    // argument.
    val builder: ByteStringBuilder = ByteStringFactory.builder()
    // Parsing always starts at offset 0 and uses PositionState.ALL, so bytes past length are
    // ignored. If parse throws, no ByteResult is built.
    source.parse(bytes, 0, length, PositionState.ALL, ForwardingConsumer(builder, 18))
    return ByteResult(builder.build())
}

/** Size that remains when moving the origin of [size] to [offset]. */
fun minusOffset(size: Long, offset: Long): Long {
    // Width minus x and height minus y are passed to d_2.m. For example, a 100 by 60 size with
    // offset (30, 10) gives differences of 70 and 50. Negative differences are not clamped.
    return d_2.m(
        PackedSize.width(size) - PackedOffset.x(offset),
        PackedSize.height(size) - PackedOffset.y(offset)
    )
}

/** Appends [source] to [target] without any offset. */
fun addPath(target: PlatformPath, source: PlatformPath?) {
    // The type test also rejects null, so a null source throws the same
    // UnsupportedOperationException as a path of another type.
    if (source !is PlatformPath) {
        throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
    }
    val path = source.path
    // Both offsets are read from the packed value 0L, so the source is appended at its own
    // coordinates.
    val dx = PackedOffset.x(0L)
    val dy = PackedOffset.y(0L)
    target.path.addPath(path, dx, dy)
}

/** Adds [rect] to the path; every coordinate must be a number. */
fun addRect(path: DrawLayer, rect: FloatRect) {
    // The cast throws ClassCastException for any DrawLayer that is not a PlatformPath, before any
    // coordinate is checked.
    val platformPath = path as PlatformPath
    val left = rect.left
    // Left, top, right and bottom are tested in that order. The first NaN skips the rest and
    // reaches the IllegalStateException at the end, leaving the path untouched.
    if (!left.isNaN()) {
        val top = rect.top
        if (!top.isNaN()) {
            val right = rect.right
            if (!right.isNaN()) {
                val bottom = rect.bottom
                if (!bottom.isNaN()) {
                    // The RectF is allocated once per path and then reused, so each call
                    // overwrites the bounds stored by the previous one.
                    if (platformPath.rect == null) {
                        platformPath.rect = RectF()
                    }
                    platformPath.rect!!.set(left, top, right, bottom)
                    val bounds = platformPath.rect!!
                    // The direction comes from the ordinal that DirectoryTypeMapper returns for 1:
                    // 0 selects counter-clockwise, 1 selects clockwise, and any other result
                    // throws ExceptionHolder.
                    val direction = when (DirectoryTypeMapper.ordinal(1)) {
                        0 -> Path.Direction.CCW
                        1 -> Path.Direction.CW
                        else -> throw ExceptionHolder(0)
                    }
                    // Android's addRect adds a closed rectangle contour, and contours already on
                    // the path stay in place.
                    platformPath.path.addRect(bounds, direction)
                    return
                }
            }
        }
    }
    // This line is reached only when some coordinate is NaN, because the successful branch
    // returns.
    throw IllegalStateException("Invalid rectangle, make sure no value is NaN")
}

/** Adds [roundRect] with its four corner radii to the path. */
fun addRoundRect(path: DrawLayer, roundRect: RoundRect) {
    val platformPath = path as PlatformPath
    // Unlike addRect, this function makes no NaN check, and the bounds are copied straight from
    // roundRect.
    if (platformPath.rect == null) {
        platformPath.rect = RectF()
    }
    platformPath.rect!!.set(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom)
    // The eight-slot radii array is cached on the path like the RectF and is fully rewritten on
    // every call.
    if (platformPath.radii == null) {
        platformPath.radii = FloatArray(8)
    }
    val radii = platformPath.radii!!
    // Android expects x, y pairs clockwise from the top-left: indices 0-1 top-left, 2-3 top-right,
    // 4-5 bottom-right and 6-7 bottom-left. For example, a corner with x 8 and y 4 fills its pair
    // with 8 then 4.
    val topLeft = roundRect.topLeftRadius
    radii[0] = CornerRadius.x(topLeft)
    radii[1] = CornerRadius.y(topLeft)
    val topRight = roundRect.topRightRadius
    radii[2] = CornerRadius.x(topRight)
    radii[3] = CornerRadius.y(topRight)
    val bottomRight = roundRect.bottomRightRadius
    radii[4] = CornerRadius.x(bottomRight)
    radii[5] = CornerRadius.y(bottomRight)
    val bottomLeft = roundRect.bottomLeftRadius
    radii[6] = CornerRadius.x(bottomLeft)
    radii[7] = CornerRadius.y(bottomLeft)
    val bounds = platformPath.rect!!
    val cornerRadii = platformPath.radii!!
    // The direction is resolved exactly as in addRect.
    val direction = when (DirectoryTypeMapper.ordinal(1)) {
        0 -> Path.Direction.CCW
        1 -> Path.Direction.CW
        else -> throw ExceptionHolder(0)
    }
    platformPath.path.addRoundRect(bounds, cornerRadii, direction)
}

// ---------------------------------------------------------------------------
// DrawScope drawing; each `mask` bit selects the default for one argument
// ---------------------------------------------------------------------------

fun drawWithStyle(s: EditWorkoutController, l: DrawLayer) {
    // The layer is forwarded with the constant 1, and no mask defaults are applied here.
    s.compose(l, 1)
}

/**
 * Bit 4 replaces center with the scope's own center, and bit 8 replaces alpha with 1.0; color and
 * radius are always used as given. Mask 12 draws at the scope center fully opaque, while mask 0
 * uses both arguments.
 */
fun drawWithDefaults(
    scope: DrawScope,
    color: Long,
    radius: Float,
    center: Long,
    alpha: Float,
    mask: Int
) {
    scope.drawCircle(
        color,
        radius,
        if ((mask and 4) != 0) scope.center else center,
        if ((mask and 8) != 0) 1.0f else alpha
    )
}

/**
 * Bit 0x10 reuses srcSize as the destination size, bit 0x20 sets alpha to 1.0, and bit 0x200 sets
 * filterQuality to 1. The source offset is always 0L, and colorFilter is passed as given, even
 * when it is null.
 */
fun drawImageWithDefaults(
    scope: DrawScope,
    image: HeightState,
    srcSize: Long,
    dstSize: Long,
    alpha: Float,
    colorFilter: ActionClickListener?,
    filterQuality: Int,
    mask: Int
) {
    scope.drawImage(
        image,
        0L,
        srcSize,
        if ((mask and 0x10) != 0) srcSize else dstSize,
        if ((mask and 0x20) != 0) 1.0f else alpha,
        colorFilter,
        if ((mask and 0x200) != 0) 1 else filterQuality
    )
}

/** Configures the stroke paint and draws a line from [start] to [end] on the layer's canvas. */
fun drawStrokedWithDefaults(
    layer: GraphicsLayer,
    brush: SolidColorSpec,
    start: Long,
    end: Long,
    strokeWidth: Float,
    alpha: Float,
    mask: Int
) {
    // Only bit 0x40 is read; start, end and strokeWidth are always used as given.
    val resolvedAlpha = if ((mask and 0x40) != 0) 1.0f else alpha
    val drawContext = layer.drawContext
    val drawer = drawContext.drawParams.drawer
    val state = drawContext.state()
    // The brush writes into state first, and the checks below then bring the remaining paint
    // settings to fixed values.
    brush.draw(resolvedAlpha, drawContext.canvas.current(), state)
    if (state.e != null) {
        state.F(null)
    }
    // Each check compares the current value with a fixed target and calls a setter only on a
    // mismatch, so settings that already match are left alone.
    if (!FontDefaults.matchesCap(state.b, 3)) {
        state.D(3)
    }
    // The value cast to Paint here is read again below for the stroke width, the miter and the
    // filter flag.
    val paint = state.d as Paint
    if (paint.strokeWidth != strokeWidth) {
        state.L(strokeWidth)
    }
    // The miter is forced to 4.0 by writing to the Paint directly instead of through a state
    // setter.
    if (paint.strokeMiter != 4.0f) {
        (state.d as Paint).strokeMiter = 4.0f
    }
    if (!FontDefaults.matchesBlend(state.y(), 0)) {
        state.J(0)
    }
    if (!FontDefaults.matchesFilterQuality(state.z(), 0)) {
        state.K(0)
    }
    if (state.f != null) {
        state.H(null)
    }
    // The boolean flag becomes 0 or 1 so that it can be compared with the target value of 1.
    val filterBitmap = if (paint.isFilterBitmap) 1 else 0
    if (!FontDefaults.matchesFilterBitmap(filterBitmap, 1)) {
        state.G(1)
    }
    // The line is drawn only after every paint setting is applied, using the drawer taken from the
    // draw parameters at the start.
    drawer.drawInto(start, end, state)
}

/**
 * Bit 8 sets strokeWidth to zero, bit 0x10 sets cap to 0, and bit 0x20 drops pathEffect; color,
 * start and end are always used.
 */
fun drawShadowWithDefaults(
    scope: DrawScope,
    color: Long,
    start: Long,
    end: Long,
    strokeWidth: Float,
    cap: Int,
    pathEffect: PathEffectWrapper?,
    mask: Int
) {
    scope.drawShadow(
        color,
        start,
        end,
        if ((mask and 8) != 0) 0.0f else strokeWidth,
        if ((mask and 0x10) != 0) 0 else cap,
        if ((mask and 0x20) != 0) null else pathEffect
    )
}

/**
 * Bit 4 sets alpha to 1.0, and bit 8 swaps style for FillStyle.Fill. The last argument is 3 when
 * bit 0x20 is set and 0 otherwise, and it never comes from a parameter.
 */
fun drawOutlineWithDefaults(
    scope: DrawScope,
    path: DrawLayer,
    brush: BrushSpec,
    alpha: Float,
    style: StrokeStyle,
    mask: Int
) {
    scope.drawPath(
        path,
        brush,
        if ((mask and 4) != 0) 1.0f else alpha,
        if ((mask and 8) != 0) FillStyle.Fill else style,
        if ((mask and 0x20) != 0) 3 else 0
    )
}

/**
 * Only bit 8 is read: when set, FillStyle.Fill is used, and when clear, style is used.
 */
fun drawFilledWithDefaults(
    scope: DrawScope,
    path: DrawLayer,
    color: Long,
    style: StrokeStyle,
    mask: Int
) {
    scope.fill(path, color, if ((mask and 8) != 0) FillStyle.Fill else style)
}

fun drawPainterWithDefaults(
    scope: DrawScope,
    brush: BrushSpec,
    topLeft: Long,
    size: Long,
    alpha: Float,
    style: DrawStyle,
    mask: Int
) {
    // The offset is resolved first because the default size depends on it. On a 200 by 100 scope,
    // mask 6 gives offset 0 and size differences of 200 and 100, while mask 4 with topLeft (50,
    // 20) gives 150 and 80.
    val offset = if ((mask and 2) != 0) 0L else topLeft
    // The final argument is 3 when bit 0x40 is set and 6 otherwise, and no parameter supplies it.
    scope.drawPainter(
        brush,
        offset,
        if ((mask and 4) != 0) minusOffset(scope.size, offset) else size,
        if ((mask and 8) != 0) 1.0f else alpha,
        if ((mask and 0x10) != 0) FillStyle.Fill else style,
        if ((mask and 0x40) != 0) 3 else 6
    )
}

fun drawRectWithDefaults(
    scope: DrawScope,
    color: Long,
    topLeft: Long,
    size: Long,
    alpha: Float,
    style: StrokeStyle,
    blendMode: Int,
    mask: Int
) {
    // This follows the same offset-then-size rule as drawPainterWithDefaults, except that without
    // bit 0x40 the caller's blendMode is used in place of a fixed value.
    val offset = if ((mask and 2) != 0) 0L else topLeft
    scope.drawRect(
        color,
        offset,
        if ((mask and 4) != 0) minusOffset(scope.size, offset) else size,
        if ((mask and 8) != 0) 1.0f else alpha,
        if ((mask and 0x10) != 0) FillStyle.Fill else style,
        if ((mask and 0x40) != 0) 3 else blendMode
    )
}

fun drawPainterAtOffset(
    scope: DrawScope,
    painter: BrushSpec,
    offset: Long,
    size: Long,
    cornerRadius: Long,
    style: DrawStyle,
    mask: Int
) {
    // Alpha is always 1.0 here because no mask bit controls it, and cornerRadius passes through
    // unchanged.
    val topLeft = if ((mask and 2) != 0) 0L else offset
    scope.drawPainterAt(
        painter,
        topLeft,
        if ((mask and 4) != 0) minusOffset(scope.size, topLeft) else size,
        cornerRadius,
        1.0f,
        if ((mask and 0x20) != 0) FillStyle.Fill else style
    )
}

fun drawLineWithDefaults(
    scope: DrawScope,
    p0: Long,
    alpha: Long,
    color: Long,
    strokeWidth: Long,
    mask: Int
) {
    // Only bit 2 is read, and it replaces the second value with 0L; p0, color and strokeWidth
    // always pass through.
    scope.drawLine(p0, if ((mask and 2) != 0) 0L else alpha, color, strokeWidth)
}

/** Maps the constants 1..4 to themselves; any other value throws. */
fun mapToIndex(value: Int): Int {
    // Each failed comparison raises result by one, so a value of 3 leaves result at 3. A value of
    // 4 is set explicitly, and anything else, such as 0 or 5, throws NullPointerException.
    var result = 1
    if (value != 1) {
        result = 2
        if (value != 2) {
            result = 3
            if (value != 3) {
                if (value == 4) {
                    result = 4
                } else {
                    throw NullPointerException()
                }
            }
        }
    }
    return result
}

// ---------------------------------------------------------------------------
// List scope items
// ---------------------------------------------------------------------------

/** Adds a content item to the scope; bit 1 of [mask] drops the key. */
fun composeContent(
    scope: ListScope,
    key: Any?,
    content: ContentLambda,
    mask: Int
) {
    // With bit 1 set, the key is discarded even when it is non-null, so the item gets no
    // DispatchKey.
    val resolvedKey = if ((mask and 1) != 0) null else key
    val keyHolder = if (resolvedKey != null) DispatchKey(resolvedKey, 2) else null
    val kind = ScopeKind(1, 3)
    val inner = ContentWrapper(content, 3)
    // The numeric first argument and true are the same for every item, and the caller's content
    // reaches ContentLambda only through the wrapper built above.
    val composableLambda = ContentLambda(-1010194746, inner, true)
    val item = ListItem(keyHolder, kind, composableLambda)
    // The item is added at position 1 instead of at the end of the list.
    scope.items.add(1, item)
}

/** Adds [intValue] items of the default kind; [mask] is not used. */
fun composeWithKey(
    parameter: ListScope,
    intValue: Int,
    content: ContentLambda,
    mask: Int
) {
    // Every call uses a null key and ScopeKind.Default.
    parameter.addItem(intValue, null, ScopeKind.Default, content)
}

// ---------------------------------------------------------------------------
// Hashing
// ---------------------------------------------------------------------------

/** `(list hash + value) * factor`. */
fun combineHash(value: Int, accum: Int, list: List<Any?>): Int {
    // A list hashing to 10 with value 3 and accum 5 gives 65. Int overflow wraps silently.
    return (list.hashCode() + value) * accum
}

// ---------------------------------------------------------------------------
// Parcel helpers
// ---------------------------------------------------------------------------

/** Reads an [IObjectWrapper] binder from [parcel] and recycles the parcel. */
fun readWrapper(parcel: Parcel): IObjectWrapper? {
    // The binder is read before recycle runs, and recycle runs even when asInterface returns null,
    // so the caller must not use the parcel afterwards.
    return IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()).also { parcel.recycle() }
}

// ---------------------------------------------------------------------------
// String helpers
// ---------------------------------------------------------------------------

fun concat3(a: String, b: String, c: String): String {
    // A single builder seeded with a avoids intermediate strings: concat3("x", "y", "z") gives
    // "xyz".
    return StringBuilder(a).apply {
        append(b)
        append(c)
    }.toString()
}

/** Checks that [msg] is non-null, naming the parameter from [a] and [b], then joins [c] and [d]. */
fun concatWithMessage(a: String, b: String, msg: String?, c: String, d: String): String {
    // The message for a null msg is built from a and b. Because c and d are combined only after
    // the check passes, a null msg throws before any result exists.
    Intrinsics.checkNotNullParameter(msg, c_2.o(a, b))
    return c_2.o(c, d)
}

fun appendListWithChar(sb: StringBuilder, list: List<Any?>, ch: Char): String {
    // The list is appended in its toString form. The builder is changed in place, so the caller's
    // sb keeps the added text as well as the returned string.
    sb.append(list)
    sb.append(ch)
    return sb.toString()
}

/** Checks that [receiver] is non-null, then lower-cases [text] in [locale]. */
fun toLowerCaseLocale(
    receiver: Locale?,
    receiverExpr: String,
    text: String,
    locale: Locale,
    resultExpr: String
): String {
    // A null receiver throws with receiverExpr in the message. The lower-casing uses the separate
    // locale argument.
    Intrinsics.checkNotNullExpressionValue(receiver, receiverExpr)
    val lower = text.lowercase(locale)
    Intrinsics.checkNotNullExpressionValue(lower, resultExpr)
    return lower
}

fun buildLabel(param: Int, suffix: Int, prefix: String, mid: String, label: String): StringBuilder {
    // The parts are appended in the order prefix, param, mid, suffix, label, so buildLabel(3, 7,
    // "a", "-", "b") yields "a3-7b". The builder is returned unfinished, so callers can keep
    // appending.
    return StringBuilder(prefix).append(param).append(mid).append(suffix).append(label)
}
