/*
 * Keeps one shared SoundPool limited to a single media/music stream, two item channels, two
 * Main-thread scopes and the playing stream id. play rebuilds whatever stop cleared and optionally
 * calls stop first. It then starts the queue job once and launches one coroutine per call to hand
 * the item to sendSoundJob. stop halts the stream, cancels the job and scope, and starts
 * unloadLoop while unloadQueue is still open.
 */
package app.helpers

import android.media.AudioAttributes
import android.media.SoundPool
import app.model.SoundItem
import app.common.ConfigFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

object SoundManager {
    // The names the player screen uses for the queues, their scope and the playing stream.
    var playChannel: Channel<SoundItem>?
        get() = loadQueue
        set(value) { loadQueue = value }
    /**
     * loadChannel is unloadQueue under another name, and loadScope below is unloadScope.
     */
    var loadChannel: Channel<SoundItem>?
        get() = unloadQueue
        set(value) { unloadQueue = value }
    var loadScope: CoroutineScope?
        get() = unloadScope
        set(value) { unloadScope = value }
    var currentStreamId: Int
        get() = streamId
        set(value) { streamId = value }

    var playJob: Job? = null
    /**
     * -1 means no stream is playing, and stop only calls SoundPool.stop when the id is above -1.
     */
    @Volatile
    var streamId: Int = -1

    @Volatile
    var soundPool: SoundPool? = createSoundPool()

    /**
     * This channel has no buffer, so each send suspends until a receiver takes the item.
     */
    @Volatile
    var loadQueue: Channel<SoundItem>? = Channel<SoundItem>()

    //卸载队列
    @Volatile
    var unloadQueue: Channel<SoundItem>? = Channel<SoundItem>(100)

    var scope: CoroutineScope? = null
    var unloadScope: CoroutineScope? = null
    /**
     * 加载音频文件
     */
    suspend fun loadSound(item: SoundItem) = suspendCancellableCoroutine { continuation ->
        soundPool?.setOnLoadCompleteListener(SoundLoadListener(item, continuation))
        // The listener is set before load so the completion callback can resume this continuation;
        // if soundPool is null, nothing loads and loadId is null.
        val loadId = soundPool?.load(item.file.path, 1)
        ConfigFlags.log("loading....${item}},loadID=${loadId}")
    }

    fun createSoundPool(): SoundPool {
        return SoundPool.Builder().setMaxStreams(1).setAudioAttributes(
            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
        ).build()
    }

    fun play(config: SoundItem) {
        if (soundPool == null) {
            soundPool = createSoundPool()
        }

        if (loadQueue == null) {
            loadQueue = Channel<SoundItem>()
        }
        if (unloadQueue == null) {
            unloadQueue = Channel<SoundItem>()
        }

        //是否停止之前的播放
        if (config.stopBeforePlay) {
            stop()
        }

        if (scope == null) {
            scope = CoroutineScope(Dispatchers.Main)
        }
        if (unloadScope == null) {
            unloadScope = CoroutineScope(Dispatchers.Main)
        }

        //音频队列
        if (playJob == null) {
            playJob = scope?.let {
                it.launch { runSoundQueueJob(this) }
            }
        }

        //队列写入事件
        scope?.let {
            // Each call gets its own coroutine, so play never waits on the unbuffered loadQueue.
            it.launch { sendSoundJob(config) }
        }
    }

    fun stop() {
        ConfigFlags.log("stop play----------------------${streamId} unloadChannel=${unloadQueue?.isClosedForReceive}")
        try {
            if (streamId > -1) {
                soundPool?.stop(streamId)
                streamId = -1
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        playJob?.cancel()
        playJob = null
        // Cancelling scope also cancels any pending sender coroutines, and the next play creates a
        // fresh scope.
        scope?.let { it.cancel() }
        scope = null

        //直接再创建一个scope，如果是同一个scope，而scope的上下文又没有job会报错
        if (unloadQueue?.isClosedForReceive == false) {
            unloadScope?.let {
                it.launch { unloadLoop() }
            }
        }
    }
}
