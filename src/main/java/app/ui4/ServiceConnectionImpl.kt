/*
 * Handles bind and unbind callbacks for several different owners through one ServiceConnection,
 * with kind deciding how target is cast and used. Kinds 0–2 take a MusicBinder, store it on the
 * owning activity and publish its player to MusicPlayerController. Kinds 3 and 4 log the event and
 * post a task to the client's handler. Any other kind serves the session lifecycle client, storing
 * a Messenger and flushing the messages queued before the connection. A kind paired with the wrong
 * target type fails with a ClassCastException on the cast.
 */
package app.ui4

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Messenger
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.media.music.activity.MusicActivity
import app.media.music.service.MusicService
import boundclient.BoundClientTask
import boundclient.BoundConnectedTask
import boundclient.BoundServiceClient
import com.google.firebase.sessions.SessionLifecycleClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ng.PlayState
import music.MusicBinder
import nc.MusicPlayerController
import musicui.loadMusicList
import musicui.observePlayback
import remoteclient.RemoteClientTask
import remoteclient.RemoteConnectedTask
import remoteclient.RemoteServiceClient
import sessionqueue.sendQueuedMessages
import java.util.ArrayList
import java.util.concurrent.LinkedBlockingDeque
import kotlin.coroutines.CoroutineContext
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.WorkoutSettingsActivityV2

// One ServiceConnection type shared by several owners; kind selects the owner's branch.
class ServiceConnectionImpl(
    val target:Any,
    val kind:Int
) : ServiceConnection {
    override fun onServiceConnected(
        name: ComponentName?,
        service: IBinder?
    ) {
        when(kind){
            0 -> {
                // The as? cast yields null when the service is not a MusicBinder; the activity
                // then stores null, and the shared player is left unchanged.
                val b = service as? MusicBinder
                val act=target as DoActionActivity
                act.musicBinder = b
                b?.let { MusicPlayerController.player = it.player }
                // A play action is sent to MusicService only when the activity is not resuming
                // music, and any exception from starting the service is swallowed.
                if (!act.shouldResumeMusic) {
                    with(Intent(act, MusicService::class.java)){
                        action = "com.home4.play"
                        try {
                            act.startService(this)
                        } catch (_: Exception){}
                    }
                }
            }
            1 -> {
                val b = service as? MusicBinder
                val act=target as WorkoutSettingsActivityV2
                act.adapter = b
                b?.let {
                    MusicPlayerController.player = it.player
                }
            }
            2 -> {
                val b = service as? MusicBinder
                val act=target as MusicActivity
                act.mediaPlayer = b
                b?.let {
                    MusicPlayerController.player = it.player
                }
                // Loading runs in lifecycleScope, so it is cancelled if the activity is destroyed
                // before it finishes.
                act.lifecycleScope.launch {
                    loadMusicList(act)
                }
                // Main.immediate lets the observer start without re-dispatching, because this
                // callback already runs on the main thread.
                act.lifecycleScope.launch(Dispatchers.Main.immediate) {
                    observePlayback(act)
                }
                // State 9 waits for the binder; start playback and move to state 6.
                if (PlayState.state == 9) {
                    // If the binder is null, the state stays 9 and playback does not start here.
                    act.mediaPlayer?.let {
                        it.player.start()
                        PlayState.state = 6
                    }
                }
            }
            3 -> {
                val act=target as RemoteServiceClient
                act.logger.debug("ServiceConnectionImpl.onServiceConnected(%s)", name)
                // The connection is handed to the client's handler instead of being processed
                // here, so it runs on that handler's thread in sequence with the tasks posted
                // before it.
                act.handler().post(
                    RemoteConnectedTask(
                        this,
                        service
                    )
                )
            }
            4 -> {
                val act=target as BoundServiceClient
                act.logger.info("ServiceConnectionImpl.onServiceConnected(%s)", name)
                act.handler().post(
                    BoundConnectedTask(
                        this,
                        service
                    )
                )
            }
            else -> {
                val c=target as SessionLifecycleClient
                Log.d("SessionLifecycleClient", "Connected to SessionLifecycleService. Queue size ${(c.c as LinkedBlockingDeque<*>).size}")
                c.b_4 = Messenger(service)
                val queue = ArrayList<Any?>()
                (c.c as LinkedBlockingDeque<*>).drainTo(queue)
                // Sending runs in a new scope built over the client's own context rather than on
                // this callback's thread.
                CoroutineScope(c.a_4 as CoroutineContext).launch {
                    sendQueuedMessages(c, queue)
                }
            }
        }
    }

    /**
     * Kinds 0–2 do nothing on disconnect, so the stored binder and the shared player keep their
     * last values.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        when(kind){
            0 -> {}
            1 -> {}
            2 -> {}
            3 -> {
                val act=target as RemoteServiceClient
                act.logger.debug("ServiceConnectionImpl.onServiceDisconnected(%s)", name)
                // Like the connect path, the disconnect is processed on the handler thread, here
                // as a RemoteClientTask with 1 as its argument.
                act.handler().post(
                    RemoteClientTask(
                        this,
                        1
                    )
                )
            }
            4 -> {
                val act=target as BoundServiceClient
                act.logger.info("ServiceConnectionImpl.onServiceDisconnected(%s)", name)
                act.handler().post(
                    BoundClientTask(
                        this,
                        1
                    )
                )
            }
            else -> {
                Log.d("SessionLifecycleClient", "Disconnected from SessionLifecycleService")
                val c=target as SessionLifecycleClient
                // The Messenger set on connect is dropped, and within this class only the next
                // onServiceConnected assigns a new one.
                c.b_4 = null
            }
        }
    }

    private fun onNameReceived(name:ComponentName){}
}
