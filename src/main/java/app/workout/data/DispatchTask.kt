/*
 * Bundles many unrelated zero-argument actions into one Function0, choosing the action by the
 * index fixed at construction; every invoke re-runs the chosen branch. Indices 0 to 3 decode the
 * JSON strings kept in WorkoutPrefs and serve as its lazy initializers. Other branches return the
 * application context or the theme colour, launch a media picker, build a workout from exercise
 * data, load per-action timing settings from assets into a shared cache, open the ad inspector, or
 * report day events. Several only touch a companion object and return Unit or a constant, and
 * unknown indices return Unit.
 */
package app.workout.data

import android.os.RemoteException

import androidx.core.data.ExerciseVo
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.WorkoutVo

import app.input.key.UiHelpers
import app.notify.NotificationConfig
import com.google.android.gms.ads.AdInspectorError
import com.google.android.gms.ads.internal.client.zzbb
import com.google.android.gms.ads.internal.client.zzdb
import com.google.android.gms.ads.internal.client.zzey
import com.google.android.gms.ads.internal.util.client.zzo
import app.workout.ExerciseCache
import androidx.core.content.ContextCompat
import app.context.AppContextHolder

import eu.CollectionSizer
import eu.ListUtils
import eu.EmptyList

import kotlin.jvm.functions.Function0

import androidx.activity.result.PickVisualMediaRequest as ListenerParams
import androidx.activity.result.ActivityResultLauncher as MediaLauncher
import app.reminder.PermissionHelper
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly as MediaType
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo as MediaTypeDefault
import org.json.JSONObject
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer as ListType
import kotlinx.serialization.builtins.MapSerializer as MapType
import kotlinx.serialization.json.Json as JsonNamesConfig
import so.Downloader as SocialShare
import ti.AdInspectorListener
import ti.AdsClientFactory

import app.reminder2.ActionTimeCalculator
import app.reminder2.ActionTimeConfig
import app.reminder2.WorkoutHolder

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.EditWorkoutActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.ReplaceExerciseActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivityB
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity
import app.workout7.AppUtilities

/**
 * The result type is Any?, so each caller casts it to what its branch produces, as WorkoutPrefs
 * does for indices 0 to 3.
 */
