/*
 * Fetches a workout payment config file and applies its entries to
 * WorkoutDayPrices.workoutDayList. downloadWorkoutPayment first tries the copy already in filesDir
 * and returns true if it parses. Otherwise it builds a download task with id 101 writing to that
 * same file. It suspends until PaymentDownloadCallback reports the end, or resumes at once when
 * the task may be skipped. After success it parses the file again on the IO dispatcher. Without a
 * network connection it returns false without downloading, and the returned value reflects the
 * download rather than that later parse.
 */
package app.payment

import app.log.logInfo
import com.bumptech.glide.c_2
import com.google.android.decode.AoeUtils
import appcontext.AppContextHolder as AppContext
import app.context.AppContextHolder
import so.DownloadStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.reminder.AppStartupAction
import org.json.JSONObject
import so.DownloadTaskBuilder
import app.download3.DownloadResult
import java.io.File
import kotlin.coroutines.resume

object WorkoutPaymentLoader {
    init {
        c_2.o("", "")
    }

    /**
     * The scope getter casts this lazy value, so it must be a CoroutineScope or the getter throws
     * ClassCastException.
     */
    val actionLazy = lazy(AppStartupAction(7))

    /** The download library's downloader. */
    val downloaderLazy = lazy { so.Downloader() }

    /** The scope the splash start-up launches the download in. */
    val scope: kotlinx.coroutines.CoroutineScope
        get() = actionLazy.value as kotlinx.coroutines.CoroutineScope

    /** Where the config is served from (setting; tests point it at a server on this machine). */
    @JvmField
    var baseUrl = "https://cdn.example"

    @JvmStatic
    suspend fun downloadWorkoutPayment(): Boolean {
        val remoteFileUrl =
            "$baseUrl/appself/${AppContextHolder.getContext().packageName}/stats/workoutpayment"
        val myFile = File(AppContextHolder.getContext().filesDir, "workoutpayment")
        if (myFile.exists()) {
            // A cached file that fails to parse falls through to a fresh download.
            if (parseWorkoutPayment(myFile.absolutePath)) {
                logInfo("downloadWorkoutPayment parse local data success")
                return true
            }
        }
        logInfo("downloadWorkoutPayment start: $remoteFileUrl")
        val downloadTask = DownloadTaskBuilder(remoteFileUrl, myFile.parent!!, myFile.name).run {
            this.id = 101
            build()
        }!!
        val networkStatus = NetworkCheck.hasNetworkConnection(AppContext.get())
        val result = if (networkStatus) {
            suspendCancellableCoroutine<DownloadResult> {
                // A skippable task resumes immediately with success, and the existing file is then
                // parsed as if it had just been downloaded.
                if (downloadTask.allowSkip && DownloadStatus.canSkipDownload(downloadTask)) {
                    it.resume(DownloadResult(true, downloadTask))
                } else {
                    val downloadCallback = PaymentDownloadCallback(downloadTask, it)
                    val downloader = downloaderLazy.value
                    downloader.enqueue(downloadTask, downloadCallback)
                }
            }
        } else {
            DownloadResult(false, downloadTask, Exception("network is unavailable"))
        }
        logInfo("downloadWorkoutPayment result: $result")
        // The parse result is discarded here, so true is returned even when the downloaded file
        // fails to parse.
        if (result.success) {
            withContext(Dispatchers.IO) {
                parseWorkoutPayment(myFile.absolutePath)
            }
        }
        return result.success
    }

    /**
     * Returns false on empty content, a missing key or array, or any exception such as a missing
     * field or malformed number. All entries are read into a list before any price changes, so one
     * bad entry leaves workoutDayList untouched.
     */
    fun parseWorkoutPayment(filePath: String): Boolean {
        try {
            val content = AoeUtils.f(filePath)
            if (content.isNullOrEmpty()) {
                return false
            }
            val json = JSONObject(content)
            if (!json.has(c_2.o("", ""))) {
                return false
            }
            val data = json.optJSONArray(c_2.o("", "")) ?: return false
            val paymentList = mutableListOf<Triple<Long, Float, Int>>()
            for (i in 0 until data.length()) {
                val obj = data.getJSONObject(i)
                val updatedAt = obj.getString(c_2.o("", ""))
                // A suffix is stripped before toLong, and a non-numeric remainder throws, which
                // fails the whole parse.
                val updatedAtLong = updatedAt.removeSuffix(c_2.o("", "")).toLong()
                val price = obj.getInt(c_2.o("", ""))
                val newPrice = obj.getDouble(c_2.o("", "")).toFloat()
                // The Triple holds updatedAt first, then the double, which becomes welcomeRate,
                // then the int, which becomes price.
                paymentList.add(Triple(updatedAtLong, newPrice, price))
            }

            for (pair in paymentList) {
                // Only the first day with a matching updatedAt is replaced, and entries with no
                // match are skipped. copy keeps that day's other fields.
                val workoutDay = WorkoutDayPrices.workoutDayList.firstOrNull { it.updatedAt == pair.first }
                if (workoutDay != null) {
                    val index = WorkoutDayPrices.workoutDayList.indexOf(workoutDay)
                    if (index >= 0) {
                        WorkoutDayPrices.workoutDayList[index] = workoutDay.copy(welcomeRate = pair.second, price = pair.third)
                    }
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
