/*
 * Merges the local copy of user data with a downloaded remote copy during sync, one category at a
 * time: common settings with weight records, regular and challenge workout history, per-workout
 * day progress, reminders and insight messages. mergeUserData runs each merge step in turn and
 * adds up their results. Each step returns 0 when the local serialized text equals the remote file
 * text, and 1 otherwise. Each step reads the remote file named by AuthUtils.getRemoteDataFile and
 * resolves conflicts by comparing update, modify, save or elapsed times. It then writes the merged
 * text to the file from AuthUtils.getMergedDataFile, and several steps also save merged records
 * back to local stores first.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.me.sync

import android.content.Context
import androidx.core.lg.sync.ZipSyncUserDataWorker
import androidx.room.data.db.RecentWorkoutDao
import androidx.room.data.model.DayProgress
import androidx.room.data.model.RecentWorkout
import androidx.room.data.model.Workout
import androidx.room.data.model.WorkoutProgress
import app.workout.data.ActionProgress
import app.workout.data.MapWriter
import app.workout.data.WorkoutCompleteStore
import app.workout.data.WorkoutProgressStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.android.utils.reminder.ReminderItem
import com.bumptech.glide.c_2
import com.facebook.applinks.b_2
import com.google.code.health.UserWeightInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.weight2.WeightUtils
import org.json.JSONArray
import org.json.JSONObject
import auth.credential.AuthUtils
import app.reminder.ReminderHelper
import fileio.FileReader2
import app.insight.InsightParser
import timeutil.DateUtils
import app.workout8.WorkoutQueries
import app.context.AppContextHolder
import app.log.Logger2
import store.PreferenceStore
import app.storage.SpInfo
import app.workout4.WorkoutSyncLauncher

/**
 * Extends ZipSyncUserDataWorker and supplies the merge through the mergeUserData override. The
 * companion holds the log tag and the base names passed to AuthUtils to locate each category's
 * remote and merged files.
 */
class AppSyncWorker : ZipSyncUserDataWorker() {
    companion object {
        @JvmField
        val TAG: String = c_2.o("", "")

        @JvmField
        val FILE_NAME_COMMON: String = c_2.o("", "")
        @JvmField
        val FILE_NAME_WORKOUT_HISTORY: String = c_2.o("", "")
        @JvmField
        val FILE_NAME_WORKOUT_HISTORY_CHALLENGES: String = c_2.o("", "")
        @JvmField
        val FILE_NAME_WORKOUT_HISTORY_CHALLENGES_BACKUP: String = c_2.o("", "")
        @JvmField
        val FILE_NAME_RECENT_WORKOUT: String = c_2.o("", "")
        @JvmField
        val FILE_NAME_WORKOUT_PROGRESS: String = c_2.o("", "")
        @JvmField
        val FILE_NAME_REMINDER: String = c_2.o("", "")
        @JvmField
        val FILE_NAME_insight: String = c_2.o("", "")
        @JvmField
        val FILE_NAME_WORKOUT_PLAN: String = c_2.o("", "")
        @JvmField
        val FILE_NAME_RECENT_ACTION: String = c_2.o("", "")
    }

    /**
     * 保留更新时间较早的一方，两边都为0时保留本地
     */
    private fun checkNewUserInfo(local: SpInfo<Boolean>, remote: SpInfo<Boolean>): SpInfo<Boolean> {
        //如果本地和远程都没有值
        return if (local.updateTime == 0L && remote.updateTime == 0L) {
            //不需要同步
            local
        } else {
            if (remote.updateTime < local.updateTime) {
                remote
            } else {
                local
            }
        }
    }

    /**
     * Returns whichever side has the larger updateTime, and a tie keeps the local side. Example:
     * local at 100 and remote at 250 yields remote, while local 300 and remote 300 yields local.
     */
    private fun <T> checkSpInfo(local: SpInfo<T>, remote: SpInfo<T>): SpInfo<T> {
        //如果本地和远程都没有值
        return if (local.updateTime == 0L && remote.updateTime == 0L) {
            //不需要同步
            local
        } else {
            if (remote.updateTime > local.updateTime) {
                remote
            } else {
                local
            }
        }
    }

