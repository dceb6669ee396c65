/*
 * Runs a popup action on click, chosen by mode: 0 inserts the callback's item at its position on
 * the main dispatcher, and any other mode stops it on the IO dispatcher. The popup is dismissed
 * either way, even with no callback.
 */
package app.music.dialog

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.media.music.activity.MusicActivity
import app.music.MusicItem
import musicui.MusicItemInsertCoroutine
import musicui.MusicPlayerStopCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles add/stop actions from the music popup.
 */
class MusicActionLambda(val popup: MusicOperationPopup, val mode: Int) :
    (View) -> kotlin.Unit {

    override fun invoke(p1: View) {
        when (mode) {
            0 -> {
                popup.callback?.apply {
                    // These casts throw unless the context is a MusicActivity and the data a
                    // MusicItem. Work launched in its lifecycleScope is cancelled with that
                    // activity.
                    val activity = context as MusicActivity
                    activity.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = MusicItemInsertCoroutine(activity, position, data as MusicItem, null)
                    )
                }
                popup.dismiss()
            }
            else -> {
                popup.callback?.apply {
                    val activity = context as MusicActivity
                    activity.lifecycleScope.launch(
                        Dispatchers.IO,
                        block = MusicPlayerStopCoroutine(data as MusicItem, activity, null)
                    )
                }
                popup.dismiss()
            }
        }
    }
}
