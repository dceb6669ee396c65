package app.workout

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.cache.WorkoutLoader
import app.reminder.ui.AppContext
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Shows an exercise's picture in a list row: the first frame of its downloaded or bundled video (Glide reads a frame
 * of a video file), man's or woman's as the app is set. [onDone] runs once the picture is shown, failed, or when the
 * exercise has no video here.
 */
object AppUiHelper {
    /** The user-data sync running now (SyncUserData cancels it before it starts another). */
    @JvmStatic
    var ioScope: kotlinx.coroutines.Job? = null

    @JvmStatic
    fun loadCachedImage(context: Context, actionId: Int, imageView: ImageView, onDone: () -> Any?) =
        load(context, actionId, AppContext.defaultType, imageView, onDone)

    /** The same with the frames of [type] (the workout's picture style). */
    @JvmStatic
    fun loadImageWithCallback(context: Context, actionId: Int, imageView: ImageView, type: Int, onDone: () -> Any?) =
        load(context, actionId, type, imageView, onDone)

    private fun load(context: Context, actionId: Int, type: Int, imageView: ImageView, onDone: () -> Any?) {
        val frames = WorkoutLoader.getActionFramesOfType(actionId, type)
        val path = frames?.let { if (AppContext.defaultIsMan) it.manPath else it.womanPath }.orEmpty()
        if (path.isEmpty()) {
            onDone()
            return
        }
        Glide.with(context).load(path).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                onDone()
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                onDone()
                return false
            }
        }).into(imageView)
    }
}
