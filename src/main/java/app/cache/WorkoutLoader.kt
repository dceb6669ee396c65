/*
 * Builds WorkoutVo objects for a plan day by deciding, for each action id, whether each resource
 * comes from bundled assets or a download, then parsing exercise attributes and localized text and
 * resolving frame or video paths. loadWorkoutVo reads the plan's actions, and buildWorkoutVo
 * merges the bundled mapping with the download store. collectDefaultResources picks the resources
 * for each distinct action id, loadExerciseVo and getActionFrames turn them into ExerciseVo and
 * ActionFrames, and copyExercisesForActions makes per-plan copies. The concurrent maps on the
 * object are shared across calls. refreshOnLanguageChange empties the exercise, workout and
 * resource caches when the locale changes.
 */
package app.cache

import android.content.Context
import android.text.TextUtils
import androidx.core.content.db.ActionDownload
import androidx.core.data.ExerciseVo
import androidx.lifecycle.data.vo.ActionFrames
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.WorkoutVo
import app.cache.LoaderLog as AppUtils
import app.download.ActionBase
import app.download.ActionResource
import app.download.AttrResource
import app.download.DownloadAction
import app.download.ImageResource
import app.download.PathResource
import app.download.ResourceFactory
import app.download.TextResource
import app.download.WorkoutResource
import app.locale.Languages
import app.reminder.ui.AppContext
import app.storage2.AppUtil
import app.store.PreferenceStore
import app.task.TaskDispatchers
import app.task.TaskRunner
import app.util2.NativeDownloads
import app.download.ActionDownloadStore as ActionDownloads
import com.facebook.appevents.m_2
import com.google.android.decode.AoeUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import exercise.data.CoachTip
import exercise.data.ExerciseData
import exercise.data.LanguageUtils
import org.json.JSONObject
import plan.store.EditedPlanSp
import plan.store.TrainingPlanStore
import java.io.File
import java.util.AbstractMap
import java.util.concurrent.ConcurrentHashMap

object WorkoutLoader {

    /**
     * Holds built workouts keyed "planId_day", so plan 7 day 2 is stored under "7_2".
     * buildWorkoutVo writes it and getWorkoutVo reads it.
     */
    @JvmField
    val workoutCache = ConcurrentHashMap<String, WorkoutVo>()

    /**
     * Holds exercises keyed by action id. loadExerciseVo reuses an entry only when its name is
     * non-empty, so an entry whose text failed to load is rebuilt on the next call.
     */
    @JvmField
    val exerciseCache = ConcurrentHashMap<Int, ExerciseVo>()

    /**
     * Holds frames keyed by action id and filled by getActionFrames. Type and gender are fixed
     * from the AppContext defaults at build time, and refreshOnLanguageChange does not clear this
     * map.
     */
    @JvmField
    val actionFramesCache = ConcurrentHashMap<Int, ActionFrames>()

    /**
     * Maps a kind key ("attr", "text", "2d_img") to raw strings by resource id. A missing asset is
     * stored as an empty string so it is not read again. When a kind has no map, nothing is cached
     * for that kind.
     */
    @JvmField
    val resourceCache = ConcurrentHashMap<String, MutableMap<Int, String?>>()

    /**
     * Compared with the resolved locale in refreshOnLanguageChange; only a non-empty value that
     * differs triggers a reset.
     */
    @JvmField
    var lastKey: String? = null

