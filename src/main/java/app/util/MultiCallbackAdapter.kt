/*
 * Puts many unrelated callback interfaces behind one class. Each instance holds a single target
 * object plus a kind code, and every callback casts target to the type it expects. An instance
 * therefore only works for the callbacks that match what it was built with; any other callback
 * fails with ClassCastException. The Int constructor creates target from kind, the Context/Uri
 * constructor wraps a content provider client with kind 2, and the InstallReferrerClient
 * constructor uses kind 16. Only execute and createDispatcher branch on kind; the other callbacks
 * rely on the target type alone.
 */
package app.util

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.Callback as ExecuteListener
import android.content.ContentProviderClient
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.G
import androidx.appcompat.widget.O
import androidx.appcompat.widget.a
import androidx.fragment.app.n0_2
import app.messaging.ReplyHandler as Reply
import app.messaging.ReplyMessageHandler
import collection.SnapshotList
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.bumptech.glide.c_2
import com.bumptech.glide.load.data.a_2
import com.bumptech.glide.load.data.e_2
import com.facebook.appevents.k_2
import com.facebook.FacebookSdk
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.A
import com.google.gson.internal.ObjectConstructor
import crash.CrashReporter
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import decoders.TypedLoader
import androidx.core.provider.ProviderQuery
import geometry.CoordinateMapper
import app.notify2.MultiTypeHandler
import input.ExerciseSession
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import app.iap2.IapManager
import checkable.CheckedGroup
import loader.AdapterLoader
import loader.DataLoader
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.Dismissible
import loader.FetcherFactory
import loader.LoaderFactory
import loader.ProviderLoader
import loader.RecentWeightLoader
import androidx.appcompat.view.menu.MenuBuilder.Callback as MenuBuilderCallback
import menu.MenuCallbacks
import android.view.MenuItem as MenuEntry
import androidx.appcompat.view.menu.MenuBuilder
import menu.MenuOpenRunnable
import androidx.appcompat.view.menu.MenuPresenter.Callback
import menu.OpenMenuInfo
import androidx.appcompat.view.menu.SubMenuBuilder as ReferrerHost
import messages.MessageListener
import messages.MessagePayload
import messaging.MessageCodec
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import player.PlayerListener
import ports.ReplyHandler
import proxies.PeerCreator
import app.ui9.AppUtils
import result.ResultCallback
import results.SnapshotResult
import app.workout7.AppUtilities
import snapshot.SnapshotEntry
import snapshot.SnapshotEntryCopy
import snapshot.SnapshotValue
import okhttp3.internal.concurrent.TaskRunner as TaskScheduler
import text.ArrayUtils
import okhttp3.internal.connection.RealConnectionPool as TimeoutDelegate
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import androidx.core.view.WindowInsetsCompat as InsetsWrapper
import viewcompat.ViewSupport
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionInfoActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.FeedbackActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivityB
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.RestDayActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.GestureListener
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.PrepareListener
import widget.ActionCallbacks
import widget.CloseRequestListener
import androidx.appcompat.widget.MenuItemHoverListener as MenuHoverListener

/**
 * target is a var so that the Int constructor can replace the null it passes to the primary
 * constructor.
 */