class DispatchTask(val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (index) {
            // Decodes a JSON object of Long keys to Int values; a malformed string makes
            // decodeFromString throw, and the exception reaches the caller.
            0 -> return JsonNamesConfig.Default.decodeFromString(
                MapType(Long.serializer(), Int.serializer()),
                WorkoutPrefs.countsPref
            ) as Map<*, *>

            // Indices 1, 2 and 3 decode JSON arrays of Long from the excluded, for-you and
            // trending strings respectively.
            1 -> return JsonNamesConfig.Default.decodeFromString(
                ListType(Long.serializer()),
                WorkoutPrefs.excludedPref
            ) as List<*>

            2 -> return JsonNamesConfig.Default.decodeFromString(
                ListType(Long.serializer()),
                WorkoutPrefs.forYouPref
            ) as List<*>

            3 -> return JsonNamesConfig.Default.decodeFromString(
                ListType(Long.serializer()),
                WorkoutPrefs.trendingPref
            ) as List<*>

            4 -> return AppContextHolder.appContext()
            5 -> {
                // With no registered launcher nothing is launched, and the branch still returns
                // Unit.
                val launcher: MediaLauncher<ListenerParams>? = UiHelpers.mediaLauncher
                if (launcher != null) {
                    val mediaTypeAll = MediaType
                    val mediaTypeDefault = MediaTypeDefault
                    var listenerParams = ListenerParams()
                    listenerParams = ListenerParams(mediaTypeDefault)
                    // Only this last request, built with the image-only type, reaches launch.
                    listenerParams = ListenerParams(mediaTypeAll)
                    launcher.launch(listenerParams)
                }
                return Unit
            }
            6 -> return SocialShare()
            7 -> {
                // 仅读取静态字段（触发类初始化）
                val config = NotificationConfig
                return ""
            }
            8 -> {
                val properties = EditWorkoutActivity.Companion
                return Unit
            }
            9 -> return ContextCompat.getColor(
                AppContextHolder.appContext(),
                weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.color.theme
            )
            10 -> {
                // A null exercise map yields the shared empty list instead of null.
                val exerciseVoMap = WorkoutHolder.applyAlternation(null, false).exerciseVoMap
                val list = exerciseVoMap?.values?.let { ListUtils.toList(it) }
                return list ?: EmptyList.INSTANCE
            }
            11 -> {
                val cache = ReplaceExerciseActivity.Companion
                return 0
            }
            12 -> {
                // Parsed entries go straight into the shared ActionTimeCalculator.cacheByActionId
                // map, so the assets are read only while it is empty, and later calls return the
                // same filled map.
                val hashMap: MutableMap<Int, ActionTimeConfig> =
                    ActionTimeCalculator.cacheByActionId
                if (hashMap.isEmpty()) {
                    try {
                        // 从 assets 读取按 actionId 配置的动作时长
                        val buildString: String? = com.bumptech.glide.c_2.q(
                            AppContextHolder.appContext().assets,
                            com.bumptech.glide.c_2.o("", "")
                        )
                        if (!(buildString == null || buildString.length == 0)) {
                            val jSONObject = JSONObject(buildString)
                            val keys = jSONObject.keys()
                            while (keys.hasNext()) {
                                // Each top-level key must parse as an integer action id and map to
                                // an object. A bad key or value throws into the catch below, and
                                // entries parsed before it stay in the map.
                                val next = keys.next()
                                val jSONObject2: JSONObject =
                                    jSONObject.getJSONObject(next)
                                val parseInt = Integer.parseInt(next)
                                val equals = jSONObject2.optString(
                                    ActionTimeCalculator.firstKey
                                ) == ActionTimeCalculator.secondKey
                                // Missing fields fall back to 1 for the Int and 1.0 for the
                                // Double. Each boolean is true only when its field's string equals
                                // ActionTimeCalculator.secondKey.
                                val optInt = jSONObject2.optInt(
                                    ActionTimeCalculator.thirdKey,
                                    1
                                )
                                hashMap[parseInt] = ActionTimeConfig(
                                    equals,
                                    optInt,
                                    jSONObject2.optString(ActionTimeCalculator.fourthKey) == ActionTimeCalculator.secondKey,
                                    jSONObject2.optString(ActionTimeCalculator.fifthKey) == ActionTimeCalculator.secondKey,
                                    jSONObject2.optDouble(
                                        ActionTimeCalculator.sixthKey,
                                        1.0
                                    )
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // A read or parse failure is only printed, and the possibly partly filled
                        // map is still returned.
                        e.printStackTrace()
                    }
                }
                return hashMap
            }
            13 -> {
                val actionFrames = WorkoutHolder.applyAlternation(null, false)
                val mutableMap = actionFrames.exerciseVoMap
                val actionFramesFull = actionFrames.actionFramesMap
                // Values are copied out before filtering, so the map handed to WorkoutVo keeps
                // every exercise.
                val list = ListUtils.toArrayList(mutableMap.values)
                for (next3 in mutableMap.entries) {
                    next3.value.name = next3.value.name
                }
                val arrayList = ArrayList<ExerciseVo>()
                for (next4 in list) {
                    val exerciseVo = next4 as ExerciseVo
                    val actionList = ExerciseCache.actionList
                    // The exercise whose id equals the cached action list's actionId is left out;
                    // when ExerciseCache.actionList is null, every exercise is kept.
                    if (actionList != null && exerciseVo.id == actionList.actionId) {
                        continue
                    }
                    arrayList.add(exerciseVo)
                }
                // The initial capacity comes from CollectionSizer over the filtered list, with 10
                // passed as the fallback.
                val arrayList2 = ArrayList<ActionListVo>(
                    CollectionSizer.sizeOrDefault(
                        arrayList as Iterable<*>,
                        10
                    )
                )
                for (next2 in arrayList) {
                    val exerciseVo2 = next2 as ExerciseVo
                    val workoutActionVo = ActionListVo()
                    workoutActionVo.actionId = exerciseVo2.id
                    // Every generated action gets a rest of 10.
                    workoutActionVo.rest = 10
                    workoutActionVo.unit = exerciseVo2.unit
                    // When the unit equals the compared string, time is 30, or 20 if the exercise
                    // has a non-empty group action list. Other units get 10, which is doubled to
                    // 20 for alternating exercises.
                    if (workoutActionVo.unit == com.bumptech.glide.c_2.o("", "")) {
                        workoutActionVo.time =
                            if (exerciseVo2.groupActionList == null || exerciseVo2.groupActionList.isEmpty()) 30 else 20
                    } else {
                        workoutActionVo.time = 10
                    }
                    if (workoutActionVo.unit != com.bumptech.glide.c_2.o("", "") && exerciseVo2.alternation) {
                        workoutActionVo.time *= 2
                    }
                    arrayList2.add(workoutActionVo)
                }
                // The workout id is fixed at 100000, and both maps come from the same
                // applyAlternation result.
                return WorkoutVo(100000, arrayList2, actionFramesFull, mutableMap)
            }
            14 -> return Unit
            15 -> return Unit
            16 -> {
                val properties = GuideLanguageActivity.Companion
                return Unit
            }
            17 -> {
                val properties = GuideLanguageActivity.Companion
                return Unit
            }
            18 -> {
                val properties = GuideLanguageActivityB.Companion
                return Unit
            }
            19 -> {
                val properties = GuideLanguageActivityB.Companion
                return Unit
            }
            20 -> {
                val navFragment = MainActivity.Companion
                // A new PermissionHelper is built on each call.
                return PermissionHelper()
            }

            21 -> return Unit
            22 -> return Unit
            23 -> return Unit
            24 -> return Unit
            25 -> {
                val appContext2 = AppContextHolder.appContext()
                val callback = com.google.firebase.messaging.p_2(8)
                val manager: zzey = zzey.d()
                // Inside the synchronized block the client is created only while manager.f is
                // still null, so calls through this branch reuse one client, and the callback is
                // replaced on every call.
                synchronized(manager.e) {
                    if (manager.f == null) {
                        manager.f =
                            AdsClientFactory(zzbb.f.b, appContext2)
                                .create(appContext2, false) as zzdb
                    }
                    manager.g = callback
                    try {
                        manager.f.zzm(AdInspectorListener())
                    } catch (e4: RemoteException) {
                        zzo.d("Unable to open the ad inspector.")
                        callback.e(
                            AdInspectorError(
                                0,
                                "Ad inspector had an internal error.",
                                "",
                                null
                            )
                        )
                    }
                }
                return Unit
            }
            26 -> {
                // Index 26 reports day events with true and index 27 with false.
                AppUtilities.reportDayEvents(true)
                return Unit
            }
            27 -> {
                AppUtilities.reportDayEvents(false)
                return Unit
            }

            else -> return Unit
        }
    }
}
