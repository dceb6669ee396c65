package app.util2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.db.ActionDownload
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import cache.AssetCache
import card.ChallengeCardContent
import app.workout6.ChallengeVo
import debug.DebugLog.d as debugLog
import device.isTablet
import guide.GuideTitle
import input.WeightInputContent
import ints.AsciiDigits
import ints.SubList
import java.io.File
import java.io.IOException
import java.security.cert.Certificate
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlin.text.Charsets
import app.locale.Languages
import app.log.logInfo
import app.reminder.ui.AppContext
import media.PickVisualMediaRequestRef
import common.clickableNoRipple
import numbers.roundWeight
import okhttp3.CipherSuite
import okhttp3.Handshake
import okhttp3.TlsVersion
import okhttp3.internal.immutableListOf
import app.model.UserProfile
import profile.WeightRange
import search.SearchFieldContent
import steps.ExtraScrollSteps
import steps.ScrollStep
import steps.ScrollSteps
import app.fragmentation.FragmentCallbacks
import app.ruler.compose.AppColors
import theme.AppTextStyles
import units.isPoundUnit
import viewmodel.StoreViewModel
import visibility.onFirstVisible
import weight.WeightInfo
import weight.WeightState
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import app.ui3.WeightSpacer as FlexibleGap
import textui.AutoSizeText as ScaledText
import widget.VerticalGap

/**
 * Holds only a companion object, so every helper is reached as AppUtils.name without creating an
 * instance, and the class being abstract means it is never constructed directly.
 */