class MultiCallbackAdapter(var target: Any?, val kind: Int) :
    WebMessageListenerBoundaryInterface, CloseRequestListener, ProviderQuery, ResultCallback, ReplyMessageHandler,
    Callback, MenuBuilderCallback, LoaderFactory, FetcherFactory, InstallReferrerStateListener,
    ObjectConstructor<Any?>, MenuHoverListener, InsetsListener, PlayerListener, PrepareListener,
    ExecuteListener, GestureListener {

    // 次构造：第二个参数未使用
    constructor(client: InstallReferrerClient, manager: IapManager) : this(client, 16)

    // 单参数构造：按 kind 创建 target
    constructor(i: Int) : this(null, i) {
        // Kinds without a branch here, such as 13 or 24, leave target null.
        when (i) {
            10 -> {
                // Kind 10 builds okhttp's connection pool on the shared task runner, keeping at
                // most 5 idle connections alive for 5 minutes.
                val duration = TimeoutDelegate(
                    TaskScheduler.INSTANCE, 5, 5L,
                    TimeUnit.MINUTES
                )
                target = duration
            }

            11 -> target = CheckedGroup(2)
            12 -> target = RecentWeightLoader(6)
            14 -> target = HashMap<Any, Any>()
            // Kind 15 holds the Facebook SDK access-token preferences, opened with mode 0
            // (MODE_PRIVATE).
            15 -> target = FacebookSdk.getApplicationContext()
                .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)

            20 -> target = SnapshotList(null)
            21 -> target = MultiTypeHandler(8)
        }
    }

    // 次构造：从 Context 和 Uri 构造，kind 为 2
    constructor(context: Context, uri: Uri) : this(context.contentResolver.acquireUnstableContentProviderClient(uri), 2)

    /**
     * The layout's A is set to the insets only when fitsSystemWindows is true, and to null
     * otherwise. A layout pass is requested only when that value changes, so repeated identical
     * insets cause no relayout.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: InsetsWrapper): InsetsWrapper {
        val layout = target as CollapsingToolbarLayout
        val weakHashMap = ViewSupport.weakMap
        val insets = if (!layout.fitsSystemWindows) null else windowInsets
        if (!Objects.equals(layout.A, insets)) {
            layout.A = insets
            layout.requestLayout()
        }
        // The returned insets have their system-window part consumed.
        return windowInsets.consumeSystemWindowInsets()
    }

    /**
     * onPrepareMenu is called on G unless the toolbar's a is non-null and reports an overflow menu
     * showing. The mode change is then passed on to O when O is set.
     */
    override fun onMenuModeChange(menuBuilder: MenuBuilder) {
        val toolbar = target as Toolbar
        val actionMenuPresenter = toolbar.a
        if (actionMenuPresenter == null || !actionMenuPresenter.isOverflowMenuShowing()) {
            toolbar.G.onPrepareMenu(menuBuilder)
        }
        val menuCallback = toolbar.O
        if (menuCallback != null) {
            menuCallback.onMenuModeChange(menuBuilder)
        }
    }

    /**
     * Returns null without querying when no provider client was acquired. The selection "query =
     * ?" binds selectionArgs. A RemoteException from the provider process is logged and turned
     * into a null cursor instead of propagating.
     */
    override fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        val contentProviderClient = target as ContentProviderClient? ?: return null
        return try {
            contentProviderClient.query(
                uri,
                projection,
                "query = ?",
                selectionArgs,
                null as String?,
                null
            )
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    /**
     * playState is reset to 0 before the timer is stopped and released. The field is then nulled,
     * so a second call skips the block. Any throwable is reported rather than thrown.
     */
    override fun releasePlayer() {
        val activity = target as ActionInfoActivity

        try {
            activity.playState = 0
            if (activity.playerTimer != null) {
                activity.playerTimer!!.stop()
                activity.playerTimer!!.release()
                activity.playerTimer = null
            }
        } catch (e: Throwable) {
            CrashReporter.report(e)
        }
    }

    // 多分支合并实现，通过 kind 决定具体行为
    override fun execute() {
        // Kind 24 finishes the host of a FeedbackActivity target; every other kind assumes target
        // is a RestDayActivity.
        when (kind) {
            24 -> {
                val activity = target as FeedbackActivity

                val host = activity.getActivity()
                host.finish()
            }

            else -> {
                val activity = target as RestDayActivity

                val host = activity.getActivity()
                host.finish()
            }
        }
    }

    /**
     * Releases the client acquired by the Context/Uri constructor. When acquisition returned null
     * there is nothing to release.
     */
    override fun close() {
        val contentProviderClient = target as ContentProviderClient?

        contentProviderClient?.release()
    }

    /**
     * Calls the no-argument constructor reflectively. An exception thrown inside the constructor
     * is unwrapped from InvocationTargetException, so the RuntimeException carries the real cause.
     * An instantiation failure is wrapped directly, and an access failure becomes an
     * AssertionError.
     */
    override fun construct(): Any? {
        val constructor = target as Constructor<*>
        try {
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke $constructor with no args", e)
        } catch (e2: InvocationTargetException) {
            throw RuntimeException("Failed to invoke $constructor with no args", e2.getTargetException())
        } catch (e3: IllegalAccessException) {
            throw java.lang.AssertionError(e3)
        }
    }

    /**
     * Closing a submenu also closes its root menu, passing false to close. The original menu and
     * flag are then forwarded to the callback if one is set.
     */
    override fun onCloseMenu(menuBuilder: MenuBuilder, closeAll: Boolean) {
        if (menuBuilder is ReferrerHost) {
            menuBuilder.rootMenu.close(false)
        }
        val actionCallbacks = target as ActionCallbacks
        actionCallbacks.callback?.onCloseMenu(menuBuilder, closeAll)
    }

    /**
     * Removes work posted with this menu as its token, so leaving an item cancels a pending
     * delayed open.
     */
    override fun onItemHoverExit(menuBuilder: MenuBuilder, menuItem: MenuEntry) {
        val callbacks = target as MenuCallbacks
        callbacks.handler.removeCallbacksAndMessages(menuBuilder)
    }

    /**
     * All pending messages are cancelled first. The hovered menu is then searched for by identity
     * among the open menus; if it is not open, nothing is scheduled.
     */
    override fun onItemHoverEnter(menuBuilder: MenuBuilder, menuItem: MenuEntry) {
        val callbacks = target as MenuCallbacks
        val handler = callbacks.handler
        handler.removeCallbacksAndMessages(null)
        val list = callbacks.openMenus
        val size = list.size
        var indexOf = -1
        var i = 0
        while (true) {
            if (i >= size) {
                break
            } else if (menuBuilder === (list[i] as OpenMenuInfo).menu) {
                indexOf = i
                break
            } else {
                i++
            }
        }
        if (indexOf == -1) {
            return
        }
        // The open menu after the hovered one is handed to the runnable. For a hovered menu at
        // index 1 of 3 open menus that is index 2; at the last index it is null.
        var nextIndex = indexOf + 1
        var nextInfo: OpenMenuInfo?
        if (nextIndex < list.size) {
            nextInfo = list[nextIndex] as OpenMenuInfo
        } else {
            nextInfo = null
        }
        val runnable = MenuOpenRunnable(0, this, nextInfo, menuItem, menuBuilder)
        // The open is delayed 200 ms on the uptime clock and tagged with menuBuilder as token,
        // which is the token onItemHoverExit removes.
        val uptimeMillis = SystemClock.uptimeMillis() + 200
        callbacks.handler.postAtTime(runnable, menuBuilder, uptimeMillis)
    }

    /**
     * Turns the result map into parallel arrays, reading keys and values in the same map order. A
     * true grant becomes 0 and false becomes -1, so {CAMERA=true, MIC=false} gives grantResults
     * [0, -1]. A null grant value throws at the !!.
     */
    override fun onRequestPermissionsResult(map: Any?) {
        val map = map as Map<String?, Boolean?>

        val permissions = map.keys.toTypedArray()
        val grants = ArrayList(map.values)
        val grantResults = IntArray(grants.size)
        var i = 0
        while (i < grants.size) {
            grantResults[i] = if (grants[i]!!) 0 else -1
            i++
        }
        val fragmentManager = target as n0_2
        // pollFirst takes the earliest entry from C. When it yields null, the result is logged and
        // dropped. Otherwise the entry's a is looked up through c.m, and the fragment found there
        // receives the entry's b together with both arrays.
        val info = fragmentManager.C.pollFirst()
        if (info == null) {
            Log.w("FragmentManager", "No permissions were requested for $this")
        } else {
            val store = fragmentManager.c
            val who: String = info.a
            val fragment = store.m(who)
            if (fragment == null) {
                Log.w(
                    "FragmentManager",
                    "Permission request result delivered for unknown Fragment $who"
                )
            } else {
                fragment.onRequestPermissionsResult(info.b, permissions, grantResults)
            }
        }
    }

    /**
     * Advertises the two optional web-message features this listener handles.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    /**
     * Only check events are forwarded; an unchecked event changes nothing.
     */
    fun onClick(id: Int, checked: Boolean) {
        val wrapper = target as CheckedGroup
        if (checked) {
            wrapper.check(id)
        }
    }

    /**
     * Builds a fresh SnapshotList sized to the number of changes and pairs each change with the
     * previous state recorded for its id in the target list. The target list persists across
     * calls, so it carries pointer state from one session to the next.
     */
    fun buildSnapshot(session: ExerciseSession, mapper: CoordinateMapper): SnapshotResult {
        val size = (session.changes as ArrayList<*>).size
        val snapshotList = SnapshotList(size)
        val changes = session.changes as ArrayList<*>
        val changeCount = changes.size
        for (i in 0 until changeCount) {
            val entry = changes[i] as SnapshotEntry
            val id = entry.id
            val previousValues = target as SnapshotList
            val previous = previousValues.get(id) as SnapshotValue?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // With no record for this id, the change's own uptime and position stand in and
            // previous-down is false. Otherwise the stored position is passed through
            // mapper.mapPosition first.
            if (previous == null) {
                previousUptime = entry.uptime
                previousPosition = entry.position
                previousDown = false
            } else {
                previousPosition = mapper.mapPosition(previous.position)
                previousUptime = previous.uptime
                previousDown = previous.down
            }
            snapshotList.put(
                entry.id,
                SnapshotEntryCopy(
                    entry.id, entry.uptime, entry.position,
                    entry.down, entry.pressure, previousUptime, previousPosition, previousDown, entry.type,
                    entry.historical, entry.scrollDelta, entry.originalPosition
                )
            )
            val entryId = entry.id
            val down = entry.down
            // 按下时记录本次值，抬起时移除
            if (down) {
                // The record keeps screenPosition, and the next call for the same id passes it
                // through mapper.mapPosition. A lifted pointer loses its record, so its next down
                // starts with no previous state.
                previousValues.put(entryId, SnapshotValue(entry.uptime, entry.screenPosition, down))
            } else {
                previousValues.remove(entryId)
            }
        }
        return SnapshotResult(snapshotList, session)
    }

    override fun onMessage(byteBuffer: ByteBuffer, reply: Reply) {
        MessageCodec.decode(byteBuffer)
        target as ReplyMessageHandler
    }

    override fun onPrepare() {
        val activity = target as GuideLanguageActivityB

        val s = c_2.o("", "")
        val parts = arrayOf(c_2.o("", ""))
        AppUtilities.launch(activity, s, ArrayUtils.format(c_2.o("", ""), 62, parts))
    }

    override fun onInstallReferrerServiceDisconnected() {
    }

    /**
     * Does nothing once the crash shield has flagged this object. Any throwable below is routed to
     * handleThrowable instead of escaping.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        val client = target as InstallReferrerClient
        try {
            // Install-referrer response 0 is OK. If reading the details throws RemoteException,
            // the method returns before the updated flag is written and without ending the
            // connection.
            when (responseCode) {
                0 -> {
                    val installReferrer: ReferrerDetails
                    try {
                        installReferrer = client.getInstallReferrer()
                    } catch (remoteException: RemoteException) {
                        return
                    }
                    val installReferrer2 = installReferrer.getInstallReferrer()
                    // Only referrers containing "fb" or "facebook", matched case-sensitively, are
                    // stored. is_referrer_updated is written whether or not a referrer was stored.
                    if (installReferrer2 != null &&
                        (installReferrer2.contains("fb", false) || installReferrer2.contains("facebook", false))
                    ) {
                        val appEventsField = k_2.Companion
                        val context = FacebookSdk.getApplicationContext()
                        val sp = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                        val editor = sp.edit()
                        editor.putString("install_referrer", installReferrer2)
                        editor.apply()
                    }
                    val ctx2 = FacebookSdk.getApplicationContext()
                    val sp2 = ctx2.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                    val editor2 = sp2.edit()
                    editor2.putBoolean("is_referrer_updated", true)
                    editor2.apply()
                }

                // Response 2 is FEATURE_NOT_SUPPORTED, so the referrer is marked as handled
                // without being read.
                2 -> {
                    val ctx = FacebookSdk.getApplicationContext()
                    val sp3 = ctx.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                    val editor3 = sp3.edit()
                    editor3.putBoolean("is_referrer_updated", true)
                    editor3.apply()
                }

                else -> {
                    // other responses - no-op
                }
            }
            // Failures from endConnection are swallowed so they never reach the crash shield.
            try {
                client.endConnection()
            } catch (ignored: Exception) {
            }
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, this)
        }
    }

    /**
     * Converts the boundary proxies into app types before the call reaches the MessageListener
     * target. Each port becomes a ReplyHandler, the payload becomes a MessagePayload, and the
     * reply proxy is wrapped in a peer.
     */
    override fun onPostMessage(
        webView: WebView,
        invocationHandler: InvocationHandler,
        uri: Uri,
        isMainFrame: Boolean,
        invocationHandler2: InvocationHandler,
    ) {
        val wmi = AppUtils.cast(WebMessageBoundaryInterface::class.java, invocationHandler) as WebMessageBoundaryInterface
        val invocationHandlerArray = wmi.ports
        val replyHandlers = arrayOfNulls<ReplyHandler>(invocationHandlerArray.size)
        var i = 0
        while (i < invocationHandlerArray.size) {
            val portHandler = invocationHandlerArray[i]
            val replyHandler = ReplyHandler(18, false)
            replyHandler.port = AppUtils.cast(WebMessagePortBoundaryInterface::class.java, portHandler) as WebMessagePortBoundaryInterface
            replyHandlers[i] = replyHandler
            i++
        }
        // With array-buffer support, payload type 0 gives a string and type 1 an array buffer; any
        // other type gives null and the message is dropped. Without that support, the plain data
        // field is used.
        val message = if (Features.messageArrayBuffer.isSupported()) {
            val wmp = AppUtils.cast(WebMessagePayloadBoundaryInterface::class.java, wmi.messagePayload) as WebMessagePayloadBoundaryInterface
            when (wmp.type) {
                0 -> MessagePayload(wmp.asString)
                1 -> MessagePayload(wmp.asArrayBuffer)
                else -> null
            }
        } else {
            MessagePayload(wmi.data)
        }
        if (message != null) {
            val replyProxy: IsomorphicObjectBoundaryInterface =
                AppUtils.cast(JsReplyProxyBoundaryInterface::class.java, invocationHandler2) as JsReplyProxyBoundaryInterface
            // getOrCreatePeer uses PeerCreator only when the proxy has no peer yet.
            val peer = replyProxy.getOrCreatePeer(PeerCreator(replyProxy, 3)) as ReplyProxy
            (target as MessageListener).onPostMessage(webView, message, uri, isMainFrame, peer)
        }
    }

    override fun onCloseRequested() {
        target as ActionInfoActivity
    }

    /**
     * Returns false for the callbacks' own menu. Otherwise the result comes from the callback, or
     * false when none is set.
     */
    override fun onOpenSubMenu(menuBuilder: MenuBuilder): Boolean {
        val actionCallbacks = target as ActionCallbacks
        return if (menuBuilder === actionCallbacks.menu) {
            false
        } else {
            (menuBuilder as ReferrerHost).item
            return actionCallbacks.callback?.onOpenSubMenu(menuBuilder) ?: false
        }
    }

    /**
     * Kind 12 wraps the RecentWeightLoader made by the Int constructor, and kind 13 passes this
     * adapter itself. Every other kind expects a MultiTypeHandler target, such as the one kind 21
     * creates.
     */
    override fun createDispatcher(factory: Dismissible): DataLoader {
        return when (kind) {
            12 -> ProviderLoader(target as RecentWeightLoader, 1)
            13 -> AdapterLoader(
                this
            )
            else -> TypedLoader(target as MultiTypeHandler)
        }
    }

    /**
     * Reports the selection as handled only when the toolbar's O is non-null and returns true.
     */
    override fun onMenuItemSelected(menuBuilder: MenuBuilder, menuItem: MenuItem): Boolean {
        val menuCallback = (target as Toolbar).O
        return menuCallback != null && menuCallback.onMenuItemSelected(menuBuilder, menuItem)
    }

    override fun createDataFetcher(uri: Uri): e_2 {
        return a_2(target as ContentResolver, uri, 0)
    }

    override fun onRelease() {
        val activity = target as GuideLanguageActivityB

        val s = c_2.o("", "")
        val parts = arrayOf(c_2.o("", ""))
        AppUtilities.launch(activity, s, ArrayUtils.format(c_2.o("", ""), 62, parts))
    }
}
