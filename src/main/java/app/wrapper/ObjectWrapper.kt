/*
 * Bundles many unrelated callback interfaces into one class that holds an integer type code and an
 * untyped value. Each callback casts that value to the one type it needs before it acts. Callers
 * must therefore invoke only the methods that match what was wrapped, because any other method
 * throws ClassCastException at its first cast. The callbacks cover billing acknowledgement and
 * external-offer results, MP4-embedded WebVTT and caption descriptor parsing, image format
 * support, ContentInfo access, coroutine resumption, menu, dialog and reminder callbacks, and
 * analytics logging. The type code is read only by toString.
 */
package app.wrapper

import android.content.ClipData
import android.util.Log
import android.view.ContentInfo
import app.dialog3.ActionDialogFragment
import actioninfo.ActionInfoFragment2
import app.action.BaseActionFragment
import app.tracking.EventTracker
import app.billing.BillingManager
import app.billing.BillingRequest
import app.billingtask.AcknowledgeTask
import app.billingtask.CallbackWrapper
import app.callbacks.startDayTrainList
import androidx.media3.exoplayer.RendererCapabilities as CapabilityFlags
import app.collect.ReadOnlyList
import app.text.ArrayUtils as ArrayText
import app.container.ContainerCallback
import app.container.ContainerFragment
import app.content.ContentInfoSource
import app.context.AppContextHolder
import kotlinx.coroutines.CancellableContinuation as PendingContinuation
import androidx.credentials.exceptions.ClearCredentialException as RequestFailure
import androidx.credentials.CredentialManagerCallback as RequestCallback
import androidx.media3.common.text.Cue as CueEntry
import androidx.media3.common.text.Cue.Builder as CueEntryBuilder
import androidx.appcompat.app.AppCompatDelegate as MenuPresenter
import androidx.appcompat.app.closeActionMenu
import androidx.appcompat.app.window
import app.dialogs.StepListener
import app.workout5.MainDiscoverFragment
import app.graphics.TaskDispatcher
import app.events.TextEventListener
import androidx.media3.common.MimeTypes as MimeTypeUtils
import androidx.media3.common.Format as TrackFormat
import androidx.media3.common.Format.Builder as TrackFormatBuilder
import app.header.HeaderHost
import app.inject.ValueProvider
import app.launcher.WorkoutLauncher
import log.Logger2
import app.media.ResultListener
import androidx.media3.common.util.ParsableByteArray as ByteParser
import androidx.media3.common.util.Assertions as Checks
import androidx.media3.common.util.Util as PlatformInfo
import androidx.media3.common.util.Consumer as ResultConsumer
import androidx.appcompat.view.menu.MenuPresenter.Callback
import androidx.appcompat.view.menu.MenuBuilder
import app.music.dialog.DownloadCancelListener
import app.music.dialog.MusicDownloadDialog
import app.panel.PanelListener
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.OnDateChangedListener as DateSelectListener
import app.dialog3.WeightPickerDialog2
import app.workout.data.WorkoutTypes as PlanChecker
import com.android.billingclient.api.BillingResult as PurchaseResponse
import app.support.helpers.CommonUtils
import app.recaptcha.RecaptchaHelper
import app.reminder.ReminderHourRef
import app.reminder.ReminderMinuteRef
import androidx.activity.result.ActivityResult as PurchaseResult
import app.messaging.ResponseWriter
import editor.input.IndexedRunnable
import binding.FlutterBinding
import app.shared.DispatchHolder
import app.sheet.SheetDismissListener
import app.sheet.SheetListener
import app.state.SwitchState
import app.storage.StorageAdapter
import androidx.media3.extractor.ts.TsPayloadReader.EsInfo
import androidx.media3.extractor.text.CuesWithTiming as CueBatch
import androidx.media3.extractor.text.SubtitleParser.OutputOptions
import androidx.media3.extractor.text.Subtitle
import androidx.media3.extractor.text.SubtitleParser as TextTrackParser
import app.text.StringUtils as TextConcat
import app.workout7.AppUtilities
import androidx.media3.extractor.text.webvtt.CueBuilder
import androidx.media3.extractor.text.webvtt.CueTextParser
import com.android.billingclient.api.ProxyBillingActivityV2
import com.android.billingclient.api.Purchase
import com.android.utils.reminder.ReminderItem
import com.bumptech.glide.load.data.DataRewinder
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import up.SpeechCallback
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DayTrainListActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.dis.DisDetailActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.reminder.ReminderActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.CalendarDate
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ReminderTime
import app.dialog3.ReminderViewCallbacks as TimePickListener
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.Collections

