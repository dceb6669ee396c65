/*
 * Gathers many unrelated callback interfaces in one class, where the constructor value kind picks
 * the branch taken in dispatch, create and onResult; the other overrides ignore kind. onResult
 * unpacks a list argument, calls the analytics objects and answers through the IndexedRunnable's
 * reply, both on success and when the call throws. create hands out a Firebase installations
 * object or one of three executors. The companion's decodeBitmap turns image decoding failures
 * into DecodeException.
 */
package app.graphics

import android.graphics.Bitmap
import app.audio.AudioFocusListener
import app.audio.Transformer
import java.util.Collections as Lists
import com.google.firebase.components.ComponentContainer
import app.dayview.DayViewStateListener
import androidx.media3.exoplayer.image.ImageDecoderException as DecodeException
import app.dispatch.Dispatcher
import app.dispatch.HeightState
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import app.events.AnalyticsBridge
import app.events.AnalyticsTracker
import app.events.EventDispatcher
import app.filter.Filter
import androidx.media3.common.ParserException
import app.mapping.Mapper
import app.messaging.MessageHandler
import app.messaging.ResultCallback
import app.model.Wrapper
import app.results.EmptyResult
import app.state.Toggleable
import app.support.helpers.CommonUtils
import com.google.firebase.components.ComponentFactory as Tracker
import app.ui.util.AdFlags
import androidx.media3.datasource.BitmapUtil
import app.validation.Validator
import com.facebook.internal.FeatureManager.Callback
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.inmobi.media.ub_2
import editor.input.IndexedRunnable
import java.io.IOException
import java.util.concurrent.ScheduledExecutorService

/**
 * kind is fixed at construction: 13 and 15 to 17 matter to create, 19 to dispatch and 26 to 28 to
 * onResult, and any other value takes each method's else branch.
 */
class TaskDispatcher(val kind: Int) :
    Toggleable, Transformer, Validator, Filter,
    Dispatcher, DayViewStateListener, Tracker<Any>,
    Callback, MessageHandler, ResultCallback {
    override fun onCompleted(p0: Boolean) {
        if (p0) {
            // When CrashShieldHandler already marks AdFlags as crashing, the flag is left
            // unchanged; otherwise any throwable from the set goes to handleThrowable instead of
            // the caller.
            if (!CrashShieldHandler.isObjectCrashing(AdFlags::class.java)) {
                try {
                    AdFlags.enabled.set(true)
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, AdFlags::class.java)
                }
            }
        } else {
            if (!CrashShieldHandler.isObjectCrashing(AdFlags::class.java)) {
                try {
                    AdFlags.enabled.set(false)
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, AdFlags::class.java)
                }
            }
        }
    }

    /**
     * A non-Wrapper argument fails the cast with ClassCastException before Mapper is reached.
     */
    override fun apply(p0: Any): Any = Mapper.convert((p0 as Wrapper).value)

    /**
     * Every input combination is rejected.
     */
    override fun isValid(
        p0: Int,
        p1: Int,
        p2: Int,
        p3: Int,
        p4: Int
    ) = false

    override fun passthrough(f: Float): Float = f

    override fun onChanged(p0: AudioFocusListener) {}

    override fun dispatch(
        p0: HeightState,
        p1: List<Any>
    ) {
        when (kind) {
            // Only kind 19 routes to ub_2.b; every other kind, including the create and onResult
            // kinds, goes to ub_2.a with the same arguments.
            19 -> ub_2.b(
                p0,
                p1
            )

            else -> ub_2.a(
                p0,
                p1
            )
        }
    }

    override fun invoke(p0: Any) {
        // Every kind only requires the argument to be a DispatchTarget.
        p0 as DispatchTarget
    }

    override fun create(p0: ComponentContainer): Any = when (kind) {
        // Each kind gets its own registrar accessor; for example kind 14 matches no branch and
        // gets EmptyResult.INSTANCE. The casts throw if the supplier yields anything other than a
        // ScheduledExecutorService.
        13 -> FirebaseInstallationsRegistrar.a(p0)
        15 -> ExecutorsRegistrar.a.get() as ScheduledExecutorService
        16 -> ExecutorsRegistrar.c.get() as ScheduledExecutorService
        17 -> ExecutorsRegistrar.b.get() as ScheduledExecutorService
        else -> EmptyResult.INSTANCE
    }

    override fun handleMessage(p0: Any) {
        // The message argument is not looked at; the method's only effect is reading
        // EventDispatcher.deferredInit.
        val channel = EventDispatcher.deferredInit
    }

    override fun onResult(
        p0: Any,
        p1: IndexedRunnable
    ) {
        when (kind) {
            26 -> {
                // The casts and list indexing sit outside the try, so a non-list, an empty list or
                // a non-String first element throws out of onResult and reply is never called.
                val id = (p0 as List<*>)[0] as String
                val wrapped = try {
                    // The result is wrapped in a one-element list; if the call throws, reply
                    // instead gets whatever logAndCollectError returns.
                    Lists.singletonList(AnalyticsBridge.isAvailable(id))
                } catch (e: Throwable) {
                    CommonUtils.logAndCollectError(e)
                }
                p1.reply(wrapped)
            }
            27 -> {
                val name = (p0 as List<*>)[0] as String
                val wrapped = try {
                    AnalyticsBridge.sendEvent(name)
                    // sendEvent has no value to return, so the reply is a one-element list holding
                    // null.
                    Lists.singletonList(null)
                } catch (e: Throwable) {
                    CommonUtils.logAndCollectError(e)
                }
                p1.reply(wrapped)
            }
            28 -> {
                // Kind 28 needs at least two String elements, key first and value second, e.g.
                // ["k", "v"] stores v under k in propertyValues.
                val data = p0 as List<*>
                val key = data[0] as String
                val value = data[1] as String
                val wrapped = try {
                    AnalyticsTracker.propertyValues.put(key, value)
                    Lists.singletonList(null)
                } catch (e: Throwable) {
                    CommonUtils.logAndCollectError(e)
                }
                p1.reply(wrapped)
            }
            else -> {
                val key = (p0 as List<*>)[0] as String
                val wrapped = try {
                    Lists.singletonList(AnalyticsBridge.buildParams(key))
                } catch (e: Throwable) {
                    CommonUtils.logAndCollectError(e)
                }
                p1.reply(wrapped)
            }
        }
    }

    companion object {
        @JvmStatic
        @Throws(DecodeException::class)
        fun decodeBitmap(dataLength: Int, data: ByteArray): Bitmap {
            try {
                // Only dataLength bytes are passed to the decoder, so dataLength may be smaller
                // than data.size.
                return BitmapUtil.decode(data, dataLength, null)
            } catch (e: ParserException) {
                // The message carries both sizes, e.g. a 100-byte array with input length 80 reads
                // data.length = 100, input length = 80. Exception types other than these two
                // propagate unchanged.
                throw DecodeException(
                    "Could not decode image data with BitmapFactory. " +
                            "(data.length = " + data.size + ", input length = " + dataLength + ")",
                    e
                )
            } catch (e: IOException) {
                throw DecodeException(e)
            }
        }

    }
}
