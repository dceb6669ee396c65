/*
 * Collects the prompt names the default workout needs (exercise names, coach tip texts and number
 * prompts), then launches a background verification of those audio files on AudioJobHolder's
 * scope, unless the network is down or an earlier job is still active.
 */
package app.tasks3

import android.content.Context
import android.util.Log
import appcontext.AppContextHolder
import audio2.AudioJobHolder
import app.cache.WorkoutLoader
import kotlinx.coroutines.launch
import network.NetworkUtils

class AudioVerifyTask(private val context: Context) {

    suspend fun run() {
        // A set, so a name repeated across exercises or tips is verified once.
        val mainArrays = HashSet<String>()
        val vo = WorkoutLoader.buildDefaultWorkoutVo()
        val actionMap = vo.exerciseVoMap
        actionMap.entries.forEach {
            val actionVo = it.value
            actionVo.name?.run {
                mainArrays.add(this)
            }

            actionVo.coachTips?.map {
                it.text
            }?.run {
                mainArrays.addAll(this)
            }
        }
        mainArrays.addAll(WorkoutVoiceUtils.buildNumberPrompts(context).names)

        val appContext = AppContextHolder.getAppContext()
        val audioNameList = mainArrays.toList()
        if (!NetworkUtils.isNetworkAvailable(appContext)) {
            Log.e("Audio_Verify", "doVerify: network unavailable, skip")
        } else {
            val job = AudioJobHolder.job
            // AudioJobHolder.job is shared, and a finished or cancelled job lets a new
            // verification start.
            if (job != null && job.isActive) {
                Log.e("Audio_Verify", "doVerify: Job is doing now, skip")
            } else {
                AudioJobHolder.job = AudioJobHolder.scope.launch {
                    AudioJobHolder.verifyAudioFiles(appContext, audioNameList)
                }
            }
        }
    }

}
