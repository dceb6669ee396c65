/*
 * Acts as one zero-argument function object whose behavior is picked by the integer kind given at
 * construction, with the owner cast to whatever type that branch needs. Most branches are small:
 * they return or unwrap an owner, build a listener or helper, or post a runnable to an executor
 * and return Unit. Kind 9 decodes a still image into a BitmapDrawable. It reads the bounds and the
 * EXIF orientation from peeked copies of the stream, then does one full decode with sampling and
 * density scaling, and rotates or flips the result. Kind 10 decodes an animated GIF into an
 * AnimatedDrawable configured from request parameters, and both decoding branches return a
 * DecodeResult.
 */
package app.workout6

import activity.BaseActivity
import adapter.StreamAdapter
import app.log2.AnalyticsListener
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Movie
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelStoreOwner
import app.base.AnalyticsFragment
import cache.BitmapRequest
import cache.DecodeResult
import cache.ExifSizeOptions
import cache.ExifState
import cache.GifRequest
import cache.GifSourceStream
import cache.ImagePaint
import cache.SupportedMimeTypes
import cancel.AsyncController
import clicks.OnClickCounter
import configs.ConfigHolder
import androidx.compose.runtime.ValueHolder
import app.ui.dialog.InviteDialogFragment
import app.drawable.SwitchableDrawableCallback
import enums.EnumOrdinals
import exif.ExifReader
import gif.AnimatedDrawable
import graphics.BitmapConfigs
import app.input.key.UiHelpers
import holder.AppContextHolder
import app.image.AnimationCallbacks
import image.SizeUtils
import keyboard.InputHolder
import kotlin.jvm.internal.Lambda
import layout.MapWrapper
import maps.MapUtils
import math.MathUtils
import app.dispatch3.ComposeNodeFactory
import provider.DrawableProvider
import request.ImageLoader
import app.dialog2.SwitchRunnable
import session.DaoSession
import sizes.TargetSize
import sources.SourceWrapper
import app.zallavio.support.SqlStatementSource
import store.Database
import streams.BufferSource
import streams.SourceStream
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import util.NoBranchException
import viewmodel.ViewModelHolder

/**
 * The owner must match the type the chosen kind casts to, or invoke throws ClassCastException. Any
 * kind outside 0 to 17 falls through to the ValueHolder branch. Each call re-runs its branch, so
 * nothing is cached between calls.
 */
