/*
 * Builds the ongoing workout-progress notification from a compact and an expanded RemoteViews
 * layout. Each layout shows the item's subtitle and note, a ring bitmap from drawProgressRing and
 * a percentage text. RTL variants of the layouts are used when RtlUtils reports the target
 * language. On Android O and later the channel is created first. Both views and the notification
 * body open NotificationClickActivity through one PendingIntent that carries the reminder id and
 * the two time values.
 */
package app.reminder2

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Shader
import android.os.Build
import android.widget.RemoteViews
import app.channel.ChannelCompat
import app.context.AppContextHolder
import helper.ActionHelperB
import rtl.RtlUtils
import androidx.core.app.NotificationCompat.DecoratedCustomViewStyle as CustomViewStyle
import androidx.core.app.NotificationCompat.Builder
import com.bumptech.glide.c_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.NotificationClickActivity
import java.util.Locale

object ProgressNotifications {
    /**
     * CHANNEL_ID names the channel created below and given to the builder; the two EXTRA keys tag
     * the click intent's flag and reminder id.
     */
    val CHANNEL_ID: String = c_2.o("", "")
    val EXTRA_FLAG: String = c_2.o("", "")
    val EXTRA_REMINDER_ID: String = c_2.o("", "")

    fun buildNotification(
        ctx: Context,
        item: WorkoutItem,
        progress: Float,
        reminderMinuteOfDay: Long,
        reminderSecondOfDay: Int
    ): Notification {
        val channelId = CHANNEL_ID
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelCompat.prepare()
            val channel = ChannelCompat.createChannel(channelId, ctx.getString(2131951722))
            (ctx.getSystemService(c_2.o("", "")) as NotificationManager)
                .createNotificationChannel(channel)
        }

        val title = item.subtitle
        val content = item.note
        val largeLayout = if (RtlUtils.isTargetLanguage(ctx)) R.layout.aaa_notification_layout_large_progress_rtl
        else R.layout.aaa_notification_layout_large_progress
        val smallLayout = if (RtlUtils.isTargetLanguage(ctx)) R.layout.aaa_notification_layout_small_progress_rtl
        else R.layout.aaa_notification_layout_small_progress
        val largeView = RemoteViews(ctx.packageName, largeLayout).apply {
            setTextViewText(R.id.aaa_content, content)
            setTextViewText(R.id.aaa_title, title)
            setTextViewText(R.id.aaa_btn, ctx.getString(2131951843))
            val sizePx = ActionHelperB.dp(50)
            val strokePx = ActionHelperB.dpF(4.0f)
            val bitmap = drawProgressRing(sizePx, progress, strokePx)
            setImageViewBitmap(R.id.aaa_img, bitmap)
            // Progress is a fraction, so 0.42 becomes 42.0 before formatting; nothing clamps it
            // here, so 1.2 shows 120 while the ring stops at a full circle.
            val percent = progress * 100
            val text = String.format(c_2.o("", ""), percent)
            setTextViewText(R.id.aaa_progress_text, text)
        }
        val smallView = RemoteViews(ctx.packageName, smallLayout).apply {
            setTextViewText(R.id.aa_content, content)
            setTextViewText(R.id.aa_title, title)
            val sizePx = ActionHelperB.dp(30)
            val strokePx = ActionHelperB.dpF(2.0f)
            val bitmap = drawProgressRing(sizePx, progress, strokePx)
            setImageViewBitmap(R.id.aa_img, bitmap)

            val percent = progress * 100
            val text = String.format(Locale.ENGLISH, c_2.o("", ""), percent)
            setTextViewText(R.id.aa_progress_text, text)
        }

        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the activity on top; NEW_TASK
        // is needed because the launch comes from outside an activity.
        val intent = Intent(ctx, NotificationClickActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra(EXTRA_FLAG, true)
            putExtra(EXTRA_REMINDER_ID, item.code)
            putExtra(c_2.o("", ""), reminderMinuteOfDay)
            putExtra(c_2.o("", ""), reminderSecondOfDay)
        }
        // Using item.code as the request code gives each item its own PendingIntent.
        // FLAG_UPDATE_CURRENT replaces the extras of one that already exists with the new time
        // values, and FLAG_IMMUTABLE is required on Android 12 and later.
        val pi = PendingIntent.getActivity(
            ctx, item.code, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // One PendingIntent serves both view roots and the content intent, so a tap anywhere opens
        // the same screen.
        largeView.setOnClickPendingIntent(R.id.aaa_root, pi)
        smallView.setOnClickPendingIntent(R.id.aa_root, pi)

        val builder = Builder(ctx, channelId)
        builder.setSmallIcon(R.drawable.ic_notification_small)
        builder.setStyle(CustomViewStyle())
        builder.setCustomContentView(smallView)
        builder.setCustomBigContentView(largeView)
        builder.setContentIntent(pi)
        builder.setOngoing(true)
        return builder.build()
    }


    /**
     * Draws a size-by-size transparent bitmap with a full background ring and, over it, a gradient
     * arc whose sweep is proportional to progress. Colors are read from app resources on every
     * call.
     */
    fun drawProgressRing(size: Int, progress: Float, stroke: Float): Bitmap {

        val bgColor = AppContextHolder.getAppContext().resources.getColor(R.color.notification_progress_bg)
        val startColor = AppContextHolder.getAppContext().resources.getColor(R.color.theme_color_highlight)
        val endColor = AppContextHolder.getAppContext().resources.getColor(R.color.theme_color_highlight)
        val textColor = AppContextHolder.getAppContext().resources.getColor(R.color.black)

        // Out-of-range input is clamped: 1.3 draws a full circle and -0.2 draws no arc.
        val p = progress.coerceIn(0f, 1f)
        val bmp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = stroke
            strokeCap = Paint.Cap.SQUARE
        }
        // The arc bounds sit half a stroke plus 2px inside the edge so the stroke is not clipped;
        // for example, size 100 and stroke 8 give bounds from 6 to 94.
        val inset = stroke / 2f + 2f
        val outer = size - inset

        paint.color = bgColor
        paint.shader = null
        canvas.drawArc(inset, inset, outer, outer, -90f, 360f, false, paint)

        // bgColor may carry transparency, and a shader still uses the paint's alpha, so alpha is
        // reset to keep the progress arc opaque.
        paint.alpha = 255
        paint.shader = LinearGradient(
            0f, 0f, size.toFloat(), 0f,
            startColor, endColor,
            Shader.TileMode.CLAMP
        )
        // -90 degrees starts at twelve o'clock; p = 0.25 sweeps 90 degrees clockwise and ends at
        // three o'clock.
        canvas.drawArc(inset, inset, outer, outer, -90f, p * 360f, false, paint)

        return bmp
    }
}