    /**
     * Walks day by day from the earlier of the two first() dates to the later of the two last()
     * dates, stepping with DateUtils.nextDay. The bounds are therefore correct only if both lists
     * are ordered by date. A record whose date is never produced by that stepping is not matched.
     * If either list is empty, the other is copied whole without per-day filtering.
     */
    private fun checkWeightInfos(local: List<UserWeightInfo>, remote: List<UserWeightInfo>): MutableList<UserWeightInfo> {
        val result = ArrayList<UserWeightInfo>()

        if (remote.isEmpty()) {
            result.addAll(local)
        } else if (local.isEmpty()) {
            result.addAll(remote)
        } else {
            var startDate = Math.min(local.first().date, remote.first().date)
            val endDate = Math.max(local.last().date, remote.last().date)

            while (startDate <= endDate) {
                val localInfoList = ArrayList<UserWeightInfo>()
                // Only the first entry per day from each side is used, so extra entries on the
                // same day are dropped from the result.
                localInfoList.addAll(local.filter { it.date == startDate })

                val remoteInfoList = ArrayList<UserWeightInfo>()
                remoteInfoList.addAll(remote.filter { it.date == startDate })

                // The date advances before the empty check, so the continue below cannot loop
                // forever on a day with no records.
                startDate = DateUtils.nextDay(startDate)

                if (localInfoList.isEmpty() && remoteInfoList.isEmpty()) {
                    continue
                }

                if (remoteInfoList.isEmpty()) {
                    result.add(localInfoList[0])
                } else if (localInfoList.isEmpty()) {
                    result.add(remoteInfoList[0])
                } else {
                    val localInfo = localInfoList[0]
                    val remoteInfo = remoteInfoList[0]
                    // A tie keeps local. Example: local modifyTime 500 against remote 400 keeps
                    // local, and a remote value of 600 would win instead.
                    if (localInfo.modifyTime >= remoteInfo.modifyTime) {
                        result.add(localInfo)
                    } else {
                        result.add(remoteInfo)
                    }
                }
            }
        }

        return result
    }

    /**
     * Derives a weight-unit SpInfo from a height-unit value: 1 when
     * PreferenceStore.isMetricHeightUnit accepts the value, otherwise 0, and 0 for null. The
     * source updateTime is copied so the derived setting carries the same timestamp.
     */
    private fun getNewWeightSpInfo(weightInfo: SpInfo<Int>): SpInfo<Int> {
        val value: Int? = weightInfo.value
        val newValue = if (value != null) {
            if (PreferenceStore.isMetricHeightUnit(value)) {
                1
            } else {
                0
            }
        } else {
            0
        }

        return SpInfo(newValue, weightInfo.updateTime)
    }

    /**
     * Derives a height-unit SpInfo from a weight-unit value: 0 when
     * PreferenceStore.isMetricWeightUnit accepts it, otherwise 3, and 3 for null. The source
     * updateTime is kept.
     */
    private fun getNewHeightSpInfo(heightInfo: SpInfo<Int>): SpInfo<Int> {
        val value: Int? = heightInfo.value
        val newValue = if (value != null) {
            if (PreferenceStore.isMetricWeightUnit(value)) {
                0
            } else {
                3
            }
        } else {
            3
        }
        return SpInfo(newValue, heightInfo.updateTime)
    }

    /**
     * Every step runs whatever the others return, because + evaluates all operands left to right,
     * so the sum ranges from 0 to 5. An exception thrown by a step, such as one from a malformed
     * history file, stops the steps after it.
     */
    override fun mergeUserData(): Int {
        return mergeCommonSp() +
                mergeWorkoutHistory() +
                mergeWorkoutProgress() +
                mergeReminders() +
                mergeInsight()
    }

