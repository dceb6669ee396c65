/*
 * Prepares and fetches the spoken prompts for workouts: counting words and numbers, exercise names
 * and coach tips are packed into PromptGroup objects and handed to startBatchDownload. A group
 * goes out whole, split into delayed sequential batches, or built per workout step. A language
 * gate read from JSON config and a free-storage check decide whether voice may be used at all.
 * Fire-and-forget prefetching runs on a private supervisor scope, while the suspend functions load
 * the exercise map on the IO dispatcher. speakPrompts speaks the same combined texts through a
 * TextToSpeech engine, requesting audio focus at the first utterance and abandoning it after the
 * last.
 */
package app.tasks3

import android.content.Context
import android.os.Environment
import android.os.StatFs
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.TextUtils
import androidx.lifecycle.data.vo.WorkoutVo
import app.callback.PromptCallback
import app.config.getConfigString
import appcontext.AppContextHolder as ContextHolder
import app.download.startBatchDownload
import app.prompt.PromptGroup
import app.reminder2.AppConfigHelper
import exercise.data.CoachTip
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.Random
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

object WorkoutVoiceUtils {

    /**
     * Ids whose names go into the workout group on every launch; ids absent from the exercise map
     * are dropped by mapNotNull.
     */
    private val exerciseIds = arrayListOf(
        0,
        3,
        4,
        7,
        9,
        10,
        12,
        15,
        16,
        18,
        22,
        27,
        28,
        31,
        32,
        33,
        47,
        48,
        49,
        50,
        51,
        55,
        62,
        69,
        70,
        80,
        82,
        83,
        88,
        89,
        93,
        94,
        124,
        125,
        127,
        130,
        141,
        167,
        175,
        177,
        178,
        198,
        199,
        200,
        230,
        231,
        236,
        261,
        262,
        278,
        279,
        330,
        331,
        355,
        377,
        420,
        421,
        579,
        588,
        589,
        721
    )

    /**
     * Extra ids added to exerciseIds only on first launch; an id present in both lists, such as 0
     * or 3, puts its name into the shuffled list twice.
     */
    private val sequenceIds = arrayListOf(
        0,
        3,
        6,
        10,
        15,
        16,
        17,
        19,
        21,
        24,
        28,
        37,
        38,
        47,
        48,
        49,
        50,
        51,
        61,
        62,
        63,
        64,
        69,
        70,
        76,
        78,
        81,
        82,
        120,
        124,
        127,
        129,
        130,
        133,
        137,
        138,
        141,
        142,
        144,
        149,
        154,
        155,
        163,
        167,
        168,
        175,
        177,
        178,
        186,
        195,
        196,
        197,
        198,
        199,
        200,
        201,
        202,
        218,
        219,
        222,
        230,
        231,
        238,
        239,
        240,
        244,
        259,
        260,
        261,
        262,
        263,
        265,
        275,
        278,
        279,
        291,
        298,
        299,
        300,
        301,
        305,
        306,
        307,
        308,
        310,
        325,
        326,
        327,
        328,
        329,
        330,
        331,
        332,
        333,
        334,
        354,
        355,
        377,
        379,
        380,
        381,
        398,
        399,
        400,
        401,
        402,
        403,
        404,
        405,
        413,
        414,
        453,
        454,
        468,
        469,
        480,
        489,
        490,
        491,
        492,
        497,
        502,
        507,
        536,
        537,
        539,
        540,
        541,
        545,
        546,
        561,
        564,
        566,
        574,
        599,
        608,
        609,
        612,
        613,
        615,
        627,
        628,
        633,
        634,
        637,
        638,
        693,
        698,
        699,
        734,
        798,
        800,
        819,
        820,
        821,
        822,
        830,
        831,
        833,
        834,
        837,
        838,
        839,
        849,
        852,
        855,
        856,
        857,
        858,
        863,
        864,
        866,
        867,
        871,
        873,
        876,
        877,
        884,
        895,
        896,
        931,
        932,
        941,
        942,
        949,
        950,
        1333,
        1336,
        1437,
        1438,
        1446,
        1447,
        1448,
        1460,
        1469,
        1470,
        1471,
        1473,
        1524,
        1698,
        1699,
        1715,
        1721,
        1729,
        1736,
        1737,
        1738,
        1739,
        1785,
        1786,
        1860,
        1861,
        1862,
        1863,
        1864,
        1865,
        1866,
        1867,
        1868,
        1869,
        1870,
        1871,
        1872,
        1873,
        1874,
        1875,
        1876,
        1877,
        1878,
        1879,
        1881,
        1882,
        1883,
        1884,
        1885,
        1886,
        1887,
        1888,
        1889,
        1890,
        1891,
        1892,
        1893,
        1894,
        1895,
        1896,
        1897,
        1898,
        1899,
        1900,
        1901,
        1902,
        1903,
        1904,
        1905,
        1906,
        1907,
        1908,
        1909,
        1910,
        1911,
        1912,
        1913,
        1914,
        1915,
        1916,
        1918,
        1920,
        1921,
        1922,
        1923,
        1924,
        1925,
        1926,
        1927,
        1928,
        1929,
        1930,
        1931,
        1932,
        1933,
        1934,
        1935,
        1936,
        1937,
        2821,
        2822,
        20002,
        20003
    )

