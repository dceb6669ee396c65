/*
 * Collects unrelated helpers and callbacks in one class. The companion builds typefaces, uploads
 * crash reports, opens the action pause screen, checks paths for a .class name, creates back stack
 * entries and marshals bundle lists to bytes. Each instance acts as a bitmap pool that keeps
 * nothing, an empty chunk iterator, a stack-trace trimmer, a typeface factory built on
 * createTypeface, and a Task continuation that logs failures. The kind value changes only
 * toString.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // okio keeps Path.bytes internal
package app.core2

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import androidx.lifecycle.Lifecycle.State
import anim.IntValueAnimatorProvider
import app.action.BaseActionFragment
import app.helpers.AppUtils
import app.helpers.SoundConfig
import app.io.path.PathDefaults
import app.io.path.PathUtils
import app.reminder2.ForegroundListener
import app.settings2.ConsentStore
import app.support.SampleComparator
import app.workout2.WorkoutSegment
import buffers.FloatTable
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator as ChunkIterator
import collect.ItemList
import com.google.android.gms.internal.play_billing.zzhe
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import convert.BundleConverter
import crashreport.ReportResponseHandler
import okio.ByteString
import okio.Path as Path2
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily as GenericFamily
import font.TypefaceFactory
import keys.KeyUpdater
import lists.ListUtils
import mapping.ValueMapper
import material.CrashReporter
import org.json.JSONArray
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool as BitmapSource
import stacktrace.StackTraceTrimmer
import java.security.MessageDigest
import java.util.UUID
import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.navigation.NavDestination as Destination
import androidx.navigation.NavViewModelStoreProvider as ViewModelStoreProvider
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.fragment.ActionPauseActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide.UserGuideSimpleActivity

class AppHelpers(val kind: Int) : Continuation<Any?, Any?>,
    IntValueAnimatorProvider, BitmapSource, KeyUpdater, ForegroundListener,
    ChunkIterator, TypefaceFactory, StackTraceTrimmer, ValueMapper {

    /**
     * Both arguments are ignored and the instance gets kind 13.
     */
    constructor(values: IntArray, animator: ValueAnimator) : this(13)

    companion object {
        var instance: AppHelpers? = null

        @JvmStatic
        fun getSharedFloats(): FloatArray {
            // The 91-element array is created on the first call and stored in FloatTable.values,
            // so later calls return that same shared, mutable array while the field stays set.
            return FloatTable.values ?: FloatArray(91).also { FloatTable.values = it }
        }

        @JvmStatic
        fun createTypeface(
            familyName: String?,
            weight: FontWeight,
            style: Int
        ): Typeface {
            // DEFAULT is returned only for style 0, Normal weight and a null or empty family; an
            // empty family with any other weight or style is passed to Typeface.create by name.
            return if (style == 0 &&
                weight == FontWeight.Normal &&
                (familyName == null || familyName.length == 0)
            ) {
                Typeface.DEFAULT
            } else {
                val base =
                    if (familyName == null) Typeface.DEFAULT
                    else Typeface.create(familyName, Typeface.NORMAL)

                // Italic is on only for style 1; ("serif", Bold, 1) gives serif at weight 700,
                // italic.
                Typeface.create(
                    base,
                    weight.weight,
                    style == 1
                )
            }
        }

        @JvmStatic
        fun uploadCrashReports() {
            if (com.facebook.internal.Utility.isDataProcessingRestricted) return

            val dir = AppUtils.getInstrumentDir()
            // A null directory yields an empty array, and the upload still goes ahead with an
            // empty payload.
            val reportFiles = dir?.listFiles(com.facebook.internal.z_2(3)) ?: emptyArray()

            val allReports = reportFiles.map { CrashReporter.loadReport(it) }

            val unsentReports = allReports.filter { it.isValid() }
            val sortedReports = ListUtils.sortedWith(SampleComparator(25), unsentReports)

            // At most the first five reports are sent
            val payload = JSONArray().apply {
                // With eight sorted reports maxCount is 5 and indices 0 to 4 are added; with
                // three, all three are added.
                val maxCount = Math.min(sortedReports.size, 5)
                for (i in 0 until maxCount) {
                    put(sortedReports[i])
                }
            }

            // The handler gets the whole sorted list, not only the entries in the payload.
            AppUtils.sendReports("crash_reports", payload, ReportResponseHandler(1, sortedReports))
        }

        @JvmStatic
        fun startActionPause(
            fragment: BaseActionFragment,
            params: WorkoutSegment,
            fromResume: Boolean
        ) {
            // No intent is built when w() returns false.
            if (fragment.w()) {
                val intent = Intent(fragment.U(), ActionPauseActivity::class.java).apply {
                    putExtra(com.bumptech.glide.c_2.o("", ""), fromResume)
                    putExtra(com.bumptech.glide.c_2.o("", ""), params)
                }
                fragment.b0(intent, 1000, null)
            }
        }

        @JvmStatic
        fun isNotClassFile(path: Path2): Boolean {
            val basePath = PathDefaults.basePath
            val raw = path.bytes
            // The last backslash is used only when the path has no forward slash.
            var fileNameStart = raw.lastIndexOf(PathUtils.SLASH)
            if (fileNameStart == -1) {
                fileNameStart = raw.lastIndexOf(PathUtils.BACKSLASH)
            }
            val fileName = when {
                fileNameStart != -1 -> raw.substring(fileNameStart + 1)
                // A bare two-byte volume path such as "C:" has an empty file name; any other path
                // without a separator is checked whole.
                path.volumeLetter != null && raw.size == 2 -> ByteString.EMPTY
                else -> raw
            }

            // The check ignores case: "lib/Foo.CLASS" gives "Foo.CLASS" and returns false, while
            // "lib/Foo.kt" returns true.
            return !fileName.utf8().endsWith(".class", true)
        }

        @JvmStatic
        fun createBackStackEntry(
            entryContext: Context?,
            navDestination: Destination,
            args: Bundle?,
            hostLifecycleState: State,
            viewModelStoreProvider: ViewModelStoreProvider?
        ): BackStackEntry {
            // A new random UUID is the entry id on each call, so entries for the same destination
            // and arguments stay distinct.
            return BackStackEntry.create(
                entryContext,
                navDestination,
                args,
                hostLifecycleState,
                viewModelStoreProvider,
                UUID.randomUUID().toString(),
                null
            )
        }

        @JvmStatic
        fun marshallBundles(
            savedStateList: ItemList,
            flags: Long
        ): ByteArray {
            val converter = BundleConverter(11)
            // Each converted item must be a Bundle, or the cast throws ClassCastException.
            val mappedItems = savedStateList.map { converter.apply(it) as Bundle }
            val container = Bundle().apply {
                // Readers of the bytes must use the same keys, "c" for the list and "d" for the
                // flags.
                putParcelableArrayList("c", ArrayList(mappedItems))
                putLong("d", flags)
            }
            return Parcel.obtain().run {
                writeBundle(container)
                // marshall() must run before recycle(), because the parcel goes back to the pool
                // once recycled.
                marshall().also { recycle() }
            }
        }
    }

    override fun onForegroundChanged(isForeground: Boolean) {
        if (isForeground) return

        val store = ConsentStore

        // The flag is consumed as the tip is made visible, so later background switches leave
        // tipVisible untouched until the flag is set again.
        if (store.pendingGuideFlag) {
            store.pendingGuideFlag = false

            UserGuideSimpleActivity.tipVisible = true
        }
    }

    // Keeps the first and the last 512 frames of an overlong stack trace
    override fun trimStackTrace(arr: Array<StackTraceElement>): Array<StackTraceElement> {
        // A 2000-frame trace keeps frames 0 to 511 and 1488 to 1999, filling all 1024 slots;
        // traces of 1024 frames or fewer come back as the same array.
        return if (arr.size > 1024) {
            @Suppress("UNCHECKED_CAST")
            (arrayOfNulls<StackTraceElement>(1024).apply {
                System.arraycopy(arr, 0, this, 0, 512)
                System.arraycopy(arr, arr.size - 512, this, 512, 512)
            } as Array<StackTraceElement>)
        } else arr
    }

    override fun trimMemory(level: Int) {
    }

    override fun update(
        key: ByteArray,
        value: Any,
        messageDigest: MessageDigest
    ) {

    }

    /**
     * next() fails, isEnded() is true and every chunk getter throws NoSuchElementException, so
     * callers see no chunks.
     */
    override fun next(): Boolean {
        return false
    }

    override fun getChunkEndTimeUs(): Long {
        throw NoSuchElementException()
    }

    /**
     * get and getDirty allocate a new bitmap on every call and put recycles at once, which is why
     * the max size is 0 and the trim and clear methods have nothing to release.
     */
    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun apply(maybeInputId: Any?): Any? {
        // A null input or one that is not zzhe throws on the cast.
        return (maybeInputId as zzhe).zzc()
    }

    override fun put(toBeRecycled: Bitmap) {
        toBeRecycled.recycle()
    }

    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun clearMemory() {

    }

    override fun getMaxSize(): Long = 0

    override fun setSizeMultiplier(sizeMultiplier: Float) {
    }

    override fun isEnded(): Boolean = true

    override fun getDataSpec(): androidx.media3.datasource.DataSpec {
        throw NoSuchElementException()
    }

    override fun reset() {
    }

    override fun getChunkStartTimeUs(): Long {
        throw NoSuchElementException()
    }

    override fun createNamed(
        family: GenericFamily,
        weight: FontWeight,
        style: Int
    ): Typeface {
        // The requested generic family is ignored; every named request uses sans-serif.
        return createTypeface(
            "sans-serif",
            weight,
            style
        )
    }

    override fun createDefault(
        weight: FontWeight,
        style: Int
    ): Typeface {
        // Normal weight with style 0 returns Typeface.DEFAULT itself.
        return createTypeface(null, weight, style)
    }

    override fun then(
        task: Task<Any?>
    ): Any? {
        // Null is returned whether or not the task succeeded; only a failure is logged, with the
        // task's exception.
        if (!task.isSuccessful) {
            Log.e(
                "FirebaseCrashlytics",
                "Error fetching settings.",
                task.exception
            )
        }
        return null
    }

    override fun toString(): String {
        return when (this.kind) {
            10 -> "EmptyAction"
            else -> super.toString()
        }
    }

    fun logDownloadError() {
        val langCode = SoundConfig.getLanguageCode()
        // The message is built but not written anywhere
        val message = "BaseZip($langCode) download error"
    }

}
