/*
 * Runs one of many unrelated small jobs, picked by the integer type given at construction. Each
 * branch casts target to the class it expects, so a caller must pair each type code with a target
 * of that class, or run fails with a ClassCastException. The runnable keeps no state of its own.
 * Every branch reads and writes fields on target, such as the scheduled or pending flags that a
 * branch clears once its work is done. The jobs include releasing a broadcast receiver, forwarding
 * audio focus changes, loading font metadata, expiring a session and diffing semantics trees for
 * content capture.
 */
package app.playback

import android.app.ActivityManager
import android.content.Context
import android.graphics.Typeface
import android.os.Trace
import android.view.MotionEvent

import com.google.android.material.carousel.CarouselLayoutManager
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.A0
import com.inmobi.media.A7
import com.inmobi.media.B0
import com.inmobi.media.E1
import com.inmobi.media.F
import com.inmobi.media.G1
import com.inmobi.media.I
import com.inmobi.media.J4
import com.inmobi.media.M2
import com.inmobi.media.O4
import com.inmobi.media.Oe
import com.inmobi.media.W9
import com.inmobi.media.Y1
import com.inmobi.media.Ya

import java.nio.MappedByteBuffer
import java.util.ArrayList

import org.json.JSONObject

import app.analytics.AnalyticsCollector
import app.analytics.AnalyticsEvent
import app.billing.BillingManager
import app.capture.ContentCaptureHelper
import app.checks.ContextCheck
import app.context.AppContextHolder
import app.emoji.FontMetadataLoader
import app.events.EventLambda
import app.io.TextFiles
import app.logging.ProcessLog
import app.media.EventDispatcher
import app.media.MediaUtil
import app.metadata.MetadataReader
import app.pending.PendingAction
import com.google.android.material.textfield.TextInputLayout.AccessibilityDelegate
import app.workout3.ComposeView2
import androidx.compose.ui.platform.SemanticsNodeCopy
import app.workout3.SemanticsNodeHolder
import app.semantics.SemanticsKeys
import app.session.SessionController
import app.session.SessionTracker
import app.tracing.TraceUtil
import app.typeface.TypefaceFactory
import app.views.StateHolder
import app.views.UpdateTask

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.BaseApplication

/**
 * Both fields are fixed at construction, so one instance repeats the same job each time run is
 * called.
 */
class TaskRunnable(val target: Any, val type: Int) : Runnable {