    /**
     * Exercises whose shortest type-0 tip is fetched; every id here is also in exerciseIds.
     */
    private val tipExerciseIds = arrayListOf(
        12,
        15,
        22,
        49,
        55,
        62,
        80,
        88,
        130,
        167,
        261,
        579,
        721
    )

    /**
     * Empty, so on first launch (emptyIds + tipExerciseIds) is just a shuffled copy of
     * tipExerciseIds.
     */
    private val emptyIds = arrayListOf<Int>()

    /**
     * Builds group 3: nine fixed resource strings followed by each number of intRange as text; the
     * default 0..100 adds 101 numbers for 110 names in all, and the group never has tips.
     */
    fun buildNumberPrompts(context: Context, intRange: IntProgression = IntRange(0, 100)): PromptGroup {
        val nn = arrayListOf<String>()

        nn.add(context.resources.getString(R.string.app_string98))
        nn.add(context.resources.getString(R.string.app_string105))
        nn.add(context.resources.getString(R.string.app_string87))
        nn.add(context.resources.getString(R.string.app_string99))
        nn.add(context.resources.getString(R.string.app_string86))
        nn.add(context.resources.getString(R.string.app_string88))
        nn.add(context.resources.getString(R.string.app_string02))
        nn.add(context.resources.getString(R.string.app_string103))
        nn.add(context.resources.getString(R.string.app_string102))

        nn.addAll(intRange.map { it.toString() })
        return PromptGroup(3, nn, arrayListOf<String>())
    }

    /**
     * Builds group 2 from the exercise map loaded on the IO dispatcher; on first launch names and
     * tips are shuffled and the names cover both id lists, otherwise both keep list order.
     */
    suspend fun buildWorkoutPrompts(): PromptGroup {

        val exerciseVoMap = withContext(Dispatchers.IO) {
            AppRoomHelper.getExerciseVoMap()
        }

        val app = AppConfigHelper.isFirstLaunch(ContextHolder.getAppContext())
        val nameIDs = if (app) (sequenceIds + exerciseIds).shuffled() else exerciseIds
        val names = nameIDs.mapNotNull { exerciseVoMap[it]?.name } as MutableList<String>

        val tipIID = if (AppConfigHelper.isFirstLaunch(ContextHolder.getAppContext())) (emptyIds + tipExerciseIds).shuffled() else tipExerciseIds
        // Shortest normal tip of each exercise
        val tips = tipIID.mapNotNull { id ->
            exerciseVoMap[id]?.coachTips?.filter { it.type == 0 }?.minByOrNull { ct -> ct.text.length }?.text
        } as MutableList<String>

        return PromptGroup(2, names, tips)
    }