    /**
     * CommonSpData() collects the current local common settings. Its Gson JSON is compared with
     * the remote text as plain strings, so any difference in field order or formatting counts as a
     * change and returns 1.
     */
    private fun mergeCommonSp(): Int {
        val localCommonData = CommonSpData()
        val remoteFile = AuthUtils.getRemoteDataFile(context, FILE_NAME_COMMON)
        val mergedFile = AuthUtils.getMergedDataFile(context, FILE_NAME_COMMON)

        val currentData = Gson().toJson(localCommonData)
        val remoteJson = FileReader2.readText(remoteFile)

        // The remote text goes to saveBackupData on a GlobalScope coroutine, which is not awaited,
        // so the backup runs alongside the merge below.
        GlobalScope.launch {
            saveBackupData(remoteJson)
        }

        return if (currentData == remoteJson) {
            //本地的common sp数据和云端数据相同，不需要合并
            Logger2.setTag(TAG).log(c_2.o("", ""))
            0
        } else {
            if (remoteJson.isNotEmpty()) {
                Logger2.setTag(TAG).log(c_2.o("", ""))
                // Only the fields reassigned below are merged. Every other field of
                // localCommonData keeps its local value in the merged file.
                val remoteData = Gson().fromJson(remoteJson, CommonSpData::class.java)

                // 便捷属性更新
                localCommonData.weightGoalInfo = checkSpInfo(localCommonData.weightGoalInfo, remoteData.weightGoalInfo)
                localCommonData.heightInfo = checkSpInfo(localCommonData.heightInfo, remoteData.heightInfo)
                localCommonData.weightInfos = checkWeightInfos(localCommonData.weightInfos, remoteData.weightInfos)

                // 设置属性更新
                localCommonData.musicVolume = checkSpInfo(localCommonData.musicVolume, remoteData.musicVolume)
                localCommonData.autoStartMusic = checkSpInfo(localCommonData.autoStartMusic, remoteData.autoStartMusic)
                localCommonData.enableMusicBeforeMute = checkSpInfo(localCommonData.enableMusicBeforeMute, remoteData.enableMusicBeforeMute)
                localCommonData.readyTime = checkSpInfo(localCommonData.readyTime, remoteData.readyTime)
                localCommonData.restTime = checkSpInfo(localCommonData.restTime, remoteData.restTime)
                localCommonData.allSoundMute = checkSpInfo(localCommonData.allSoundMute, remoteData.allSoundMute)
                localCommonData.voiceGuideMute = checkSpInfo(localCommonData.voiceGuideMute, remoteData.voiceGuideMute)
                localCommonData.enableCoachTip = checkSpInfo(localCommonData.enableCoachTip, remoteData.enableCoachTip)
                localCommonData.coachTipBeforeMute = checkSpInfo(localCommonData.coachTipBeforeMute, remoteData.coachTipBeforeMute)
                localCommonData.voiceBeforeMute = checkSpInfo(localCommonData.voiceBeforeMute, remoteData.voiceBeforeMute)
                localCommonData.showSettingDot = checkSpInfo(localCommonData.showSettingDot, remoteData.showSettingDot)
                localCommonData.interests = checkSpInfo(localCommonData.interests, remoteData.interests)

                //workoutComplete
                localCommonData.workoutComplete = mergeWorkoutCompleteData(localCommonData.workoutComplete, remoteData.workoutComplete)

                // 需要根据其他数据来和重量单位做同步处理
                val maxWeightUnitUpdateTime = setOf(localCommonData.weightUnit.updateTime, remoteData.weightUnit.updateTime, localCommonData.heightUnit.updateTime, remoteData.heightUnit.updateTime).max()
                if (maxWeightUnitUpdateTime == localCommonData.weightUnit.updateTime) {
                    localCommonData.weightUnit = localCommonData.weightUnit
                    localCommonData.heightUnit = getNewHeightSpInfo(localCommonData.weightUnit)
                } else if (maxWeightUnitUpdateTime == remoteData.weightUnit.updateTime) {
                    localCommonData.weightUnit = remoteData.weightUnit
                    localCommonData.heightUnit = getNewHeightSpInfo(remoteData.weightUnit)
                } else if (maxWeightUnitUpdateTime == localCommonData.heightUnit.updateTime) {
                    localCommonData.heightUnit = localCommonData.heightUnit
                    localCommonData.weightUnit = getNewWeightSpInfo(localCommonData.heightUnit)
                } else if (maxWeightUnitUpdateTime == remoteData.heightUnit.updateTime) {
                    localCommonData.heightUnit = remoteData.heightUnit
                    localCommonData.weightUnit = getNewWeightSpInfo(remoteData.heightUnit)
                }

                // Returns 1 whenever the remote text differed, even if every merged value ends up
                // equal to the local one.
                FileReader2.writeText(mergedFile, Gson().toJson(localCommonData))
                1
            } else {
                Logger2.setTag(TAG).log(c_2.o("", ""))
                // With no remote text there is nothing to merge, so the current local JSON becomes
                // the merged file.
                FileReader2.writeText(mergedFile, currentData)
                1
            }
        }
    }

