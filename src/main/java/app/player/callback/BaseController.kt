/*
 * Serves as a shared base whose two untyped slots, host and state, are filled by whichever
 * constructor a subclass uses, and each method casts them to the pair it expects. The pairings
 * are: a NotificationBuilder host for the icon bitmaps, an IntArray(2) state for updateRange, and
 * a receiver host with an ActivityDelegate state for register and unregisterReceiver. Further
 * pairings are a cached Binding host with a builder function in state for getValue, a Context host
 * with a BaseResult cache for wrapMenuItem, and a Context host with a Class state for
 * createFactory. Calling a method on an instance set up for another pairing fails at the cast.
 */
package app.player.callback

import android.content.Context
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.RemoteViews

import androidx.core.graphics.drawable.IconCompat
import androidx.fragment.app.a1_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import app.viewbinding.ViewDestroyObserver

import androidx.room.RoomSQLiteQuery.Binding

import collection.BaseResult

import delegate.ActivityDelegate

import icon.IconLoader

import kotlin.jvm.functions.Function1

import loader.LoaderFactory
import loader.ReplyHandler
import loader.Request

import media.MediaUriLoader

import menu.CompatMenuItem

import notification.NotificationBuilder

import payload.Payload

import reflection.PropertyInfo

import signal.CancelSignal

import java.io.File

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

abstract class BaseController : LoaderFactory {

    /**
     * Untyped slots whose meaning depends on the constructor used; each method documents the type
     * it casts them to.
     */
    var state: Any? = null

    var host: Any? = null

    constructor(type: String, data: Bundle) {
        this.host = type
        this.state = data
    }

    constructor(paramAnonymousContext: Any?, paramAnonymousType: Any?) {
        this.host = paramAnonymousContext
        this.state = paramAnonymousType
    }

    /**
     * Gives updateRange the two-slot array it writes into; host stays null.
     */
    constructor() {
        this.state = IntArray(2)
    }

    /**
     * Prepares register and unregisterReceiver, which take their Context from this delegate; host
     * starts null, meaning no receiver is registered yet.
     */
    constructor(delegate: ActivityDelegate) {
        this.state = delegate
    }

    constructor(paramAnonymousactivity_Each: Context) {
        this.host = paramAnonymousactivity_Each
    }

    constructor(mode: Int) {

    }

    fun getRemoteViews(): RemoteViews? {
        return null
    }

    fun getRemoteViewsLarge(): RemoteViews? {
        return null
    }

    abstract fun getLayoutId(): Int


    abstract fun onUpdate()


    abstract fun getIcons(paramInt: Int): IntArray


    abstract fun getRange(paramInt: Int): IntArray?


    fun unregisterReceiver() {
        // host holds the receiver only while it is registered; null means there is nothing to
        // unregister.
        val localFacebookInnerReceiver = host as com.facebook.internal.d_2?
        if (localFacebookInnerReceiver != null) {
            // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is
            // not registered; that is ignored here, and host is cleared either way so the next
            // register starts fresh.
            try {
                (state as ActivityDelegate).context.unregisterReceiver(localFacebookInnerReceiver)
            } catch (localIllegalArgumentException: IllegalArgumentException) {
            }

            host = null
        }
    }


    abstract fun apply(payload: Payload)


    fun removeCallback() {
        // Removes the CancelSignal in state from the host's set e, and calls b() only when that
        // removal emptied the set; an absent signal, or other signals left in the set, leads to
        // nothing more.
        val localIapInternal = host as a1_2
        val localSet = localIapInternal.e
        if ((localSet.remove(state as CancelSignal)) && (localSet.isEmpty())) {
            localIapInternal.b()
        }
    }


    abstract fun getName(): String


