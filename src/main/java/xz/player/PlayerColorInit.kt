/*
 * Acts as a view factory that hides the controller on the supplied PlayerView, sets its shutter
 * colour from a packed Compose colour and returns the same view.
 */
package xz.player

import android.content.Context
import androidx.media3.ui.PlayerView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.log.Logger2

class PlayerColorInit(
    val playerView: PlayerView,
    val shutterColor: Long
) : Function1<Context, PlayerView> {
    override fun invoke(context: Context): PlayerView {
        playerView.setUseController(false)
        // The Long is read as a Compose Color's packed value, and toArgb turns it into the 32-bit
        // ARGB int the view expects.
        playerView.setShutterBackgroundColor(Color(shutterColor.toULong()).toArgb())
        Logger2.setTag("").warn("" + Color(shutterColor.toULong()).toArgb())
        return playerView
    }
}
