/*
 * Runs one of many small no-argument actions against a single captured object, chosen by an
 * integer kind, so that one class can serve as many different lambdas. Each invoke call casts
 * captured to the type its kind expects and returns that branch's result, or Unit when the branch
 * only performs an action. If kind and captured type do not match, the cast throws
 * ClassCastException. Kind 3 chains to another dispatcher, and kind 9 checks and updates a set of
 * active file paths held on FileStorage, under that class's lock.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST") // the Compose, DataStore, SQLite and OkHttp internals its kinds were compiled from

package app.dispatch2

import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteOpenHelper
import android.speech.tts.WelvaBexActivity
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModelStoreOwner
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.CustomCalendarPickerView
import okhttp3.internal.connection.RealConnection as SecureConnection
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.OpenHelper as DatabaseOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.DBRefHolder as DatabaseReference
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper as OpenHelperHolder
import dimensions.DimensionPair
import dimensions.PackedDimension
import androidx.compose.ui.node.invalidateDraw
import factories.StoreFactory
import androidx.compose.ui.geometry.Offset as PackedOffset
import androidx.compose.ui.geometry.Size as PackedSize
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.runtime.StaticValueHolder
import holders.ValueSource
import androidx.compose.ui.text.input.TextInputServiceAndroid as InputConnectionHost
import androidx.compose.ui.text.input.InputMethodManagerImpl as InputMethodHost
import items.ItemSource
import java.io.File
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import mapping.MappedFlow
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode as ClearableNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode as ResettableNode
import packing.Packing
import androidx.compose.ui.node.invalidatePlacement
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import datastore.ContextHolder as PrefContext
import datastore.BaseStore as PrefModel
import prefs.PrefStore
import kotlinx.coroutines.CoroutineScope
import screens.HostActivity
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.text.platform.style.ShaderBrushSpan as SizedRequest
import androidx.lifecycle.ViewModelProvider.Factory as ProvidedSource
import androidx.compose.runtime.State
import status.ResetStatus
import status.StatusHolder
import androidx.datastore.core.FileStorage
import androidx.datastore.core.DataStore
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState.NodeState
import androidx.compose.ui.layout.SubcomposeLayoutState as SubcomposeHolder
import androidx.lifecycle.ViewModelStoreOwner as SuppliedValue
import tasks.HostActivityTask
import androidx.compose.foundation.selection.ToggleableNode as ToggleNode
import ttsprompt.InstallPrompt
import androidx.compose.ui.node.MutableVectorWithMutationTracking as VectorList
import widgets.ScaledItem
import widgets.ValueComputer
import wrappers.StoreWrapper
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.SplashActivity
import androidx.compose.runtime.snapshots.SnapshotStateObserver as StateObserver
import androidx.compose.runtime.snapshots.SnapshotStateObserver.ObservedScopeMap as ScopeMap

/**
 * These star-projected aliases let the branches cast captured to generic types without naming type
 * arguments.
 */
private typealias ValueHolder = StaticValueHolder<*>
private typealias ValueState = State<*>
private typealias FlowStore = DataStore<*>
private typealias LazyValue = Lazy<*>
private typealias StoreValue = Any

/**
 * Shared body for several no-argument lambdas; [kind] selects which one runs on [captured].
 */
