package app.zallavio.common.core.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The background service that fetches the remote settings (app.zallavio.support.TaggedHolder kind 15 builds its
 * request); app.handlers.EventHandler kind 1 stops it. It binds to nothing.
 */
class DownloadService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