    /**
     * Downloads a group whole when its names plus tips fit in batchSize, otherwise as ceil(size /
     * batchSize) sub-groups fetched one after another with delayMs between them.
     */
    suspend fun downloadInBatches(
        group: PromptGroup,
        batchSize: Int,
        delayMs: Long,
        callback: BatchDownloadCallback
    ) {
        val texts = ArrayList<String>()
        texts.addAll(group.names)
        val groupTips = group.tips
        texts.addAll(groupTips)

        val batches: List<PromptGroup> = if (texts.size <= batchSize) {
            listOf(group)
        } else {
            // Split the texts into chunks of at most batchSize, keeping names and tips apart
            val result = ArrayList<PromptGroup>()
            // Ceiling division: 25 texts with batchSize 10 give (25 + 9) / 10 = 3 batches covering
            // [0,10), [10,20) and [20,25).
            val batchCount = (texts.size + batchSize - 1) / batchSize
            for (batchIndex in 0 until batchCount) {
                val start = batchIndex * batchSize
                val chunk = texts.subList(start, Math.min(start + batchSize, texts.size))
                val chunkNames = ArrayList<String>()
                val chunkTips = ArrayList<String>()
                for (text in chunk) {
                    // Names are tested first, so a text found in both lists lands only in
                    // chunkNames; a chunk that straddles the end of the names holds both names and
                    // tips.
                    if (group.names.contains(text)) {
                        chunkNames.add(text)
                        continue
                    }
                    if (groupTips.contains(text)) {
                        chunkTips.add(text)
                    }
                }
                // Sub-group ids derive from the parent id: group 2 yields 200, 201 and 202.
                result.add(PromptGroup(group.id * 100 + batchIndex, chunkNames, chunkTips))
            }
            result
        }

        // One batch means the texts fit, so the original group and the caller's callback are used
        // directly, with no BatchPartCallback.
        if (batches.size == 1) {
            startBatchDownload(group, callback)
            return
        }

        // Shared by every BatchPartCallback of this call; once failed is set, the remaining
        // batches are skipped without a download.
        val doneCount = Ref.IntRef()
        val failed = Ref.BooleanRef()
        val size = batches.size
        batches.forEachIndexed { index, batch ->
            if (!failed.element) {
                if (index > 0) {
                    // The pause precedes every batch except the first.
                    delay(delayMs)
                }
                // Suspends until BatchPartCallback resumes the continuation, so at most one batch
                // downloads at a time; cancelling the caller cancels the wait.
                suspendCancellableCoroutine<Unit> { continuation ->
                    startBatchDownload(
                        batch,
                        BatchPartCallback(doneCount, index, size, continuation, callback, group, failed, batchSize)
                    )
                }
            }
        }
    }

    /** Fetches the voice prompts a workout's page needs (in the background), then calls [onReady]. */
    fun prepareVoice(context: Context, workoutVo: WorkoutVo, workoutId: Long, dayIndex: Int, onReady: () -> Unit) {
        // The prefetch is launched, not awaited, so onReady runs without waiting for any download.
        prefetchVoiceData(context)
        onReady()
    }

    fun prefetchVoiceData(context: Context) {
        // Runs on the supervisor scope, so a failing prefetch does not cancel later ones; both
        // groups are started with no callback.
        scope.launch(Dispatchers.IO) {

            val nns = buildNumberPrompts(context)

            val pds = buildWorkoutPrompts()
            val list = ArrayList<PromptGroup>()
            list.add(nns)
            list.add(pds)

            list.forEach { startBatchDownload(it, null) }
        }
    }

    /**
     * availableMb is in megabytes and bytesTotal in gigabytes, as computed by availableBytes.
     */
    private data class StorageInfo(val availableMb: Float, val bytesTotal: Float)

    private val availableBytes: StorageInfo
        get() {
            val dataDir = Environment.getDataDirectory()
            var stat = StatFs(dataDir.path)
            // Block size times free blocks over 1024*1024: 4096-byte blocks with 262144 free give
            // 1024 MB; dividing by a Float turns the Long product into a Float.
            val avail = stat.blockSize.toLong() * stat.availableBlocks.toLong() / (1024 * 1024.0f)
            stat = StatFs(Environment.getDataDirectory().path)
            // Same product over all blocks, divided by 1024^3, so the total is in gigabytes.
            val total = stat.blockSize.toLong() * stat.blockCount.toLong() / (1024 * 1024 * 1024.0f)
            return StorageInfo(avail, total)
        }

    /**
     * Cached verdict of isLanguageSupported: -1 not yet decided, 1 supported, 0 not.
     */
    private var languageFlag = -1

