package app.ui4

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import java.io.File
import java.io.FileOutputStream

/**
 * The finish screen's share picture (the role app.storage2.AppUtil plays for it): a square card in the app's accent
 * colour with the app's name, drawn off the main thread and also written to the cache (share/finish.png) for sharing.
 */
object ActionFinishShareImage {
    @JvmStatic
    fun generateActionBitmap(context: Context): Bitmap {
        val size = 540
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.rgb(0xFF, 0x4F, 0x8B))
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = 40f
            textAlign = Paint.Align.CENTER
        }
        val label = context.applicationInfo.loadLabel(context.packageManager).toString()
        canvas.drawText(label, size / 2f, size / 2f, paint)
        try {
            val dir = File(context.cacheDir, "share").apply { mkdirs() }
            FileOutputStream(File(dir, "finish.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }
}