    /**
     * Starts from a copy of local and, for each key in either map, takes the remote entry when
     * local has none or when the remote elapsedTime is strictly larger. Local entries missing from
     * remote are kept. Example: local elapsedTime 30 and remote 45 take remote. runBlocking makes
     * the store write finish before this returns, and a failed write is only logged, so the merged
     * map is still returned.
     */
    private fun mergeWorkoutCompleteData(local: Map<Long, ActionProgress>, remote: Map<Long, ActionProgress>): Map<Long, ActionProgress> {
        val keys = (local.keys + remote.keys).toSet()
        var result = LinkedHashMap<Long, ActionProgress>()
        result.putAll(local)

        keys.forEach { key ->
            val localData = local[key]
            val remoteData = remote[key]

            if (remoteData != null) {
                if (localData == null) {
                    result[key] = remoteData
                } else {
                    //注意此处elapsedTime未更新时为0，此时不应该更新
                    if (remoteData.elapsedTime > localData.elapsedTime)
                        result[key] = remoteData
                }
            }
        }

        try {
            val writer = MapWriter(result)
            runBlocking {
                WorkoutCompleteStore.write(writer)
            }
        } catch (e: Exception) {
            Logger2.error(e, c_2.o("", ""))
        }
        return result
    }

    /**
     * Regular history is merged before challenge history, and
     * WorkoutSyncLauncher.launchWhenEnabled runs only after both have been saved. The two halves
     * split workouts by opposite results of WeightUtils.isWorkoutSynced, so each local workout
     * lands in exactly one file.
     */
    private fun mergeWorkoutHistory(): Int {
        val regularWorkout = mergeRegularWorkoutHistory()
        val challengesWorkout = mergeChallengesWorkoutHistory()

        WorkoutSyncLauncher.launchWhenEnabled()

        return regularWorkout + challengesWorkout
    }

    /**
     * Handles workouts for which WeightUtils.isWorkoutSynced is false. Their
     * PreferenceStore.workoutsToJson text must match the remote file exactly for the merge to be
     * skipped.
     */
    private fun mergeRegularWorkoutHistory(): Int {
        val remoteFile = AuthUtils.getRemoteDataFile(context, FILE_NAME_WORKOUT_HISTORY)
        val mergedFile = AuthUtils.getMergedDataFile(context, FILE_NAME_WORKOUT_HISTORY)

        val currentWorkoutList = WorkoutQueries.getAllWorkouts().filter {
            !WeightUtils.isWorkoutSynced(it)
        }
        val currentData = PreferenceStore.workoutsToJson(currentWorkoutList)

        val remoteJson = FileReader2.readText(remoteFile)
        return if (currentData == remoteJson) {
            //本地数据和云端数据相同，不需要合并
            Logger2.setTag(TAG).log(c_2.o("", ""))
            0
        } else {
            if (remoteJson.isNotEmpty()) {
                Logger2.setTag(TAG).log(c_2.o("", ""))
                // The remote text must be a JSON array whose items hold every field read below. A
                // missing key or wrong type makes org.json throw, and the exception is printed and
                // rethrown, so no partial list is merged.
                val remoteWorkoutList = try {
                    val result = ArrayList<Workout>()
                    val jsonArray = JSONArray(remoteJson)
                    for (i in 0 until jsonArray.length()) {
                        val item = jsonArray.getJSONObject(i)
                        val endTime = item.getLong(c_2.o("", ""))
                        val steps = item.getInt(c_2.o("", ""))
                        val startTime = item.getLong(c_2.o("", ""))
                        val duration = item.getLong(c_2.o("", ""))
                        val date = item.getLong(c_2.o("", ""))
                        val workoutId = item.getInt(c_2.o("", ""))
                        val currentAction = item.getInt(c_2.o("", ""))
                        val exp = item.getInt(c_2.o("", ""))
                        val timesComplete = item.getInt(c_2.o("", ""))
                        val rate = item.getDouble(c_2.o("", ""))
                        val updateTime = item.getLong(c_2.o("", ""))
                        val isDeleted = item.getBoolean(c_2.o("", ""))


                        val workout = Workout(endTime, steps, startTime, duration, workoutId, currentAction, exp, timesComplete, rate)
                        workout.date = date
                        workout.updateTime = updateTime
                        workout.isDeleted = isDeleted

                        result.add(workout)
                    }
                    result
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw e
                }

                // Remote records are filtered with the same predicate, so records belonging to the
                // challenge file are not merged here.
                val workoutList = remoteWorkoutList.filter {
                    !WeightUtils.isWorkoutSynced(it)
                }

                val mergeWorkoutList = ArrayList<Workout>()
                mergeWorkoutList.addAll(currentWorkoutList)
                // Records are matched by endTime. A remote record is added when no record shares
                // its endTime, and it replaces one only with a strictly newer updateTime, so ties
                // keep local. Example: local updateTime 100 against remote 150 for the same
                // endTime takes the remote copy, including its isDeleted flag.
                workoutList.forEach { workout ->
                    val workoutHistory = mergeWorkoutList.find { it.endTime == workout.endTime }
                    if (workoutHistory == null) {
                        mergeWorkoutList.add(workout)
                    } else if (workout.updateTime > workoutHistory.updateTime) {
                        val index = mergeWorkoutList.indexOf(workoutHistory)
                        if (index >= 0) {
                            mergeWorkoutList[index] = workout
                        }
                    }
                }

                //保存最新数据
                val sortWorkoutList = mergeWorkoutList.sortedBy { it.endTime }
                // The safe calls skip the save when daoSession or workoutDao is null, and the
                // merged file is still written and 1 returned.
                WorkoutQueries.daoSession?.workoutDao?.saveAll(sortWorkoutList)

                //文件写入
                FileReader2.writeText(mergedFile, PreferenceStore.workoutsToJson(mergeWorkoutList))
                1
            } else {
                Logger2.setTag(TAG).log(c_2.o("", ""))
                FileReader2.writeText(mergedFile, currentData)
                1
            }
        }
    }