    /**
     * Not cancelled anywhere in this object, so launched prefetches keep running after their
     * caller is gone.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Looks up the device language in a JSON object of language codes to ints, taken from config
     * or WorkoutGate.jsonConfig; a missing key reads as 0, meaning unsupported.
     */
    fun isLanguageSupported(context: Context): Boolean {
        if (languageFlag == -1) {
            val configString = getConfigString(com.bumptech.glide.c_2.o("", ""), WorkoutGate.jsonConfig)
            val empty = TextUtils.isEmpty(configString)
            try {
                // An empty or null config value falls back to WorkoutGate.jsonConfig.
                val filterJsonString = if (!empty) configString else WorkoutGate.jsonConfig
                if (filterJsonString!!.isNotEmpty()) {
                    var language = context.resources.configuration.locale.language.lowercase(Locale.ROOT)
                    // For one particular language the upper-cased country is appended after an
                    // underscore, so that language is looked up with its country code.
                    if (language == com.bumptech.glide.c_2.o("", ""))
                        language = language + '_' + context.resources.configuration.locale.country.uppercase(Locale.ROOT)
                    languageFlag = if (JSONObject(filterJsonString).optInt(language) != 0) 1 else 0
                }
            } catch (e: JSONException) {
                // After malformed JSON, as after an empty string, languageFlag stays -1, so the
                // next call tries again and this one returns false.
                e.printStackTrace()
            }
        }
        return languageFlag == 1
    }

    /**
     * Voice needs a supported language and, when checkStorage is set, enough free space.
     */
    fun isVoiceAvailable(
        context: Context,
        checkStorage: Boolean
    ): Boolean {
        // Required free space in MB grows with the total storage size in GB
        return isLanguageSupported(context) && (!checkStorage || (availableBytes.let {
            // Example: a 64 GB device with 150 MB free fails, since over 32 GB needs more than 200
            // MB; a 16 GB device with the same space passes.
            if (it.bytesTotal <= 1) {
                (it.availableMb > 30)
            } else if (it.bytesTotal <= 32) {
                (it.availableMb > 100)
            } else {
                (it.availableMb > 200)
            }
        }))
    }

    /**
     * Fetches the whole workout's names and tips for one set position; when voice is unavailable
     * or the workout lacks data, nothing starts and callback is not called.
     */
    fun announceStep(
        context: Context,
        workoutVo: WorkoutVo,
        setID: Long,
        positionInSet: Int,
        callback: PromptCallback?
    ) {
        if (isVoiceAvailable(context, true)) {
            // The exerciseId argument is read only for PromptStep.EXERCISE, so 0 has no effect
            // here.
            buildStepPrompt(context, workoutVo, setID, positionInSet, 0, PromptStep.WORKOUT)?.run {
                startBatchDownload(this, callback)
            }
        }
    }