abstract class AppUtils {
    companion object {

        const val DEFAULT_VALUE = 0

        /**
         * Builds a map from each action id, as a string, to its ActionDownload by parsing the main
         * mapping asset and then an optional extra_mapping.json from the same folder. The result
         * is stored in AssetCache.mappings, so only the first successful call does the parsing. A
         * first call returns its own new HashMap, while later calls return the shared cache object
         * itself.
         */
        fun loadDownloadMapping(): java.util.AbstractMap<String, ActionDownload> {
            val cached = AssetCache.mappings
            // A non-empty cache ends the work here, so changing the mapping assets has no effect
            // until AssetCache.mappings is emptied.
            if (cached.isNotEmpty()) return cached

            // When assetDir is set, the file is looked up inside it, for example "data" +
            // separator + mappingFileName; an empty assetDir means the asset root.
            val dir = if (AppContext.assetDir.isNotEmpty()) AppContext.assetDir + File.separator + AppContext.mappingFileName else AppContext.mappingFileName
            val mainJson = com.bumptech.glide.c_2.r(AppContext.context().assets, dir)
            // A null or empty main result returns a fresh empty map and leaves the cache
            // untouched, so the next call tries again.
            if (mainJson.isNullOrEmpty()) return HashMap()

            // The logged time covers parsing both files and reading the extra file, but not
            // reading the main asset above.
            val start = System.currentTimeMillis()
            val actions = ArrayList<ActionDownload>()
            actions.addAll(AssetCache.parseActions(mainJson))

            val context = AppContext.context()
            // The extra file is optional: any exception while opening or reading it, such as a
            // missing asset, is printed and treated as empty text, so only the main entries are
            // used.
            val extraPath = if (AppContext.assetDir.isNotEmpty()) AppContext.assetDir + File.separator + "extra_mapping.json" else "extra_mapping.json"
            val extraJson = try {
                // use closes the reader even when readText throws.
                context.assets.open(extraPath).bufferedReader(Charsets.UTF_8).use { it.readText() }
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            if (extraJson.isNotEmpty()) actions.addAll(AssetCache.parseActions(extraJson))

            logInfo("load local mapping time: " + (System.currentTimeMillis() - start))

            // Actions are inserted in list order, so when two actions share an id the later one
            // wins, meaning extra_mapping entries override main entries with the same id.
            val map = HashMap<String, ActionDownload>()
            actions.forEach { action -> map[action.actionId.toString()] = action }
            // The cache is cleared before copying so it holds exactly the entries of this load and
            // no leftovers.
            cached.clear()
            cached.putAll(map)
            return map
        }

        /**
         * Throws IllegalArgumentException naming the argument when arg is the empty string; any
         * non-empty string, even one of spaces, passes.
         */
        fun requireNonEmpty(arg: String, name: String) {
            require(arg.isNotEmpty()) { "Argument '$name' cannot be empty" }
        }

        /**
         * Null entries are checked before emptiness, so a batch holding a null fails with
         * NullPointerException, and only a batch with no entries fails with
         * IllegalArgumentException.
         */
        fun requireNonEmptyRequests(container: com.facebook.GraphRequestBatch) {
            for (request in container) {
                if (request == null) {
                    throw NullPointerException("Container 'requests' cannot contain null values")
                }
            }
            require(container.isNotEmpty()) { "Container 'requests' cannot be empty" }
        }

        /**
         * Unlike requireNonEmpty, this accepts a nullable value and rejects both null and "" with
         * the same IllegalArgumentException.
         */
        fun requireNotNullOrEmpty(s: String?, name: String) {
            require(!s.isNullOrEmpty()) { "Argument '$name' cannot be null or empty" }
        }

        /**
         * Builds the path filesDir/datastore/<name>.preferences_pb, for example "settings" gives
         * datastore/settings.preferences_pb; the file is not created here, and using
         * applicationContext makes the result the same for any Context of the app.
         */
        fun getDataStoreFile(context: Context, name: String): File {
            val fileName = "$name.preferences_pb"
            return File(context.applicationContext.filesDir, "datastore/$fileName")
        }

        // Marks the modifier as a progress indicator with a value in 0..1
        fun applyWeight(p: Modifier, weight: Float): Modifier {
            val valueRange = 0f..1f
            return p.semantics(mergeDescendants = true) {
                progressBarRangeInfo = ProgressBarRangeInfo(weight, valueRange)
            }
        }

        /** [value] rounded half up to [scale] decimals (the home screen's start and goal weights). */
        fun roundHalfUp(value: Double, scale: Int): Double = numbers.NumberUtils.roundHalfUp(value, scale)

        /**
         * Saturates instead of wrapping: 3_000_000_000L gives Int.MAX_VALUE, -3_000_000_000L gives
         * Int.MIN_VALUE, and values in range are returned unchanged.
         */
        fun clampToInt(l: Long): Int {
            return if (l > Integer.MAX_VALUE) {
                Integer.MAX_VALUE
            } else if (l < Integer.MIN_VALUE) {
                Integer.MIN_VALUE
            } else l.toInt()
        }


        /**
         * Throws FacebookException when the SDK reports it is not initialized, so callers must run
         * this before any SDK-dependent work and let the exception stop that work.
         */
        fun checkSdkInitialized() {
            if (!com.facebook.FacebookSdk.isInitialized()) {
                throw com.facebook.FacebookException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.")
            }
        }


        /**
         * Converts a collection of numbers to an IntArray. A SubList takes a fast path; any other
         * collection is boxed into an array and each element is cast to Number and truncated, so
         * 2.9 becomes 2, and a null or non-Number element makes the cast throw.
         */
        fun toIntArray(collection: Collection<*>): IntArray {
            if (collection is SubList) {
                // Copies only the SubList's window start until end of its backing array, so the
                // result has end - start elements and later writes to it do not reach the SubList.
                return Arrays.copyOfRange(collection.array, collection.start, collection.end)
            }
            val boxed = collection.toTypedArray()
            val length = boxed.size
            val result = IntArray(length)
            for (i in 0 until length) {
                result[i] = (boxed[i] as Number).toInt()
            }
            return result
        }

        // Parses a decimal number made of ASCII digits only, with an optional leading '-'
        fun parseIntOrNull(s: String): Int? {
            val parsed: Long? = run parse@{
                if (s.isEmpty()) return@parse null
                val start = if (s[0] == '-') 1 else 0
                if (start == s.length) return@parse null
                var index = start
                val first = s[index++]
                // Characters at or above 0x80 are rejected without touching the table, so
                // AsciiDigits.digits is only indexed by ASCII codes, and its entry must lie in
                // 0..9 to count as a digit.
                val firstDigit: Int = if (first < '\u0080') AsciiDigits.digits[first.code].toInt() else -1
                if (firstDigit < 0 || firstDigit >= 10) return@parse null
                // accumulated negatively so that Long.MIN_VALUE fits
                var accum = -firstDigit.toLong()
                // If accum is already below MIN_VALUE / 10, multiplying it by 10 would overflow a
                // Long, so that case is rejected before the multiplication.
                val cap = Long.MIN_VALUE / 10
                while (index < s.length) {
                    val c = s[index++]
                    val digit: Int = if (c < '\u0080') AsciiDigits.digits[c.code].toInt() else -1
                    if (digit < 0 || digit >= 10 || accum < cap) return@parse null
                    accum *= 10
                    // After multiplying, subtracting the digit must not pass MIN_VALUE, so accum
                    // has to be at least MIN_VALUE + digit.
                    if (accum < digit + Long.MIN_VALUE) return@parse null
                    accum -= digit
                }
                // Input with a minus sign keeps the negative accumulator; positive input is
                // negated, for example "123" builds -1, -12, -123 and returns 123, except
                // MIN_VALUE, which has no positive counterpart and gives null.
                if (start != 0) {
                    accum
                } else if (accum == Long.MIN_VALUE) {
                    null
                } else {
                    -accum
                }
            }
            // The Long is narrowed only when converting to Int and back gives the same value, for
            // example 3_000_000_000 changes under toInt and so gives null.
            return if (parsed != null && parsed == parsed.toInt().toLong()) parsed.toInt() else null
        }


        /**
         * No arguments give the shared empty list; otherwise the result is a SubList spanning
         * indices 0 until values.size, which toIntArray recognises and copies by range.
         */
        fun listOfInts(vararg values: Int): List<Int> = if (values.size == 0) {
            Collections.emptyList()
        } else {
            SubList(values, 0, values.size)
        }


        /**
         * Unlike clampToInt, a value outside Int throws, for example 2147483648L fails with "Out
         * of range: 2147483648", because truncation changes it.
         */
        fun toIntExact(l: Long): Int {
            val i: Int = l.toInt()
            if (i.toLong() != l) {
                throw IllegalArgumentException("Out of range: " + l.toString())
            }
            return i
        }


        /**
         * Reads the integer resource build_time and multiplies it by 10000 to get milliseconds,
         * then returns true only when that time is later than the current clock. If the resource
         * cannot be read, the value is 0L and the result is false.
         */
        fun isBuildExpired(context: Context): Boolean {
            val build_time = try {

                context.getResources().getInteger(R.integer.build_time) * 10000L
            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }
            return build_time > System.currentTimeMillis()
        }

        fun areIntsEqual(a: Int, b: Int): Boolean = a == b


        /** Extracts the information we need for calculating `Handshake` from `SSLSession`.  */
        @Throws(IOException::class)
        fun toHandshake(session: SSLSession): Handshake {
            val cipherSuiteString = session.cipherSuite
                ?: throw IllegalStateException("cipherSuite == null")
            // The NULL placeholder suites and protocol "NONE" are rejected with IOException before
            // any lookup, since they mean no real handshake took place; a null cipher suite or
            // protocol is an IllegalStateException instead.
            if (cipherSuiteString == "TLS_NULL_WITH_NULL_NULL" ||
                cipherSuiteString == "SSL_NULL_WITH_NULL_NULL"
            ) {
                throw IOException("cipherSuite == $cipherSuiteString")
            }
            val cipherSuite = CipherSuite.forJavaName(cipherSuiteString)
            val tlsVersionString = session.protocol
                ?: throw IllegalStateException("tlsVersion == null")
            if ("NONE" == tlsVersionString) {
                throw IOException("tlsVersion == NONE")
            }
            val tlsVersion = TlsVersion.forJavaName(tlsVersionString)
            // A peer that was not authenticated makes peerCertificates throw
            // SSLPeerUnverifiedException; that case, like a null array, yields an empty peer list
            // instead of failing the handshake.
            val peerCertificates: List<Certificate> =
                try {
                    session.peerCertificates?.let { immutableListOf(*it) }
                        ?: emptyList()
                } catch (_: SSLPeerUnverifiedException) {
                    emptyList()
                }
            val localCertificates = session.localCertificates?.let { immutableListOf(*it) }
                ?: emptyList()
            return Handshake.Companion.get(
                tlsVersion, cipherSuite, peerCertificates, localCertificates
            )
        }

        /**
         * Descends the fragment tree from fm to find the deepest fragment that is resumed, not
         * hidden and has userVisibleHint set, recursing into each match's child manager. It
         * returns the fragment passed in when no child at this level qualifies.
         */
        fun findTopFragment(
            fm: androidx.fragment.app.FragmentManager,
            fragment: FragmentCallbacks
        ): FragmentCallbacks {
            val childFragments = fm.fragments
                ?: return fragment

            // 寻找最后一个可见/活跃的子 Fragment
            for (i in childFragments.indices.reversed()) {
                val child = childFragments[i]
                if (child is FragmentCallbacks &&
                    child.isResumed &&
                    !child.isHidden &&
                    child.userVisibleHint
                ) {
                    // 递归向下查找，直到没有更深的子 Fragment
                    return findTopFragment(child.childFragmentManager, child)
                }
            }

            // 没有更深的子 Fragment，返回当前层级
            return fragment
        }
        /**
         * Walks the back stack from the top entry down to the bottom, looking up each entry's
         * fragment by a tag equal to the entry's name, and returns the first one that is a
         * FragmentCallbacks. This finds fragments only if they were added with a tag matching
         * their back stack name; an empty stack or no match gives null.
         */
        fun findLastFragment(fm: androidx.fragment.app.FragmentManager): FragmentCallbacks? {
            var index = fm.backStackEntryCount
            index--
            while (index >= 0) {
                val bse = fm.getBackStackEntryAt(index)
                val frag = fm.findFragmentByTag(bse.name)
                if (frag is FragmentCallbacks) {
                    return frag
                }
                index--
            }

            return null
        }

        /**
         * Builds a File from the parent's absolute path and the same name, so a relative file such
         * as dl/a.zip becomes absolute; a file with no parent, such as just a.zip, makes
         * parentFile!! throw.
         */
        fun  resolveFileInParent(downloadFile: File): File {
            return File(downloadFile.parentFile!!.absolutePath, "" + downloadFile.name)

        }

        /**
         * Works in whole seconds; when there is at least an hour, "h:" is appended first and
         * seconds are reduced to the remainder within that hour. For example 3_725_000 ms gives
         * 3725 s, h = 1, then 125 s, so m = 2 and s = 5.
         */
        fun formatDuration(millis: Long): String {
            var seconds = millis / 1000
            var h = seconds / 3600
            val sb = StringBuilder()
            if (h > 0) {
                sb.append(h)
                sb.append(":")
                seconds %= 3600 // 剩余部分如果有小时及以上，处理分和秒
            }

            val m = seconds / 60
            val s = seconds % 60

            sb.append(String.format(Locale.ENGLISH, "", m, s))

            return sb.toString()
        }

        /**
         * Dispatches on id.hashCode() first and then compares the exact string, because different
         * strings can share a hash code. An id whose hash is not listed, or whose hash matches but
         * whose text differs, gives null; each match returns a step from ScrollSteps or
         * ExtraScrollSteps.
         */
        fun fromId(id: String): ScrollStep? = when (id.hashCode()) {
            3571 -> if (id == com.bumptech.glide.c_2.o("", "")) ScrollSteps.step3571 else null
            96358 -> if (id == com.bumptech.glide.c_2.o("", "")) ScrollSteps.step96358 else null
            96511 -> if (id == com.bumptech.glide.c_2.o("", "")) ScrollSteps.step96511 else null
            96670 -> if (id == com.bumptech.glide.c_2.o("", "")) ScrollSteps.step96670 else null
            97507 -> if (id == com.bumptech.glide.c_2.o("", "")) ScrollSteps.step97507 else null
            98809 -> if (id == com.bumptech.glide.c_2.o("", "")) ScrollSteps.step98809 else null
            98933 -> if (id == com.bumptech.glide.c_2.o("", "")) ExtraScrollSteps.step98933 else null
            100893 -> if (id == com.bumptech.glide.c_2.o("", "")) ScrollSteps.step100893 else null
            101128 -> if (id == com.bumptech.glide.c_2.o("", "")) ScrollSteps.step101128 else null
            101134 -> if (id == com.bumptech.glide.c_2.o("", "")) ScrollSteps.step101134 else null
            101475 -> if (id == com.bumptech.glide.c_2.o("", "")) ScrollSteps.step101475 else null
            101490 -> if (id == com.bumptech.glide.c_2.o("", "")) ScrollSteps.step101490 else null
            101599 -> if (id == com.bumptech.glide.c_2.o("", "")) ScrollSteps.step101599 else null
            101702 -> if (id == com.bumptech.glide.c_2.o("", "")) ScrollSteps.step101702 else null
            102170 -> if (id == com.bumptech.glide.c_2.o("", "")) ScrollSteps.step102170 else null
            102653 -> if (id == com.bumptech.glide.c_2.o("", "")) ScrollSteps.step102653 else null
            102777 -> if (id == com.bumptech.glide.c_2.o("", "")) ScrollSteps.step102777 else null
            103594 -> if (id == com.bumptech.glide.c_2.o("", "")) ScrollSteps.step103594 else null
            103645 -> if (id == com.bumptech.glide.c_2.o("", "")) ScrollSteps.step103645 else null
            104017 -> if (id == com.bumptech.glide.c_2.o("", "")) ScrollSteps.step104017 else null
            104603 -> if (id == com.bumptech.glide.c_2.o("", "")) ScrollSteps.step104603 else null
            104606 -> if (id == com.bumptech.glide.c_2.o("", "")) ScrollSteps.step104606 else null
            105001 -> if (id == com.bumptech.glide.c_2.o("", "")) ScrollSteps.step105001 else null
            107158 -> if (id == com.bumptech.glide.c_2.o("", "")) ScrollSteps.step107158 else null
            108047 -> if (id == com.bumptech.glide.c_2.o("", "")) ScrollSteps.step108047 else null
            108295 -> if (id == com.bumptech.glide.c_2.o("", "")) ScrollSteps.step108295 else null
            112803 -> if (id == com.bumptech.glide.c_2.o("", "")) ExtraScrollSteps.step112803 else null
            113343 -> if (id == com.bumptech.glide.c_2.o("", "")) ScrollSteps.step113343 else null
            114681 -> if (id == com.bumptech.glide.c_2.o("", "")) ExtraScrollSteps.step114681 else null
            115700 -> if (id == com.bumptech.glide.c_2.o("", "")) ScrollSteps.step115700 else null
            117716 -> if (id == com.bumptech.glide.c_2.o("", "")) ExtraScrollSteps.step117716 else null
            117812 -> if (id == com.bumptech.glide.c_2.o("", "")) ExtraScrollSteps.step117812 else null
            117936 -> if (id == com.bumptech.glide.c_2.o("", "")) ExtraScrollSteps.step117936 else null
            118060 -> if (id == com.bumptech.glide.c_2.o("", "")) ExtraScrollSteps.step118060 else null
            3496122 -> if (id == com.bumptech.glide.c_2.o("", "")) ScrollSteps.step3496122 else null
            3496123 -> if (id == com.bumptech.glide.c_2.o("", "")) ScrollSteps.step3496123 else null
            3496124 -> if (id == com.bumptech.glide.c_2.o("", "")) ScrollSteps.step3496124 else null
            else -> null
        }

        /**
         * Builds a provider on the given store with StoreViewModel.FACTORY and empty
         * CreationExtras. The key uses the same "DefaultKey:" plus qualified name form as
         * ViewModelProvider's default get, so callers using either path on one store share one
         * instance, and the instance lives as long as that store.
         */
        fun getViewModel(viewModelStore: ViewModelStore): StoreViewModel {
            val provider = ViewModelProvider(viewModelStore, StoreViewModel.FACTORY, CreationExtras.Empty)
            val modelClass = StoreViewModel::class
            val qualifiedName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass)
        }
        fun getLanguageTag(): String {
            return if (Languages.currentLocale.language == "") {
                Languages.currentLocale.language + "_" + Languages.currentLocale.country
            } else {
                Languages.currentLocale.language
            }
        }
        /**
         * Returns a new list on each call, so callers may change it. It holds four options with
         * ids 0 to 3 in display order, each pairing an icon with its label string.
         */
        fun buildGuideItems(): ArrayList<WeightRange> = arrayListOf(
            WeightRange(0, R.drawable.ic_guide_no_black, R.string.guide_btn_label_about_no),
            WeightRange(1, R.drawable.ic_guide_less1_black, R.string.guide_btn_label_about_less1),
            WeightRange(2, R.drawable.ic_guide_2years_black, R.string.guide_btn_label_about_2years),
            WeightRange(3, R.drawable.ic_guide_3years_black, R.string.guide_btn_label_about_more),
        )

        /**
         * Encodes today as the integer year * 10000 + month * 100 + day in the time zone named by
         * the call; Calendar.MONTH is 0-based, so 1 is added to keep months 1 to 12 in the middle
         * two digits.
         */
        fun getTodayDate(): Int {
            val cal = Calendar.getInstance(TimeZone.getTimeZone(com.bumptech.glide.c_2.o("", "")))
            val year = cal.get(Calendar.YEAR)
            val month = cal.get(Calendar.MONTH) + 1
            val day = cal.get(Calendar.DAY_OF_MONTH)
            return year * 10000 + month * 100 + day
        }

        /**
         * Reverses that encoding in the device's default time zone, using date / 10000 for the
         * year and the last two digits for the day. Only the date fields are set, so the hour,
         * minute, second and millisecond of the current moment carry into the result.
         */
        fun dateToMillis(date: Int): Long {
            val cal = Calendar.getInstance()
            cal.set(Calendar.YEAR, date / 10000)
            // the date stores the month 1-based, Calendar.MONTH is 0-based
            cal.set(Calendar.MONTH, (date % 10000) / 100 - 1)
            cal.set(Calendar.DAY_OF_MONTH, date % 100)
            return cal.timeInMillis
        }
        /**
         * Formats a duration with one of three ranges. Under 60 it gives "N sec"; under 3600 it
         * gives "M min" plus " S sec" when S > 0, so 125 gives "2 min 5 sec". From an hour up it
         * gives "H hour" plus minutes when above zero, so 3725 gives "1 hour 2 min" and the
         * seconds are dropped.
         */
        fun formatElapsedTime(activity: androidx.fragment.app.FragmentActivity, totalSeconds: Long, ): String {

            val sb = StringBuilder()

            if (totalSeconds < 60) {
                sb.append(totalSeconds.toString())
                sb.append(" " + activity.getString(R.string.sec))
            } else if (totalSeconds < 3600) {
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60
                sb.append(minutes.toString())
                sb.append(" " + activity.getString(R.string.min))

                if (seconds > 0) {
                    sb.append(" ")
                    sb.append(seconds.toString())
                    sb.append(" " + activity.getString(R.string.sec))
                }
            } else {
                val hours = totalSeconds / 3600
                val minutes = (totalSeconds % 3600) / 60
                sb.append(hours.toString())
                sb.append(" hour")

                if (minutes > 0) {
                    sb.append(" ")
                    sb.append(minutes.toString())
                    sb.append(" " + activity.getString(R.string.min))
                }
            }

            return sb.toString()
        }

        fun getMimeType(input: PickVisualMediaRequestRef): String? {
            return when (input) {
                is PickVisualMediaRequestRef.ImageOnly -> "image/*"
                is PickVisualMediaRequestRef.AnyMedia -> null
            }
        }

        // Waits for a press of the secondary button where every pointer has just gone down
        suspend fun AwaitPointerEventScope.awaitResultState(): PointerInputChange {
            // Events that do not match are skipped without being consumed. When a match comes,
            // only the first change of that event is returned, even if several pointers went down
            // together; this must run inside a pointer-input scope because it suspends on
            // awaitPointerEvent.
            var event: PointerEvent
            do {
                event = awaitPointerEvent()
            } while (!(event.buttons.isSecondaryPressed &&
                        event.changes.all { !it.isConsumed && !it.previousPressed && it.pressed })
            )
            return event.changes[0]
        }

        @Composable
        fun DrawActionButton(modifier: Modifier, text: String, enabled: Boolean, onClick: () -> Unit) {
            Box(
                modifier = modifier
                    .widthIn(min = 84.dp)
                    .height(36.dp)
                    .clip(RoundedCornerShape(50.dp))
                    .background(AppColors.buttonBackground)
                    .clickable { onClick() },
                contentAlignment = Alignment.Center
            ) {
                // When enabled, a fixed string resource replaces the caller's text.
                val label = if (enabled) stringResource(2131951976) else text
                ScaledText(
                    text = label,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = AppColors.buttonText,
                    maxLines = 1,
                    style = AppTextStyles.bold.copy(fontSize = 14.sp)
                )
            }
        }

        @Composable
        fun ChallengeStateCard(
            modifier: Modifier,
            challengeState: ChallengeVo,
            enabled: Boolean,
            onClick: (index: Int, data: ChallengeVo) -> Unit,
            onVisible: (data: ChallengeVo) -> Unit
        ) {
            val context = LocalContext.current
            val isTabletDevice = remember { isTablet(context) }
            ConstraintLayout(
                modifier = modifier
                    .fillMaxWidth()
                    .aspectRatio(1.35f)
                    .clip(RoundedCornerShape(24.dp))
                    .clickableNoRipple { onClick(0, challengeState) }
                    .onFirstVisible { onVisible(challengeState) }
            ) {
                ChallengeCardContent(challengeState, isTabletDevice, enabled, onClick)
            }
        }

        @Composable
        fun DrawSearchField() {
            val query = remember { mutableStateOf("") }
            val selectedIndex = remember { mutableIntStateOf(2) }
            Surface(color = AppColors.pageBackground) {
                SearchFieldContent(query, selectedIndex)
            }
        }

        @Composable
        fun WeightInfoCard(onClick: () -> WeightInfo) {
            val infoState = remember { derivedStateOf { onClick() } }
            val info = infoState.value
            Column(
                modifier = Modifier
                    .padding(top = 32.dp)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .clip(RoundedCornerShape(18.dp))
                    .background(AppColors.cardBackground)
            ) {
                Row(modifier = Modifier.padding(start = 20.dp, top = 16.dp)) {
                    // alignByBaseline lines up the 14sp label and the 24sp score on a shared text
                    // baseline inside the Row.
                    Text(
                        text = stringResource(2131953980) + ":",
                        modifier = Modifier.alignByBaseline(),
                        style = AppTextStyles.bold.copy(fontSize = 14.sp)
                    )
                    // info.color is turned into a Compose Color as a packed ARGB value.
                    Text(
                        text = info.score.toString(),
                        modifier = Modifier
                            .alignByBaseline()
                            .padding(start = 6.dp),
                        color = Color(info.color),
                        style = AppTextStyles.bold.copy(fontSize = 24.sp)
                    )
                }
                Text(
                    text = info.description,
                    modifier = Modifier.padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 20.dp),
                    style = AppTextStyles.body.copy(color = AppColors.secondaryText, fontSize = 14.sp)
                )
            }
        }

