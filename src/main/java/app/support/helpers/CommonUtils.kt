package app.support.helpers

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.facebook.r
import com.google.android.gms.internal.firebase_auth_api.zzafn
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import app.ui4.DelegateHolder
import app.model.UserProfile
import app.animation.ModifierInvoker
import java.io.IOException
import java.util.Locale

abstract class CommonUtils : o8.g {
    companion object {

        @JvmField
        var delegateHolder: DelegateHolder? = null

        @JvmField
        var enabled: Boolean = false

        @JvmStatic
        fun normalizePath(path: String?): String {
            if (TextUtils.isEmpty(path)) {
                return ""
            }

            if (!path!!.startsWith("/") && !path.endsWith("/") && !path.contains("//")) {
                return path
            }

            val b = StringBuilder()

            for (pathSection in path.split("/".toRegex())) {
                if (!TextUtils.isEmpty(pathSection)) {
                    if (b.isNotEmpty()) {
                        b.append("/")
                        b.append(pathSection)
                    } else {
                        b.append(pathSection)
                    }
                }
            }

            return b.toString()
        }

        @JvmStatic
        fun getScreenHeight(context: Context): Int {
            val resources = context.resources
            val orientation = resources.configuration.orientation
            return if (orientation == Configuration.ORIENTATION_PORTRAIT) resources.displayMetrics.heightPixels else resources.displayMetrics.widthPixels
        }

        @JvmStatic
        fun getScreenWidth(context: Context): Int {
            val resources = context.resources
            val orientation = resources.configuration.orientation
            return if (orientation == Configuration.ORIENTATION_PORTRAIT) resources.displayMetrics.widthPixels else resources.displayMetrics.heightPixels
        }

        @JvmStatic
        fun synthesizeTypeface(style: Int, typeface: Any?, request: x3.c0_2, requestedWeight: x3.y_2, requestedStyle: Int): Any? {
            if (typeface !is Typeface) {
                return typeface
            }
            val shouldSynthesizeBold =
                (x3.v_2.a(style, 1) || x3.v_2.a(style, 2)) && request.b != requestedWeight && requestedWeight.a(
                    x3.y_2.d
                ) >= 0 && request.b.a < x3.y_2.d.a

            val shouldSynthesizeItalic = (x3.v_2.a(style, 1) || x3.v_2.a(
                style,
                3
            )) && !x3.u_2.a(requestedStyle, 0)

            if (!(shouldSynthesizeItalic || shouldSynthesizeBold)) {
                return typeface
            }
            val finalTypeface: Typeface
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                var typefaceStyle = Typeface.NORMAL
                val noAdditionalStyle = shouldSynthesizeItalic && x3.u_2.a(
                    requestedStyle, 1
                )
                if (noAdditionalStyle && shouldSynthesizeBold) {
                    typefaceStyle = Typeface.BOLD_ITALIC
                } else if (shouldSynthesizeBold) {
                    typefaceStyle = Typeface.BOLD
                } else if (noAdditionalStyle) {
                    typefaceStyle = Typeface.ITALIC
                }
                finalTypeface = Typeface.create(typeface, typefaceStyle)
            } else {
                val targetWeight = if (shouldSynthesizeBold) {
                    requestedWeight.a
                } else {
                    request.b.a
                }
                // The font itself is always of normal style here
                val italic = if (shouldSynthesizeItalic) x3.u_2.a(requestedStyle, 1) else x3.u_2.a(0, 1)
                finalTypeface = x3.f0_2.a.a(typeface, targetWeight, italic)
            }
            return finalTypeface
        }