class DispatchLambda(val owner: Any?, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> this.owner as WorkoutFragment
            // Delegates to another DispatchLambda and casts its result, so the inner lambda's kind
            // must produce a ViewModelStoreOwner, for example kind 0 returning a WorkoutFragment;
            // kind 12 does the same.
            1 -> (this.owner as DispatchLambda).invoke() as ViewModelStoreOwner
            2 -> { val owner = this.owner as DrawableProvider; SwitchableDrawableCallback(owner, 2) }
            // Only queues the runnable on the owner's executor and returns Unit at once; the work
            // runs whenever that executor schedules it.
            3 -> { val owner = this.owner as TaskExecutor; Unit.also { owner.executor.execute(SwitchRunnable(owner, 22)) } }
            4 -> (this.owner as ComposeNodeFactory).invoke()
            5 -> (this.owner as ViewModelHolder).lazy.value as ImageLoader
            6 -> { val owner = this.owner as BaseActivity; AnalyticsListener(owner) }
            7 -> { val owner = this.owner as AnalyticsFragment; AnalyticsListener(owner) }
            8 -> {
                val owner = this.owner as SqlStatementSource
                val sql = owner.createSql()
                val database = owner.database as Database
                // The database is opened and a transaction begun before the statement is prepared
                // from the session, and the prepared statement is this branch's result.
                database.open()
                database.begin()
                database.session().statements().prepare(sql)
            }
            9 -> {
                val options = BitmapFactory.Options()
                val request = this.owner as BitmapRequest
                val imageSource = request.source
                val source = imageSource.openSource()
                val output = SourceWrapper(source)
                // Every read below except the final decode goes through input.peek(), so the
                // bounds pass and the EXIF pass leave the bytes in place for the full decode.
                val input = AppContextHolder.createSource(output)

                // Read only the bounds and mime type first.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(SourceStream(input.peek(), 1), null, options)

                // Check the output for final error.
                output.error?.let { throw it }
                // Cleared so the later decode produces pixels; options now carries outWidth,
                // outHeight and outMimeType from the bounds pass.
                options.inJustDecodeBounds = false

                val mimeType = options.outMimeType

                // Reads the orientation from a peeked copy of the stream.
                fun readExifState(): ExifState {
                    val exif = ExifReader(StreamAdapter(SourceStream(input.peek(), 1)))
                    val orientation = exif.orientation()
                    // Worked example: orientation 7 gives a flip and rotation 90, orientation 3
                    // gives no flip and 180, and 1 or any unlisted value gives no flip and 0.
                    val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val rotation = when (exif.orientation()) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    return ExifState(isFlipped, rotation)
                }

                // The request mode's ordinal picks the policy: 0 ignores EXIF, 1 reads it only
                // when the bounds pass found a mime type listed in SupportedMimeTypes.types, and 2
                // always reads it; any other ordinal throws NoBranchException.
                val exifState = when (EnumOrdinals.ordinal(request.mode)) {
                    0 -> ExifState.DEFAULT
                    1 -> {
                        if (mimeType == null || !SupportedMimeTypes.types.contains(mimeType)) {
                            ExifState.DEFAULT
                        } else {
                            readExifState()
                        }
                    }
                    2 -> readExifState()
                    else -> throw NoBranchException(0)
                }

                // Check the output for final error again.
                output.error?.let { throw it }
                // Mutability is switched off for this decode, and premultiplication comes straight
                // from the request options.
                options.inMutable = false

                val sdkInt = Build.VERSION.SDK_INT
                val imageOptions = request.options
                options.inPremultiplied = imageOptions.premultiplied

                val rotation = exifState.rotation
                val isFlipped = exifState.isFlipped
                var config = imageOptions.bitmapConfig
                // Transformed bitmaps need a config that can be drawn into.
                if ((isFlipped || rotation > 0) && (config == null || BitmapConfigs.isHardware(config))) {
                    // For example rotation 90 with a null or HARDWARE config becomes ARGB_8888,
                    // while an image with no flip or rotation keeps a HARDWARE config.
                    config = Bitmap.Config.ARGB_8888
                }
                // JPEG carries no alpha channel, so when the request allows it ARGB_8888 is
                // narrowed to RGB_565 for JPEG sources only.
                if (imageOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 &&
                    options.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }
                // On API 26 and later, a source whose bounds pass reported RGBA_F16 keeps that
                // 16-bit float config unless HARDWARE was chosen; otherwise the chosen config is
                // used.
                options.inPreferredConfig =
                    if (sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }

                val metadata = imageSource.metadata()
                val context = imageOptions.context
                val size = imageOptions.size

                // Set the target density before decoding.
                if (metadata is ExifSizeOptions && size == TargetSize.ORIGINAL) {
                    // With ORIGINAL size and density metadata, nothing is sampled and
                    // BitmapFactory scales from the metadata's density to the display's
                    // densityDpi.
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.sampleDensity
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else if (options.outWidth <= 0 || options.outHeight <= 0) {
                    // Unknown bounds leave no basis for sampling, so the image is decoded at full
                    // size and unscaled.
                    options.inSampleSize = 1
                    options.inScaled = false
                } else {
                    val outWidth = options.outWidth
                    val outHeight = options.outHeight
                    // Width and height are swapped for 90 and 270 degree rotations so the target
                    // is compared with the image as it will be shown; a 3000x4000 raw image
                    // rotated 90 is measured as 4000x3000.
                    val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                    val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth

                    val scale = imageOptions.scale
                    val dstWidth = if (size == TargetSize.ORIGINAL) srcWidth else SizeUtils.toPx(size.width, scale)
                    val dstHeight = if (size == TargetSize.ORIGINAL) srcHeight else SizeUtils.toPx(size.height, scale)

                    // Integer division followed by highestOneBit gives a power-of-two factor no
                    // larger than the ratio. A target bigger than the source divides to 0, and the
                    // clamp below raises that to 1. Example: source 4000x3000 with target
                    // 1000x1000 gives widthSample 4 and heightSample 2, so scale ordinal 0 picks 2
                    // and ordinal 1 picks 4.
                    val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                    var sampleSize = when (EnumOrdinals.ordinal(scale)) {
                        0 -> Math.min(widthSample, heightSample)
                        1 -> Math.max(widthSample, heightSample)
                        else -> throw NoBranchException(0)
                    }
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    options.inSampleSize = sampleSize

                    // Calculate the image's density scale ratio.
                    val sample = sampleSize.toDouble()
                    // This is the ratio still needed after sampling. In the same example, sample 2
                    // gives widthScale 0.5 and heightScale about 0.667, and ordinal 0 takes the
                    // larger, giving about 1333x1000. Sample 4 gives 1.0 and about 1.333, and
                    // ordinal 1 takes the smaller, 1.0, so the 1000x750 sampled image stays
                    // unscaled.
                    val widthScale = dstWidth / (srcWidth / sample)
                    val heightScale = dstHeight / (srcHeight / sample)
                    var densityScale = when (EnumOrdinals.ordinal(scale)) {
                        0 -> Math.max(widthScale, heightScale)
                        1 -> Math.min(widthScale, heightScale)
                        else -> throw NoBranchException(0)
                    }

                    // preventUpscale caps the ratio at 1.0, so an image smaller than its target
                    // keeps its own size.
                    if (imageOptions.preventUpscale && densityScale > 1.0) {
                        densityScale = 1.0
                    }

                    // Convert the image's density scale ratio to density scale factors.
                    val unscaled = densityScale == 1.0
                    options.inScaled = !unscaled
                    // BitmapFactory scales by inTargetDensity divided by inDensity. Pinning one
                    // side at Int.MAX_VALUE and rounding the other keeps the ratio precise and
                    // within Int range. Example: a scale of 0.5 sets inDensity to Int.MAX_VALUE
                    // and inTargetDensity to about 1073741824.
                    if (!unscaled) {
                        if (densityScale > 1.0) {
                            options.inDensity = MathUtils.roundToInt(Int.MAX_VALUE / densityScale)
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = MathUtils.roundToInt(Int.MAX_VALUE * densityScale)
                        }
                    }
                }

                // Decode the bitmap.
                val decoded = input.use { BitmapFactory.decodeStream(SourceStream(it, 1), null, options) }

                // Check the output for final error.
                output.error?.let { throw it }

                if (decoded == null) {
                    throw IllegalStateException(
                        "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                    )
                }
                var outBitmap: Bitmap = decoded

                // Set the bitmap's density.
                outBitmap.density = context.resources.displayMetrics.densityDpi

                // Apply any transforms to the bitmap.
                if (isFlipped || rotation > 0) {
                    // Both transforms pivot on the bitmap's center, and the flip is applied before
                    // the rotation, so orientation 7 mirrors horizontally and then rotates 90
                    // degrees.
                    val matrix = Matrix()
                    val centerX = outBitmap.width / 2.0f
                    val centerY = outBitmap.height / 2.0f

                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }

                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }

                    // Correct for the rotation changing the bitmap's size.
                    val rect = RectF(0.0f, 0.0f, outBitmap.width.toFloat(), outBitmap.height.toFloat())
                    // Rotating about the center moves the bounds off the origin. A 400x300 bitmap
                    // rotated 90 maps to left 50 and top -50, and translating by (-50, 50) places
                    // it exactly in the 300x400 target.
                    matrix.mapRect(rect)
                    val left = rect.left
                    if (left != 0.0f || rect.top != 0.0f) {
                        matrix.postTranslate(-left, -rect.top)
                    }

                    // Dimensions are swapped for quarter turns, and a null source config falls
                    // back to ARGB_8888.
                    val newBitmap = if (rotation == 90 || rotation == 270) {
                        Bitmap.createBitmap(
                            outBitmap.height,
                            outBitmap.width,
                            outBitmap.config ?: Bitmap.Config.ARGB_8888
                        )
                    } else {
                        Bitmap.createBitmap(
                            outBitmap.width,
                            outBitmap.height,
                            outBitmap.config ?: Bitmap.Config.ARGB_8888
                        )
                    }

                    Canvas(newBitmap).drawBitmap(outBitmap, matrix, ImagePaint.paint)
                    // The source bitmap is recycled only after it has been drawn, and outBitmap
                    // then refers to the transformed copy.
                    outBitmap.recycle()
                    outBitmap = newBitmap
                }

                // Create the output drawable.
                val resources = context.resources
                val drawable = BitmapDrawable(resources, outBitmap)
                // The flag is true when the decode sampled down or had density scaling enabled.
                DecodeResult(drawable, options.inSampleSize > 1 || options.inScaled)
            }

            10 -> {
                val request = this.owner as GifRequest
                val imageSource = request.source
                val source = imageSource.openSource()
                val input: BufferSource = AppContextHolder.createSource(GifSourceStream(source))
                // The whole buffered stream goes to Movie, and use closes the source even if
                // decoding throws.
                val movie = input.use { Movie.decodeStream(it.inputStream()) }

                // A null Movie, or one with zero or negative dimensions, counts as a failed
                // decode.
                if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                    throw IllegalStateException("Failed to decode GIF.")
                }

                val opaque = movie.isOpaque
                val imageOptions = request.options
                // Opaque GIFs use RGB_565 when allowed, a hardware config is replaced by
                // ARGB_8888, and any other requested config passes through unchanged.
                val config = if (opaque && imageOptions.allowRgb565) {
                    Bitmap.Config.RGB_565
                } else if (UiHelpers.isHardwareConfig(imageOptions.bitmapConfig)) {
                    Bitmap.Config.ARGB_8888
                } else {
                    imageOptions.bitmapConfig
                }

                val drawable = AnimatedDrawable(movie, config, imageOptions.scale)
                val parameters = imageOptions.parameters

                // -1 repeats forever.
                val repeatCount = (parameters.get("coil#repeat_count") as Int?) ?: -1
                // Only -1 and values of 0 or more are accepted: 0 passes, while -2 throws
                // IllegalArgumentException.
                if (repeatCount < -1) {
                    throw IllegalArgumentException("Invalid repeatCount: $repeatCount")
                }
                drawable.repeatCount = repeatCount

                val onStart = parameters.get("coil#animation_start_callback") as Function0<*>?
                val onEnd = parameters.get("coil#animation_end_callback") as Function0<*>?
                if (onStart != null || onEnd != null) {
                    // One AnimationCallbacks holds both callbacks, either of which may be null;
                    // nothing is registered when both are absent.
                    val callback = AnimationCallbacks(onStart, onEnd)
                    drawable.listeners.add(callback)
                }

                // Animated transformations are not supported.
                if (parameters.get("coil#animated_transformation") != null) {
                    throw ClassCastException()
                }
                // No transformation is attached, the start frame is set to 1 and autoStart is
                // switched off, then invalidateSelf requests a redraw with these settings.
                drawable.transformation = null
                drawable.startFrame = 1
                drawable.autoStart = false
                drawable.invalidateSelf()

                // No sampling or scaling happens in this branch, so the flag is false.
                DecodeResult(drawable, false)
            }

            11 -> this.owner as InviteDialogFragment

            12 -> (this.owner as DispatchLambda).invoke() as ViewModelStoreOwner

            13 -> {
                val counter = this.owner as OnClickCounter
                val page: Int = counter.count
                val pagerState = counter.pagerState
                // The pager advances one page only when the counter's count equals the current
                // page, so invoking again after the advance does nothing until the count changes.
                if (page == pagerState.currentPage) {
                    // set next page
                    pagerState.currentPage = pagerState.currentPage + 1
                }
                Unit
            }

            14 -> {
                val owner = this.owner as AsyncController
                // Same pattern as kind 3 with an AsyncController owner: it enqueues and returns
                // Unit.
                Unit.also {
                    owner.executor.execute(SwitchRunnable(owner, 24))
                }
            }

            15 -> {
                val map = MapUtils.defaults()
                MapWrapper(this.owner as ConfigHolder, map)
            }

            // "input_method" is the system service name for the input method manager, looked up
            // through the context of the session's view.
            16 -> ((this.owner as DaoSession).view as View).context.getSystemService(
                "input_method"
            ) as InputMethodManager

            // Passing false to BaseInputConnection marks the view as not being a full editor.
            17 -> (this.owner as InputHolder).view.run { BaseInputConnection(this, false) }

            else -> {
                val owner = this.owner as ValueHolder
                val handler = owner.handler
                // A null value is rejected before the handler runs; otherwise the handler's result
                // is what invoke returns.
                val value = owner.value ?: throw IllegalArgumentException("Value should be initialized")
                handler.handle(owner, value)
            }
        }
    }
}
