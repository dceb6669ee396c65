package app.dispatch2

import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteOpenHelper
import android.speech.tts.WelvaBexActivity
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.c1_2
import androidx.lifecycle.o1_2
import com.cytevex.widget.picker.CalendarPickerView
import connection.SecureConnection
import db.DatabaseOpenHelper
import db.DatabaseReference
import db.OpenHelperHolder
import dimensions.DimensionPair
import dimensions.PackedDimension
import drawing.DrawInvalidation
import factories.StoreFactory
import geometry.PackedOffset
import geometry.PackedSize
import handles.HandleProperties
import androidx.compose.runtime.ValueHolder
import holders.ValueSource
import input.InputConnectionHost
import input.InputMethodHost
import items.ItemSource
import java.io.File
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import launching.Launcher
import layout.TreeNode
import lazies.LazyValue
import mapping.MappedFlow
import nodes.ClearableNode
import nodes.ResettableNode
import packing.Packing
import placement.PlacementInvalidation
import prefs.CombinedStore
import prefs.PrefContext
import prefs.PrefModel
import prefs.PrefStore
import scopes.StoreScope
import screens.HostActivity
import semantics.SemanticsInvalidation
import serialization.StoreValue
import sizing.SizedRequest
import sources.ProvidedSource
import state.ValueState
import status.ResetStatus
import status.StatusHolder
import store.FileStore
import store.FlowStore
import subcompose.NodeState
import subcompose.SubcomposeHolder
import suppliers.SuppliedValue
import tasks.HostActivityTask
import toggle.ToggleNode
import ttsprompt.InstallPrompt
import vectors.VectorList
import widgets.ScaledItem
import widgets.ValueComputer
import wrappers.StoreWrapper
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.SplashActivity

/**
 * Shared body for several no-argument lambdas; [kind] selects which one runs on [captured].
 */