    /**
     * Builds the group for one step: for EXERCISE the tips of one exercise, otherwise tips across
     * the whole workout plus names for WORKOUT only; null when the workout has no data list or
     * exercise map.
     */
    fun buildStepPrompt(
        context: Context,
        workoutVo: WorkoutVo,
        setID: Long,
        positionInSet: Int,
        exerciseId: Int,
        step: PromptStep
    ): PromptGroup? {

        val names = arrayListOf<String>()
        val tips = arrayListOf<String>()

        val dataList = workoutVo.dataList
        val map = workoutVo.exerciseVoMap
        if (dataList == null || map == null) {
            return null
        }

        if (step == PromptStep.EXERCISE) {
            // exerciseId is used as an index into dataList, not as an action id; an index past the
            // end yields a group with no tips.
            if (exerciseId < dataList.size) {
                val av = dataList.get(exerciseId)
                if (av != null) {
                    val ev = map.get(av.actionId)
                    if (ev != null) {
                        // Special tips are all spoken, plus one random normal tip
                        val kv = arrayListOf<CoachTip>()
                        for (tb in ev.coachTips) {
                            if (tb != null) {
                                if (!CoachTip.isSpecialType(tb.type)) {
                                    kv.add(tb)
                                    continue
                                }
                                tips.add(tb.text)
                            }
                        }
                        if (kv.size > 0) {
                            // A new Random on each call, so which normal tip is chosen can differ
                            // between calls.
                            tips.add(kv.get(Random().nextInt(kv.size)).text)
                        }
                    }
                }
            }
        } else {
            // Shared across all exercises, not reset per exercise: outside ALL_TIPS, once a normal
            // tip is added, no later tip of any exercise is added, special ones included.
            var normalCond = false
            for (index in 0 until dataList.size) {
                val av = dataList.get(index)
                if (av == null) {
                    continue
                }
                val ev = map.get(av.actionId)
                if (ev == null) {
                    continue
                }

                if (step == PromptStep.WORKOUT)
                    ev.name?.let { names.add(it) }
                ev.coachTips?.run {
                    // A null tip counts as type 0 when splitting; special tips come first, then
                    // normal ones in LengthComparator order.
                    val st = filter { tb ->
                        CoachTip.isSpecialType(tb?.type ?: 0)
                    }

                    val kh = filter { tc ->
                        !CoachTip.isSpecialType(tc?.type ?: 0)
                    }.sortedWith(LengthComparator())
                    val result = arrayListOf<CoachTip?>().apply {
                        addAll(st)
                        addAll(kh)
                    }

                    for (ct in result) {
                        if (ct == null) {
                            continue
                        }
                        val kotlinString = step == PromptStep.ALL_TIPS
                        // Example outside ALL_TIPS: exercise A with specials s1, s2 and normals
                        // n1, n2 adds s1, s2, n1, and a later exercise B adds nothing; with
                        // ALL_TIPS every non-null tip of every exercise is added.
                        if (kotlinString || !normalCond) {
                            tips.add(ct.text)
                            if (!CoachTip.isSpecialType(ct.type)) {
                                normalCond = true
                            }
                        }
                    }
                }
            }
        }

        // Example: setID 5, positionInSet 3 and ordinal 1 give 5031; ids stay distinct while
        // positionInSet is below 100 and ordinal below 10.
        val id = (setID * 1000L)+(positionInSet * 10)+step.ordinal
        return PromptGroup(id, names, tips)
    }

    /**
     * Speaks the workout and number texts through a new TextToSpeech engine rather than
     * downloading them; returns true when there are no names, else whatever
     * AppAudioHelper.setupTTS returns.
     */
    suspend fun speakPrompts(ctx: Context): Any? {

        //Prepare workout names, tips
        val pds = buildWorkoutPrompts()
        //Prepare promptGroup contains all words
        val textB = arrayListOf<String>()
        //Combine all texts
        textB.addAll(pds.names)
        // Tips are kept apart from names and passed to speak as a separate list.
        val textC = arrayListOf<String>()
        textC.addAll(pds.tips)

        val nns = buildNumberPrompts(ctx)
        textB.addAll(nns.names)
        textC.addAll(nns.tips)
        //If no text to speak, return
        if (textB.isEmpty())
            return true

        return withContext(Dispatchers.IO) {
            // Created with no init listener; the engine and the setup block are then handed to
            // AppAudioHelper.setupTTS.
            val tts = TextToSpeech(ctx, null)

            AppAudioHelper.setupTTS(tts) {
                var ackSpeak = true
                //setup listener
                val coroutineScope = CoroutineScope(Dispatchers.IO)
                tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                    override fun onStart(s: String) {
                        // Focus is requested only when the utterance with id "1" starts; ackSpeak
                        // is cleared inside the launched coroutine, and pauseToSpeak is the action
                        // passed to ackRequest.
                        if (ackSpeak && s == "1") {
                            //Request audio focus
                            coroutineScope.launch {
                                ackSpeak = false
                                AppAudioHelper.ackRequest(ctx) {
                                    pauseToSpeak()
                                }
                            }
                        }
                    }

                    override fun onDone(s: String) {
                        // The last utterance is matched by an id equal to textB.size, e.g. "150"
                        // when textB holds 150 names; only then is focus abandoned and the scope
                        // cancelled.
                        if (s == textB.size.toString()) {
                            coroutineScope.launch {
                                AppAudioHelper.ackAbandon(ctx)
                                coroutineScope.cancel()
                            }
                        }
                    }

                    override fun onError(s: String) {

                    }
                })

                //speak all
                speak(tts, textB, textC, arrayListOf())
            }
        }
    }

}
