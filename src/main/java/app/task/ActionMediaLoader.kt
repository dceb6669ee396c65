package app.task

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * An exercise's frame animation as a drawable: [frames] drawn one at a time, [advance] stepping to the next (from the
 * last back to the first when looping). app.task.TaskDispatcher kind 0 is its frame tick.
 */
class ActionMediaLoader(private val frames: List<Bitmap>) : Drawable() {
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)

    var frameIndex: Int = 0
        private set

    /** Steps to the next frame; past the last, back to the first when [loop], else it stays on the last. */
    fun advance(loop: Boolean) {
        if (frames.isEmpty()) return
        frameIndex = when {
            frameIndex < frames.size - 1 -> frameIndex + 1
            loop -> 0
            else -> frameIndex
        }
    }

    override fun draw(canvas: Canvas) {
        val frame = frames.getOrNull(frameIndex) ?: return
        canvas.drawBitmap(frame, null, bounds, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