    /**
     * Works like the regular history merge, but for workouts where isWorkoutSynced is true. It
     * serializes with challengeWorkoutsToJson and expects the remote text to be a JSON object
     * holding the array under one key, not a bare array.
     */
    private fun mergeChallengesWorkoutHistory(): Int {
        val remoteFile = AuthUtils.getRemoteDataFile(context, FILE_NAME_WORKOUT_HISTORY_CHALLENGES)
        val mergedFile = AuthUtils.getMergedDataFile(context, FILE_NAME_WORKOUT_HISTORY_CHALLENGES)

        val currentWorkoutList = WorkoutQueries.getAllWorkouts().filter {
            WeightUtils.isWorkoutSynced(it)
        }
        val currentData = PreferenceStore.challengeWorkoutsToJson(currentWorkoutList)

        val remoteJson = FileReader2.readText(remoteFile)

        return if (currentData == remoteJson) {
            //本地数据和云端数据相同，不需要合并
            Logger2.setTag(TAG).log(c_2.o("", ""))
            0
        } else {
            if (remoteJson.isNotEmpty()) {
                Logger2.setTag(TAG).log(c_2.o("", ""))
                val remoteWorkoutList = try {
                    val result = ArrayList<Workout>()
                    val jsonArray = JSONObject(remoteJson).getJSONArray(c_2.o("", ""))
                    for (i in 0 until jsonArray.length()) {
                        val item = jsonArray.getJSONObject(i)
                        val endTime = item.getLong(c_2.o("", ""))
                        val steps = item.getInt(c_2.o("", ""))
                        val startTime = item.getLong(c_2.o("", ""))
                        val duration = item.getLong(c_2.o("", ""))
                        val date = item.getLong(c_2.o("", ""))
                        val workoutId = item.getInt(c_2.o("", ""))
                        val currentAction = item.getInt(c_2.o("", ""))
                        val exp = item.getInt(c_2.o("", ""))
                        val timesComplete = item.getInt(c_2.o("", ""))
                        val rate = item.getDouble(c_2.o("", ""))
                        val updateTime = item.getLong(c_2.o("", ""))
                        val isDeleted = item.getBoolean(c_2.o("", ""))

                        val workout = Workout(endTime, steps, startTime, duration, workoutId, currentAction, exp, timesComplete, rate)
                        workout.date = date
                        workout.updateTime = updateTime
                        workout.isDeleted = isDeleted

                        result.add(workout)
                    }
                    result
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw e
                }

                val workoutList = remoteWorkoutList.filter {
                    WeightUtils.isWorkoutSynced(it)
                }

                val mergeWorkoutList = ArrayList<Workout>()
                mergeWorkoutList.addAll(currentWorkoutList)
                workoutList.forEach { workout ->
                    val workoutHistory = mergeWorkoutList.find { it.endTime == workout.endTime }
                    if (workoutHistory == null) {
                        mergeWorkoutList.add(workout)
                    } else if (workout.updateTime > workoutHistory.updateTime) {
                        val index = mergeWorkoutList.indexOf(workoutHistory)
                        if (index >= 0) {
                            mergeWorkoutList[index] = workout
                        }
                    }
                }

                //保存最新数据
                val sortWorkoutList = mergeWorkoutList.sortedBy { it.endTime }
                WorkoutQueries.daoSession?.workoutDao?.saveAll(sortWorkoutList)

                //文件写入
                FileReader2.writeText(mergedFile, PreferenceStore.challengeWorkoutsToJson(mergeWorkoutList))
                1
            } else {
                Logger2.setTag(TAG).log(c_2.o("", ""))
                FileReader2.writeText(mergedFile, currentData)
                1
            }
        }
    }