    // Builds a report (including how many running processes share this process's name) and writes it to the log file
    private fun writeDebugReport() {
        // This cast sits before the try, so it throws out of the method unless target is the
        // application object; in practice only type 12 reaches here.
        val application = target as BaseApplication
        // Any Throwable inside the try, from a failed service cast to a write error, ends the
        // method without a report and without rethrowing.
        try {
            val buffer = StringBuffer()
            // Each failed check appends fixed lines to the report, so a report without them means
            // find returned a value and F returned true.
            if (ContextCheck.find(application) == null) {
                buffer.append(com.bumptech.glide.c_2.o("", ""))
            }
            if (!com.bumptech.glide.d_2.F(application)) {
                buffer.append(com.bumptech.glide.c_2.o("", ""))
                buffer.append(com.bumptech.glide.c_2.o("", ""))
            }
            val activityManager =
                application.getSystemService(com.bumptech.glide.c_2.o("", "")) as ActivityManager
            // runningAppProcesses may be null or empty; then count stays 0 and the report is still
            // written.
            val runningAppProcesses = activityManager.runningAppProcesses
            val processName = ProcessLog.currentProcessName()
            var count = 0
            if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
                for (info in runningAppProcesses) {
                    // Null entries are skipped and names must match exactly, so two entries
                    // carrying this process's name give a count of 2.
                    if (info != null && info.processName == processName) {
                        count++
                    }
                }
            }
            val report = buffer.append(com.bumptech.glide.c_2.o("", ""))
                .append(com.bumptech.glide.c_2.o("", "") + count)
                .toString()
            // Locking on ProcessLog keeps writers that lock the same object from interleaving
            // their writes to the log file.
            synchronized(ProcessLog) {
                TextFiles.write(ProcessLog.logFile(application), report)
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Values are matched by equality, so the order of the branches has no effect, and any value
     * without its own branch goes to the final else.
     */
    override fun run() {

        when (type) {

            0 // BillingManager
            -> {
                // Uses delegate as the Context to unregister the receiver held in state; Android
                // throws IllegalArgumentException if that receiver is not currently registered.
                target as BillingManager
                (target.delegate as Context).unregisterReceiver(target.state as AudioFocusListener)
            }

            1 // AudioFocusListener
            -> {
                target as AudioFocusListener
                // Focus event 3 with false is forwarded only while the registration is still
                // active, so a job that runs after deactivation does nothing.
                if (target.registration.active) target.listener.player.handleFocusEvent(
                    3, false
                )
            }

            2 // PlayerImpl
            -> {
                target as PlayerImpl
                val sdkInt = MediaUtil.sdkInt
                // A fresh session id is generated on each run and stored on the shared state
                // before the event is posted, so anything reading that state when the event
                // arrives sees the new id.
                val audioSessionId = AppContextHolder.audioManager(target.context).generateAudioSessionId()
                val h = target.audioSessionState
                h.audioSessionId = audioSessionId
                val l = EventLambda(17, h, audioSessionId)
                (h.dispatcher as EventDispatcher).post(l)
            }

            3 // CarouselLayoutManager
            -> (target as CarouselLayoutManager).requestLayout()

            4 // ComposeView
            -> {
                target as ComposeView2
                // The pending flag is cleared before the check, so it stays cleared even when the
                // check below throws.
                target.hoverExitPending = false
                // The !! throws NullPointerException if no motion event was kept.
                val currentHoverEvent = target.lastMotionEvent!!
                // Only a stored ACTION_HOVER_EXIT is replayed; any other action throws.
                if (currentHoverEvent.actionMasked == MotionEvent.ACTION_HOVER_EXIT) {
                    target.sendMotionEvent(currentHoverEvent)
                } else {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
            }

            5 // AccessibilityDelegate
            -> {
                target as AccessibilityDelegate
                // Each endSection sits in a finally block, so begin and end calls stay paired even
                // when the work throws. Layout runs first so that the semantics check reads a
                // finished measure and layout pass.
                Trace.beginSection("measureAndLayout")
                try {
                    target.view.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }

                Trace.beginSection("checkForSemanticsChanges")
                try {
                    target.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                // The flag is reset only after both steps return; if either one throws,
                // checkScheduled stays true.
                target.checkScheduled = false
            }

            6 // AnalyticsCollector
            -> {
                target as AnalyticsCollector
                // The event is sent before the listeners are released, so they still receive it.
                target.sendEvent(target.currentEventTime(), 1028, AnalyticsEvent(17))
                target.listeners.release()
            }

            7 // FontMetadataLoader
            -> {
                target as FontMetadataLoader
                // If the callback is already null, the job ends before any font is fetched; the
                // callback is always read under target.lock, both here and when results are
                // delivered.
                synchronized(target.lock) {
                    if (target.callback == null) return
                }
                try {
                    val fontInfo = target.retrieveFontInfo()
                    val resultCode = fontInfo.resultCode
                    if (resultCode == 2) {
                        // Result code 2 only takes the lock
                        synchronized(target.lock) {}
                    }
                    // Any code other than 0, including 2, throws; the catch below turns that into
                    // onFailed followed by cleanUp.
                    if (resultCode != 0) {
                        throw RuntimeException(
                            "fetchFonts result is not OK. ("
                                    + resultCode + ")"
                        )
                    }
                    val sdkInt = TraceUtil.sdkInt
                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                    // The typeface and the mapped buffer must both be non-null, otherwise the
                    // error goes to onFailed. The inner trace section closes before the outer one,
                    // so the two stay nested.
                    val metadata = try {
                        val typeface: Typeface? =
                            TypefaceFactory.impl.createFromFontInfo(target.context, arrayOf(fontInfo), 0)
                        val buffer: MappedByteBuffer? =
                            com.facebook.appevents.m_2.H(
                                target.context,
                                fontInfo.uri
                            )
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        Trace.beginSection("EmojiCompat.MetadataRepo.create")
                        try {
                            com.google.firebase.messaging.x_2(
                                typeface,
                                MetadataReader.read(buffer)
                            )
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    synchronized(
                        target.lock
                    ) {
                        // The callback is read again under the lock and may be null by now, in
                        // which case the metadata is dropped; cleanUp runs on both the success and
                        // the failure path.
                        target.callback?.onLoaded(metadata)
                    }
                    target.cleanUp()
                } catch (t: Throwable) {
                    // Every Throwable from loading reaches the callback here, including
                    // result-code and file errors.
                    synchronized(target.lock) {
                        target.callback?.onFailed(t)
                    }
                    target.cleanUp()
                }
            }

            8 // SessionTracker
            -> {
                target as SessionTracker
                // 300_000 ms is five minutes. Once at least that much has elapsed, the controller
                // is marked expired and the counter restarts at 0; 299_999 leaves both unchanged.
                if (target.elapsedMs >= 300_000L) {
                    val aria = target.owner.controller as SessionController
                    aria.expired = true
                    target.elapsedMs = 0L
                }
            }

            9 // StateHolder
            -> (target as StateHolder).update(false)

            10 // UpdateTask
            -> (target as UpdateTask).execute()

            11//InMobiAudio
            -> InMobiAudio.a(target as InMobiAudio)

            12 // BaseApplication
            -> writeDebugReport()

            22//O4
            -> O4.a(target as O4)

            13
            // PendingAction
            -> PendingAction.run(target as PendingAction)

            14 // ContentCaptureHelper
            -> {
                target as ContentCaptureHelper
                // While capture is disabled nothing runs and checkPending stays set.
                if (target.isEnabled()) {
                    val view = target.view
                    // Layout is forced before the semantics tree is read. Structure and subtree
                    // changes are sent against previousRoot before the node map is diffed and
                    // snapshotted, and previousRoot is replaced only at the end.
                    view.measureAndLayout(true)
                    target.sendStructureChanges(view.semanticsOwner.rootNode(), target.previousRoot)
                    target.sendSubtreeChanges(view.semanticsOwner.rootNode(), target.previousRoot)

                    // Walks the map's metadata: each Long holds 8 slot bytes, a byte below 0x80 marks a full slot
                    val currentNodes = target.currentSemanticsNodes()
                    val keys = currentNodes.keys
                    val metadata = currentNodes.metadata
                    // With fewer than two longs of metadata, lastGroup is negative and the diff is
                    // skipped.
                    val lastGroup = metadata.size - 2
                    val previousNodes = target.previousNodes
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // The test fails only when every byte of slots has its top bit set and
                            // its lowest bit clear, so such groups are skipped without visiting a
                            // slot.
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Before lastGroup the difference is negative, its inverse is
                                // non-negative and the shift gives 0, so 8 slots are read. At
                                // lastGroup, 0.inv() is -1 and the shift gives 1, so 7 are read.
                                // With lastGroup 2, groups 0 and 1 read 8 slots and group 2 reads
                                // 7.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((slots and 0xffL) < 128L) {
                                        // The key index is group * 8 + slot, so group 2, slot 3
                                        // gives 19.
                                        val key = keys[(group shl 3) + slot]
                                        val previousNode = previousNodes.get(key) as SemanticsNodeCopy?
                                        val currentNode = currentNodes.get(key) as SemanticsNodeHolder?
                                        val node = currentNode?.node
                                        // A full slot with no holder or no node throws rather than
                                        // being skipped.
                                        if (node == null) {
                                            AppContextHolder.fail("no value for specified key")
                                            throw NullPointerException()
                                        }
                                        val id = node.id
                                        val config = node.config
                                        // A node without a snapshot counts as new, so its first
                                        // text value is reported; if the text list is null,
                                        // null.toString() sends the string "null".
                                        if (previousNode == null) {
                                            for (entry in config) {
                                                if (entry.key == SemanticsKeys.text) {
                                                    val list = com.facebook.appevents.h_2.J(
                                                        config,
                                                        SemanticsKeys.text
                                                    ) as List<*>?
                                                    target.notifyTextChanged(id, list?.firstOrNull().toString())
                                                }
                                            }
                                        } else {
                                            for (entry in config) {
                                                if (entry.key == SemanticsKeys.text) {
                                                    val previousList = com.facebook.appevents.h_2.J(
                                                        previousNode.config,
                                                        SemanticsKeys.text
                                                    ) as List<*>?
                                                    val previousText = previousList?.firstOrNull()
                                                    val currentList = com.facebook.appevents.h_2.J(
                                                        config,
                                                        SemanticsKeys.text
                                                    ) as List<*>?
                                                    val currentText = currentList?.firstOrNull()
                                                    // For known nodes a change is sent only when the
                                                    // first text values are not equal.
                                                    if (previousText != currentText) {
                                                        target.notifyTextChanged(id, currentText.toString())
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Shifting right by 8 brings the next slot's byte into the low
                                    // byte for the < 128 test.
                                    slots = slots shr 8
                                }
                                // A group that read fewer than 8 slots was the last one, so the
                                // walk ends.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // The snapshot map is cleared only after the diff, which reads it; clearing it
                    // first would make every node look new.
                    previousNodes.clear()

                    // This second walk uses the same group scheme to rebuild previousNodes with a
                    // copy of every current node, reading each value from the values array at the
                    // same index as its key.
                    val nodes = target.currentSemanticsNodes()
                    val nodeKeys = nodes.keys
                    val nodeValues = nodes.values
                    val nodeMetadata = nodes.metadata
                    val lastNodeGroup = nodeMetadata.size - 2
                    if (lastNodeGroup >= 0) {
                        var nodeGroup = 0
                        while (true) {
                            var slots = nodeMetadata[nodeGroup]
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slotCount = 8 - ((nodeGroup - lastNodeGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((slots and 0xffL) < 128L) {
                                        val index = (nodeGroup shl 3) + slot
                                        val key = nodeKeys[index]
                                        val holder = nodeValues[index] as SemanticsNodeHolder
                                        previousNodes.set(
                                            key,
                                            SemanticsNodeCopy(holder.node, target.currentSemanticsNodes())
                                        )
                                    }
                                    slots = slots shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (nodeGroup == lastNodeGroup) {
                                break
                            }
                            nodeGroup++
                        }
                    }
                    // The root snapshot is taken last, and checkPending is cleared only here.
                    target.previousRoot =
                        SemanticsNodeCopy(view.semanticsOwner.rootNode(), target.currentSemanticsNodes())
                    target.checkPending = false
                }
            }

            // In this branch and in 18, 21 and 26, the type target is cast to differs from the
            // class whose static method is called.
            15
            //A0
            -> A0.a(target as B0)

            17
            //E1
            -> E1.a(target as E1)

            18
            //F
            -> F.a(target as I)

            19
            //G1
            -> G1.a(target as G1)

            20
            //J4
            -> J4.a(target as J4)

            21
            //M2
            -> M2.a(target as ArrayList<*>)

            23
            //Oe
            -> Oe.a(target as Oe)

            24//W9
            -> W9.a(target as W9)

            25//Y1
            -> Y1.a(target as Y1)

            26//Ya
            -> Ya.b(target as JSONObject)

            27//b_2
            -> com.inmobi.media.b_2.b(target as com.inmobi.media.b_2)

            28//c1_2
            -> com.inmobi.media.c1_2.a(target as com.inmobi.media.c1_2)

            // Case 16 sits after 28 with no effect on matching. The else below takes every other
            // value, negatives included, and fails with ClassCastException unless target is that
            // class.
            16
            //A7
            -> A7.a(target as A7)

            else//d0_2
            -> com.inmobi.media.d0_2.a(target as com.inmobi.media.d0_2)
        }
    }

}