    /**
     * Builds a workout that is not tied to any plan, covering every action id known to the bundled
     * mapping or the download store. It is not stored in workoutCache, but loadExerciseVo and
     * getActionFrames fill their caches as a side effect.
     */
    @JvmStatic
    fun buildDefaultWorkoutVo(): WorkoutVo {
        val downloads = ActionDownloads.queryAll()
        val downloadMap = downloads.associate { it.actionId to it }
        val staticMap = NativeDownloads.loadDownloadMapping()
        // The merged list can repeat an id that appears in both sources; distinct() in the loop
        // makes sure each id is processed once.
        val actionIds = mutableListOf<Int>().also { ids ->
            ids.addAll(staticMap.keys)
            ids.addAll(downloads.map { it.actionId })
        }

        val exercises = hashMapOf<Int, ExerciseVo>()
        val frames = hashMapOf<Int, ActionFrames>()
        for (actionId in actionIds.distinct()) {
            val res = collectDefaultResources(actionId, staticMap, downloadMap)
            exercises[actionId] = loadExerciseVo(res)
            frames[actionId] = getActionFrames(res)
        }

        // The action order follows the hash map's iteration order, not the source order.
        val actions = exercises.values.toList().map { vo ->
            ActionListVo().apply {
                actionId = vo.id
                rest = 10
                unit = vo.unit
                // Inside apply, unit is the value just copied from the exercise, so an "s"
                // exercise gets 30 and any other unit gets 10, each with rest 10.
                time = if (unit == "s") 30 else 10
            }
        }
        return WorkoutVo(100000L, actions, frames, copyExercisesForActions(exercises, actions))
    }

    /**
     * Runs loadWorkoutVo on the io dispatcher. Note the argument order: this method takes (planId,
     * day), but loadWorkoutVo takes (day, planId). A null result, which comes from an empty action
     * list, goes to errorHandler when one is set and is then thrown.
     */
    @JvmStatic
    suspend fun awaitWorkoutVo(planId: Long, day: Int): WorkoutVo {
        val result = TaskRunner.runOn(TaskDispatchers.io) { loadWorkoutVo(day, planId) }
        if (result != null) return result
        val error = NullPointerException(
            "workoutVo is null, id = $planId, day = $day, locale = ${Languages.currentLocale}"
        )
        AppContext.errorHandler?.invoke(error)
        throw error
    }

    /**
     * Builds frames for one requested type without using or filling actionFramesCache. The bundled
     * mapping is passed as the static side, and the store's single record is passed as the
     * download side.
     */
    @JvmStatic
    fun getActionFramesOfType(actionId: Int, type: Int = AppContext.defaultType): ActionFrames? {
        val isMan = AppContext.defaultIsMan
        val defaultDownloads = ActionDownloads.query(actionId)
        val downloadMap = NativeDownloads.loadDownloadMapping()
        val resource = collectResources(actionId, downloadMap,
            mapOf(actionId to defaultDownloads), type, isMan)

        // The resource list also holds the attr and text entries, so only entries whose sortOrder
        // equals type are counted. Zero matches means neither source has this type.
        val count = resource.resources.count { it.sortOrder == type }

        if (count <= 0) return null
        val af = ActionFrames(emptyList())
        af.type = type
        af.actionId = actionId
        af.isMan = isMan
        af.isWhite = true
        fillActionFrames(resource, af)
        // Returns null when filling produced no frame list and no path for either gender.
        if (af.mActionFrames.isEmpty() && af.manPath.isEmpty() && af.womanPath.isEmpty()) return null
        return af
    }

    /**
     * On a cache miss, this loads synchronously on the caller's thread and requires loadWorkoutVo
     * to return a workout. buildWorkoutVo stores that workout for the next call.
     */
    @JvmStatic
    fun getWorkoutVo(day: Int, planId: Long): WorkoutVo {
        return workoutCache["${planId}_$day"] ?: loadWorkoutVo(day, planId)!!
    }