/**
 * The type is fixed at construction. The value is reassignable, and its runtime class decides
 * which of the methods below can run without a cast failure.
 */
class ObjectWrapper private constructor(
    @JvmField val type: Int,
    @JvmField var value: Any?
) : StepListener, DataRewinder<Any>, SheetListener, SpeechCallback, SheetDismissListener, ContentInfoSource,
    TextTrackParser, ValueProvider, DownloadCancelListener, Continuation<Any?, Any?>, ContainerCallback,
    DateSelectListener, RequestCallback<Any?, RequestFailure>, TextEventListener, PanelListener, ResultListener, ResponseWriter,
    TimePickListener, Callback {

    /**
     * The flag is ignored and the value starts as null, so every method that casts value fails
     * until it is assigned.
     */
    constructor(type: Int, flag: Boolean) : this(type, null)

    /**
     * Takes the same two fields as the primary constructor in reverse order.
     */
    constructor(value: Any?, type: Int) : this(type, value)

    /**
     * Casts the holder's target to zzai immediately, so a target of any other class fails here
     * rather than later.
     */
    constructor(a: DispatchHolder) : this(24, a.target as zzai)

    /**
     * Type 23 gets a TaskDispatcher built with 22. Every other type gets a fresh ByteParser, which
     * parse requires as its value.
     */
    constructor(i: Int) : this(i, if (i == 23) TaskDispatcher(22) else ByteParser())

    /**
     * Type 5 matches the ContentInfoCompat branch of toString and backs getClip, getFlags2,
     * getSource2 and getContentInfo.
     */
    constructor(info: ContentInfo) : this(5, info)

    /**
     * Response code 0 only logs success. A null or non-zero result starts a new AcknowledgeTask
     * for the same purchase when the network is available. Without a network, the failure goes
     * straight to a CallbackWrapper with code 12.
     */
    fun onAcknowledgeResult(g2: PurchaseResponse?) {
        val request = value as BillingRequest
        if (g2 != null && g2.responseCode == 0) {
            BillingManager.logBilling(request.context, "acknowledgePurchase OK")
        } else {
            val context = request.context
            val callback = CallbackWrapper(this, 21)
            if (AppUtilities.isNetworkAvailable(context)) {
                AcknowledgeTask(context, request.purchase as Purchase, callback).start()
            } else {
                callback.onFailure(12, "Network error")
            }
        }
    }

    /**
     * Copies the chosen date, as epoch milliseconds, into the dialog's timestamp.
     */
    override fun onDateChanged(calendar: CalendarDate) {
        val timeInMillis = calendar.calendar.timeInMillis
        (value as WeightPickerDialog2).timestamp = timeInMillis
    }

    /**
     * Walks top-level boxes in the byte range, turning each vttc box into one cue and skipping any
     * other box by its size. The whole range is then delivered to the consumer as a single batch.
     */
    override fun parse(
        bs: ByteArray,
        position: Int,
        limit: Int,
        options: OutputOptions,
        consumer: ResultConsumer<CueBatch>
    ) {
        val parser = value as ByteParser
        // The second argument is an end offset, so limit acts as a length. For example, position
        // 10 and limit 30 make bytes 10 to 39 readable.
        parser.reset(bs, position + limit)
        parser.setPosition(position)
        val result = ArrayList<CueEntry>()
        while (parser.bytesLeft() > 0) {
            // Each box needs an 8-byte header: a 4-byte size and then a 4-byte type. Fewer
            // remaining bytes throw IllegalArgumentException.
            Checks.checkArgument(
                parser.bytesLeft() >= 8,
                "Incomplete Mp4Webvtt Top Level box header found."
            )
            val boxSize = parser.readInt()
            // 'vttc' box
            if (parser.readInt() == 1987343459) {
                // The box size includes its own 8-byte header, so only the remainder holds child
                // boxes.
                var payloadRemaining = boxSize - 8
                var vttPayload: CharSequence? = null
                var entryBuilder: CueEntryBuilder? = null
                while (payloadRemaining > 0) {
                    Checks.checkArgument(
                        payloadRemaining >= 8,
                        "Incomplete vtt cue box header found."
                    )
                    val childBoxSize = parser.readInt()
                    val childBoxType = parser.readInt()
                    payloadRemaining -= 8
                    val boxPayloadSize = childBoxSize - 8
                    // The payload is decoded as UTF-8 from the parser's current position before it
                    // is skipped, so the read does not move the cursor.
                    val boxPayload = String(parser.data, parser.position, boxPayloadSize, StandardCharsets.UTF_8)
                    parser.skipBytes(boxPayloadSize)
                    // A child of size 20 removes 8 header bytes and then 12 payload bytes, 20 in
                    // total, from the remaining count.
                    payloadRemaining -= boxPayloadSize
                    // 'sttg': cue settings
                    if (childBoxType == 1937011815) {
                        val builder = CueBuilder()
                        CueTextParser.parseSettings(boxPayload, builder)
                        entryBuilder = builder.toEntryBuilder()
                        // A later settings box replaces an earlier one. The continue skips the
                        // text check for this child.
                        continue
                    }
                    // 'payl': cue text
                    if (childBoxType == 1885436268) {
                        // Characters at or below space are trimmed from both ends before the cue
                        // text is parsed, with no style list.
                        vttPayload = CueTextParser.parseText(
                            null,
                            boxPayload.trim { it <= ' ' },
                            Collections.emptyList()
                        )
                    }
                }
                // A vttc box without a text child still produces a cue, with empty text.
                if (vttPayload == null) {
                    vttPayload = ""
                }
                val vttc: CueEntry
                // Settings, when present, shape the cue. Otherwise a default CueBuilder supplies
                // the layout.
                if (entryBuilder != null) {
                    entryBuilder.setText(vttPayload)
                    vttc = entryBuilder.build()
                } else {
                    val builder = CueBuilder()
                    builder.text = vttPayload
                    vttc = builder.toEntryBuilder().build()
                }
                result.add(vttc)
                continue
            }
            // Skips the body of any non-vttc box. Its 8-byte header has already been read.
            parser.skipBytes(boxSize - 8)
        }
        // The consumer is called exactly once per call, even with an empty list, and both timing
        // arguments carry the same sentinel value.
        consumer.accept(
            CueBatch(
                result,
                -9223372036854775807L,
                -9223372036854775807L
            )
        )
    }

    override fun getCueReplacementBehavior(): Int = 2

    override fun writeResponse(item: IndexedRunnable, image: FlutterBinding?) {
        value as HeaderHost
    }

    /**
     * Always records an analytics event. Plan sections open through WorkoutLauncher, and any other
     * section opens the day list for dayId.
     */
    fun openDayTrain(dayId: Int, sectionId: Long) {
        val fragment = value as MainDiscoverFragment
        val activity = fragment.requireActivity()
        EventTracker.trackEvent(activity, com.bumptech.glide.c_2.o("", ""))
        if (PlanChecker.isPlanWorkout(sectionId)) {
            WorkoutLauncher.openWorkout(fragment.requireActivity(), com.bumptech.glide.c_2.o("", ""), sectionId)
        } else {
            DayTrainListActivity.startDayTrainList(
                fragment.requireActivity(),
                sectionId,
                dayId,
                com.bumptech.glide.c_2.o("", "")
            )
        }
    }

    /**
     * Records an event, then starts DisDetailActivity with the workout id passed as the single
     * extra.
     */
    fun openDisDetail(workoutId: Int) {
        val fragment = value as MainDiscoverFragment
        val activity = fragment.requireActivity()
        EventTracker.trackEvent(activity, com.bumptech.glide.c_2.o("", ""))
        val context = fragment.requireActivity()
        context.startActivity(
            android.support.v4.media.session.b_2.x(
                context,
                DisDetailActivity::class.java,
                arrayOf(Pair(com.bumptech.glide.c_2.o("", ""), workoutId))
            )
        )
    }

    /**
     * Reports one of three results: code 4 for supported images, 1 for other image MIME types, and
     * 0 for non-images or a missing MIME type.
     */
    fun getImageSupportFlags(format: TrackFormat): Int {
        val mimeType = format.sampleMimeType
        if (mimeType != null && MimeTypeUtils.isImage(mimeType)) {
            val sdkInt = PlatformInfo.SDK_INT
            val code = when (mimeType) {
                "image/avif" -> 0
                "image/heic" -> 1
                "image/heif" -> 2
                "image/jpeg" -> 3
                "image/webp" -> 4
                "image/bmp" -> 5
                "image/png" -> 6
                else -> -1
            }
            // For example, AVIF on SDK 33 and HEIC on SDK 25 miss their version checks and fall
            // through to code 1, while JPEG returns 4 on any SDK.
            when (code) {
                0 -> if (sdkInt >= 34) {
                    return CapabilityFlags.create(4, 0, 0, 0)
                }
                1, 2 -> if (sdkInt >= 26) {
                    return CapabilityFlags.create(4, 0, 0, 0)
                }
                3, 4, 5, 6 -> return CapabilityFlags.create(4, 0, 0, 0)
            }
            return CapabilityFlags.create(1, 0, 0, 0)
        }
        return CapabilityFlags.create(0, 0, 0, 0)
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun cleanup() {
    }

    /**
     * Cancelling only dismisses the download dialog held as value.
     */
    override fun cancel() {
        (value as MusicDownloadDialog).dismiss()
    }

    override fun onCloseMenu(o: MenuBuilder, str: Boolean) {
        (value as MenuPresenter).closeActionMenu(o)
    }

    /**
     * Dismissal marks the action as not finished, rather than finished.
     */
    override fun dismiss() {
        (value as BaseActionFragment).setActionFinished(false)
    }

    override fun getClip(): ClipData {
        return (value as ContentInfo).clip
    }

    /**
     * Pulls the billing response code from the returned intent and forwards it, with the intent's
     * extras, through the activity's d when that is non-null. Unusual outcomes are logged. The
     * activity is finished on every path.
     */
    override fun onExternalOfferFinished(result: Any?) {
        val purchaseResult = result as PurchaseResult
        val activity = value as ProxyBillingActivityV2
        val resultIntent = purchaseResult.data
        val responseCode = zzb.zze(resultIntent, "ProxyBillingActivityV2").responseCode
        val broadcastId = activity.d
        if (broadcastId != null) {
            broadcastId.send(responseCode, resultIntent?.extras)
        }
        val resultCode = purchaseResult.resultCode
        // Logs only when the result code is not -1 or the billing code is not 0.
        if (resultCode != -1 || responseCode != 0) {
            zzb.zzk(
                "ProxyBillingActivityV2",
                "External offer dialog finished with resultCode: " +
                        resultCode + " and billing's responseCode: " + responseCode
            )
        }
        activity.finish()
    }

    override fun onReceiveText(webVtt: String?) {
        value as ActionInfoFragment2
    }

    /**
     * The isActive check skips a continuation that has already completed or been cancelled, so a
     * late error does not resume it a second time.
     */
    override fun onError(result: RequestFailure) {
        val failure = result as RequestFailure
        val continuation = value as PendingContinuation<Any?>
        if (continuation.isActive) {
            continuation.resumeWith(Result.failure<Any?>(failure))
        }
    }

    /**
     * Sets the position back to 0 without touching the limit, so the same buffer object can be
     * read again from its start.
     */
    override fun rewindAndGet(): Any {
        val buffer = value as ByteBuffer
        (buffer as Buffer).position(0)
        return buffer
    }

    /**
     * Mode 2 applies once progress reaches 1 or more, and mode 0 applies below that. onRefresh
     * applies the identical rule.
     */
    override fun updateState() {
        val fragment = value as BaseActionFragment
        fragment.setMode(if (fragment.progress >= 1) 2 else 0)
    }

    /**
     * The shared SwitchState flag is set before the adapter runs, so anything the adapter reads
     * from it already holds the new value.
     */
    override fun onToggle(checked: Boolean) {
        SwitchState.enabled = checked
        (value as StorageAdapter).invoke(checked)
    }

    /**
     * The analytics event is logged even when time is null. Only a non-null time adds a reminder.
     */
    override fun onTimeSelected(time: ReminderTime?) {
        AppUtilities.logEventToAnalytics(
            AppContextHolder.getContext(),
            com.bumptech.glide.c_2.o("", ""),
            ""
        )
        if (time != null) {
            val reminderItem = time.toReminderItem()
            val setting = value as ReminderActivity
            setting.reminderAdapter.data.add(reminderItem)
            val data: MutableList<ReminderItem> = setting.reminderAdapter.data
            // Sorts in place by hour, then by minute, read through the reflective refs, so the new
            // item's index is known only after sorting.
            data.sortWith(
                compareBy(
                    { ReminderHourRef.hourRef.get(it) as Int },
                    { ReminderMinuteRef.minuteRef.get(it) as Int }
                )
            )
            val index = setting.reminderAdapter.data.indexOf(reminderItem)
            // For example, with 8:00 and 20:00 present, adding 12:00 sorts to index 1. Row 0 is
            // refreshed and row 1 is inserted. A first item instead refreshes the whole list.
            if (setting.reminderAdapter.data.size != 1) {
                setting.reminderAdapter.notifyItemChanged(index - 1)
                setting.reminderAdapter.notifyItemInserted(index)
            } else {
                setting.reminderAdapter.notifyDataSetChanged()
            }
            // Saves only after the list and the adapter notifications are updated.
            setting.reminderAdapter.saveReminders()
        }
    }

    /**
     * Logs an analytics event whose value is built from two strings chosen by isOptionSelected,
     * joined by ArrayText.join with 62 and a one-element array.
     */
    override fun onRelease() {
        val activity = value as IAPActivity
        val eventName = com.bumptech.glide.c_2.o("", "")
        val first: String
        val second: String
        if (activity.isOptionSelected) {
            first = ""
            second = ""
        } else {
            first = ""
            second = ""
        }
        val values = arrayOf(com.bumptech.glide.c_2.o(first, second))
        AppUtilities.logEventToAnalytics(
            activity,
            eventName,
            ArrayText.join(com.bumptech.glide.c_2.o("", ""), 62, values)
        )
    }

    /**
     * Like getClip and getSource2, this reads straight from the wrapped ContentInfo.
     */
    override fun getFlags2(): Int {
        return (value as ContentInfo).flags
    }

    override fun onDismiss() {
        (value as ActionDialogFragment).dismiss()
    }

    /**
     * Resumes with Unit whatever result arrives, and only while the continuation is still active.
     */
    override fun onResult(result: Any?) {
        val continuation = value as PendingContinuation<Any?>
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(Unit))
        }
    }

    override fun onPause() {
    }

    override fun getContentInfo(): ContentInfo = value as ContentInfo

    override fun getSource2(): Int {
        return (value as ContentInfo).source
    }

    override fun onRefresh() {
        val fragment = value as BaseActionFragment
        fragment.setMode(if (fragment.progress >= 1) 2 else 0)
    }

    override fun onBack() {
    }

    /**
     * A failed task must carry an exception, or checkNotNull throws. On failure, the token request
     * receives the literal NO_RECAPTCHA. On success, it receives the task's result, which is cast
     * to String.
     */
    override fun then(task: Task<Any?>): Any? {
        val successful = task.isSuccessful
        val recaptcha = value as CommonUtils
        if (!successful) {
            val exception = task.exception
            Preconditions.checkNotNull(exception)
            Log.e(
                "RecaptchaCallWrapper",
                "Failed to get Recaptcha token, error - " + exception!!.message + "\n\n Failing open with a fake token."
            )
            return recaptcha.fetchRecaptchaToken("NO_RECAPTCHA")
        }
        return recaptcha.fetchRecaptchaToken(task.result as String)
    }

    /**
     * Types 5 and 13 add the wrapped value to the text. All other types use the default Object
     * form.
     */
    override fun toString(): String {
        return when (type) {
            5 -> "ContentInfoCompat{" + (value as ContentInfo) + "}"
            13 -> super.toString() + "{fragment=" + (value as ContainerFragment?) + "}"
            else -> super.toString()
        }
    }

    /**
     * Reads descriptors as tag, length and body, then jumps to the end of each body. The wrapped
     * list is returned unless a tag-134 descriptor replaces it, in which case the last such
     * descriptor wins.
     */
    fun parseCea708Tracks(dvbMp4Box: EsInfo): List<*> {
        val boxData = ByteParser(dvbMp4Box.descriptorBytes as ByteArray)
        var formatList: List<*> = value as ReadOnlyList<*>
        while (boxData.bytesLeft() > 0) {
            val boxTag = boxData.readUnsignedByte()
            val boxLength = boxData.readUnsignedByte()
            val nextPosition = boxData.position + boxLength
            if (boxTag == 134) {
                val formats = ArrayList<TrackFormat>()
                formatList = formats
                // The low five bits give the service count. For example, 0x23 gives 3 services of
                // 6 bytes each.
                val captionServiceCount = boxData.readUnsignedByte() and 0x1F
                for (i in 0 until captionServiceCount) {
                    val language = boxData.readString(3, StandardCharsets.UTF_8)
                    val captionService = boxData.readUnsignedByte()
                    val captionServiceType = (captionService and 0x80) != 0
                    val accessibilityChannel: Int
                    val mimeType: String
                    // For example, service byte 0x85 has its high bit set, giving CEA-708 on
                    // channel 5. Without the high bit, the service is CEA-608 on channel 1.
                    if (captionServiceType) {
                        accessibilityChannel = captionService and 0x3F
                        mimeType = "application/cea-708"
                    } else {
                        mimeType = "application/cea-608"
                        accessibilityChannel = 1
                    }
                    val captionsTypeFlags = boxData.readUnsignedByte().toByte()

                    // Skip unused byte.
                    boxData.skipBytes(1)
                    // Only 708 services get initialization data: one byte, 1 when bit 0x40 of the
                    // flags byte is set and 0 otherwise.
                    val initializationData: List<ByteArray>? = if (captionServiceType) {
                        val isWideAspectRatio = (captionsTypeFlags.toInt() and 0x40) != 0
                        Collections.singletonList(if (isWideAspectRatio) byteArrayOf(1) else byteArrayOf(0))
                    } else {
                        null
                    }
                    val builder = TrackFormatBuilder()
                    builder.setSampleMimeType(MimeTypeUtils.normalizeMimeType(mimeType))
                    builder.setLanguage(language)
                    builder.setAccessibilityChannel(accessibilityChannel)
                    builder.setInitializationData(initializationData)
                    formats.add(builder.build())
                }
            }
            // Jumping to the recorded end keeps the reader aligned, even when a descriptor holds
            // more or fewer bytes than were parsed.
            boxData.setPosition(nextPosition)
        }
        return formatList
    }

    override fun parseToLegacySubtitle(bytes: ByteArray, offset: Int, length: Int): Subtitle {
        return super.parseToLegacySubtitle(bytes, offset, length)
    }

    /**
     * Builds and logs the same event shape as onRelease.
     */
    override fun onPrepare() {
        val activity = value as IAPActivity
        val eventName = com.bumptech.glide.c_2.o("", "")
        val first: String
        val second: String
        if (activity.isOptionSelected) {
            first = ""
            second = ""
        } else {
            first = ""
            second = ""
        }
        val values = arrayOf(com.bumptech.glide.c_2.o(first, second))
        AppUtilities.logEventToAnalytics(
            activity,
            eventName,
            ArrayText.join(com.bumptech.glide.c_2.o("", ""), 62, values)
        )
    }

    /**
     * Concatenates the message with two prefix strings into a new builder and logs it under a
     * fixed tag.
     */
    override fun logEvent(message: String) {
        Logger2.tag(com.bumptech.glide.c_2.o("", ""))
            .log(TextConcat.concat("", "", message, StringBuilder()))
    }

    /**
     * Notifies the window callback, if one exists, with feature id 108. It reports the submenu as
     * handled either way.
     */
    override fun onOpenSubMenu(o: MenuBuilder): Boolean {
        val callback = (value as MenuPresenter).window.callback
        if (callback != null) {
            callback.onMenuOpened(108, o)
        }
        return true
    }

    /**
     * Fetches from the wrapped provider and casts the result. A null result throws
     * NullPointerException with the provider-contract message instead of returning null.
     */
    override fun zza(): Any {
        val client = (value as ValueProvider).zza() as RecaptchaHelper?
        if (client == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return client
    }
}