    private fun mergeRecentWorkout(): Int {
        val remoteFile = AuthUtils.getRemoteDataFile(context, FILE_NAME_RECENT_WORKOUT)
        val mergedFile = AuthUtils.getMergedDataFile(context, FILE_NAME_RECENT_WORKOUT)

        val currentWorkoutList = WorkoutQueries.daoSession?.recentWorkoutDao?.queryBuilder()
                ?.appendColumns(" DESC", RecentWorkoutDao.Properties.LastTime)
                ?.queryRows() ?: arrayListOf()
        val currentData = PreferenceStore.recentWorkoutsToJson(currentWorkoutList)

        val remoteJson = FileReader2.readText(remoteFile)

        return if (currentData == remoteJson) {
            //本地数据和云端数据相同，不需要合并
            Logger2.setTag(TAG).log(c_2.o("", ""))
            0
        } else {
            if (remoteJson.isNotEmpty()) {
                Logger2.setTag(TAG).log(c_2.o("", ""))

                val remoteWorkoutList = try {
                    val result = ArrayList<RecentWorkout>()
                    val jsonArray = JSONArray(remoteJson)
                    for (i in 0 until jsonArray.length()) {
                        val item = jsonArray.getJSONObject(i)
                        val id = item.getLong(c_2.o("", ""))
                        val workoutId = item.getInt(c_2.o("", ""))
                        val lastTime = item.getLong(c_2.o("", ""))
                        val replays = item.getInt(c_2.o("", ""))
                        val rate = item.getDouble(c_2.o("", ""))
                        val ignoreStart = item.getInt(c_2.o("", ""))
                        val enableNotify = item.getBoolean(c_2.o("", ""))
                        result.add(RecentWorkout(id, workoutId, lastTime, replays, rate.toFloat(), ignoreStart, enableNotify))
                    }
                    result
                } catch (e: Exception) {
                    e.printStackTrace()
                    emptyList()
                }
                val workoutList = remoteWorkoutList

                val mergeWorkoutList = ArrayList<RecentWorkout>()
                mergeWorkoutList.addAll(currentWorkoutList)
                workoutList.forEach { workout ->
                    val recentWorkout = mergeWorkoutList.find { it.workoutId == workout.workoutId }
                    if (recentWorkout == null) {
                        mergeWorkoutList.add(workout)
                    } else if ((workout.lastTime ?: 0) > (recentWorkout.lastTime ?: 0)) {
                        val index = mergeWorkoutList.indexOf(recentWorkout)
                        if (index >= 0) {
                            mergeWorkoutList[index] = workout
                        }
                    }
                }

                //保存最新数据
                WorkoutQueries.daoSession?.recentWorkoutDao?.saveAll(mergeWorkoutList)
                //文件写入
                FileReader2.writeText(mergedFile, PreferenceStore.recentWorkoutsToJson(mergeWorkoutList))
                1
            } else {
                Logger2.setTag(TAG).log(c_2.o("", ""))
                FileReader2.writeText(mergedFile, currentData)
                1
            }
        }
    }