    /**
     * Mutates target in place. The first image resource and the first path resource are applied
     * before the loop. The loop then handles every resource in list order, so a later matching
     * resource overwrites a path set by an earlier one.
     */
    @JvmStatic
    fun fillActionFrames(action: DownloadAction, target: ActionFrames) {
        val imgRes = action.resources.firstOrNull { it is ImageResource }
        if (imgRes != null) {
            PreferenceStore.applyImageResource(imgRes as ImageResource, target, resourceCache["2d_img"])
        }

        val pathRes = action.resources.firstOrNull { it is PathResource }
        if (pathRes != null) {
            PreferenceStore.applyPathResource(pathRes as PathResource, target)
        }

        for (r in action.resources) {
            if (r is ImageResource) {
                PreferenceStore.applyImageResource(r, target, resourceCache["2d_img"])
            } else if (r is PathResource) {
                PreferenceStore.applyPathResource(r, target)
            } else if (r is WorkoutResource) {
                // WorkoutResource entries are read through ActionBase for their install state, id,
                // gender and asset or video file.
                val ar = r as ActionBase
                val sortOrder = r.sortOrder
                val installed = ar.isInstalled
                val actionId = ar.id
                val isMan = ar.isMan

                // Installed resources only affect target when their sortOrder equals target.type.
                // Downloaded ones, in the else branch, are recorded for every type.
                if (installed) {
                    if (target.type != sortOrder) continue
                    if (ar.hasAsset()) {
                        val assetPath = ar.assetPath
                        // The path field is chosen by target.isMan, while the folder in the lookup
                        // below is chosen by the resource's own isMan.
                        if (target.isMan) {
                            target.manPath = "file:///android_asset/$assetPath"
                        } else {
                            target.womanPath = "file:///android_asset/$assetPath"
                        }
                        continue
                    }
                    // Without a bundled asset, only sortOrder 2 and 3 look for a file on disk; any
                    // other type leaves target unchanged.
                    if (sortOrder != 2 && sortOrder != 3) continue

                    val ctx = AppContext.app
                    val name = actionId.toString()
                    // Configured video folders take precedence; otherwise use the app's files folder.
                    val videoFile = run {
                        if (sortOrder == 2 && isMan && AppContext.manVideoDir.length > 0) {
                            File("${AppContext.manVideoDir}/${name}_video")
                        } else if (sortOrder == 2 && !isMan && AppContext.womanVideoDir.length > 0) {
                            File("${AppContext.womanVideoDir}/${name}_video")
                        } else {
                            // The fallback folder depends on both type and gender. For example,
                            // sortOrder 3 with isMan true and action 12 gives
                            // filesDir/exercise_liveaction_man/12_video, and sortOrder 2 with a
                            // woman gives filesDir/exercise_video_data_woman/12_video.
                            File("${File("${ctx.filesDir}${File.separator}${if (sortOrder == 3) {
                                if (isMan) "exercise_liveaction_man" else "exercise_liveaction_woman"
                            } else {
                                if (isMan) "exercise_video_data" else "exercise_video_data_woman"
                            }}")}/${name}_video")
                        }
                    }

                    // A missing or zero-length file leaves the earlier path in place.
                    if (videoFile.exists() && videoFile.length() > 0) {
                        if (target.isMan) {
                            target.manPath = videoFile.absolutePath
                        } else {
                            target.womanPath = videoFile.absolutePath
                        }
                    }
                } else {
                    val videoFile = ar.videoFile
                    val newFrames = ActionFrames(emptyList())
                    newFrames.isMan = isMan
                    newFrames.isWhite = ar.isWhite
                    newFrames.actionId = actionId
                    newFrames.type = sortOrder
                    newFrames.isFromDownload = true
                    if (isMan) {
                        newFrames.manPath = videoFile.absolutePath
                    } else {
                        newFrames.womanPath = videoFile.absolutePath
                    }
                    // Keyed by sortOrder, so a later downloaded resource of the same type replaces
                    // the earlier entry.
                    target.downloadedActionFramesMap[sortOrder] = newFrames
                    if (target.type == sortOrder) {
                        // Copies both paths from newFrames, including the one this resource did
                        // not set.
                        target.manPath = newFrames.manPath
                        target.womanPath = newFrames.womanPath
                        target.isFromDownload = true
                    }
                }
            }
        }
    }

    /**
     * Returns the cached frames for the action id whatever resources are passed in. Otherwise it
     * builds frames with the AppContext default type and gender and caches them.
     */
    @JvmStatic
    fun getActionFrames(action: DownloadAction): ActionFrames {
        val actionId = action.actionId
        actionFramesCache[actionId]?.let { return it }

        val af = ActionFrames(emptyList())
        af.type = AppContext.defaultType
        af.actionId = actionId
        af.isMan = AppContext.defaultIsMan
        af.isWhite = true
        af.isFromDownload = false
        fillActionFrames(action, af)
        actionFramesCache[af.actionId] = af
        return af
    }