        @Composable
        fun WeightEntryScreen(
            vmState: UserProfile,
            onWeightUnitChange: (Float) -> Unit,
            onWeightChange: (Float) -> Unit,
            onNextClick: () -> Unit
        ) {
            val density = LocalDensity.current
            // The height stays 0.dp until the first onSizeChanged, so the first pass counts as not
            // compact and uses the 28 gap. Writing the measured value then triggers a
            // recomposition that can switch to the 10 gap.
            val screenHeight = remember { mutableStateOf(0.dp) }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.pageBackground)
                    .clipToBounds()
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .onSizeChanged { size -> screenHeight.value = with(density) { size.height.toDp() } }
                ) {
                    // Compact means a measured height above zero and below 600dp; exactly 600dp or
                    // more keeps the larger spacing.
                    val fitsScreen = screenHeight.value > 0.dp && screenHeight.value < 600.dp
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        com.bumptech.glide.d_2.h(null)
                        GuideTitle(Modifier, stringResource(2131953756))
                        VerticalGap(if (fitsScreen) 10 else 28)
                        // The State object stays the same across recompositions, while its value
                        // is refreshed from vmState on each pass, so lambdas passed down once
                        // still read the latest weight state.
                        val weightState = remember { mutableStateOf(vmState.weightState) }
                        weightState.value = vmState.weightState
                        // The unit lambda reads the current state each time it runs, and a chosen
                        // unit is handed on to onWeightUnitChange as a Float.
                        com.bumptech.glide.c_2.g(
                            Modifier.align(Alignment.CenterHorizontally),
                            { weightState.value.unit },
                            stringResource(2131952531),
                            stringResource(2131952544),
                            { onWeightUnitChange(it.toFloat()) }
                        )
                        // weight(1f) gives the summary all column height left over after the fixed
                        // children.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                        ) {
                            WeightSummary({ weightState }, onWeightChange)
                        }
                        VerticalGap(8)
                        com.bumptech.glide.d_2.f(null)
                    }
                }
                // Placed in the outer Box, so this bottom-aligned element overlays the column
                // rather than taking space in it; isNextEnabled is passed straight through.
                com.bumptech.glide.d_2.g(Modifier.align(Alignment.BottomCenter), onNextClick, vmState.isNextEnabled)
            }
        }


        @Composable
        fun  DrawPager(
            enabled: Boolean,
            endIndex: Int,
            startIndex: Int,
            spacing: Int,
            onClick: () -> Unit = {},
            content: @Composable (index: Int) -> Unit
        ) {
            val listState = rememberLazyListState()
            val layoutInfo = remember { derivedStateOf { listState.layoutInfo } }
            val firstVisibleIndex = layoutInfo.value.visibleItemsInfo.firstOrNull()?.index ?: 0
            val numbers = (startIndex..endIndex).toList().reversed()
            BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                LazyColumn(state = listState) {
                    items(numbers) { number -> content(number) }
                }
            }
            // Runs again only when enabled, startIndex or endIndex change, and uses
            // firstVisibleIndex from the composition that started it. If spacing is not in the
            // list, indexOf returns -1 and coerceAtLeast turns it into position 0; onClick runs
            // only after the scroll is done.
            LaunchedEffect(enabled, startIndex, endIndex) {
                if (enabled && firstVisibleIndex != spacing) {
                    listState.scrollToItem(numbers.indexOf(spacing).coerceAtLeast(0))
                    onClick()
                }
            }
        }
        @Composable
        fun HorizontalPager(
            state: PagerState,
            modifier: Modifier,
            contentPadding: PaddingValues,
            pageSize: PageSize,
            beyondViewportPageCount: Int,
            pageSpacing: Dp,
            verticalAlignment: Alignment.Vertical,
            flingBehavior: TargetedFlingBehavior,
            userScrollEnabled: Boolean,
            key: ((index: Int) -> Any)?,
            pageNestedScrollConnection: NestedScrollConnection,
            snapPosition: SnapPosition,
            pageContent: @Composable PagerScope.(page: Int) -> Unit
        ) {
            // A negative count fails here with IllegalArgumentException quoting the value; all
            // other arguments go to the foundation pager unchanged, with reverseLayout always
            // false.
            require(beyondViewportPageCount >= 0) {
                "beyondViewportPageCount should be greater than or equal to 0, " +
                        "you selected $beyondViewportPageCount"
            }
            androidx.compose.foundation.pager.HorizontalPager(
                state = state,
                modifier = modifier,
                contentPadding = contentPadding,
                pageSize = pageSize,
                beyondViewportPageCount = beyondViewportPageCount,
                pageSpacing = pageSpacing,
                verticalAlignment = verticalAlignment,
                flingBehavior = flingBehavior,
                userScrollEnabled = userScrollEnabled,
                reverseLayout = false,
                key = key,
                pageNestedScrollConnection = pageNestedScrollConnection,
                snapPosition = snapPosition,
                pageContent = pageContent
            )
        }
        @Composable
        fun WeightSummary(
            weightState: () -> State<WeightState>,
            onWeightChange: (Float) -> Unit,
        ) {
            val state = weightState()
            Column {
                val measuredHeight = remember { mutableIntStateOf(0) }
                val density = LocalDensity.current
                val minHeightPx = com.facebook.appevents.h_2.j0(20.dp.value).toInt()
                // the first pass measures the free space, later passes keep it as a fixed height
                if (measuredHeight.intValue == 0) {
                    // The weighted Spacer shares the column's free space with other weighted
                    // children; onSizeChanged stores its height, floored at minHeightPx, and once
                    // that stored value is non-zero the next pass uses a fixed-height Spacer
                    // instead.
                    Spacer(
                        modifier = Modifier
                            .weight(77f)
                            .onSizeChanged { size -> measuredHeight.intValue = maxOf(size.height, minHeightPx) }
                    )
                } else {
                    Spacer(modifier = Modifier.height(with(density) { measuredHeight.intValue.toDp() }))
                }
                val context = LocalContext.current.applicationContext
                val unit = state.value.unit
                // remember has no key, so this runs once: unit 0 keeps kilograms, unit 1
                // multiplies by 2.2046226218487757, the reciprocal of the 0.45359237 used below,
                // so 60 kg shows about 132.28, and any other unit shows 0. Later unit changes do
                // not rerun it.
                val displayWeight = remember {
                    var weight = state.value.weightKg().toDouble()
                    if (unit != 0) {
                        if (unit != 1) {
                            weight = 0.0
                        } else {
                            weight *= 2.2046226218487757
                        }
                    }
                    mutableFloatStateOf(weight.toFloat())
                }
                // Keyed on unit, so a unit change recomputes it. A set weight uses the stored
                // kilograms; otherwise the shown value is converted back to kilograms when the
                // unit is pounds, for example 132.28 × 0.45359237 ≈ 60.0, and then rounded with
                // roundWeight.
                val kgWeight = remember(unit) {
                    debugLog(com.bumptech.glide.c_2.o("", "") + isPoundUnit(state.value.unit))
                    val value = if (state.value.isSet) {
                        state.value.weightKg()
                    } else {
                        val shown = displayWeight.floatValue
                        roundWeight(if (isPoundUnit(state.value.unit)) (shown * 0.45359237).toFloat() else shown)
                    }
                    mutableFloatStateOf(value)
                }
                // Seeded once from kgWeight's first value and not reset when kgWeight is rebuilt
                // for a new unit.
                val editedWeight = remember { mutableFloatStateOf(kgWeight.floatValue) }
                ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                    WeightInputContent(context, state, onWeightChange, editedWeight, kgWeight, displayWeight)
                }
                Box(modifier = Modifier.padding(horizontal = 26.dp)) {
                    // The lambda reads state.value, so the card's derived info updates whenever
                    // the weight state changes.
                    WeightInfoCard(onClick = { state.value.toWeightInfo() })
                }
                FlexibleGap(100f)
            }
        }
    }
}
