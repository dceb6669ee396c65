/*
 * Shared helpers for the app. The abstract part maps a global item index onto the interval in y()
 * that holds it, to answer lazy-layout content type and key queries. Subclasses also supply
 * Boolean-returning operations on Waiter, Listener and FutureState values. The companion holds the
 * static helpers: asset copying, emoji font setup, reminder notification clicks and storage,
 * downloader setup, day-streak counting, H.264 decoder probing and packing text ranges into a
 * Long. Several companion functions drive Compose by hand: they open a restart group, build layout
 * nodes through the Composer and register themselves to re-run with bit 0 of their change flags
 * set. The pre-28 key dispatch helpers cache reflective lookups in f, g_2, h and i, and H leaves
 * the last accepted notification click in b, c, d_3 and e_3.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.runtime.InternalComposeApi::class)

package com.facebook.applinks

import android.app.ActionBar
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.Configuration
import android.os.Build
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.room.data.model.RecentWorkout
import androidx.compose.foundation.layout.Arrangement.Horizontal as ArrangementHorizontal
import androidx.compose.foundation.layout.Arrangement.Vertical as ArrangementVertical
import androidx.compose.foundation.layout.Arrangement as Arrangements
import arrangement.BoxPolicies
import arrangement.ColumnPolicies
import androidx.compose.foundation.layout.PaddingValues as PaddingSpec
import arrangement.RowPolicies
import arrangement.RowScopeImpl
import streams.StreamWrapper
import birthguide.GuideContent
import birthguide.GuideNextBlock
import birthguide.GuideOffsetBlock
import birthguide.GuideSelectBlock
import androidx.compose.ui.graphics.Brush
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo as CodecDetails
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil.DecoderQueryException as CodecQueryException
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import com.android.utils.reminder.ReminderItem
import com.bumptech.glide.c_2
import com.google.gson.Gson
import app.support.helpers.CommonUtils
import androidx.compose.runtime.internal.ComposableLambda as ComposableBlock
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.currentComposer
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import dateutil.DateConverter
import download.Downloader
import downloadconfig.TimeoutConfig
import downloadconnection.ConnectionFactory
import downloaddispatch.DownloadDispatcher
import downloadsetup.DownloaderBuilder
import androidx.emoji2.text.FontRequestEmojiCompatConfig as FontEmojiConfig
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28 as SignatureReaderApi28
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper as SignatureReader
import androidx.core.provider.FontRequest as FontRequestSpec
import futures.FutureState
import futures.Listener
import futures.Waiter
import gradient.GradientModifiers
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsContext as GraphicsHandle
import guideheader.GuideHeader
import guideicon.GuideIcon
import app.model.UserProfile
import interaction.InteractionCollectBlock
import androidx.compose.foundation.interaction.InteractionSource as InteractionSourceHandle
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.Reader
import java.io.StringWriter
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import androidx.core.view.KeyEventDispatcher
import keyevents.UnhandledKeyEventManager
import keyevents.ViewKeyDispatch
import kotlin.math.max
import kotlin.jvm.internal.PropertyReference0Impl as PropertyRef
import lazygrid.GridSlotsCache as ListPrefetch
import androidx.compose.foundation.lazy.grid.LazyGridState as ListScrollState
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey
import androidx.compose.material3.Text
import androidx.compose.ui.layout.FirstBaseline
import androidx.media3.common.Format.Builder as FormatBuilder
import androidx.media3.common.MimeTypes
import androidx.compose.ui.unit.Density as DensityValue
import androidx.compose.ui.unit.LayoutDirection as LayoutDirectionValue
import app.notify.NotificationConfig
import app.notify.ReminderItem2
import perfpoints.PerformancePoints
import kotlin.reflect.KProperty0 as PropertyHandle
import reminderstore.ReminderRepository
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.lazy.rememberLazyListState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Composer as ComposerHandle
import androidx.compose.runtime.Composer.Companion as Composers
import androidx.compose.runtime.Composer as GroupComposer
import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.runtime.State as ObservableState
import androidx.compose.runtime.structuralEqualityPolicy
import runtime.ScopeHolder
import androidx.compose.foundation.gestures.FlingBehavior as FlingSpec
import androidx.compose.foundation.gestures.Orientation as ScrollOrientation
import segments.SegmentParser
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.text.AnnotatedString as AnnotatedText
import androidx.compose.ui.text.LinkAnnotation as LinkSpan
import androidx.compose.ui.text.TextMeasurer
import textstyle.TextSpans
import androidx.compose.ui.text.TextStyle as TextStyleSpec
import theme.ThemeColors
import theme.ThemeTypography
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalLayoutDirection
import uinode.NodeSetters
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import wheel.DefaultWheelStyle
import wheel.WheelFormatter
import wheel.WheelItemContent
import wheel.WheelState
import wheel.WheelStyle
import workoutlambdas.ItemClickBlock
import workoutlambdas.ScaffoldContentBlock

abstract class b_2 {

    /**
     * Finds the interval that covers global index i, turns i into an index local to that interval
     * and calls the interval's type function with it. With intervals starting at 0 and 3, i = 4
     * resolves to the second interval with local index 4 - 3 = 1.
     */
    open fun w(i: Int): Any? {
        val interval = y()[i]
        val intervalIndex = i - interval.startIndex
        return interval.value.type.invoke(intervalIndex)
    }

    open fun z(i: Int): Any {
        val interval = y()[i]
        val intervalIndex = i - interval.startIndex
        // The interval's own key function is tried first with the local index. When the interval
        // has no key function, or the function returns null, the default lazy-layout key built
        // from the global index i is used instead, so every item still gets a key.
        val key = interval.value.key?.invoke(intervalIndex) ?: getDefaultLazyLayoutKey(i)

        return key
    }

    /**
     * What these operations do with the waiter, thread, listener and future objects is left to the
     * subclass. j, k and l each take an expected value and a new value and report a Boolean
     * result.
     */
    abstract fun I(waiter: Waiter?, next: Waiter?)

    abstract fun J(waiter: Waiter?, thread: Thread?)

    abstract fun j(future: FutureState?, expect: Listener?, update: Listener?): Boolean

    abstract fun k(future: FutureState?, expect: Any?, update: Any?): Boolean

    abstract fun l(future: FutureState?, expect: Waiter?, update: Waiter?): Boolean

    /**
     * Supplies the interval list that w and z search. Both assume the index they are given lies
     * within the list's total item count.
     */
    abstract fun y(): IntervalList<LazyLayoutIntervalContent.Interval>

    companion object {
        @JvmField
        var a_4 = false

        // b, c, d_3 and e_3 hold the notification id, scene id, notification type and language of
        // the last click that H accepted. Until such a click arrives they keep -1 and the empty
        // string.
        @JvmField
        var b = -1

        @JvmField
        var c = -1

        @JvmField
        var d_3 = -1

        @JvmField
        var e_3 = ""

        // f records that the reflective lookup of the action bar's onMenuKeyEvent has been tried.
        // g_2 holds the found Method, or null when the lookup failed, so later menu key events
        // skip the lookup.
        @JvmField
        var f = false

        @JvmField
        var g_2: Method? = null

        // h and i play the same role for the Dialog field read by the Dialog form of
        // dispatchKeyEventPre28.
        @JvmField
        var h = false

        @JvmField
        var i: Field? = null

        // D and v return theme colors as raw Longs. The Compose code below turns such values into
        // Color(value.toULong()).
        @JvmStatic
        fun D(): Long {
            return ThemeColors.colorPrimary
        }

        @JvmStatic
        fun v(): Long {
            return ThemeColors.colorAccent
        }

        @JvmStatic
        fun q(context: Context, assetPath: String, destPath: String): File {
            // The cut starts at indexOf(prefix) plus the prefix length of 22. For a path without
            // the prefix, indexOf gives -1, the cut starts at 21, and the first 21 characters are
            // dropped.
            val realAssetPath = assetPath.substring(assetPath.indexOf("file:///android_asset/") + "file:///android_asset/".length)
            val file = File(destPath)
            var inputStream: InputStream? = null
            var fos: FileOutputStream? = null
            var bos: BufferedOutputStream? = null
            var bis: BufferedInputStream? = null
            // Any failure is printed and swallowed, and the File is returned either way. Depending
            // on where the copy stopped, it may not exist, may be empty or may be partly written.
            try {
                inputStream = context.assets.open(realAssetPath)
                bis = BufferedInputStream(StreamWrapper(inputStream, 2))
                fos = FileOutputStream(file)
                bos = BufferedOutputStream(fos)
                // Copies in 5 KiB chunks until read returns -1, writing only the bytes each read
                // actually returned.
                val buffer = ByteArray(5 * 1024)
                var length = bis.read(buffer)
                while (length != -1) {
                    bos.write(buffer, 0, length)
                    length = bis.read(buffer)
                }
                // Flushing inside the try pushes the buffered bytes out while errors are still
                // caught and printed by the handler below.
                bos.flush()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    bis?.close()
                    bos?.close()
                    fos?.close()
                    inputStream?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return file
        }

        @JvmStatic
        fun p(context: Context): FontEmojiConfig? {
            // On SDK 28 and above the API 28 helper reads the signing certificates; older versions
            // use the base helper. Either way the result is an array of signatures for the
            // provider's package.
            val certToBytesMapperCompat: SignatureReader =
                if (Build.VERSION.SDK_INT >= 28) SignatureReaderApi28() else SignatureReader()
            val packageManager: PackageManager = context.packageManager
            androidx.core.util.Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider")
            val queryIntent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            val providers = packageManager.queryIntentContentProviders(queryIntent, 0)
            var providerInfo: ProviderInfo? = null
            for (resolvedInfo in providers) {
                val info = resolvedInfo.providerInfo ?: continue
                val applicationInfo = info.applicationInfo
                // A provider qualifies only if its application carries FLAG_SYSTEM. The bitwise
                // test isolates that one flag, and the loop stops at the first match, so provider
                // order decides ties. Entries without providerInfo are skipped.
                if (applicationInfo != null && (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                    providerInfo = info
                    break
                }
            }
            var providerRequest: FontRequestSpec? = null
            if (providerInfo != null) {
                try {
                    // The request names the provider's authority and package and the query
                    // "emojicompat-emoji-font". All signing certificates become byte arrays and
                    // are wrapped as one certificate set, giving the list-of-lists shape
                    // FontRequest takes.
                    providerRequest = FontRequestSpec(
                        providerInfo.authority, providerInfo.packageName,
                        "emojicompat-emoji-font",
                        Collections.singletonList(certToBytesMapperCompat.getSigningSignatures(packageManager, providerInfo.packageName)
                            .map { it.toByteArray() })
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    // If the package disappeared between the query and the signature lookup, the
                    // exception is logged through Log.wtf and providerRequest stays null, so the
                    // method returns null.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                }
            }
            return if (providerRequest != null) {
                FontEmojiConfig(context, providerRequest)
            } else null
        }

        /**
         * 判断文本中是否包含链接
         */
        @JvmStatic
        fun E(annotatedString: AnnotatedText): Boolean {
            // Requests link annotations over the whole text, [0, text.length). Returns true at the
            // first annotation whose item is a LinkAnnotation and whose start and end
            // TextSpans.intersect accepts against that full range. With no link annotations the
            // loop never runs and the result is false. The annotation list is fetched again for
            // each size check and each element.
            return if (annotatedString.getLinkAnnotations(0, annotatedString.text.length) != null) {
                var hasLink = false
                for (index in 0 until annotatedString.getLinkAnnotations(0, annotatedString.text.length).size) {
                    val item = annotatedString.getLinkAnnotations(0, annotatedString.text.length)[index]
                    if (item.item is LinkSpan) {
                        if (
                            TextSpans.intersect(
                                0,
                                annotatedString.text.length,
                                item.start,
                                item.end
                            )
                        ) {
                            hasLink = true
                            break
                        }
                    }
                }
                hasLink
            } else {
                false
            }
        }

        @JvmStatic
        fun H(intent: Intent) {
            // Both ids fall back to -1 when their extra is missing. Nothing happens unless both
            // are present, so intents that do not come from a reminder notification leave the
            // stored fields untouched.
            val sc = intent.getIntExtra("sceneId", -1)
            val noId = intent.getIntExtra("notificationId", -1)
            if (noId != -1 && sc != -1) {
                // The type defaults to -1 and the language to the empty string. These two extras
                // are optional and only go into the report and the stored fields.
                val type = intent.getIntExtra("notificationType", -1)
                val language = intent.getStringExtra("notificationLanguage") ?: ""
                if (NotificationConfig.debug) {
                    Log.d("NotificationRule", "sceneId: $sc, notificationId: $noId")
                }
                // Dismisses the clicked notification through the system NotificationManager. A
                // failure here is printed and does not stop the report or the stored values below.
                try {
                    (NotificationConfig.getApp().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                        .cancel(noId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Reports the click as one string joining id, scene, type and language with '&'.
                // For notificationId 12, sceneId 3, no type extra and no language, the value is
                // "12&3&-1&".
                NotificationConfig.resultProvider.invoke("noti_index", "noti_click", "$noId&$sc&$type&$language")

                // Stored after the cancel and the report, so readers of b, c, d_3 and e_3 see the
                // most recent accepted click, with type and language defaults included.
                b = noId
                c = sc
                d_3 = type
                e_3 = language
            }
        }

        @JvmStatic
        fun G(application: Application) {
            // Uses a 10 s connect timeout and a 30 s read timeout. The TimeoutConfig constructor
            // arguments are passed as they stand, and the two timeouts are then overwritten
            // explicitly.
            val config = TimeoutConfig(7, false)
            config.connectTimeout = 10000
            config.readTimeout = 30000
            val connectionFactory = ConnectionFactory(config)

            val builder = DownloaderBuilder(application)
            builder.connectionFactory = connectionFactory
            // A downloader is built on every call. The block below installs it only while
            // Downloader.instance is still null.
            val downloader = builder.build()

            // Double-checked under the Downloader class lock, so two concurrent callers cannot
            // both install. A later call keeps the first instance and discards the downloader it
            // just built, including that call's timeouts.
            if (Downloader.instance == null) {
                synchronized(Downloader::class.java) {
                    if (Downloader.instance == null) {
                        Downloader.instance = downloader
                    }
                }
            }
            // The cast throws ClassCastException when the dispatcher is not a DownloadDispatcher
            // at all. The class comparison then rejects subclasses too, so only the exact type
            // gets past this point.
            val dispatcher = Downloader.get().dispatcher as DownloadDispatcher
            if (dispatcher.javaClass != DownloadDispatcher::class.java) {
                throw IllegalStateException("The current dispatcher is $dispatcher not DownloadDispatcher exactly!")
            }
            // max(1, 10) evaluates to 10, so up to 10 downloads run in parallel.
            dispatcher.maxParallelRunningCount = max(1, 10)
        }

        /**
         * 统计截至今天的连续天数
         */
        @JvmStatic
        fun x(datesInSeconds: List<Long>): Int {
            // One pattern, supplied by c_2.o, formats today, every timestamp and each step back,
            // so all compared strings share one format. SimpleDateFormat.format reads each Long as
            // epoch milliseconds.
            val dateFormat = SimpleDateFormat(c_2.o("", ""), Locale.ENGLISH)

            // 获取今天的日期
            val today = dateFormat.format(System.currentTimeMillis())

            // 将每个时间戳转换为日期字符串
            val datesInYearMonthDay = datesInSeconds.map { dateFormat.format(it) }.toList()

            // Duplicate days collapse into one entry, and days after today are dropped. Both the
            // filter and the descending sort compare the formatted strings, not the timestamps.
            val timeLongList = datesInYearMonthDay.distinct().filter { it <= today }
            val descendingTimeLongList = timeLongList.sortedDescending()

            var consecutiveDays = 0
            // The first expected day is yesterday, so a run that ends yesterday still counts when
            // today is absent. With days {today, yesterday, 3 days ago} the walk counts today,
            // then yesterday, then stops at 3 days ago, giving 2. With {yesterday, 2 days ago} it
            // also gives 2.
            var expectedDay = B(dateFormat, today)

            // The list is distinct and descending, so today can only be its first element. Every
            // later match moves expectedDay back one day, and the first day that is neither today
            // nor expectedDay ends the loop.
            for (day in descendingTimeLongList) {
                if (day == today) {
                    consecutiveDays++
                    expectedDay = B(dateFormat, today)
                } else if (day == expectedDay) {
                    consecutiveDays++
                    expectedDay = B(dateFormat, expectedDay)
                } else {
                    break
                }
            }

            return consecutiveDays
        }

        /**
         * 获取前一天的日期
         */
        @JvmStatic
        fun B(dateFormat: SimpleDateFormat, day: String): String {
            // Parses the string with the caller's format, steps back one DAY_OF_MONTH and formats
            // the result. Calendar.add rolls over month and year, so 1 March gives the last day of
            // February and 1 January gives 31 December. Text the format cannot read makes parse
            // throw ParseException.
            val calendar = Calendar.getInstance()
            calendar.time = dateFormat.parse(day) ?: Date()
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            return dateFormat.format(calendar.time)
        }

        // Returns the longest run of calendar-adjacent days among the timestamps, after
        // DateConverter.millsToMillsSafe has converted each one. Unlike x, this is not tied to
        // today.
        @JvmStatic
        fun A(currentDate: Int, datesInSeconds: List<Long>): Int {
            val dateFormat = SimpleDateFormat(c_2.o("", ""), Locale.ENGLISH)

            // Duplicates are removed from the converted values, the rest are sorted ascending, and
            // the first currentDate entries are skipped. If nothing is left the result is 0, and a
            // single remaining entry gives 1.
            val dates =
                datesInSeconds.map { DateConverter.millsToMillsSafe(it) }
            // 过滤出不重复的日期并按从小到大的顺序排序
            val distinctDates = dates.distinct().sorted().drop(currentDate)

            if (distinctDates.isEmpty()) {
                return 0
            }

            var maxConsecutiveDays = 0
            var currentConsecutiveDays = 1

            // Each entry is compared with the one before it. If the previous entry's formatted day
            // equals this entry's day minus one or plus one, the run grows. Otherwise the run so
            // far is offered to the maximum and a new run starts at 1.
            for (i in 1 until distinctDates.size) {
                // 原时间
                val date = distinctDates[i].toLong()
                val preDate = distinctDates[i - 1].toLong()

                val calendar = Calendar.getInstance()
                calendar.timeInMillis = date
                calendar.add(Calendar.DAY_OF_MONTH, -1)

                val previousDaySelected = dateFormat.format(calendar.time)

                val calendar1 = Calendar.getInstance()
                calendar1.timeInMillis = date
                calendar1.add(Calendar.DAY_OF_MONTH, 1)

                val nextDaySelected = dateFormat.format(calendar1.time)

                val calendar2 = Calendar.getInstance()
                calendar2.timeInMillis = preDate
                val previousDay = dateFormat.format(calendar2.time)

                // Two distinct timestamps that format to the same day match neither neighbour day,
                // so they end the current run just as a gap does.
                if (previousDaySelected == previousDay || nextDaySelected == previousDay) {
                    currentConsecutiveDays++
                } else {
                    maxConsecutiveDays = max(maxConsecutiveDays, currentConsecutiveDays)
                    currentConsecutiveDays = 1
                }
            }

            // The last run is never closed inside the loop, so it is compared here. For days 1, 2,
            // 3 and 5, the loop records 3 when it reaches day 5 and ends with a run of 1, giving
            // 3.
            return max(maxConsecutiveDays, currentConsecutiveDays)
        }

        @JvmStatic
        fun K(reader: Reader): String {
            // Reads the reader to its end in 8192-char chunks and returns everything as one
            // String. The reader is left open, and closing it stays with the caller.
            val writer = StringWriter()
            val buffer = CharArray(8192)
            var read = reader.read(buffer)
            while (read >= 0) {
                writer.write(buffer, 0, read)
                read = reader.read(buffer)
            }
            return writer.toString()
        }

        @JvmStatic
        fun L(modifier: UiModifier, scaleX: Float, scaleY: Float): UiModifier {
            // A graphics layer is added only when a scale differs from 1. With both scales at 1
            // the same modifier instance comes back and no layer is created.
            return if (scaleX != 1.0f || scaleY != 1.0f) {
                modifier.graphicsLayer(scaleX = scaleX, scaleY = scaleY)
            } else {
                modifier
            }
        }

        @JvmStatic
        fun M(context: Context, list: List<ReminderItem>?) {
            // A non-null, non-empty list is merged with the stored reminders and saved. A null or
            // empty list clears storage through m. Either way the update time is written
            // afterwards.
            if (list != null && list.isNotEmpty()) {
                // Incoming items go first, so when a stored reminder matches an incoming one, the
                // incoming version is kept and the stored one is dropped.
                val merged = ArrayList<ReminderItem>()
                merged.addAll(list)
                // Stored reminders come from ReminderRepository.loadReminders. Each is appended
                // only if no item already in merged matches it, so stored reminders are checked
                // against earlier stored ones as well.
                for (item in ReminderRepository.loadReminders(context, false) as ArrayList<ReminderItem>) {
                    // 没有 createTime 时按时间、开关与重复日比较
                    val existing = merged.firstOrNull { other ->
                        if (item.createTime == 0L) {
                            // A stored item with createTime 0 has no creation stamp, so it matches
                            // on hour, minute, selected state and the repeat array's contents,
                            // compared element by element with Arrays.equals. Any other item
                            // matches only on an equal createTime.
                            other.hour == item.hour && other.minute == item.minute &&
                                    other.isSelected == item.isSelected && Arrays.equals(other.repeat, item.repeat)
                        } else {
                            other.createTime == item.createTime
                        }
                    }
                    if (existing == null) {
                        merged.add(item)
                    }
                }
                // The merged list is saved as Gson JSON under "reminders" in the "reminder_sp"
                // preferences using apply, which writes in the background. The same string goes
                // into ReminderRepository.cachedJson, so cache readers see it at once.
                val json = Gson().toJson(merged)
                val sharedPreferences = context.getSharedPreferences("reminder_sp", 0)
                sharedPreferences.edit().putString("reminders", json).apply()
                ReminderRepository.cachedJson = json
            } else {
                m(context)
            }
            // The update time is saved with commit, which writes synchronously, and always after
            // the list has been saved or cleared.
            val currentTimeMillis = System.currentTimeMillis()
            context.getSharedPreferences("reminder_sp", 0).edit().putLong("reminders_update_time", currentTimeMillis)
                .commit()
        }

        @JvmStatic
        fun m(context: Context) {
            // Clears the saved reminders by writing an empty string rather than removing the key.
            // The cache is emptied to match, so both read the same.
            val sharedPreferences = context.getSharedPreferences("reminder_sp", 0)
            sharedPreferences.edit().putString("reminders", "").apply()
            ReminderRepository.cachedJson = ""
        }

        @JvmStatic
        fun i(notification: ReminderItem2, context: Context): PendingIntent {
            // The notification's hashCode serves as the request code, so reminders with different
            // hash codes get separate PendingIntents instead of overwriting each other. The extras
            // carry the set time, the "Alarm" type, the scene and the notification id.
            val hashCode = notification.hashCode()
            val intent = Intent()
            intent.action = "androidx.core.app.notification.reminder.action.REMINDER"
            intent.putExtra("setTime", notification.time)
            intent.putExtra("type", "Alarm")
            intent.putExtra("sceneId", notification.scene)
            intent.putExtra("notificationId", notification.notificationId)
            // Setting the package limits delivery of the broadcast to receivers inside this app.
            intent.setPackage(context.packageName)
            return PendingIntent.getBroadcast(context, hashCode, intent, 201326592)
        }

        // Draws a full-size Box holding a horizontally centered Row of three baseline-aligned
        // texts, of which the first two are fully transparent.
        @JvmStatic
        fun a(composer: ComposerHandle, changed: Int) {
            val composerImpl = composer as GroupComposer
            composerImpl.startRestartGroup(1175714098)
            // A call with changed 0 while the composer is skipping leaves the previous output in
            // place. Any nonzero changed value, such as the restart's changed or 1, runs the body.
            if (changed == 0 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val fillMax = UiModifier.fillMaxSize()
                c_2.o("", "")
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TopStart, false)
                c_2.o("", "")
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composerImpl.materialize(fillMax)
                val factory = NodeSetters.factory
                c_2.o("", "")
                // Every layout node is built in the same order. The code opens a reusable node,
                // creates it when inserting or reuses the existing one, then sets measure policy,
                // composition locals, compound key hash and materialized modifier. A matching
                // endNode closes it later. The composer matches nodes by position, so this order
                // and the nesting must stay the same on every pass.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setPolicy = NodeSetters.measurePolicySetter
                Updater<Any>(composerImpl).set(boxPolicy, setPolicy)
                val setLocalMap = NodeSetters.localMapSetter
                Updater<Any>(composerImpl).set(localMap, setLocalMap)
                val setKeyHash = NodeSetters.keyHashSetter
                // The key hash is written only on insertion or when the remembered value differs,
                // so a recomposition with the same hash skips the write.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = NodeSetters.modifierSetter
                Updater<Any>(composerImpl).set(materialized, setModifier)
                c_2.o("", "")
                // The Row reuses the Box's fillMaxSize modifier and centers its children
                // horizontally, aligning them to the top.
                val rowSpacing = Arrangements.Center
                c_2.o("", "")
                val rowPolicy = RowPolicies.rowMeasurePolicy(rowSpacing, Alignments.Top, composerImpl, 6)
                c_2.o("", "")
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocalMap = composerImpl.currentCompositionLocalMap
                val rowModifier = composerImpl.materialize(fillMax).also { composerImpl.startReusableNode() }
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Any>(composerImpl).set(rowPolicy, setPolicy)
                Updater<Any>(composerImpl).set(rowLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                Updater<Any>(composerImpl).set(rowModifier, setModifier)
                c_2.o("", "")
                // The label is a formatted string resource cut before the first occurrence of
                // another c_2.o value. substringBefore returns the whole string when that
                // delimiter is absent. The same label is drawn twice below.
                val label = (composerImpl.consume(LocalContext) as Context).getString(2131953899, *arrayOf<Any?>(c_2.o("", ""))).substringBefore(
                    c_2.o("", "")
                )
                val mediumStyle = ThemeTypography.styleMedium
                val baseColor = Color.Black
                // Alpha 0 keeps this text in the layout, using up its width, while drawing
                // nothing. The visible copy at the end uses the same 18 sp medium style in opaque
                // black.
                val hiddenStyle = mediumStyle.copy(
                    color = baseColor.copy(alpha = 0.0f), fontSize = 18.sp
                )
                // All three texts align by FirstBaseline within the row scope, so the 18 sp labels
                // and the 40 sp middle text share a baseline even though their heights differ.
                val baseline = FirstBaseline
                app.compose.callComposable(composerImpl) {
                    Text(label, with(RowScopeImpl.instance) { UiModifier.alignBy(baseline) }, style = hiddenStyle)
                }
                // Two 10 dp spacers separate the three texts. The row centers all five children as
                // one group, so the visible label lands after the hidden text and gaps rather than
                // at the row's center.
                val gap = 10f
                app.compose.callComposable(composerImpl) { Spacer(UiModifier.width(gap.dp)) }
                val largeStyle = ThemeTypography.styleLarge.copy(
                    color = Color(ThemeColors.colorPrimary.toULong()).copy(alpha = 0.0f), fontSize = 40.sp
                )
                val element = with(RowScopeImpl.instance) { UiModifier.alignBy(baseline) }
                app.compose.callComposable(composerImpl) {
                    Text(c_2.o("", ""), element, style = largeStyle)
                }
                app.compose.callComposable(composerImpl) { Spacer(UiModifier.width(gap.dp)) }
                val visibleStyle = mediumStyle.copy(color = baseColor, fontSize = 18.sp)
                app.compose.callComposable(composerImpl) {
                    Text(label, with(RowScopeImpl.instance) { UiModifier.alignBy(baseline) }, style = visibleStyle)
                }
                // The first endNode closes the Row and the second closes the Box, in reverse of
                // their opening.
                composerImpl.endNode()
                composerImpl.endNode()
            }
            // endRestartGroup returns a scope when the body read observable state. The lambda
            // re-runs a with changed or 1, and since that value is never 0, the skip test above
            // fails and the body runs again.
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> a(c, changed or 1) }
            }
        }

        // Shows the birth-year guide page. A column slides in horizontally with a header, an icon
        // and a 280 dp wheel picker, and a bottom action wired to onNextClick sits over the page.
        @JvmStatic
        fun b(
            vmState: UserProfile,
            onSelect: Function1<*, *>,
            onNextClick: Function0<*>,
            composer: ComposerHandle,
            changed: Int
        ) {
            val empty = Composers.Empty
            val composerImpl = composer as GroupComposer
            composerImpl.startRestartGroup(101206179)
            // Each parameter owns a 3-bit slot in the change flags: vmState uses mask 6, onSelect
            // 0x30 and onNextClick 0x180. A slot the caller left at 0 is filled here with 2 for
            // unchanged or 4 for changed, shifted into place, which gives 2/4, 16/32 and 128/256.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changedInstance(vmState)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onSelect)) 32 else 16)
            }
            val dirty1 = if ((changed and 0x180) == 0) {
                dirty or (if (composerImpl.changedInstance(onNextClick)) 256 else 128)
            } else {
                dirty
            }
            // 0x93 keeps bit 0 plus the low bit of each slot. 146 (0x92) means bit 0 is clear and
            // all three slots read unchanged, and only then, with the composer skipping, is the
            // body skipped. For changed 0 with only onSelect changed, dirty1 is 2|32|128 = 162,
            // and 162 and 0x93 is 130, so the body runs.
            if ((dirty1 and 0x93) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val pickerState = vmState.birthYear
                // True for right-to-left layouts. It is given to GuideOffsetBlock together with
                // the density and the animated value.
                val animated = composerImpl.consume(LocalLayoutDirection) == LayoutDirectionValue.Rtl
                c_2.o("", "")
                val density = composerImpl.consume(LocalDensity) as DensityValue
                c_2.o("", "")
                val screenWidthDp = (composerImpl.consume(LocalConfiguration) as Configuration).screenWidthDp
                var offsetState: ObservableState<Float>? = null
                app.compose.callComposable(composerImpl) {
                    // Animates to 0 when the picker is enabled and to the screen width in dp
                    // otherwise. On a 411 dp wide screen the target is either 0 or 411.
                    offsetState = animateFloatAsState(if (pickerState.enabled) 0f else screenWidthDp.toFloat())
                }
                val offset = offsetState!!
                // This state is keyed on stageIndex and rebuilt whenever the index changes. It
                // holds whether F's description for that stage equals the c_2.o value.
                composerImpl.startReplaceGroup(1628207850)
                val position = vmState.stageIndex
                val changedPosition = composerImpl.changed(position)
                var remembered = composerImpl.rememberedValue()
                if (changedPosition || remembered === empty) {
                    remembered = mutableStateOf(F(position, vmState.stageList) == c_2.o("", ""))
                    composerImpl.updateRememberedValue(remembered)
                }
                remembered as MutableValue<*>
                composerImpl.endReplaceGroup()
                // The list state and coroutine scope survive recomposition. Both are later handed
                // to GuideNextBlock with onNextClick.
                var rememberedList: androidx.compose.foundation.lazy.LazyListState? = null
                var rememberedScope: CoroutineScope? = null
                app.compose.callComposable(composerImpl) {
                    rememberedList = rememberLazyListState(0)
                    rememberedScope = rememberCoroutineScope()
                }
                val listState = rememberedList!!
                val scope = rememberedScope!!
                val modifierRoot = UiModifier
                val fillWidth = modifierRoot.fillMaxWidth(1.0f)
                c_2.o("", "")
                val boxAlignment = Alignments.TopStart
                val boxPolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false)
                c_2.o("", "")
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composerImpl.materialize(fillWidth)
                val factory = NodeSetters.factory
                c_2.o("", "")
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setPolicy = NodeSetters.measurePolicySetter
                Updater<Any>(composerImpl).set(boxPolicy, setPolicy)
                val setLocalMap = NodeSetters.localMapSetter
                Updater<Any>(composerImpl).set(localMap, setLocalMap)
                val setKeyHash = NodeSetters.keyHashSetter
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = NodeSetters.modifierSetter
                Updater<Any>(composerImpl).set(materialized, setModifier)
                c_2.o("", "")
                                val fillMax = UiModifier.fillMaxSize()
                // The offset lambda is cached and rebuilt only when the density, the direction
                // flag or the animated State instance changes. The State object stays the same
                // across animation frames, so the lambda is not rebuilt on every frame.
                composerImpl.startReplaceGroup(-1734921557)
                val changedOffset = composerImpl.changed(density) or composerImpl.changed(animated) or
                        composerImpl.changed(offset)
                var offsetBlock = composerImpl.rememberedValue()
                if (changedOffset || offsetBlock === empty) {
                    offsetBlock = GuideOffsetBlock(density, animated, offset, 0)
                    composerImpl.updateRememberedValue(offsetBlock)
                }
                val offsetFunction = offsetBlock as Function1<*, *>
                composerImpl.endReplaceGroup()
                // The lambda form of offset applies the shift when the column is placed, so the
                // animated value moves the column without measuring it again.
                val offsetModifier = fillMax.offset(offsetFunction as DensityValue.() -> androidx.compose.ui.unit.IntOffset)
                c_2.o("", "")
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    Arrangements.Top, Alignments.Start, composerImpl, 0
                )
                c_2.o("", "")
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocalMap = composerImpl.currentCompositionLocalMap
                val columnModifier = composerImpl.materialize(offsetModifier).also { composerImpl.startReusableNode() }
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Any>(composerImpl).set(columnPolicy, setPolicy)
                Updater<Any>(composerImpl).set(columnLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                Updater<Any>(composerImpl).set(columnModifier, setModifier)
                c_2.o("", "")
                // Column children, top to bottom: the d_2.h call, the header, a 17 dp gap, the
                // icon, a 44 dp gap, the 280 dp picker box, and after it closes, a 163 dp gap.
                app.compose.callComposable(composerImpl) { com.bumptech.glide.d_2.h(null) }
                GuideHeader.render(null, (composerImpl.consume(LocalContext) as Context).getString(2131953755), null, composerImpl, 0, 5)
                app.compose.callComposable(composerImpl) { Spacer(UiModifier.height(17.0f.dp)) }
                GuideIcon.render(
                    null, R.drawable.ic_guide_birth, 40, (composerImpl.consume(LocalContext) as Context).getString(2131952944),
                    composerImpl, 384
                )
                app.compose.callComposable(composerImpl) { Spacer(UiModifier.height(44.0f.dp)) }
                val pickerModifier = modifierRoot.height(280.0f.dp)
                c_2.o("", "")
                val pickerPolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false)
                c_2.o("", "")
                val pickerKeyHash = composerImpl.compoundKeyHash
                val pickerLocalMap = composerImpl.currentCompositionLocalMap
                val pickerMaterialized = composerImpl.materialize(pickerModifier).also { composerImpl.startReusableNode() }
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Any>(composerImpl).set(pickerPolicy, setPolicy)
                Updater<Any>(composerImpl).set(pickerLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != pickerKeyHash) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(pickerKeyHash, composerImpl, pickerKeyHash, setKeyHash)
                }
                Updater<Any>(composerImpl).set(pickerMaterialized, setModifier)
                c_2.o("", "")
                // The wheel state is remembered without a key, so pickerState.page is read only on
                // the first composition. Later page changes do not reset the wheel.
                var initialIndex = pickerState.page
                composerImpl.startReplaceGroup(-1945042286)
                if ((0 and 1) != 0) {
                    initialIndex = 0
                }
                var wheel = composerImpl.rememberedValue()
                if (wheel === empty) {
                    wheel = WheelState(initialIndex)
                    composerImpl.updateRememberedValue(wheel)
                }
                val wheelState = wheel as WheelState
                composerImpl.endReplaceGroup()
                val edgeColor = Color.Transparent
                val baseColor = Color.Black
                // A vertical brush that is transparent at both ends and black in the middle is
                // passed with fillMax to GradientModifiers.fade.
                val gradientModifier = GradientModifiers.fade(
                    fillMax,
                    Brush.verticalGradient(
                        *arrayOf(
                            Pair(0.0f, edgeColor),
                            Pair(0.5f, baseColor),
                            Pair(1.0f, edgeColor)
                        )
                    )
                )
                // Items are 55 high. Both text styles use the primary color: the title style at 38
                // sp is passed as the normal style, and the large style at 40 sp as the selected
                // style to h.
                val itemHeight = 55f
                val primaryColor = Color(ThemeColors.colorPrimary.toULong())
                val titleStyle = ThemeTypography.styleTitle.copy(color = primaryColor, fontSize = 38.sp)
                val largeStyle = ThemeTypography.styleLarge.copy(color = primaryColor, fontSize = 40.sp)
                composerImpl.startReplaceGroup(-805707125)
                // A value of 32 in the 0x70 slot means onSelect reads changed. A new
                // GuideSelectBlock is cached only then or on the first composition.
                val changedSelect = (dirty1 and 0x70) == 32
                var selectBlock = composerImpl.rememberedValue()
                if (changedSelect || selectBlock === empty) {
                    selectBlock = GuideSelectBlock(onSelect, 0, 0.toByte())
                    composerImpl.updateRememberedValue(selectBlock)
                }
                val selectFunction = selectBlock as Function2<*, *, *>
                composerImpl.endReplaceGroup()
                h(
                    gradientModifier, wheelState, pickerState.dataList, titleStyle, largeStyle, itemHeight,
                    selectFunction, composerImpl, 113246272
                )
                // This endNode closes the picker box. The next one closes the column after the 163
                // dp gap, and the last closes the outer Box after the bottom action.
                composerImpl.endNode()
                app.compose.callComposable(composerImpl) { Spacer(UiModifier.height(163.0f.dp)) }
                composerImpl.endNode()
                val bottomModifier = modifierRoot.fillMaxSize().wrapContentSize(Alignments.BottomCenter)
                composerImpl.startReplaceGroup(-1734856313)
                // The next-click lambda is rebuilt when the list state changes, when onNextClick's
                // slot (0x380) reads 256, or when the scope instance changes.
                val changedNext = composerImpl.changed(listState) or ((dirty1 and 0x380) == 256) or
                        composerImpl.changedInstance(scope)
                var nextBlock = composerImpl.rememberedValue()
                if (changedNext || nextBlock === empty) {
                    nextBlock = GuideNextBlock(listState, onNextClick, scope, 0)
                    composerImpl.updateRememberedValue(nextBlock)
                }
                val nextFunction = nextBlock as Function0<*>
                composerImpl.endReplaceGroup()
                // The bottom action gets a modifier that fills the page and wraps its content at
                // the bottom center, together with the cached lambda and true.
                app.compose.callComposable(composerImpl) { com.bumptech.glide.d_2.g(bottomModifier, nextFunction as () -> Unit, true) }
                composerImpl.endNode()
            }
            // Re-runs b with the same arguments and bit 0 set, which fails the 146 test above and
            // forces the body.
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> b(vmState, onSelect, onNextClick, c, changed or 1) }
            }
        }

        // Wraps LazyVerticalGrid. It checks every argument for change and skips when all are
        // unchanged; otherwise it draws the grid with the columns taken from prefetch.
        @JvmStatic
        fun c(
            modifier: UiModifier,
            state: ListScrollState,
            prefetch: ListPrefetch,
            contentPadding: PaddingSpec?,
            flingBehavior: FlingSpec?,
            userScrollEnabled: Boolean,
            verticalArrangement: ArrangementVertical,
            horizontalArrangement: ArrangementHorizontal,
            content: Function1<*, *>,
            composer: ComposerHandle,
            changed: Int,
            changed1: Int
        ) {
            val composerImpl = composer as GroupComposer
            composerImpl.startRestartGroup(-649686062)
            // Ten 3-bit slots fill changed starting at bit 1, and two of them check the constants
            // false and true. content's slot sits in changed1. For prefetch, bit 0x200 chooses an
            // instance check over an equality check.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (if ((changed and 0x200) == 0) composerImpl.changed(prefetch) else composerImpl.changedInstance(prefetch)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentPadding)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changed(false)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.changed(true)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.changed(flingBehavior)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.changed(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.changed(verticalArrangement)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composerImpl.changed(horizontalArrangement)) 536870912 else 268435456)
            }
            val dirty1 = if ((changed1 and 6) == 0) {
                changed1 or (if (composerImpl.changedInstance(content)) 4 else 2)
            } else {
                changed1
            }
            // 0x12492493 keeps bit 0 plus the low bit of each of the ten slots. 306783378
            // (0x12492492) is every slot reading unchanged with bit 0 clear, and content must also
            // read unchanged, meaning changed1 and 3 equals 2.
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startDefaults()
                val empty = Composers.Empty
                // With bit 0 set and defaults still valid, the defaults section skips to its group
                // end. No default values are computed here, since the nullable arguments get their
                // fallbacks below.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                }
                composerImpl.endDefaults()
                // the compiled LazyGrid body: the grid itself, with the columns the slots cache was made from
                val cells = (prefetch.calculate as textselection.ContentLambda).cells!!
                // Padding falls back to 0 dp on every side and fling behavior to the scrollable
                // default, while reverseLayout is fixed at false. prefetch.calculate must be a
                // ContentLambda with non-null cells, or the cast or the !! throws.
                app.compose.callComposable(composerImpl) {
                    LazyVerticalGrid(
                        cells, modifier, state, contentPadding ?: PaddingSpec(0f.dp), false, verticalArrangement,
                        horizontalArrangement, flingBehavior ?: ScrollableDefaults.flingBehavior(), userScrollEnabled,
                        content as LazyGridScope.() -> Unit
                    )
                }
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { composer1, _ ->
                    c(
                    modifier, state, prefetch, contentPadding, flingBehavior, userScrollEnabled,
                    verticalArrangement, horizontalArrangement, content, composer1, changed or 1, changed1
                    )
                }
            }
        }

        // Runs content as a composable and passes on only its own slot bits (dirty and 0xe). It
        // checks content by instance and skips only when bit 0 is clear and bit 1 is set while the
        // composer is skipping.
        @JvmStatic
        fun d(content: ComposableBlock, composer: ComposerHandle, changed: Int) {
            val composerImpl = composer as GroupComposer
            composerImpl.startRestartGroup(-1322912246)
            val dirty = (if (composerImpl.changedInstance(content)) 4 else 2) or changed
            if ((dirty and 3) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                content.invoke(composerImpl, dirty and 0xe)
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> d(content, c, changed or 1) }
            }
        }

        // Draws one recent-workout card: image, title, description and an arrow inside a padded
        // row, with an optional divider below. Locked workouts lose the click handler and the
        // arrow and gain a border around the image.
        @JvmStatic
        fun e(
            hideDivider: Boolean,
            workout: RecentWorkout,
            onItemClick: Function1<*, *>,
            index: Int,
            count: Int,
            composer: ComposerHandle,
            changed: Int
        ) {
            val composerImpl = composer as GroupComposer
            composerImpl.startRestartGroup(-1455089027)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(hideDivider)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(workout)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onItemClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(index)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changed(count)) 16384 else 8192)
            }
            // Slots are 6 for hideDivider, 0x30 for workout, 0x180 for onItemClick, 0xc00 for
            // index and 0x6000 for count. 9362 (0x2492) means bit 0 is clear and all five slots
            // read unchanged.
            if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                c_2.o("", "")
                val context = composerImpl.consume(LocalContext) as Context
                // CommonUtils.isDisabledType on workout.int1 sets locked, which drives three
                // branches below: no click handler, a border on the image and no arrow.
                val locked = CommonUtils.isDisabledType(workout.int1)
                val modifierRoot = UiModifier
                val background = modifierRoot.background(Color(ThemeColors.colorCard.toULong()), RectangleShape)
                // Each conditional part is wrapped in its own replace group, so the remembered
                // slots of one branch are not read by the other when locked flips.
                composerImpl.startReplaceGroup(-249446796)
                val clickModifier: UiModifier
                if (locked) {
                    clickModifier = modifierRoot
                } else {
                    composerImpl.startReplaceGroup(-249442904)
                    // The click lambda is rebuilt when onItemClick's slot (0x380) reads 256 or the
                    // workout instance changes.
                    val changedClick = ((dirty and 0x380) == 256) or composerImpl.changedInstance(workout)
                    var clickBlock = composerImpl.rememberedValue()
                    if (changedClick || clickBlock === Composers.Empty) {
                        clickBlock = ItemClickBlock(10, onItemClick, workout)
                        composerImpl.updateRememberedValue(clickBlock)
                    }
                    val clickFunction = clickBlock as Function0<*>
                    composerImpl.endReplaceGroup()
                    clickModifier = modifierRoot.clickable(onClick = clickFunction as () -> Unit)
                }
                composerImpl.endReplaceGroup()
                val cardModifier = background.then(clickModifier)
                c_2.o("", "")
                val columnArrangement = Arrangements.Top
                val columnAlignment = Alignments.Start
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl, 0)
                c_2.o("", "")
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composerImpl.materialize(cardModifier)
                val factory = NodeSetters.factory
                c_2.o("", "")
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setPolicy = NodeSetters.measurePolicySetter
                Updater<Any>(composerImpl).set(columnPolicy, setPolicy)
                val setLocalMap = NodeSetters.localMapSetter
                Updater<Any>(composerImpl).set(localMap, setLocalMap)
                val setKeyHash = NodeSetters.keyHashSetter
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = NodeSetters.modifierSetter
                Updater<Any>(composerImpl).set(materialized, setModifier)
                c_2.o("", "")
                val fillWidth = modifierRoot.fillMaxWidth(1.0f)
                val horizontalPadding = 20f
                val topPadding: Float
                // Sides get 20 dp. The top gets 5 dp for the first card and 16 dp otherwise, and
                // the bottom gets 5 dp for the last card and 16 dp otherwise. With count 1 the
                // single card gets 5 dp top and bottom; with count 3, index 1 gets 16 dp top and
                // bottom.
                if (index == 0) {
                    topPadding = 5f
                } else {
                    topPadding = 16f
                }
                val rowModifier = fillWidth.padding(
                    horizontalPadding.dp, topPadding.dp, horizontalPadding.dp, (if (index == count - 1) 5f else 16f).dp
                )
                val rowAlignment = Alignments.CenterVertically
                c_2.o("", "")
                // The row starts its children at the leading edge and centers them vertically.
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, rowAlignment, composerImpl, 48)
                c_2.o("", "")
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocalMap = composerImpl.currentCompositionLocalMap
                val rowMaterialized = composerImpl.materialize(rowModifier).also { composerImpl.startReusableNode() }
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Any>(composerImpl).set(rowPolicy, setPolicy)
                Updater<Any>(composerImpl).set(rowLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                Updater<Any>(composerImpl).set(rowMaterialized, setModifier)
                c_2.o("", "")
                val rowScope = RowScopeImpl.instance
                // A null workoutId becomes 0L, which is then used for the image, title and
                // description lookups.
                val workoutId = workout.workoutId ?: 0L
                var painterValue: androidx.compose.ui.graphics.painter.Painter? = null
                app.compose.callComposable(composerImpl) {
                    painterValue = painterResource(app.history.WorkoutImage.imageOf(workout.int1, workoutId))
                }
                val painter = painterValue!!
                val imageModifier = com.facebook.appevents.m_2.n(
                    modifierRoot.size(80f.dp), RoundedCornerShape(16f.dp)
                )
                composerImpl.startReplaceGroup(71061002)
                val borderModifier: UiModifier
                if (locked) {
                    // Locked cards get a 0.5 dp border in color_cbcbcb with 20 dp corners, the
                    // side padding value, while the image modifier itself is built with a 16 dp
                    // rounded shape.
                    borderModifier = modifierRoot.border(
                        0.5f.dp, Color((composerImpl.consume(LocalContext) as Context).getColor(R.color.color_cbcbcb)),
                        RoundedCornerShape(horizontalPadding.dp)
                    )
                } else {
                    borderModifier = modifierRoot
                }
                composerImpl.endReplaceGroup()
                app.compose.callComposable(composerImpl) {
                    Image(painter, null, imageModifier.then(borderModifier), contentScale = ContentScale.Crop)
                }
                // The text column takes the remaining row width through weight 1. It has 14 dp
                // start padding, the same value as the arrow size, and 8 dp end padding.
                val weighted = with(rowScope) { modifierRoot.weight(1.0f) }
                val iconSize = 14f
                val textColumnModifier = weighted.padding(start = iconSize.dp, end = 8f.dp)
                c_2.o("", "")
                val textColumnPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl, 0)
                c_2.o("", "")
                val textKeyHash = composerImpl.compoundKeyHash
                val textLocalMap = composerImpl.currentCompositionLocalMap
                val textMaterialized = composerImpl.materialize(textColumnModifier).also { composerImpl.startReusableNode() }
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Any>(composerImpl).set(textColumnPolicy, setPolicy)
                Updater<Any>(composerImpl).set(textLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != textKeyHash) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(textKeyHash, composerImpl, textKeyHash, setKeyHash)
                }
                Updater<Any>(composerImpl).set(textMaterialized, setModifier)
                c_2.o("", "")
                app.compose.callComposable(composerImpl) {
                    Text(
                        android.support.v4.media.session.b_2.M(context, workoutId),
                        style = ThemeTypography.styleBody.copy(fontSize = 17.sp)
                    )
                }
                val id = workoutId
                val day = workout.day
                // lastTime and progress default to 0 when missing. Progress is truncated to an
                // Int, so 72.9 becomes 72.
                val lastTime = workout.lastTime ?: 0L
                val progress = (workout.progress ?: 0f).toInt()
                val description = android.support.v4.media.session.b_2.L(context, id, day, lastTime, progress, workout.int1)
                val descriptionColor = Color(ThemeColors.colorText.toULong()).copy(alpha = 0.6f)
                val descriptionStyle = ThemeTypography.styleMedium.copy(fontSize = 16.sp)
                app.compose.callComposable(composerImpl) {
                    Text(description, modifierRoot.padding(top = 10f.dp), descriptionColor, style = descriptionStyle)
                }
                // This endNode closes the text column. The arrow is then added to the row, and the
                // next endNode closes the row.
                composerImpl.endNode()
                composerImpl.startReplaceGroup(71095377)
                if (!locked) {
                    app.compose.callComposable(composerImpl) {
                        Icon(painterResource(R.drawable.icon_arrow_right), null, modifierRoot.size(iconSize.dp))
                    }
                }
                composerImpl.endReplaceGroup()
                composerImpl.endNode()
                composerImpl.startReplaceGroup(-1352431548)
                // The divider spans the card's width minus 20 dp at the end, so it starts at the
                // leading edge. The final endNode then closes the card column.
                if (!hideDivider) {
                    app.compose.callComposable(composerImpl) {
                        HorizontalDivider(
                            modifierRoot.fillMaxWidth(1.0f).padding(end = horizontalPadding.dp),
                            0.5f.dp, Color((composerImpl.consume(LocalContext) as Context).getColor(R.color.bg_color_102c2c2e))
                        )
                    }
                }
                composerImpl.endReplaceGroup()
                composerImpl.endNode()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> e(hideDivider, workout, onItemClick, index, count, c, changed or 1) }
            }
        }

        // Renders a Scaffold with a fixed background color. Its content is a cached composable
        // lambda around ScaffoldContentBlock, built with onItemClick and onBack. The change flags
        // come first in the parameter list here.
        @JvmStatic
        fun f(changed: Int, onBack: Function0<*>, onItemClick: Function1<*, *>, composer: ComposerHandle) {
            val composerImpl = composer as GroupComposer
            composerImpl.startRestartGroup(-1028792640)
            val dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changedInstance(onBack)) 4 else 2) or changed
            } else {
                changed
            }
            val dirty1 = if ((changed and 0x30) == 0) {
                dirty or (if (composerImpl.changedInstance(onItemClick)) 32 else 16)
            } else {
                dirty
            }
            // onBack's slot is mask 6 and onItemClick's is 0x30. 18 (0x12) under mask 0x13 means
            // bit 0 is clear and both lambdas read unchanged.
            if ((dirty1 and 0x13) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // composableLambda with a fixed key and tracking on keeps one lambda instance
                // across recompositions, so Scaffold does not see new content on every pass.
                val scaffoldContent = androidx.compose.runtime.internal.composableLambda(
                    composerImpl, -1823194876, true, ScaffoldContentBlock(4, onItemClick, onBack)
                )
                app.compose.callComposable(composerImpl) {
                    // Scaffold's inner padding is forwarded to the content block as its first
                    // argument, with change flags 0.
                    Scaffold(containerColor = Color(LocalContext.current.getColor(R.color.bg_color_f2f3f6)),
                        content = { padding -> scaffoldContent.invoke(padding, currentComposer, 0) })
                }
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> f(changed or 1, onBack, onItemClick, c) }
            }
        }

        // Renders a wheel picker over dataList. It measures the widest label in the selected style
        // and passes that width in dp, along with the item count, item height and the select
        // callback, on to m_2.f.
        @JvmStatic
        fun h(
            modifier: UiModifier,
            wheelState: WheelState,
            dataList: List<*>,
            style: TextStyleSpec,
            selectedStyle: TextStyleSpec,
            itemHeight: Float,
            onSelect: Function2<*, *, *>,
            composer: ComposerHandle,
            changed: Int
        ) {
            val itemContent = GuideContent.wheelItem
            val composerImpl = composer as GroupComposer
            composerImpl.startRestartGroup(-1153072779)
            val formatter = WheelFormatter.instance
            val measurer = com.facebook.appevents.m_2.I(composerImpl)
            // Four remembered slots are read in a fixed order: labels, longest label, width and
            // wheel style. Each rememberedValue call reads the next slot, so this order must stay
            // the same on every composition.
            var labels = composerImpl.rememberedValue()
            val empty = Composers.Empty
            // Labels are built from dataList only on the first composition. Later changes to
            // dataList do not update the labels, the longest label or the measured width.
            if (labels === empty) {
                val list = dataList.map { it.toString() }
                composerImpl.updateRememberedValue(list)
                labels = list
            }
            val labelList = labels as List<String>
            var longest = composerImpl.rememberedValue()
            if (longest === empty) {
                // 取最长的文案用于计算宽度
                longest = labelList.maxBy { it.length }
                composerImpl.updateRememberedValue(longest)
            }
            val longestLabel = longest as String
            var width = composerImpl.rememberedValue()
            if (width === empty) {
                // Measures in pixels with the selected style. In b's call that is the 40 sp style
                // rather than the 38 sp one.
                width = measurer.measure(longestLabel, selectedStyle).size.width
                composerImpl.updateRememberedValue(width)
            }
            val maxWidth = (width as Number).toInt()
            var wheelStyle = composerImpl.rememberedValue()
            if (wheelStyle === empty) {
                wheelStyle = DefaultWheelStyle.lazyInstance.value as DefaultWheelStyle
                composerImpl.updateRememberedValue(wheelStyle)
            }
            val defaultStyle = wheelStyle as WheelStyle
            // Converts the pixel width with the current density, so 120 px at density 3 becomes 40
            // dp, and passes the float dp value on.
            com.facebook.appevents.m_2.f(
                modifier, wheelState, dataList.size, itemHeight, with(composerImpl.consume(LocalDensity)) { maxWidth.toDp().value },
                itemContent,
                androidx.lifecycle.r1_2(onSelect, formatter, dataList, 8),
                androidx.compose.runtime.internal.composableLambda(
                    composerImpl, 94101242, true,
                    WheelItemContent(dataList, formatter, wheelState, selectedStyle, style, defaultStyle)
                ),
                composerImpl, 12779584, 3072
            )
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ ->
                    h(modifier, wheelState, dataList, style, selectedStyle, itemHeight, onSelect, c, changed or 1)
                }
            }
        }

        // Remembers a Boolean state and starts a LaunchedEffect, keyed on source, that runs
        // InteractionCollectBlock with it. Every call returns the same state object, so readers
        // recompose when the block changes it.
        @JvmStatic
        fun o(source: InteractionSourceHandle, composer: ComposerHandle, changed: Int): MutableValue<Boolean> {
            val composerImpl = composer as GroupComposer
            var flagState = composerImpl.rememberedValue()
            val empty = Composers.Empty
            if (flagState === empty) {
                flagState = mutableStateOf(false)
                composerImpl.updateRememberedValue(flagState)
            }
            val flag = flagState as MutableValue<Boolean>
            // With the caller's slot at 0 (unknown), 0 xor 6 is 6, which is greater than 4, so the
            // composer is asked. A slot of 4 means the source is known to have changed. A slot of
            // 2 gives 2 xor 6 = 4, which is not greater than 4, so the source is treated as
            // unchanged.
            val changedSource = (((changed and 0xe) xor 6) > 4 && composerImpl.changed(source)) || (changed and 6) == 4
            var effect = composerImpl.rememberedValue()
            // The block is re-created when the source changes, and LaunchedEffect keyed on source
            // cancels the old collection and starts a new one. The flag itself is not reset, so it
            // keeps its last value.
            if (changedSource || effect === empty) {
                effect = InteractionCollectBlock(source, flag, null)
                composerImpl.updateRememberedValue(effect)
            }
            app.compose.callComposable(composerImpl) { LaunchedEffect(source, effect as suspend CoroutineScope.() -> Unit) }
            return flag
        }

        // Returns the desp of the parsed item at index. It returns the empty string when index is
        // outside the parsed list, negative values included, or when desp is null.
        @JvmStatic
        fun F(index: Int, preVideoData: List<*>): String {
            return SegmentParser.parseItems(preVideoData).getOrNull(index)?.desp ?: ""
        }

        // Routes a key event. A null dispatcher reports false, and on SDK 28 and above the event
        // goes to dispatcher.superDispatchKeyEvent. Below 28, an Activity or Dialog callback goes
        // through the matching dispatchKeyEventPre28, and any other callback first offers the
        // event to ViewKeyDispatch on the decor view.
        @JvmStatic
        fun s(
            dispatcher: KeyEventDispatcher.Component?,
            decor: View?,
            window: Window.Callback,
            event: KeyEvent
        ): Boolean {
            if (dispatcher == null) return false
            return if (Build.VERSION.SDK_INT >= 28) {
                dispatcher.superDispatchKeyEvent(event)
            } else if (window is Activity) {
                val handled = dispatchKeyEventPre28(window, event)
                handled
            } else if (window is Dialog) {
                val handled = dispatchKeyEventPre28(window, event)
                handled
            } else {
                // The decor step is skipped when decor is null, and the dispatcher gets the event
                // only when the decor step did not handle it.
                return (decor != null && ViewKeyDispatch.dispatchUnhandled(decor, event)) ||
                        dispatcher.superDispatchKeyEvent(event)
            }
        }

        // Dispatches in this order: notify user interaction, give a menu key to the action bar,
        // then the window, then the decor's unhandled-key listeners, and finally KeyEvent.dispatch
        // with the activity as receiver.
        private fun dispatchKeyEventPre28(activity: Activity, event: KeyEvent): Boolean {
            activity.onUserInteraction()
            val window: Window = activity.window
            if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
                val actionBar: ActionBar? = activity.actionBar
                // Only the menu key goes to the action bar, and only when the window has
                // FEATURE_ACTION_BAR and the action bar exists.
                if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                    // The method lookup runs once. f is set even when the lookup fails, so later
                    // calls go straight to g_2, which then stays null.
                    if (!f) {
                        try {
                            g_2 = actionBar.javaClass.getMethod(
                                "onMenuKeyEvent", KeyEvent::class.java
                            )
                        } catch (ignored: NoSuchMethodException) {
                        }
                        f = true
                    }
                    val method: Method? = g_2
                    var handled = false
                    if (method != null) {
                        try {
                            // The action bar consumes the event only when the call returns true. A
                            // null result, or an access or invocation failure, counts as not
                            // handled.
                            val result: Any? = method.invoke(actionBar, event)
                            if (result != null) {
                                handled = result as Boolean
                            }
                        } catch (ignored: IllegalAccessException) {
                        } catch (ignored: InvocationTargetException) {
                        }
                    }
                    if (handled) {
                        return true
                    }
                }
            }
            // If neither the window nor the decor listeners handle the event, KeyEvent.dispatch
            // calls the activity's onKeyDown or onKeyUp, using the decor's dispatcher state to
            // track the key. A null decor passes a null state.
            return if (window.superDispatchKeyEvent(event)) {
                true
            } else {
                val decor: View? = window.decorView
                if (ViewKeyDispatch.dispatchUnhandled(decor, event)) {
                    true
                } else event.dispatch(
                    activity,
                    decor?.keyDispatcherState, activity
                )
            }
        }

        // Dialog form: reads the dialog's private mOnKeyListener by reflection and gives it the
        // event first. The event then goes to the window, the decor's unhandled-key listeners and
        // finally KeyEvent.dispatch with the dialog as receiver.
        private fun dispatchKeyEventPre28(dialog: Dialog, event: KeyEvent): Boolean {
            // The field is looked up once and made accessible. h is set even when the field is
            // missing, which leaves i null and skips the listener step.
            if (!h) {
                try {
                    i = Dialog::class.java.getDeclaredField("mOnKeyListener")
                    i!!.isAccessible = true
                } catch (ignored: NoSuchFieldException) {
                }
                h = true
            }
            val field: Field? = i
            var listener: DialogInterface.OnKeyListener? = null
            if (field != null) {
                try {
                    listener = field.get(dialog) as DialogInterface.OnKeyListener?
                } catch (ignored: IllegalAccessException) {
                    listener = null
                }
            }
            return if (listener != null && listener.onKey(dialog, event.keyCode, event)) {
                true
            } else {
                // dialog.window is asserted non-null, so a dialog without a window throws
                // NullPointerException here.
                val window = dialog.window!!
                if (window.superDispatchKeyEvent(event)) {
                    true
                } else {
                    val decor: View? = window.decorView
                    if (ViewKeyDispatch.dispatchUnhandled(decor, event)) {
                        true
                    } else event.dispatch(
                        dialog,
                        decor?.keyDispatcherState, dialog
                    )
                }
            }
        }

        // Below SDK 28, decides whether a key event was already claimed by a view, using a
        // per-view manager stored as a view tag. On SDK 28 and above it always returns false.
        @JvmStatic
        fun r(view: View, event: KeyEvent): Boolean {
            var handled = false
            if (Build.VERSION.SDK_INT < 28) {
                // The manager is created lazily with empty fields and stored on the view, so later
                // calls for this view reuse it.
                var manager = view.getTag(R.id.tag_unhandled_key_event_manager) as UnhandledKeyEventManager?
                var reference: WeakReference<*>? = null
                if (manager == null) {
                    manager = UnhandledKeyEventManager()
                    manager.trackedViews = null
                    manager.capturedKeys = null
                    manager.lastEvent = null
                    view.setTag(R.id.tag_unhandled_key_event_manager, manager)
                }
                val lastEvent = manager.lastEvent
                // The last event is held weakly and compared by identity. The same KeyEvent object
                // seen twice is processed only the first time, and the second call returns false.
                if (lastEvent == null || lastEvent.get() !== event) {
                    manager.lastEvent = WeakReference(event)
                    if (manager.capturedKeys == null) {
                        manager.capturedKeys = SparseArray()
                    }
                    val capturedKeys = manager.capturedKeys
                    // On key up, the captured entry for that key code is read and removed, so a
                    // capture lasts from key down through its matching key up.
                    if (event.action == KeyEvent.ACTION_UP) {
                        val keyIndex = capturedKeys.indexOfKey(event.keyCode)
                        if (keyIndex >= 0) {
                            reference = capturedKeys.valueAt(keyIndex) as WeakReference<*>
                            capturedKeys.removeAt(keyIndex)
                        }
                    }
                    // Other actions look the key code up without removing the entry.
                    if (reference == null) {
                        reference = capturedKeys.get(event.keyCode) as WeakReference<*>?
                    }
                    if (reference != null) {
                        val target = reference.get() as View?
                        if (target != null && target.isAttachedToWindow) {
                            val listeners = target.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                            if (listeners != null) {
                                val lastIndex = listeners.size - 1
                                if (lastIndex >= 0) {
                                    listeners[lastIndex]!!.javaClass
                                    throw ClassCastException()
                                }
                            }
                        }
                        // Finding a captured entry for the key code makes the event count as
                        // handled.
                        handled = true
                    }
                }
            }
            return handled
        }

        // Applies transform to the DataStore in one atomic read-modify-write and returns the
        // Preferences the edit produced. transform must be a suspend (MutablePreferences) -> Unit,
        // or the cast throws ClassCastException.
        @JvmStatic
        suspend fun t(store: DataStore<Preferences>, transform: Any): Any? {
            return store.edit(transform as suspend (MutablePreferences) -> Unit)
        }

        // Rates "video/avc" decoding support. Returns 0 when no decoder reports performance points
        // or the decoder query fails, 1 when the first decoder that reports points has none
        // covering PerformancePoints.target(), and 2 when one of its points covers that target.
        @JvmStatic
        fun u(secure: Boolean): Int {
            try {
                val builder = FormatBuilder()
                builder.setSampleMimeType(MimeTypes.normalizeMimeType("video/avc"))
                val format = builder.build()
                if (format.sampleMimeType != null) {
                    // Decoders are listed through the default selector with soft matching, using
                    // the caller's secure choice and no tunneling requirement.
                    val decoders = MediaCodecUtil.getDecoderInfosSoftMatch(MediaCodecSelector.DEFAULT, format, secure, false)
                    for (index in 0 until decoders.size) {
                        val details = decoders.get(index) as CodecDetails
                        // Decoders without capabilities, video capabilities or performance points
                        // are skipped. The first decoder with a non-empty list decides the result
                        // and ends the search.
                        if (details.capabilities != null && details.capabilities!!.videoCapabilities != null) {
                            val supportedPerformancePoints = details.capabilities!!.videoCapabilities.supportedPerformancePoints
                            if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
                                // PerformancePoints.prepare runs before target is read, and only
                                // once a decoder with points has been found.
                                PerformancePoints.prepare()
                                val point = PerformancePoints.target()
                                for (pointIndex in 0 until supportedPerformancePoints.size) {
                                    if (supportedPerformancePoints[pointIndex].covers(point)) {
                                        return 2
                                    }
                                }
                                return 1
                            }
                        }
                    }
                }
            } catch (ignored: CodecQueryException) {
            }
            return 0
        }

        /**
         * 将范围限制在 0 到 length 之间
         */
        @JvmStatic
        fun n(length: Int, l: Long): Long {
            // The upper 32 bits hold the start and the lower 32 bits the end, as packed by g. Each
            // is clamped to 0..length, and a lower half of 0x80000000 or more reads as a negative
            // Int, which clamps to 0.
            val start = (l shr 32).toInt().coerceIn(0, length)
            val end = (l and 0xFFFFFFFF).toInt().coerceIn(0, length)

            // When clamping changed neither value, l is returned as is; otherwise the clamped pair
            // is packed again. With length 5 and l = g(2, 9), start stays 2, end becomes 5, and
            // the result is g(2, 5).
            return if (start == (l shr 32).toInt()
                && end == (l and 0xFFFFFFFF).toInt()
            ) {
                l
            } else {
                g(start, end)
            }
        }

        // Packs start into the upper and end into the lower 32 bits, so g(2, 5) is 2 shl 32 or 5 =
        // 8589934597. Negative values are rejected with IllegalArgumentException, while a start
        // greater than end is accepted.
        @JvmStatic
        fun g(start: Int, end: Int): Long {
            if (start < 0) {
                throw IllegalArgumentException("start cannot be negative. [start: $start, end: $end]")
            }
            if (end < 0) {
                throw IllegalArgumentException("end cannot be negative. [start: $start, end: $end]")
            }
            return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
        }

        /**
         * 获取range所属Index
         */
        @JvmStatic
        fun C(position: Int, list: List<*>): Int {
            // Returns the index in the parsed range list of the first range containing position,
            // or -1 when none does. With ranges 0..4 and 5..9, position 7 gives 1.
            val rangeFirstIndex = SegmentParser.parseRanges(list).indexOfFirst {
                it.contains(position)
            }
            return rangeFirstIndex
        }
    }
}