        // Icon drawn from a painter; bit 2 of defaults marks a default modifier, bit 4 a default tint
        @JvmStatic
        fun PainterIcon(painter: w2.b_2, modifier: c2.p_2?, tint: Long, composer: q1.m_2, changed: Int, defaults: Int) {
            var iconModifier = modifier
            var iconTint = tint
            val composerImpl = composer as q1.p_2
            composerImpl.W(-477240033)
            var dirty = changed or (if (composerImpl.h(painter)) 4 else 2)
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 32 else 16)
            }
            val tintDefault = defaults and 4
            dirty = if (tintDefault != 0) {
                dirty or 0x180
            } else {
                dirty or (if (composerImpl.e(iconTint)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composerImpl.B()) {
                composerImpl.O()
            } else {
                if (modifierDefault != 0) {
                    iconModifier = c2.m_2.a
                }
                if (tintDefault != 0) {
                    iconTint = r2.v_2.g
                }
                val shifted = dirty shl 3
                i1.w1_2.a(
                    painter, null, iconModifier, iconTint, composerImpl,
                    (dirty and 0xe) or 0x30 or (shifted and 0x380) or (shifted and 0x1c00), 0
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = d.a_2(painter, iconModifier, iconTint, changed, defaults)
            }
        }

        // Image drawn from a painter at full alpha; bit 4 of defaults marks a default alignment, bit 8 a default content scale
        @JvmStatic
        fun PainterImage(
            painter: w2.b_2,
            modifier: c2.p_2?,
            alignment: c2.g?,
            contentScale: h3.k_2?,
            alpha: Float,
            composer: q1.m_2,
            changed: Int,
            defaults: Int
        ) {
            var imageAlignment = alignment
            var imageScale = contentScale
            var imageAlpha = alpha
            val composerImpl = composer as q1.p_2
            composerImpl.W(1631585569)
            var dirty = (if (composerImpl.h(painter)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 32 else 16)
            }
            val alignmentDefault = defaults and 4
            if (alignmentDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(alignment)) 256 else 128)
            }
            val scaleDefault = defaults and 8
            if (scaleDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.f(contentScale)) 2048 else 1024)
            }
            val dirtyAll = dirty or 0x36000
            if ((0x12493 and dirtyAll) == 74898 && composerImpl.B()) {
                composerImpl.O()
            } else {
                if (alignmentDefault != 0) {
                    imageAlignment = c2.b_2.e
                }
                if (scaleDefault != 0) {
                    imageScale = h3.j_2.b
                }
                val shifted = dirtyAll shl 3
                rw.a_2.l(
                    painter, null, modifier, imageAlignment, imageScale, 1.0f, null, composerImpl,
                    (shifted and 0xe000) or ((dirtyAll and 0xe) or 0x30 or (shifted and 0x380) or (shifted and 0x1c00)) or 0x1b0000,
                    0
                )
                imageAlpha = 1.0f
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = d.b_2(painter, modifier, imageAlignment, imageScale, imageAlpha, changed, defaults)
            }
        }

        @JvmStatic
        fun createUnitSize(): f4.c_2 {
            return f4.c_2(1f, 1f)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun HeightInputScreen(
            vmState: UserProfile,
            heightChange: (Int) -> Unit,
            heightUnitChange: (Int) -> Unit,
            onNextClick: () -> Unit,
            composer: q1.m_2,
            changed: Int
        ) {
            val composerImpl = composer as q1.p_2
            composerImpl.W(-60768892)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.h(vmState)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(heightChange)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(heightUnitChange)) 256 else 128)
            }
            val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (composerImpl.h(onNextClick)) 2048 else 1024) else dirty
            if ((dirtyAll and 0x493) == 1170 && composerImpl.B()) {
                composerImpl.O()
            } else {
                val modifierCompanion = c2.m_2.a
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                com.bumptech.glide.c_2.o("", "")
                val boxPolicy = v0.p_2.e(c2.b_2.a, false)
                com.bumptech.glide.c_2.o("", "")
                val boxHash = composerImpl.P
                val boxLocals = composerImpl.m()
                val boxModifier = c2.a_2.d(fillMaxSize, composerImpl)
                val nodeConstructor = j3.k_2.b
                com.bumptech.glide.c_2.o("", "")
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.h0()
                }
                val setMeasurePolicy = j3.k_2.g
                q1.d_2.T(boxPolicy, setMeasurePolicy, composerImpl)
                val setLocals = j3.k_2.f
                q1.d_2.T(boxLocals, setLocals, composerImpl)
                val setHash = j3.k_2.j
                if (composerImpl.O || composerImpl.K() != boxHash) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(boxHash, composerImpl, boxHash, setHash)
                }
                val setModifier = j3.k_2.d
                q1.d_2.T(boxModifier, setModifier, composerImpl)
                com.bumptech.glide.c_2.o("", "")
                val boxScope = androidx.compose.foundation.layout.b_2.a
                com.bumptech.glide.c_2.o("", "")
                val columnPolicy = v0.v_2.a(v0.k_2.c, c2.b_2.m, composerImpl, 0)
                com.bumptech.glide.c_2.o("", "")
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnModifier = d3.b_2.p(composerImpl, fillMaxSize, "", "")
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.h0()
                }
                q1.d_2.T(columnPolicy, setMeasurePolicy, composerImpl)
                q1.d_2.T(columnLocals, setLocals, composerImpl)
                if (composerImpl.O || composerImpl.K() != columnHash) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(columnHash, composerImpl, columnHash, setHash)
                }
                q1.d_2.T(columnModifier, setModifier, composerImpl)
                com.bumptech.glide.c_2.o("", "")
                val columnScope = v0.x_2.a
                com.bumptech.glide.d_2.h(null, composerImpl, 0)
                wx.b_2.b(null, fg.c_2.U(composerImpl, 2131953983), null, composerImpl, 0, 5)

                composerImpl.U(-1222061343)
                var heightSlot = composerImpl.K()
                val emptySlot = q1.l_2.a
                if (heightSlot == emptySlot) {
                    heightSlot = q1.d_2.M(vmState.height)
                    composerImpl.e0(heightSlot)
                }
                val heightState = heightSlot as q1.w0_2
                composerImpl.p(false)
                heightState.value = vmState.height

                val pickerModifier = columnScope.a(
                    androidx.compose.foundation.layout.a_2.q(modifierCompanion, 0.0f, 27f, 0.0f, 0.0f, 13),
                    c2.b_2.n
                )
                composerImpl.U(-1222050930)
                var toggleSlot = composerImpl.K()
                if (toggleSlot == emptySlot) {
                    toggleSlot = ex.m_2(heightState, 9)
                    composerImpl.e0(toggleSlot)
                }
                val onToggle = toggleSlot as () -> Unit
                composerImpl.p(false)
                val firstLabel = com.bumptech.glide.c_2.o("", "")
                val secondLabel = com.bumptech.glide.c_2.o("", "")
                composerImpl.U(-1222044947)
                val unitChangeChanged = (dirtyAll and 0x380) == 256
                var unitSlot = composerImpl.K()
                if (unitChangeChanged || unitSlot == emptySlot) {
                    unitSlot = bz.a_2(heightUnitChange, 4)
                    composerImpl.e0(unitSlot)
                }
                val onUnitChange = unitSlot as (Int) -> Unit
                composerImpl.p(false)
                com.bumptech.glide.c_2.g(pickerModifier, onToggle, firstLabel, secondLabel, onUnitChange, composerImpl, 3504)

                // The picker row is always laid out left to right
                q1.d_2.a(
                    k3.i1_2.l.a(f4.k_2.Ltr),
                    y1.c_2.c(1957974848, ex.a0_2(heightChange, heightState), composerImpl),
                    composerImpl,
                    56
                )
                d.e1_2.g(70, null, composerImpl, 6, 2)
                com.bumptech.glide.d_2.f(null, composerImpl, 0)
                composerImpl.p(true)
                com.bumptech.glide.d_2.g(
                    (dirtyAll shr 3) and 0x380,
                    boxScope.a(modifierCompanion, c2.b_2.h),
                    onNextClick,
                    composerImpl,
                    vmState.isNextEnabled
                )
                composerImpl.p(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = ModifierInvoker(vmState, heightChange, heightUnitChange, onNextClick, changed, 0)
            }
        }

        @JvmStatic
        fun DisplayText(text: String, composer: q1.m_2, changed: Int) {
            val composerImpl = composer as q1.p_2
            composerImpl.W(762243248)
            if (((if (composerImpl.f(text)) 4 else 2) or changed) and 3 == 2 && composerImpl.B()) {
                composerImpl.O()
            } else {
                val color = e.a_2.O
                val modifier = androidx.compose.foundation.layout.a_2.o(c2.m_2.a, 16f, 0.0f, 2)
                i1.m5_2.b(
                    rx.c_2.e(text, false), modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    s3.m0_2.a(e.b_2.d, color, os.a_2.H(18), null, null, 0L, 0L, null, null, 0, 16777212),
                    composerImpl, 48, 0, 65532
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = qy.c_2(text, changed, 4)
            }
        }

        // Packs the value into the high 32 bits, leaving the low 32 bits zero
        @JvmStatic
        fun packIntPair(value: Int): Long {
            val ignored = b3.a_2.n
            return (value.toLong() shl 32) or (0L and 0xffff_ffffL)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun RateFeedbackDialog(
            onShowRate: () -> Unit,
            onFeedback: () -> Unit,
            onDismiss: (() -> Unit)?,
            composer: q1.m_2,
            changed: Int
        ) {
            val composerImpl = composer as q1.p_2
            composerImpl.W(1779053246)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.h(onShowRate)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(onFeedback)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composerImpl.h(onDismiss)) 256 else 128) else dirty
            if ((dirtyAll and 0x93) == 146 && composerImpl.B()) {
                composerImpl.O()
            } else {
                val emptySlot = q1.l_2.a
                val modifier = androidx.compose.foundation.layout.c_2.t(
                    androidx.compose.foundation.layout.c_2.d(c2.m_2.a, 1.0f)
                )
                composerImpl.V(-270267587)
                com.bumptech.glide.c_2.o("", "")
                val measurerSlot = h3.x_2.s(-3687241, "", "", composerImpl)
                val measurerValue = if (measurerSlot == emptySlot) h3.x_2.A(composerImpl) else measurerSlot
                composerImpl.p(false)
                val measurer = measurerValue as l4.e0_2
                val layoutScopeSlot = h3.x_2.s(-3687241, "", "", composerImpl)
                val layoutScopeValue = if (layoutScopeSlot == emptySlot) h3.x_2.z(composerImpl) else layoutScopeSlot
                composerImpl.p(false)
                val layoutScope = layoutScopeValue as l4.q_2
                var remeasureSlot = h3.x_2.s(-3687241, "", "", composerImpl)
                if (remeasureSlot == emptySlot) {
                    remeasureSlot = q1.d_2.M(false)
                    composerImpl.e0(remeasureSlot)
                }
                composerImpl.p(false)
                val pair = cx.e_2.K(layoutScope, remeasureSlot as q1.w0_2, measurer, composerImpl)
                val measurePolicy = pair.first as h3.m0_2
                val onHelpersChanged = pair.second as () -> Unit
                h3.d1_2.a(
                    q3.n_2.a(modifier, false, dy.b_2(measurer, 19)),
                    y1.c_2.b(
                        composerImpl,
                        -819894182,
                        kx.q_2(layoutScope, onHelpersChanged, onDismiss, onShowRate, onFeedback, 3)
                    ),
                    measurePolicy,
                    composerImpl,
                    48
                )
                composerImpl.p(false)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = ex.u2_2(onShowRate, onFeedback, onDismiss, changed, 5)
            }
        }

        @JvmStatic
        fun logAndCollectError(e: Throwable): List<String> {
            val list = listOf(
                e.javaClass.simpleName,
                e.toString(),
                com.bumptech.glide.c_2.o("", "") + e.cause +
                    com.bumptech.glide.c_2.o("", "") + Log.getStackTraceString(e)
            )
            val message = e.javaClass.simpleName + " " + e
            Log.e(com.bumptech.glide.c_2.o("", ""), message)
            return list
        }

        @JvmStatic
        fun replaceSpan(
            builder: SpannableStringBuilder,
            span: Any,
            start: Int,
            end: Int
        ) {
            val foundSpans = builder.getSpans(start, end, span::class.java)

            for (foundSpan in foundSpans) {
                val spanStart = builder.getSpanStart(foundSpan)
                val spanEnd = builder.getSpanEnd(foundSpan)
                if (spanStart == start && spanEnd == end && builder.getSpanFlags(foundSpan) == Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) {
                    builder.removeSpan(foundSpan)
                }
            }

            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        @JvmStatic
        fun sendAppIndexingRequest(
            treeJSON: String?,
            accessToken: com.facebook.a_2?,
            appId: String?
        ): com.facebook.v_2? {
            if (treeJSON == null) {
                return null
            }
            val appIndexingFeature = "app_indexing"
            val graphPath = String.format(
                Locale.US,
                "%s/$appIndexingFeature",
                appId
            )

            val request =
                os.c_2.y(accessToken, graphPath, null, null)

            var requestParameters = request.d
            if (requestParameters == null) {
                requestParameters = Bundle()
            }

            requestParameters.putString("tree", treeJSON)

            val context: Context = com.facebook.m_2.a()
            var appVersionName: String
            try {
                val packageInfo: PackageInfo =
                    context.packageManager.getPackageInfo(context.packageName, 0)
                appVersionName = packageInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                appVersionName = ""
            }

            requestParameters.putString("app_version", appVersionName)
            requestParameters.putString("platform", "android")

            requestParameters.putString(
                "request_type",
                appIndexingFeature
            )
            if (appIndexingFeature == "app_indexing") {
                requestParameters.putString(
                    "device_session_id",
                    gg.d_2.a()
                )
            }

            request.d = requestParameters

            request.j(r(2))
            return request
        }

        @JvmStatic
        fun clamp(value: Int, min: Int, max: Int): Int {
            return when {
                value < min -> min
                value > max -> max
                else -> value
            }
        }

        @JvmStatic
        fun closeQuietly(closeable: h8.h_2?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                }
            }
        }

        // Bit 8 of defaults drops the enter transition, bit 0x10 the exit transition
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun addComposableRoute(
            graph: ma.c0_2,
            route: String?,
            enterTransition: Function1<Any?, Any?>?,
            exitTransition: Function1<Any?, Any?>?,
            content: y1.b_2,
            defaults: Int
        ) {
            val noItems = eu.l0_2.a as Iterable<*>
            var enter = enterTransition
            var exit = exitTransition
            if ((defaults and 8) != 0) {
                enter = null
            }
            if ((defaults and 0x10) != 0) {
                exit = null
            }
            val navigatorProvider = graph.f
            val navigator = navigatorProvider.b(android.support.v4.media.session.b_2.G(na.i_2::class.java)) as na.i_2

            val destination = na.h_2(navigator, content)

            if (route == null) {
                destination.f = 0
            } else {
                if (kotlin.text.p_2.x(route)) {
                    throw IllegalArgumentException("Cannot have an empty route")
                }
                val uriPattern = ma.w_2.a(route)
                destination.f = uriPattern.hashCode()
                destination.a(ma.v_2(uriPattern))
            }

            // Drop the deep link registered for the previous route
            val existingDeepLinks = destination.c
            var previousDeepLink: Any? = null
            for (deepLink in existingDeepLinks) {
                if ((deepLink as ma.v_2).a == ma.w_2.a(destination.g)) {
                    previousDeepLink = deepLink
                    break
                }
            }
            (existingDeepLinks as MutableCollection<Any?>).remove(previousDeepLink)

            destination.g = route
            val argumentIterator = noItems.iterator()
            if (argumentIterator.hasNext()) {
                throw pa.a_2.n(argumentIterator)
            }
            for (deepLink in noItems) {
                destination.a(deepLink as ma.v_2)
            }

            destination.j = enter
            destination.k = exit
            destination.l = enter
            destination.m = exit

            graph.h.add(destination)
        }

        @JvmStatic
        fun isPointInBounds(position: q2.d_2, x: Float, y: Float): Boolean =
            position.a <= x && x <= position.c &&
                position.b_4 <= y && y <= position.d

        @JvmStatic
        fun dpToPx(ctx: Context, value: Float): Int {
            val scale = ctx.resources.displayMetrics.density
            return (value * scale + 0.5f).toInt()
        }

        @JvmStatic
        fun objectsEqual(left: Any?, right: Any?): Boolean =
            left === right || left != null && left == right

        @JvmStatic
        fun getRootContentView(activity: Activity): View {
            val content = activity.findViewById<ViewGroup>(android.R.id.content)
                ?: throw IllegalStateException(
                    "Activity has no content view"
                )
            return when (content.childCount) {
                0 -> throw IllegalStateException(
                    "Content view has no children. Provide root view explicitly"
                )
                1 -> content.getChildAt(0)
                else -> throw IllegalStateException(
                    "More than one child view found in Activity content view"
                )
            }
        }

        @JvmStatic
        fun buildModificationTriggerName(
            tableName: String,
            triggerType: String
        ): String = "`room_table_modification_trigger_${tableName}_$triggerType`"

        @JvmStatic
        fun runPendingWork(workerLookupIds: j3.b0_2) {
            j3.o_2.f(workerLookupIds).B()
        }
    }

    open fun fetchSignInMethods(
        auth: FirebaseAuth,
        email: String?,
        recaptchaAction: RecaptchaAction?
    ): Task<*> {
        val onSuccessContinuation = ft.b_2(12, false)
        onSuccessContinuation.b = this

        val currentUser = auth.h()

        if (currentUser != null && (currentUser.c as zzafn?)?.zzb(
                "EMAIL_PASSWORD_PROVIDER"
            ) == true
        ) {
            val isEmailEnabled = currentUser.K(email, false, recaptchaAction)

            return isEmailEnabled.continueWithTask(onSuccessContinuation).continueWithTask(
                vb.g(email, currentUser, recaptchaAction, onSuccessContinuation)
            )
        }

        val fetchSignInMethods =
            fetchRecaptchaToken(null).continueWithTask(
                com.google.firebase.messaging.x_2().also {
                    it.b_4 = recaptchaAction
                    it.c = auth
                    it.a_4 = email
                    it.d = onSuccessContinuation
                }
            )
        return fetchSignInMethods
    }

    abstract fun fetchRecaptchaToken(siteKey: String?): Task<*>

    abstract fun shouldHandle(logEvent: i3.h_2): Boolean

    abstract fun resolveResult(resultSet: i3.h_2): Any?
}