    /**
     * Progress maps a Long workout key to a WorkoutProgress whose dayProgress maps Int day keys to
     * DayProgress. The change check compares WorkoutProgressStore.progressJson with the remote
     * text, while getProgressMap supplies the values that are merged.
     */
    private fun mergeWorkoutProgress(): Int {
        val remoteFile = AuthUtils.getRemoteDataFile(context, FILE_NAME_WORKOUT_PROGRESS)
        val mergedFile = AuthUtils.getMergedDataFile(context, FILE_NAME_WORKOUT_PROGRESS)

        val currentData = WorkoutProgressStore.getProgressMap()
        val currentDataJson = WorkoutProgressStore.progressJson
        val remoteJson = FileReader2.readText(remoteFile)

        return if (currentDataJson == remoteJson) {
            //本地数据和云端数据相同，不需要合并
            Logger2.setTag(TAG).log(c_2.o("", ""))
            0
        } else {
            if (remoteJson.isNotEmpty()) {
                Logger2.setTag(TAG).log(c_2.o("", ""))

                // Gson has no try here, so remote text that does not fit Map<Long,
                // WorkoutProgress> throws out of mergeUserData.
                val remoteData = Gson().fromJson<Map<Long, WorkoutProgress>>(remoteJson, object : TypeToken<Map<Long, WorkoutProgress>>() {}.type)

                val workoutProgressMap = HashMap<Long, WorkoutProgress>()
                currentData.forEach { entry ->
                    workoutProgressMap[entry.key] = entry.value
                }

                remoteData.forEach { entry ->
                    val remoteProgress = entry.value

                    //如果包含这个id的训练记录
                    if (workoutProgressMap.containsKey(entry.key)) {
                        val currentProgress = workoutProgressMap[entry.key]!!
                        //那么需要合并数据
                        val mergeDayProgress = LinkedHashMap<Int, DayProgress>()
                        mergeDayProgress.putAll(currentProgress.dayProgress)

                        // Per day the larger saveTime wins and a tie keeps local. Days present on
                        // only one side are kept. Example: local day 3 saved at 200 and remote day
                        // 3 saved at 300 take remote.
                        remoteProgress.dayProgress.forEach { entry ->
                            val remoteDayProgress = entry.value

                            if (mergeDayProgress.containsKey(entry.key)) {
                                val currentDayProgress = mergeDayProgress[entry.key]!!
                                if (remoteDayProgress.saveTime > currentDayProgress.saveTime) {
                                    mergeDayProgress[entry.key] = remoteDayProgress
                                }
                            } else {
                                mergeDayProgress[entry.key] = remoteDayProgress
                            }
                        }

                        // The day passed to WorkoutProgress is the merged day with the largest
                        // saveTime, or 0 when no days exist. Example: days 1, 2 and 4 saved at 10,
                        // 50 and 30 give day 2.
                        val latestEntry = mergeDayProgress.entries.maxByOrNull { (_, value) -> value.saveTime }
                        val day = latestEntry?.key ?: 0
                        val workoutProgress = WorkoutProgress(mergeDayProgress, day)

                        workoutProgressMap[entry.key] = workoutProgress
                    } else {
                        //否则直接合并
                        workoutProgressMap[entry.key] = remoteProgress
                    }
                }

                // Every entry, unchanged local ones included, is saved back through
                // WorkoutProgressStore before the merged JSON is written.
                workoutProgressMap.forEach { entry ->
                    WorkoutProgressStore.saveWorkoutProgress(entry.key, entry.value)
                }

                //写入合并后的数据
                FileReader2.writeText(mergedFile, Gson().toJson(workoutProgressMap))
                1

            } else {
                Logger2.setTag(TAG).log(c_2.o("", ""))
                FileReader2.writeText(mergedFile, currentDataJson)
                1
            }
        }
    }