    fun loadIconBitmap(paramIconCompat: IconCompat, paramInt1: Int, paramInt2: Int): Bitmap {
        val localContext = (host as NotificationBuilder).context as Context
        // When mType is 2 and mObj1 holds a name of the form package:type/entry, the id is looked
        // up again by name so a stale mInt1 is replaced; "com.example:drawable/icon" splits into
        // package com.example, type drawable and entry icon.
        if (paramIconCompat.mType == 2) {
            val resource = paramIconCompat.mObj1
            if (resource != null) {
                val resourceName = resource as String
                if (resourceName.contains(":")) {
                    val str = resourceName.split(":")[1]
                    val localObject = str.split("/")[0]
                    val localObject2 = str.split("/")[1]
                    val localObject1 = resourceName.split(":")[0]
                    // An entry equal to this fixed marker keeps its stored id.
                    if ("0_resource_name_obfuscated" == localObject2) {
                        Log.i("IconCompat", "Found obfuscated resource, not trying to update resource id for it")
                    } else {
                        val localObject3 = paramIconCompat.resPackage
                        val resources: Resources?
                        if ("android" == localObject3) {
                            resources = Resources.getSystem()
                        } else {
                            val localPackageManager = localContext.packageManager
                            resources = try {
                                val applicationInfo: ApplicationInfo? = localPackageManager.getApplicationInfo(localObject3, 8192)
                                if (applicationInfo != null) {
                                    localPackageManager.getResourcesForApplication(applicationInfo)
                                } else {
                                    null
                                }
                            } catch (paramIconCompat1: PackageManager.NameNotFoundException) {
                                Log.e("IconCompat", "Unable to find pkg=" + localObject3 + " for icon", paramIconCompat1)
                                null
                            }
                        }
                        // getIdentifier takes entry, type and package in that order and returns 0
                        // when no such resource exists, and that 0 then becomes the new mInt1.
                        val identifier = resources!!.getIdentifier(localObject2, localObject, localObject1)
                        if (paramIconCompat.mInt1 != identifier) {
                            Log.i("IconCompat", "Id has changed for " + localObject3 + " " + resourceName)
                            paramIconCompat.mInt1 = identifier
                        }
                    }
                }
            }
        }
        val drawable = IconLoader.loadDrawable(IconLoader.toIcon(paramIconCompat, localContext), localContext)
        // paramInt2 is the side of a square bitmap; 0 falls back to the drawable's intrinsic width
        // and height instead.
        var width = paramInt2
        if (paramInt2 == 0) {
            width = drawable.intrinsicWidth
        }
        var height = paramInt2
        if (paramInt2 == 0) {
            height = drawable.intrinsicHeight
        }
        val localBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, width, height)
        // A non-zero paramInt1 is a colour that replaces the drawable's own colours through
        // SRC_IN; mutate keeps this tint from reaching other users of the same drawable state.
        if (paramInt1 != 0) {
            drawable.mutate().setColorFilter(PorterDuffColorFilter(paramInt1, PorterDuff.Mode.SRC_IN))
        }
        drawable.draw(Canvas(localBitmap))
        return localBitmap
    }


    fun createNotificationIcon(paramInt1: Int, paramInt2: Int, paramInt3: Int, paramInt4: Int): Bitmap {
        val localColor: Int
        if (paramInt4 == 0) {
            localColor = 0
        } else {
            localColor = paramInt4
        }
        val localContext = (host as NotificationBuilder).context as Context
        // The background is drawn as a paramInt2 square, tinted with paramInt4 unless that is 0.
        val localObject = loadIconBitmap(IconCompat.createWithResource(localContext.getResources(), localContext.getPackageName(), R.drawable.notification_icon_background), localColor, paramInt2)
        val localCanvas = Canvas(localObject)
        val drawable = ((host as NotificationBuilder).context as Context).getResources().getDrawable(paramInt1).mutate()
        drawable.setFilterBitmap(true)
        // Centres the paramInt3 square icon inside the paramInt2 square: with 48 and 24 the inset
        // is 12, and the bounds run from 12 to 36.
        val inset = (paramInt2 - paramInt3) / 2
        drawable.setBounds(inset, inset, paramInt3 + inset, paramInt3 + inset)
        // -1 is opaque white in ARGB, so SRC_ATOP paints the icon white wherever it is not
        // transparent.
        drawable.setColorFilter(PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_ATOP))
        drawable.draw(localCanvas)
        return localObject
    }

    fun updateRange(newStart: Int, newEnd: Int): IntArray? {
        // Accepts only non-negative, distinct bounds, writes them into the shared state array and
        // returns that same array: (3, 7) gives [3, 7], while (5, 5) or (-1, 4) gives null and
        // leaves the array unchanged.
        if ((newStart >= 0) && (newEnd >= 0) && (newStart != newEnd)) {
            val numArrayOfInt = state as IntArray
            numArrayOfInt[0] = newStart
            numArrayOfInt[1] = newEnd
            return numArrayOfInt
        }
        return null
    }


    fun getText(): String {
        // Throws the same error a Kotlin lateinit property would when host does not yet hold a
        // String.
        val localObject = host as String?
        if (localObject == null) {
            throw UninitializedPropertyAccessException("lateinit property text has not been initialized")
        }
        return localObject
    }


    fun getValue(thisRef: Any, property: PropertyInfo): Binding? {
        // host caches the binding and state holds the function that builds it from thisRef; a
        // cached binding is returned without consulting the lifecycle.
        var localObject1 = host as Binding?
        if (localObject1 == null) {
            val lifecycle = getLifecycleOwner2(thisRef).lifecycle
            val localObject2 = state

            localObject1 = (localObject2 as Function1<Any, Binding?>).invoke(thisRef)
            // When the owner's lifecycle is already DESTROYED, the new binding is returned but not
            // cached, so every such call builds another; otherwise a ViewDestroyObserver is added
            // before caching.
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                Log.w("ViewBindingProperty", "Access to viewBinding after Lifecycle is destroyed or hasn't created yet. The instance of viewBinding will be not cached.")
            } else {
                lifecycle.addObserver(ViewDestroyObserver(this))
                host = localObject1
            }
        }
        return localObject1
    }

    abstract fun getLifecycleOwner2(param: Any): LifecycleOwner

    fun wrapMenuItem(paramMenuItem: MenuItem): MenuItem? {
        var result: MenuItem? = paramMenuItem
        // Only CompatMenuItem instances are wrapped; any other item is returned unchanged.
        if (paramMenuItem is CompatMenuItem) {

            val supportItem = paramMenuItem
            var localObject: MenuItem? = null
            // The BaseResult cache in state is created on first use and maps each CompatMenuItem
            // to its RedDotHost, so repeated calls for the same item return the same wrapper.
            if (this.state == null) {
                this.state = BaseResult(0)
            }
            localObject = (this.state as BaseResult).get(supportItem) as MenuItem?
            result = localObject
            if (localObject == null) {
                localObject = RedDotHost(this.host as Context, supportItem)
                (this.state as BaseResult).put(supportItem, localObject)
                result = localObject
            }
        }
        return result
    }

    override fun createFactory(request: Request): ReplyHandler {
        // state is the data class and host a Context; the loaders built for File and for Uri with
        // that class are both handed to MediaUriLoader.
        val dataClass = this.state as Class<*>
        val topActivity = request.build(File::class.java, dataClass)
        val topActivity2 = request.build(Uri::class.java, dataClass)
        return MediaUriLoader(this.host as Context, topActivity, topActivity2, dataClass)
    }


    fun register() {
        // Unregistering first means at most one receiver from this object is registered at a time;
        // because that clears host, a new receiver is created below on each call.
        unregisterReceiver()
        val localIntentFilter = getIntentFilter()
        // A filter with no actions returns here, after the unregister, so nothing stays
        // registered.
        if (localIntentFilter.countActions() == 0) {
            return
        }
        if (host as com.facebook.internal.d_2? == null) {
            host = com.facebook.internal.d_2(this, 7)
        }
        (state as ActivityDelegate).context.registerReceiver(host as com.facebook.internal.d_2?, localIntentFilter)
    }


    abstract fun getIntentFilter(): IntentFilter

    fun reset() {

    }
}
