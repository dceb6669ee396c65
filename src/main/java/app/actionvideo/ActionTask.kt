/*
 * Runs one of several deferred jobs picked by id, reading target, data, extra and flag differently
 * per job. Job 0 shows the poster or thumbnail of an ActionVideoView, sets its video path and
 * starts it. Job 1 attaches a playback metrics listener to a player and stores its session id. Job
 * 2 forwards to a9_2.a, and every other id sends a campaign request. A field of the wrong type for
 * its job throws ClassCastException.
 */
package app.actionvideo

import android.content.Context
import android.media.metrics.LogSessionId
import android.media.metrics.MediaMetricsManager
import android.util.Log
import android.view.View
import app.events.CallbackInvoker
import app.events.EventDispatcher
import app.graphics.PlaybackMetricsListener
import app.graphics.PlayerSession
import app.player.callback.MultiplexHandler
import app.playback.PlayerImpl
import app.ui.util.UiHelpers
import com.bumptech.glide.c_2
import com.inmobi.media.a9_2
import com.inmobi.media.c9_2
import com.inmobi.media.l9_2
import lists.ListFactory
import requests.ReferenceCleaner
import util.PlayerUtils

class ActionTask(val id:Int,
                 val target:Any,
                 val data:Any,
                 val extra:Any,
                 val flag:Boolean): Runnable {
    /**
     * Packs a campaign request as id 3, so run takes the else branch with the dispatcher as
     * target, campaignId as data, resumed as extra and fromRetry as flag.
     */
    constructor(activity:EventDispatcher,campaignId:String,fromRetry:Boolean,resumed:()-> Unit):this(3,activity,
        campaignId,resumed,fromRetry)

    // id selects which of the tasks this runnable performs
    override fun run() {
        when(id){
            0->{
                val from=flag
                val activity:ActionVideoView = target as ActionVideoView
                val data =data as String
                // A failure reading frameView ends the job before any view or playback change.
                val frameView =try {
                    activity.frameView
                }catch (e:Exception) {
                    e.printStackTrace()
                    return
                }

                try {
                    // With the frame view shown, the poster is made fully opaque and the thumbnail
                    // hidden; otherwise the stored thumbnail is shown, with flag passed as
                    // skipFrameExt and data as the path.
                    if (frameView?.visibility == View.VISIBLE) {
                        activity.thumbView?.visibility = View.GONE
                        activity.posterView?.visibility = View.VISIBLE
                        activity.posterView?.alpha = 1f
                    } else {
                        val frame = activity.thumbnail
                        val thumbView = activity.thumbView
                        activity.showThumbnail(from, frame, thumbView, data)
                        activity.posterView?.visibility = View.GONE
                    }
                    activity.videoView?.setVideoPath(data)

                }catch (e:Exception) {
                    e.printStackTrace()
                    return
                }
                // Playback starts on the handler's target view, which need not be target, and
                // start is skipped while it is already playing.
                val callback =extra as MultiplexHandler
                try{
                    Log.e("--video--","-decodeCompleteListener.complete-")
                    val act =callback.target as ActionVideoView
                    val videoView = act.videoView
                    if(videoView!=null && !videoView.isPlaying){
                        Log.e("--video--","-videoView.start-")
                        act.videoView?.start()
                    }
                }catch (e:Exception) {
                    e.printStackTrace()
                }
            }
            1->{
                val context=target as Context
                val firstAudio=flag
                val player= data as PlayerImpl
                val eventTimeData =extra as PlayerSession
                // A missing metrics service only logs, so nothing is registered and the session id
                // stays unset.
                val mediaMetricsManager=context.getSystemService("media_metrics") as MediaMetricsManager?
                val item =if(mediaMetricsManager==null){null}else{PlaybackMetricsListener(context, mediaMetricsManager.createPlaybackSession())}
                if(item==null){
                    PlayerUtils.log("ExoPlayerImpl", "MediaMetricsService unavailable.")
                }else{
                    // The listener joins the player's analytics only when flag is set, but the
                    // session id is stored either way.
                    if(firstAudio){
                        player.analytics.listeners.add(item)
                    }
                    val sessionId=item.playbackSession.sessionId
                    // Locking on the session makes the check and the write one step, so the holder
                    // goes from LOG_SESSION_ID_NONE to a real id once; a second run on the same
                    // session passes false to the check.
                    synchronized(eventTimeData) {
                        val sessionIdAtomicReference = eventTimeData.sessionIdHolder
                        PlayerUtils.check((sessionIdAtomicReference.value as LogSessionId) == LogSessionId.LOG_SESSION_ID_NONE)
                        sessionIdAtomicReference.value = sessionId
                    }
                }
            }
            2->{
                val activity=target as c9_2
                val success=flag
                val payload=data as a9_2
                val response =extra as l9_2
                a9_2.a(activity,success,payload,response)
            }
            else->{
                val activity =target as EventDispatcher
                val fromHitReceivers =flag
                val campaignId =data as String
                val resumed =extra as () -> Unit
                val retrofitNetworkService =activity.client
                // ReferenceCleaner gets the dispatcher's client, the result of c_2.o, the shared
                // UiHelpers instance and null; the list built from campaignId and flag is then
                // executed, with resumed wrapped in a CallbackInvoker.
                val query=c_2.o("","")
                val textResourcesHolder = EventDispatcher.instanceHolder
                val appUtils=UiHelpers.getSharedInstance()
                val abstractKit= ReferenceCleaner(retrofitNetworkService,query,appUtils,null)
                val jsonArray=ListFactory.create(campaignId,fromHitReceivers)
                val interfaceUtils= CallbackInvoker(resumed,5)
                abstractKit.execute(jsonArray,interfaceUtils)
            }
        }
    }
}