    /**
     * Local reminders come from ReminderHelper.loadReminders, but the change check compares the
     * raw string stored under the reminders key of the reminder_sp preferences with the remote
     * text.
     */
    private fun mergeReminders(): Int {
        val remoteFile = AuthUtils.getRemoteDataFile(context, FILE_NAME_REMINDER)
        val mergedFile = AuthUtils.getMergedDataFile(context, FILE_NAME_REMINDER)

        val currentData = ReminderHelper.loadReminders(context, false)
        val currentDataJson = AppContextHolder.getAppContext().getSharedPreferences("reminder_sp", Context.MODE_PRIVATE).getString("reminders", "")
        val remoteJson = FileReader2.readText(remoteFile)

        return if (currentDataJson == remoteJson) {
            //本地数据和云端数据相同，不需要合并
            Logger2.setTag(TAG).log(c_2.o("", ""))
            0
        } else {
            if (remoteJson.isNotEmpty()) {
                Logger2.setTag(TAG).log(c_2.o("", ""))
                val remoteData = Gson().fromJson<ArrayList<ReminderItem>>(remoteJson, object : TypeToken<ArrayList<ReminderItem>>() {}.type)

                val mergeReminders = ArrayList<ReminderItem>()
                mergeReminders.addAll(currentData)

                // Reminders are matched by hour and minute. A remote reminder at a time with no
                // local one is added, and one at an existing time replaces it only with a strictly
                // newer updateTime. Example: local 7:30 updated at 100 and remote 7:30 at 120
                // keeps the remote one.
                remoteData.forEach { reminder ->
                    val currentReminder = mergeReminders.find { it.hour == reminder.hour && it.minute == reminder.minute }

                    if (currentReminder == null) {
                        mergeReminders.add(reminder)
                    } else if (reminder.updateTime > currentReminder.updateTime) {
                        val index = mergeReminders.indexOf(currentReminder)
                        if (index >= 0) {
                            mergeReminders[index] = reminder
                        }
                    }
                }

                b_2.m(context)
                b_2.M(context.applicationContext, mergeReminders)
                ReminderHelper.refresh()

                //写入合并后的数据
                FileReader2.writeText(mergedFile, Gson().toJson(mergeReminders))
                1

            } else {
                Logger2.setTag(TAG).log(c_2.o("", ""))
                FileReader2.writeText(mergedFile, currentDataJson!!)
                1
            }
        }
    }

    /**
     * Both the unread messages and the full serialized messages are fetched with runBlocking, so
     * the worker thread waits for each. Only the serialized text is compared with the remote file.
     */
    private fun mergeInsight(): Int {
        val remoteFile = AuthUtils.getRemoteDataFile(context, FILE_NAME_insight)
        val mergedFile = AuthUtils.getMergedDataFile(context, FILE_NAME_insight)

        val msgList = runBlocking {
            insightManager.fetchNotReadMsg()
        }

        val currentDataJson = runBlocking {
            insightManager.fetchMsgs()
        }

        val remoteJson = FileReader2.readText(remoteFile)

        return if (currentDataJson == remoteJson) {
            //本地数据和云端数据相同，不需要合并
            Logger2.setTag(TAG).log(c_2.o("", ""))
            0
        } else {
            if (remoteJson.isNotEmpty()) {
                Logger2.setTag(TAG).log(c_2.o("", "") + remoteJson)
                val remoteInsights = InsightParser.parse(remoteJson)

                // Remote insights come first and local unread ones follow. distinct removes
                // repeats by equals, keeping the first occurrence, before the survivors are joined
                // into the merged text.
                val mergeInsights = ArrayList<Any>()
                mergeInsights.addAll(remoteInsights)
                mergeInsights.addAll(msgList)

                val insights = mergeInsights.distinct().joinToString(c_2.o("", ""))
                Logger2.setTag(TAG).log(c_2.o("", "") + insights)
                // clearCache gets the joined text on an IO coroutine that is not awaited, so the
                // merged file is written and 1 returned without waiting for it.
                GlobalScope.launch(Dispatchers.IO) {
                    insightManager.clearCache(insights)
                }
                FileReader2.writeText(mergedFile, insights)
                1
            } else {
                Logger2.setTag(TAG).log(c_2.o("", ""))
                FileReader2.writeText(mergedFile, currentDataJson)
                1
            }
        }
    }
}