class LambdaDispatcher(@JvmField val captured: Any?, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * Produces the file of a [FileStorage] and registers its path as active,
     * refusing a second store on the same file.
     */
    private fun produceCheckedFile(): Any {
        // The file comes from the storage's own producer, so each call gets whatever file that
        // producer returns at the time of the call.
        val file = (captured as FileStorage<*>).produceFile.invoke() as File
        val absolutePath = file.absolutePath
        // The check and the add happen under one lock, so two stores racing on the same path
        // cannot both pass the contains test.
        synchronized(FileStorage.activeFilesLock) {
            val activeFiles = FileStorage.activeFiles
            if (activeFiles.contains(absolutePath)) {
                val message = "There are multiple DataStores active for the same file: " + file +
                        ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                throw IllegalStateException(message)
            }
            // Nothing here removes the path, so a later call for the same file throws until other
            // code clears the entry.
            activeFiles.add(absolutePath)
        }
        return file
    }

    /**
     * Each branch casts captured, so a given dispatcher only works for the one kind its captured
     * object was built for.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val observer = captured as StateObserver
                // The outer loop runs again whenever drainChanges reports more queued changes, so
                // notifications keep being delivered until the queue is empty.
                do {
                    synchronized(observer.observedScopeMaps) {
                        // If notifications are already being sent, delivery is skipped for this
                        // pass, but drainChanges is still called and decides whether the loop
                        // repeats.
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true
                            try {
                                val scopeMaps = observer.observedScopeMaps
                                val size = scopeMaps.size
                                if (size > 0) {
                                    val content = scopeMaps.content
                                    var index = 0
                                    do {
                                        val scopeMap = content[index] as ScopeMap
                                        val invalidated = scopeMap.invalidated
                                        val elements = invalidated.elements
                                        val metadata = invalidated.metadata
                                        // metadata holds one 64-bit group for every 8 slots plus a
                                        // trailing word, so lastIndex is the index of the last
                                        // real group; an empty array gives -1 and the walk is
                                        // skipped.
                                        val lastIndex = metadata.size - 2
                                        if (lastIndex >= 0) {
                                            // Walk the metadata groups and visit every occupied slot.
                                            var group = 0
                                            while (true) {
                                                var slot = metadata[group]
                                                // A group whose mask test equals the constant has no
                                                // occupied slot and is skipped without inspecting
                                                // its bytes.
                                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                    // For example, with lastIndex 3 and group 1, group -
                                                    // lastIndex is -2, its inverse is 1, and shifting
                                                    // gives 0, so 8 slots are read; when group equals
                                                    // lastIndex, the inverse of 0 is -1, the shift gives
                                                    // 1, and only 7 slots are read.
                                                    val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                                    for (slotIndex in 0 until slotCount) {
                                                        // Each slot's control byte sits in the low 8 bits,
                                                        // and a value below 128 marks the slot occupied, so
                                                        // its element is passed to onChanged.
                                                        if ((slot and 0xFFL) < 128L) {
                                                            val elementIndex = (group shl 3) + slotIndex
                                                            scopeMap.onChanged.invoke(elements[elementIndex]!!)
                                                        }
                                                        slot = slot shr 8
                                                    }
                                                    // A partial group can only be the last one, so the
                                                    // walk ends there.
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
                                        // The invalidated set is cleared after its callbacks run,
                                        // so the same scopes are not notified again on the next
                                        // pass.
                                        invalidated.clear()
                                        index++
                                    } while (index < size)
                                }
                            } finally {
                                // The flag is reset in finally, so an exception thrown from
                                // onChanged does not leave later notifications blocked.
                                observer.sendingNotifications = false
                            }
                        }
                    }
                } while (observer.drainChanges())
                Unit
            }
            1 -> (captured as ViewModelStoreOwner).viewModelStore
            // This returns captured itself; the cast only checks that it is a ViewModelStoreOwner.
            2 -> captured as SuppliedValue
            // Here captured is another dispatcher, whose result must be a ViewModelStoreOwner.
            3 -> (captured as LambdaDispatcher).invoke() as ViewModelStoreOwner
            4 -> {
                val node = captured as ToggleNode
                // The node's value is not changed here; the negated value is passed to
                // onValueChange, and that callback decides the new state.
                node.onValueChange.invoke(!node.value)
                Unit
            }
            5 -> StoreWrapper(captured as FlowStore)
            6 -> (captured as ValueHolder).value
            7 -> (captured as ValueSource).computeValue()
            8 -> {
                val request = captured as SizedRequest
                var result: Any? = null
                // The result stays null when the packed size equals this constant or the size is
                // empty, so no shader is created for those sizes.
                if (request.size.packedValue != 9205357640488583168L) {
                    val sizeState = request.size
                    if (!sizeState.isEmpty()) {
                        val packedValue = sizeState.packedValue
                        result = request.shaderBrush.createShader(PackedSize(packedValue))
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
                // Both dimensions are packed into one value, so the result carries the pair
                // without a separate object.
                PackedDimension(Packing.pack(pair.first, pair.second))
            }
            15 -> {
                val holder = captured as OpenHelperHolder
                val name = holder.name
                val callback = holder.callback
                val context = holder.context
                val helper: SQLiteOpenHelper
                // A file under noBackupFilesDir is used only when a name exists and the flag is
                // set; a null name goes to the helper unchanged, which SQLiteOpenHelper treats as
                // an in-memory database.
                if (name != null && holder.useNoBackupDirectory) {
                    val noBackupFilesDir = context.noBackupFilesDir
                    val absolutePath = File(noBackupFilesDir, name).absolutePath
                    // The database reference starts empty and is filled once the helper opens a
                    // database.
                    helper = DatabaseOpenHelper(context, absolutePath, DatabaseReference(null), callback, holder.allowDataLossOnRecovery)
                } else {
                    helper = DatabaseOpenHelper(context, name, DatabaseReference(null), callback, holder.allowDataLossOnRecovery)
                }
                // Write-ahead logging is set on the new helper before it is returned, so it
                // applies from the first open.
                helper.setWriteAheadLoggingEnabled(holder.writeAheadLoggingEnabled)
                helper
            }
            16 -> {
                val inst = (captured as HostActivity)

                // The task is launched in the activity's lifecycleScope and is cancelled with it;
                // invoke returns without waiting for the task.
                inst.lifecycleScope.launch(block = HostActivityTask(inst, null))
                Unit
            }
            17 -> {
                val activity = captured as SplashActivity
                // Only one of the two startup paths runs, chosen by needsLayoutFix.
                if (activity.needsLayoutFix) {
                    activity.launchWhenReady()
                } else {
                    activity.startFlow()
                }
                Unit
            }
            18 -> {
                val model = captured as PrefModel
                // An empty file name is rejected before any preferences lookup.
                if (model.fileName.length <= 0) {
                    throw IllegalStateException("kotprefName\u4e3a\u7a7a\uff0c\u8bf7\u663e\u793a\u6307\u5b9asp\u540d\u79f0\uff01")
                }
                var result: Any? = null
                // Without a context, or when getSharedPreferences throws, the exception is
                // swallowed and the branch returns null instead of a PrefStore.
                val context = PrefContext.context
                if (context != null) {
                    val name = model.fileName
                    var preferences: SharedPreferences? = null
                    try {
                        // Mode 0 is passed as the access mode for the named preferences file.
                        preferences = context.getSharedPreferences(name, 0)
                    } catch (e: Exception) {
                    }
                    if (preferences != null) {
                        result = PrefStore(preferences)
                    }
                }
                result
            }
            // The input method manager is looked up through the context of the host's view.
            19 -> ((captured as InputMethodHost).view as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The connection is created for the host's view with fullEditor set to false.
            20 -> BaseInputConnection((captured as InputConnectionHost).view, false)
            21 -> {
                (captured as () -> Any?)()
                Unit
            }
            22 -> {
                val inst = (captured as StoreFactory)
                val mappedFlow = MappedFlow((inst.store as FlowStore).data, inst, 7)
                // Reading the lazy value here computes it if needed and uses it as the starting
                // value of the state flow.
                val value = (inst.lazyValue as LazyValue).value as StoreValue
                val scope = inst.scope as CoroutineScope
                // Eagerly starts collecting in the store's scope right away, so the state flow
                // begins with the lazy value and then follows the mapped data.
                mappedFlow.stateIn(scope, SharingStarted.Eagerly, value)
            }
            // If the connection has no handshake, the non-null assertion throws
            // NullPointerException; otherwise each peer certificate is cast to X509Certificate.
            23 -> ((captured as SecureConnection).handshake!!.peerCertificates as Iterable<*>).map { it as X509Certificate }
            24 -> {
                val node = captured as ClearableNode
                // Clearing the substitution and then invalidating draw, placement and semantics
                // makes the node show its original text; true is returned afterwards.
                node.textSubstitution = null
                node.invalidateDraw()
                node.invalidatePlacement()
                node.invalidateSemantics()
                true
            }
            25 -> {
                val node = captured as ResettableNode
                // Same reset as kind 24, applied to the simple string node.
                node.textSubstitution = null
                node.invalidateDraw()
                node.invalidatePlacement()
                node.invalidateSemantics()
                true
            }
            26 -> {
                val inst = (captured as CustomCalendarPickerView)
                // The array holds one string per year from yearStart to yearEnd inclusive, for
                // example 10 to 12 gives "10", "11", "12"; yearEnd equal to yearStart - 1 gives an
                // empty array, and smaller values throw NegativeArraySizeException.
                Array<String>(inst.yearEnd - inst.yearStart + 1, { i -> "${i + inst.yearStart}" })
            }
            27 -> {
                @Suppress("UNUSED_VARIABLE")
                val key = SelectionHandleInfoKey
                val inst = (captured as ValueState)
                (inst.value as PackedOffset).packedValue
                    .let { PackedOffset(it) }
            }
            28 -> {
                val state = (captured as SubcomposeHolder).state
                val root = state.root
                val childCount = root.foldedChildren.size
                // Nodes are only marked when the current index differs from the root's child
                // count; otherwise nothing changes.
                if (state.currentIndex != childCount) {
                    for (entry in state.nodeToNodeState.entries) {
                        (entry.value as NodeState).forceRecompose = true
                    }
                    // A remeasure is requested only when none is pending, so repeated calls do not
                    // queue extra requests.
                    if (!root.layoutDelegate.measurePending) {
                        root.requestRemeasure(false)
                    }
                }
                Unit
            }
            else -> {
                // Any kind outside 0 to 28, including negative kinds, ends here and needs captured
                // to be this activity, which is passed as both arguments.
                val activity = captured as WelvaBexActivity
                InstallPrompt(activity, activity)
            }
        }
    }
}