    /**
     * For attributes, text and each ResourceFactory type, picks the download or the bundled copy
     * by version, using -1 for absent. For example, bundled 3 with download 3 uses the download
     * and leaves isInstalled untouched. Bundled 4 with download 3 uses the bundled copy and marks
     * it installed. Both -1 leaves the resource out.
     */
    @JvmStatic
    fun collectResources(
        actionId: Int,
        staticMap: AbstractMap<Int, ActionDownload>,
        downloadMap: Map<Int, ActionDownload?>,
        manType: Int?,
        isMan: Boolean
    ): DownloadAction {
        val staticVo = staticMap[actionId]
        val download = downloadMap[actionId]
        val resources = mutableListOf<ActionResource>()
        val defaultVersion = -1

        // A downloaded version is used when it is at least as new as the bundled one.
        val attrRes = AttrResource(actionId, defaultVersion)
        val staticAttrVer = staticVo?.getVersion("attrs") ?: defaultVersion
        val dlAttrVer = download?.getVersion("attrs") ?: defaultVersion
        if (dlAttrVer >= staticAttrVer && dlAttrVer >= 0) {
            attrRes.version = dlAttrVer
            resources += attrRes
        } else if (staticAttrVer >= 0) {
            attrRes.version = staticAttrVer
            attrRes.isInstalled = true
            resources += attrRes
        }

        val textRes = TextResource(actionId, defaultVersion)
        val staticTextVer = staticVo?.getVersion("text") ?: defaultVersion
        val dlTextVer = download?.getVersion("text") ?: defaultVersion
        if (dlTextVer >= staticTextVer && dlTextVer >= 0) {
            textRes.version = dlTextVer
            resources += textRes
        } else if (staticTextVer >= 0) {
            textRes.version = staticTextVer
            textRes.isInstalled = true
            resources += textRes
        }

        // Media versions are looked up under each resource's folderKey in both maps.
        for (type in ResourceFactory.types) {
            // A null manType keeps every type; otherwise only the one matching type is collected.
            if (manType != null && manType != type.toInt()) continue
            val r = ResourceFactory.create(type.toInt(), actionId, defaultVersion, isMan, true)
            val staticVer = staticVo?.getVersion(r.folderKey) ?: defaultVersion
            val dlVer = download?.getVersion(r.folderKey) ?: defaultVersion
            if (dlVer >= staticVer && dlVer >= 0) {
                r.version = dlVer
                resources += r
            } else if (staticVer >= 0) {
                r.version = staticVer
                r.isInstalled = true
                resources += r
            }
        }

        return DownloadAction(resources, actionId)
    }

    /**
     * Collects every resource type for the AppContext default gender.
     */
    @JvmStatic
    fun collectDefaultResources(
        actionId: Int,
        staticMap: AbstractMap<Int, ActionDownload>,
        downloadMap: Map<Int, ActionDownload?>
    ): DownloadAction {
        return collectResources(actionId, staticMap, downloadMap, null, AppContext.defaultIsMan)
    }

    /**
     * Clones each exercise so that per-plan unit changes never touch exerciseCache. Actions whose
     * id has no exercise are skipped, and when an id repeats, the last action's copy is kept.
     */
    @JvmStatic
    fun copyExercisesForActions(
        exercises: HashMap<Int, ExerciseVo>,
        actions: List<ActionListVo>
    ): HashMap<Int, ExerciseVo> {
        val result = hashMapOf<Int, ExerciseVo>()
        for (item in actions) {
            if (!exercises.containsKey(item.actionId)) continue
            val newVo = exercises[item.actionId]?.cloneExerciseVo() ?: continue
            // Units are synced both ways. A non-null action unit overrides the clone, and a null
            // one is filled from the exercise, which mutates the caller's action.
            if (item.unit != null) {
                newVo.unit = item.unit
            } else {
                item.unit = newVo.unit
            }
            // An exercise measured in "s" is forced to alternation false.
            if (TextUtils.equals(newVo.unit, "s")) {
                newVo.alternation = false
            }
            result[item.actionId] = newVo
        }
        return result
    }