class LambdaDispatcher(@JvmField val captured: Any?, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * Produces the file of a [FileStore] and registers its path as active,
     * refusing a second store on the same file.
     */
    private fun produceCheckedFile(): Any {
        val file = (captured as FileStore).produceFile.invoke() as File
        // Keyed by absolute path, so different File objects naming the same file still collide.
        val absolutePath = file.absolutePath
        // The check and the add share one lock, so two concurrent calls for the same path cannot
        // both pass the check.
        synchronized(FileStore.activeFilesLock) {
            val activeFiles = FileStore.activeFiles
            if (activeFiles.contains(absolutePath)) {
                val message = "There are multiple DataStores active for the same file: " + file +
                        ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                throw IllegalStateException(message)
            }
            // This block only adds the path; it is not removed here.
            activeFiles.add(absolutePath)
        }
        return file
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val observer = captured as StateObserver
                do {
                    synchronized(observer.scopeMaps) {
                        // The flag keeps a nested call from re-entering delivery while
                        // notifications are being sent. Such a call skips the block, and the outer
                        // loop decides whether to go round again.
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true
                            try {
                                val scopeMaps = observer.scopeMaps
                                val size = scopeMaps.size
                                if (size > 0) {
                                    val content = scopeMaps.content
                                    var index = 0
                                    do {
                                        val scopeMap = content[index] as ScopeMap
                                        val invalidated = scopeMap.invalidated
                                        val elements = invalidated.elements
                                        val metadata = invalidated.metadata
                                        // The final metadata word is never walked as a group; the
                                        // scan stops at size - 2.
                                        val lastIndex = metadata.size - 2
                                        if (lastIndex >= 0) {
                                            // Walk the metadata groups and visit every occupied slot.
                                            var group = 0
                                            while (true) {
                                                var slot = metadata[group]
                                                // Skip a group whose eight control bytes all have
                                                // the high bit set and bit 0 clear. Such a group
                                                // holds no byte below 128, which is what the check
                                                // below treats as an occupied slot.
                                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                    // Every group before the last visits all 8 slots.
                                                    // Only the last group visits 7, because (group -
                                                    // lastIndex).inv() ushr 31 is 1 only when group
                                                    // equals lastIndex. With lastIndex = 2, groups 0 and
                                                    // 1 visit 8 slots and group 2 visits 7.
                                                    val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                                    for (slotIndex in 0 until slotCount) {
                                                        if ((slot and 0xFFL) < 128L) {
                                                            // Each group covers eight consecutive elements, so
                                                            // group 2, slot 3 maps to element 19.
                                                            val elementIndex = (group shl 3) + slotIndex
                                                            scopeMap.onChanged.invoke(elements[elementIndex])
                                                        }
                                                        slot = slot shr 8
                                                    }
                                                    // A short count only happens on the last group, so
                                                    // the scan ends here.
                                                    if (slotCount != 8) {
                                                        break
                                                    }
                                                }
                                                if (group == lastIndex) {
                                                    break
                                                }
                                                group++
                                            }
                                        }
                                        // Clearing after delivery means each invalidated entry
                                        // reaches onChanged once per pass.
                                        invalidated.clear()
                                        index++
                                    } while (index < size)
                                }
                            } finally {
                                // Reset in finally so a throwing onChanged does not leave delivery
                                // blocked for good.
                                observer.sendingNotifications = false
                            }
                        }
                    }
                } while (StateObserver.drainChanges(observer))
                Unit
            }
            1 -> c1_2.i(captured as o1_2)
            2 -> captured as SuppliedValue
            3 -> (captured as LambdaDispatcher).invoke() as o1_2
            4 -> {
                val node = captured as ToggleNode
                // This passes the negated value to the callback and does not change node.value
                // itself.
                node.onValueChange.invoke(!node.value)
                Unit
            }
            5 -> StoreWrapper(captured as FlowStore)
            6 -> (captured as ValueHolder).value
            7 -> (captured as ValueSource).computeValue()
            8 -> {
                val request = captured as SizedRequest
                var result: Any? = null
                // Resolves only when the packed size differs from this constant and is not empty;
                // otherwise the result is null.
                if ((request.sizeState.value as PackedSize).packedValue != 9205357640488583168L) {
                    val sizeState = request.sizeState
                    if (!PackedSize.isEmpty((sizeState.value as PackedSize).packedValue)) {
                        val packedValue = (sizeState.value as PackedSize).packedValue
                        result = request.resolver.resolve(packedValue)
                    }
                }
                result
            }
            9 -> produceCheckedFile()
            10 -> captured as ProvidedSource
            11 -> {
                val reset = ResetStatus
                (captured as StatusHolder).status.value = reset
                Unit
            }
            12 -> (captured as ValueComputer).compute()
            13 -> ScaledItem(captured as ItemSource, 0.0f)
            14 -> {
                val pair = captured as DimensionPair
                PackedDimension(Packing.pack(pair.first, pair.second))
            }
            15 -> {
                val holder = captured as OpenHelperHolder
                val name = holder.name
                val callback = holder.callback
                val context = holder.context
                val helper: SQLiteOpenHelper
                // Only a named database is placed in the no-backup directory. A null name is
                // passed through unchanged, which SQLiteOpenHelper treats as an in-memory
                // database.
                if (name != null && holder.useNoBackupDirectory) {
                    val noBackupFilesDir = context.noBackupFilesDir
                    val absolutePath = File(noBackupFilesDir, name).absolutePath
                    helper = DatabaseOpenHelper(context, absolutePath, DatabaseReference(), callback)
                } else {
                    helper = DatabaseOpenHelper(context, name, DatabaseReference(), callback)
                }
                helper.setWriteAheadLoggingEnabled(holder.writeAheadLoggingEnabled)
                helper
            }
            16 -> {
                val inst = (captured as HostActivity)

                Launcher.launch(c1_2.h(inst), null, HostActivityTask(inst, null), 3)
                Unit
            }
            17 -> {
                val activity = captured as SplashActivity
                if (activity.isReady) {
                    activity.onReady()
                } else {
                    SplashActivity.onNotReady(activity)
                }
                Unit
            }
            18 -> {
                val model = captured as PrefModel
                // An empty name fails here, before the context is checked.
                if (model.prefName.length <= 0) {
                    throw IllegalStateException("kotprefName\u4e3a\u7a7a\uff0c\u8bf7\u663e\u793a\u6307\u5b9asp\u540d\u79f0\uff01")
                }
                var result: Any? = null
                val context = PrefContext.context
                // The result is null when no context is set or when getSharedPreferences throws,
                // since that exception is swallowed.
                if (context != null) {
                    val name = model.prefName
                    var preferences: SharedPreferences? = null
                    try {
                        preferences = context.getSharedPreferences(name, 0)
                    } catch (e: Exception) {
                    }
                    if (preferences != null) {
                        result = PrefStore(preferences)
                    }
                }
                result
            }
            19 -> ((captured as InputMethodHost).view as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            20 -> BaseInputConnection((captured as InputConnectionHost).view, false)
            21 -> {
                (captured as () -> Any?)()
                Unit
            }
            22 -> {
                val inst = (captured as StoreFactory)
                val mappedFlow = MappedFlow((inst.store as FlowStore).data, inst, 7)
                val value = (inst.lazyValue as LazyValue).value as StoreValue
                val scope = inst.scope as StoreScope
                CombinedStore(mappedFlow, scope, value)
            }
            // This throws NullPointerException when there is no handshake.
            23 -> ((captured as SecureConnection).handshake!!.peerCertificates() as Iterable<*>).map { it as X509Certificate }
            24 -> {
                val node = captured as ClearableNode
                // The pending value is cleared before the invalidations, so redraw, placement and
                // semantics all see the cleared state.
                node.pending = null
                DrawInvalidation.invalidateDraw(node)
                PlacementInvalidation.invalidatePlacement(node)
                SemanticsInvalidation.invalidateSemantics(node)
                true
            }
            25 -> {
                val node = captured as ResettableNode
                node.pending = null
                DrawInvalidation.invalidateDraw(node)
                PlacementInvalidation.invalidatePlacement(node)
                SemanticsInvalidation.invalidateSemantics(node)
                true
            }
            26 -> {
                val inst = (captured as CalendarPickerView)
                // The range is inclusive: yearStart 10 and yearEnd 12 give "10", "11", "12". An
                // end equal to start - 1 gives an empty array, and anything lower throws
                // NegativeArraySizeException.
                Array<String>(inst.yearEnd - inst.yearStart + 1, { i -> "${i + inst.yearStart}" })
            }
            27 -> {
                @Suppress("UNUSED_VARIABLE")
                val key = HandleProperties.key
                val inst = (captured as ValueState)
                (inst.value as PackedOffset).packedValue
                    .let(::PackedOffset)
            }
            28 -> {
                val state = (captured as SubcomposeHolder).state()
                val root = state.root
                val childCount = (root.children() as VectorList).vector.size
                // A mismatch between currentIndex and the root's child count forces every tracked
                // node to recompose.
                if (state.currentIndex != childCount) {
                    for (entry in state.nodeStates.entries) {
                        (entry.value as NodeState).forceRecompose = true
                    }
                    // Remeasure is requested only when none is pending, so repeated calls do not
                    // queue extra requests.
                    if (!root.layoutDelegate.measurePending) {
                        TreeNode.requestRemeasure(root, false, 7)
                    }
                }
                Unit
            }
            else -> {
                val activity = captured as WelvaBexActivity
                InstallPrompt(activity, activity)
            }
        }
    }
}