    /**
     * Negative ids read a plan from TrainingPlanStore, and a missing plan gives an empty list,
     * which makes buildWorkoutVo return null. Other ids read saved actions from preferences, and
     * fall back to DefaultPlans when nothing usable is stored.
     */
    @JvmStatic
    fun loadWorkoutVo(day: Int, id: Long): WorkoutVo? {
        val actions: List<ActionListVo>? = if (id < 0) {
            TrainingPlanStore.getMyTrainingPlan(id)?.actions ?: arrayListOf()
        } else {
            val planSp = EditedPlanSp()
            planSp.planId = id
            planSp.day = day
            planSp.contextLazy = lazy { AppContext.app }
            // The preference file name combines id and day, so id 5 day 3 reads
            // "custom_workout_plan_5_3". The EditedPlanSp fields supply these values.
            val sharedPreferences = planSp.contextLazy.value.getSharedPreferences(
                "custom_workout_plan_${planSp.planId}_${planSp.day}", Context.MODE_PRIVATE
            )
            val planActionsJson = sharedPreferences.getString("plan_actions", "") ?: ""
            val savedActions: List<ActionListVo> = if (planActionsJson.isEmpty()) {
                arrayListOf()
            } else {
                // Malformed JSON is logged and treated as empty, which falls through to the
                // default plan.
                try {
                    Gson().fromJson(planActionsJson, object : TypeToken<List<ActionListVo>>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    arrayListOf()
                }
            }
            if (savedActions.isEmpty()) DefaultPlans.getActions(day, id) else savedActions
        }
        return buildWorkoutVo(day, actions, id)
    }

    /**
     * A null or empty list returns null without touching the cache. Otherwise the given actions,
     * including any repeats, are kept in order, and the result overwrites any cached workout for
     * the same id and day.
     */
    @JvmStatic
    fun buildWorkoutVo(day: Int, actions: List<ActionListVo>?, id: Long): WorkoutVo? {
        if (actions.isNullOrEmpty()) return null

        val downloadMap = ActionDownloads.queryAll().associate { it.actionId to it }
        val staticMap = NativeDownloads.loadDownloadMapping()
        val exercises = hashMapOf<Int, ExerciseVo>()
        val frames = hashMapOf<Int, ActionFrames>()

        // Each distinct id is resolved once. loadExerciseVo and getActionFrames return cached
        // entries when present, so repeated builds reuse earlier parsing.
        for (actionId in actions.map { it.actionId }.distinct()) {
            val res = collectDefaultResources(actionId, staticMap, downloadMap)
            exercises[actionId] = loadExerciseVo(res)
            frames[actionId] = getActionFrames(res)
        }

        val planVo = WorkoutVo(id, actions, frames, copyExercisesForActions(exercises, actions))
        workoutCache["${id}_$day"] = planVo
        return planVo
    }

    /**
     * Parses attribute JSON and then localized text into a new ExerciseVo, and caches it even when
     * parsing fails. Each section catches its own errors, so a bad attribute file still allows the
     * text to load.
     */
    @JvmStatic
    fun loadExerciseVo(action: DownloadAction): ExerciseVo {
        exerciseCache[action.actionId]?.let { cached ->
            if ((cached.name ?: "").isNotEmpty()) return cached
        }

        val vo = ExerciseVo()
        val resources = action.resources

        val attrRes = resources.firstOrNull { it is AttrResource } as? AttrResource
        if (attrRes != null) {
            val attrCache = resourceCache["attr"]
            try {
                // An installed attribute file is served from resourceCache["attr"] when present;
                // otherwise it is read from assets. A downloaded one is read through AoeUtils.f
                // from the "<id>/attrs/<version>" subdirectory.
                val json: String? = if (attrRes.isInstalled) {
                    if (attrCache != null && attrCache.containsKey(attrRes.id)) {
                        attrCache[attrRes.id]
                    } else {
                        val path = attrRes.assetPath
                        val fromAssets = PreferenceStore.readAssetText(AppContext.app.assets, path)
                        if (attrCache != null) {
                            if (fromAssets.isNullOrEmpty()) {
                                AppUtils.logDebug("loadAttrs fromAssets ${attrRes.id} data is empty")
                            }
                            attrCache[attrRes.id] = fromAssets ?: ""
                        }
                        fromAssets
                    }
                } else {
                    val dir = AppUtil.getFileInSubdirectory(
                        AppContext.app,
                        "${attrRes.id}/attrs/${attrRes.version}",
                        "/data/data"
                    )
                    AoeUtils.f(dir.absolutePath)
                }

                if (!json.isNullOrEmpty()) {
                    val jo = JSONObject(json)
                    // All values are read before any field is set.
                    val id = jo.getInt("id")
                    val unit = jo.getString("unit")
                    val videoUrl = jo.getString("videoUrl")
                    val levelId = jo.getString("levelid")
                    val muscle = jo.optString("muscle", "")
                    val alternation = jo.getBoolean("alternation")
                    // hasCaloriesSecond tells an absent "kaluli" apart from a stored 0.0. The man
                    // and woman values become NaN when their keys are missing, because optDouble
                    // with no fallback returns NaN.
                    val caloriesSecond = jo.optDouble("kaluli", 0.0)
                    val hasCaloriesSecond = jo.has("kaluli")
                    val etype = jo.optInt("etype")
                    val caloriesMan = jo.optDouble("mankaluli")
                    val caloriesWoMan = jo.optDouble("womankaluli")
                    val classId = jo.optInt("classid")
                    vo.id = id
                    vo.unit = unit
                    vo.videoUrl = videoUrl
                    vo.alternation = alternation
                    vo.muscle = muscle
                    vo.setMuscleTypeList()
                    vo.classId = classId
                    vo.levelId = levelId
                    vo.etype = etype
                    vo.caloriesSecond = caloriesSecond
                    vo.caloriesMan = caloriesMan
                    vo.caloriesWoMan = caloriesWoMan
                    vo.hasCaloriesSecond = hasCaloriesSecond

                    // Each list is optional and parsed in its own try, so a failure in one list
                    // keeps the others. optInt yields 0 for an entry that is not a number.
                    val qicaiList = ArrayList<String>()
                    try {
                        if (jo.has("qicai")) {
                            val arr = jo.optJSONArray("qicai")
                            if (arr != null && arr.length() > 0) {
                                for (i in 0 until arr.length()) {
                                    qicaiList.add(arr.optString(i))
                                }
                            }
                        }
                    } catch (e: Exception) { e.printStackTrace() }
                    vo.qicaiList = qicaiList

                    val muscleList = ArrayList<Int>()
                    try {
                        if (jo.has("mainqicai")) {
                            val arr = jo.optJSONArray("mainqicai")
                            if (arr != null && arr.length() > 0) {
                                for (i in 0 until arr.length()) {
                                    muscleList.add(arr.optInt(i))
                                }
                            }
                        }
                    } catch (e: Exception) { e.printStackTrace() }
                    vo.mainQicaiList = muscleList

                    val helpMuscleList = ArrayList<Int>()
                    try {
                        if (jo.has("helpqicai")) {
                            val arr = jo.optJSONArray("helpqicai")
                            if (arr != null && arr.length() > 0) {
                                for (i in 0 until arr.length()) {
                                    helpMuscleList.add(arr.optInt(i))
                                }
                            }
                        }
                    } catch (e: Exception) { e.printStackTrace() }
                    vo.helpQicaiList = helpMuscleList

                    val groupList = ArrayList<Int>()
                    try {
                        if (jo.has("groupactions")) {
                            val arr = jo.optJSONArray("groupactions")
                            if (arr != null) {
                                for (i in 0 until arr.length()) {
                                    groupList.add(arr.optInt(i))
                                }
                            }
                        }
                    } catch (e: Exception) { e.printStackTrace() }
                    vo.groupActionList = groupList

                    val replaceList = ArrayList<Int>()
                    try {
                        if (jo.has("replaceaction")) {
                            val arr = jo.optJSONArray("replaceaction")
                            if (arr != null) {
                                for (i in 0 until arr.length()) {
                                    replaceList.add(arr.optInt(i))
                                }
                            }
                        }
                    } catch (e: Exception) { e.printStackTrace() }
                    vo.replaceActionList = replaceList

                    // optString returns an empty string for a missing key, so customFields stays
                    // unset in that case.
                    val customFields = jo.optString("customfields")
                    if (customFields.isNotEmpty()) {
                        vo.customFields = ExerciseData(customFields)
                    }
                } else {
                    AppUtils.logDebug("loadAttrs  ${attrRes.id} attrsJson is empty")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val textRes = resources.firstOrNull { it is TextResource } as? TextResource
        if (textRes != null) {
            val ctx = AppContext.app
            val textCache = resourceCache["text"]
            try {
                val lang = LanguageUtils.resolveLocale(ctx)
                val json: String? = if (textRes.isInstalled) {
                    // The text cache is keyed by resource id only, not by language. This is why
                    // refreshOnLanguageChange must clear resourceCache before text is loaded
                    // again.
                    if (textCache != null && textCache.containsKey(textRes.id)) {
                        textCache[textRes.id]
                    } else {
                        // Installed text lives in one file per language under the asset path, for
                        // example "<assetPath>/<lang>". Downloaded text is read from the lang file
                        // inside the "<id>/text/<version>" folder.
                        val path = "${textRes.assetPath}/$lang"
                        val fromAssets = PreferenceStore.readAssetText(AppContext.app.assets, path)
                        if (textCache != null) {
                            if (fromAssets.isNullOrEmpty()) {
                                AppUtils.logDebug("loadText fromAssets ${textRes.id} data is empty")
                            }
                            textCache[textRes.id] = fromAssets ?: ""
                        }
                        fromAssets
                    }
                } else {
                    val dir = AppUtil.getFileInSubdirectory(
                        AppContext.app,
                        "${textRes.id}/text/${textRes.version}",
                        "/data"
                    )
                    AoeUtils.f(File(dir, lang).absolutePath)
                }

                if (!json.isNullOrEmpty()) {
                    val jo = JSONObject(json)
                    val name = PreferenceStore.formatText(jo.getString("name"))
                    val introduce = PreferenceStore.formatText(jo.getString("introduce"))
                    vo.name = name
                    vo.introduce = introduce

                    // A missing "tips" array throws to the outer catch after name and introduce
                    // are already set. A bad tip stops the loop but keeps the tips read before it.
                    val tipsArr = jo.getJSONArray("tips")
                    val tips = ArrayList<CoachTip>()
                    try {
                        for (i in 0 until tipsArr.length()) {
                            val tipObj = tipsArr.getJSONObject(i)
                            val type = tipObj.getInt("type")
                            val text = PreferenceStore.formatText(tipObj.getString("text"))
                            tips.add(CoachTip(type, text))
                        }
                    } catch (e: Exception) { e.printStackTrace() }
                    vo.coachTips = tips
                } else {
                    AppUtils.logDebug("loadText  ${textRes.id} textJson is empty")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The action id overrides any id read from the attribute JSON. The vo is cached even with
        // an empty name, and that empty name makes the next call rebuild it.
        vo.id = action.actionId
        exerciseCache[action.actionId] = vo
        return vo
    }

    /**
     * Acts only when lastKey is non-empty and differs from the current locale. In that case it
     * clears the caches that hold localized or derived data; actionFramesCache is kept.
     */
    @JvmStatic
    fun refreshOnLanguageChange() {
        val lang = LanguageUtils.resolveLocale(AppContext.app)
        if (lastKey != null && lastKey!!.isNotEmpty() && lang != lastKey) {
            exerciseCache.clear()
            workoutCache.clear()
            resourceCache.clear()
            // Hands m_2.j the io dispatcher and a lambda that runs buildDefaultWorkoutVo, which
            // refills exerciseCache and resourceCache for the new language.
            m_2.j(TaskDispatchers.io) { buildDefaultWorkoutVo() }
        }
    }
}
