/*
 * Collects unrelated helpers in one companion object: decimal rounding and unit conversion, a
 * lenient string formatter, HTTP header merging, status-bar and inset setup, access-token checks
 * and JSON parsing, and several composables written directly against the composer API. It ends
 * with two navigation-host functions that build a graph, install it on a controller, restore
 * state, handle deep links and render the current entry. The only mutable static state is
 * fallbackEnabled, which the inset helper turns off after a missing-method failure. Each
 * composable follows one pattern: compute change bits for its arguments, skip when none changed,
 * reuse listeners and states across passes, and finally store a lambda built from the same
 * arguments on the scope. The route-based NavHost builds and caches the graph, then passes it to
 * the graph-based overload, which installs and renders it.
 */
package kw

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Intrinsics
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import java.lang.reflect.InvocationTargetException
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.logging.Level
import java.util.logging.Logger

@Suppress("UNCHECKED_CAST")
abstract class AppUtils {
    companion object {
        /**
         * Starts true and is only ever set to false inside this class, by
         * setSystemWindowInsetsEnabled, after a NoSuchMethodError on a release below API 29. Once
         * it is false, those releases skip the inset call. Nothing in this class sets it back to
         * true.
         */
        @JvmField var fallbackEnabled = true

        @JvmStatic
        fun isAccessTokenValid(): Boolean {
            // Reads the same holder field that getCurrentAccessToken returns. With no token the
            // result is false. Otherwise it is true while the current time is not after the
            // token's a date, so a token whose a equals the current instant still counts as valid.
            val accessToken = com.facebook.f_2.f.o().c
            return accessToken != null && !Date().after(accessToken.a)
        }

        @JvmStatic
        fun getCurrentAccessToken(): com.facebook.a_2? {
            // Returns the holder's c field directly, with no expiry check. Use isAccessTokenValid
            // when an expired token must be rejected.
            return com.facebook.f_2.f.o().c
        }

        // Returns true for end-to-end headers, false for hop-by-hop ones.
        @JvmStatic
        fun isHopByHopHeader(str: String?): Boolean {
            // Matching ignores case, so "connection" and "CONNECTION" both give false. A null name
            // matches none of the listed names and so gives true. mergeHeaders relies on true
            // meaning end-to-end in both of its loops.
            return !"Connection".equals(str, ignoreCase = true) && !"Keep-Alive".equals(str, ignoreCase = true) && !"Proxy-Authenticate".equals(str, ignoreCase = true) && !"Proxy-Authorization".equals(str, ignoreCase = true) && !"".equals(str, ignoreCase = true) && !"Trailers".equals(str, ignoreCase = true) && !"Transfer-Encoding".equals(str, ignoreCase = true) && !"Upgrade".equals(str, ignoreCase = true)
        }

        @JvmStatic
        fun formatDecimalPart(d: Double): String {
            // Rounds to one decimal place with formatRounded and splits the text with the
            // separator from c_2.o. It then prefixes the second piece with a dot. Rounding happens
            // before the split, so 2.96 is split as the text "3.0".
            return "." + formatRounded(d, 1).split(com.bumptech.glide.c_2.o("", ""))[1]
        }

        @JvmStatic
        fun parseDecimalPart(d: Double): Int = formatRounded(d, 1).split(com.bumptech.glide.c_2.o("", ""))[1].toInt()

        @JvmStatic
        fun roundHalfUp(d: Double, length: Int): Double {
            return try {
                val bigDecimal = BigDecimal.valueOf(d)
                bigDecimal.setScale(length, 4).toDouble()
            } catch (e: Exception) {
                0.0
            }
        }

        @JvmStatic
        fun formatRounded(d: Double, length: Int): String {
            return try {
                val bigDecimal = BigDecimal.valueOf(d)
                bigDecimal.setScale(length, 4).toString()
            } catch (e: Exception) {
                "0"
            }
        }

        @JvmStatic
        fun formatIntegerPart(d: Double): String {
            return formatRounded(d, 1).split(com.bumptech.glide.c_2.o("", ""))[0]
        }

        // Converts the upper bound to pounds unless the unit is metric.
        @JvmStatic
        fun IntRange.getMaxLiveValue(unit: Int): Double {
            return if (fg.c_2.I(unit)) {
                roundHalfUp(last.toDouble(), 1)
            } else {
                // With the factor 2.2046226218487757, a last of 100 gives 220.46226218487757,
                // which rounds half-up to 220.5. Only the range's last element is read, so a range
                // such as 5..1, empty when iterated, still yields a value from its last bound of
                // 1.
                roundHalfUp(last * 2.2046226218487757, 1)
            }
        }

        // Converts the lower bound to pounds unless the unit is metric.
        @JvmStatic
        fun IntRange.getMinLiveValue(unit: Int): Double {
            return if (fg.c_2.I(unit)) {
                roundHalfUp(first.toDouble(), 1)
            } else {
                // The same factor applied to first: 45 gives 99.20801798..., which rounds to 99.2.
                // Both bounds go through the same fg.c_2.I test on unit, so the minimum and
                // maximum always come back in the same unit.
                roundHalfUp(first * 2.2046226218487757, 1)
            }
        }

        @JvmStatic
        fun isFilledByParent(node: j3.j0_2): Boolean {
            return when (i.a_2.b(node.x.c)) {
                0 ->
                    false
                1 ->
                    true
                2 ->
                    false
                3 ->
                    true
                4 -> {
                    // The recursion goes as deep as the run of consecutive ancestors in case 4. A
                    // root in that case has nothing to defer to, so it throws
                    // IllegalArgumentException instead of returning.
                    val parent = node.t() ?: throw IllegalArgumentException("no parent for idle node")
                    isFilledByParent(parent)
                }
                else -> throw du.l_2(0)
            }
        }

        @JvmStatic
        fun logVerbose(message: String) {
            d5.n_2.a
        }

        @JvmStatic
        fun logDebug(message: String) {
            d5.n_2.a
        }

        @JvmStatic
        fun isDebugMode(): Boolean = e_2.d

        @JvmStatic
        fun formatTemplate(s: String, vararg os: Any?): String {
            // The vararg array is cast and reused as scratch space. Each slot is overwritten with
            // the text form of its argument, so later steps only append strings.
            val values = os as Array<Any?>
            for (index in values.indices) {
                val value = values[index]
                var text: Any?
                if (value == null) {
                    // A null argument becomes the four letters null instead of causing an
                    // exception.
                    text = "null"
                } else {
                    try {
                        text = value.toString()
                    } catch (e: Exception) {
                        // When toString throws, the failure is logged as a warning under the
                        // logger name shown. The slot then gets a marker shaped like
                        // <ClassName@hexIdentityHash threw ExceptionClass>, so one bad argument
                        // does not lose the whole message.
                        val description = value.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(value))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for " + description, e)
                        text = n.d_2.p("<", description, " threw ").append(e.javaClass.name).append(">").toString()
                    }
                }
                values[index] = text
            }
            // The capacity allows 16 characters per argument on top of the template length. A
            // longer argument only makes the builder grow; it does not fail.
            val sb = StringBuilder(s.length + values.size * 16)
            var templateStart = 0
            var i2 = 0
            // Each pass looks for the next placeholder from templateStart, copies the literal text
            // before it, appends the next argument, and resumes two characters later. Two
            // characters is the placeholder width this loop assumes. The loop stops early when no
            // placeholder is found or when every argument has been used.
            while (i2 < values.size) {
                val placeholderStart: Int = s.indexOf("", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                sb.append(s, templateStart, placeholderStart)
                sb.append(values[i2])
                templateStart = placeholderStart + 2
                i2++
            }
            // Everything after the last filled placeholder is copied unchanged, including any
            // placeholders that had no argument left for them.
            sb.append(s, templateStart, s.length)
            // Surplus arguments are not dropped. The first follows " [", the rest are joined with
            // ", ", and a closing bracket ends the list, so three arguments against one
            // placeholder end in " [b, c]".
            if (i2 < values.size) {
                sb.append(" [")
                sb.append(values[i2])
                var next = i2 + 1
                while (next < values.size) {
                    sb.append(", ")
                    sb.append(values[next])
                    next++
                }
                sb.append(']')
            }
            return sb.toString()
        }

        // The item info packs width and height into one long.
        @JvmStatic
        fun getAxisSize(itemInfo: x0.i_2, orientation: s0.z0_2): Int {
            // Vertical reads the low 32 bits of o, and any other orientation reads the high 32
            // bits. For o = 0x0000006400000032, vertical gives 50 and horizontal gives 100. The
            // cast to x0.t_2 throws ClassCastException for any other x0.i_2.
            return if (orientation == s0.z0_2.Vertical) {
                ((itemInfo as x0.t_2).o and 0xFFFFFFFFL).toInt()
            } else {
                ((itemInfo as x0.t_2).o shr 32).toInt()
            }
        }

        @JvmStatic
        fun applyStatusBarTopPadding(contentLayout: ViewGroup?) {
            // Adds the status-bar height to the current top padding and keeps the other three
            // sides. Each call adds the height again, so two calls on the same layout leave twice
            // the height. A null layout is ignored. When the platform has no height resource the
            // added amount is 0 and the padding does not change.
            if (contentLayout == null) {
                return
            }
            val context = contentLayout.context
            val statusBarHeight = context.getStatusBarHeight()
            contentLayout.setPadding(contentLayout.paddingLeft, contentLayout.paddingTop + statusBarHeight, contentLayout.paddingRight, contentLayout.paddingBottom)
        }

        @JvmStatic
        fun setSystemWindowInsetsEnabled(group: ViewGroup, handle: Boolean) {
            // From API 29 up, hb.u_2.b is called directly and any error propagates. Below 29 the
            // call is tried only while fallbackEnabled is true. The first NoSuchMethodError turns
            // the flag off, so later calls on such releases do nothing. Any other error still
            // propagates.
            if (Build.VERSION.SDK_INT >= 29) {
                hb.u_2.b(group, handle)
            } else if (fallbackEnabled) {
                try {
                    hb.u_2.b(group, handle)
                } catch (e: NoSuchMethodError) {
                    fallbackEnabled = false
                }
            }
        }

        @JvmStatic
        fun failWithMessage(s: String?) {
            // Always throws IllegalArgumentException and never returns normally. s becomes the
            // message and may be null.
            throw IllegalArgumentException(s)
        }

        @JvmStatic
        fun toExtractedText(value: y3.b0_2): ExtractedText {
            // Reports the whole text as one extract. startOffset is 0, partialEndOffset is the
            // text length, and partialStartOffset is -1, which ExtractedText treats as the full
            // text rather than a partial change.
            val extractedText = ExtractedText()
            val text = value.a.a
            extractedText.text = text
            extractedText.startOffset = 0
            extractedText.partialEndOffset = text.length
            extractedText.partialStartOffset = -1
            val selection = value.b
            // The selection bounds come from s3.l0_2.e and s3.l0_2.d applied to value.b, in that
            // order for start and end.
            extractedText.selectionStart = s3.l0_2.e(selection)
            extractedText.selectionEnd = s3.l0_2.d(selection)
            // The value 1 is the single-line flag and is set only when the text contains no
            // newline: "ab" gives 1 and "a\nb" gives 0.
            extractedText.flags = if (!value.a.a.contains('\n')) 1 else 0
            return extractedText
        }

        @JvmStatic
        fun applyTransparentStatusBar(activity: Activity?) {
            // Does nothing for a null activity or an activity without a window. Otherwise it reads
            // a build system property by name through reflection on the hidden SystemProperties
            // class, and the result decides whether the translucent-status flag is cleared.
            if (activity == null || activity.window == null) {
                return
            }
            var s: String
            try {
                val systemProperties: Class<*> = Class.forName("android.os.SystemProperties")
                // A non-String or null result makes the cast throw, and the generic Exception
                // handler catches that like every other failure. Each handler prints the stack
                // trace and falls back to an empty string.
                s = systemProperties.getDeclaredMethod("get", String::class.java).invoke(systemProperties, "ro.build.version.emui") as String
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
                s = ""
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
                s = ""
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
                s = ""
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
                s = ""
            } catch (e: Exception) {
                e.printStackTrace()
                s = ""
            }
            // Only an exact, case-sensitive match skips clearing flag 67108864, the
            // translucent-status flag. The empty string from a failed lookup never matches, so the
            // flag is cleared on every device where the read fails.
            if ("EmotionUI_3.1" != s) {
                activity.window.clearFlags(67108864)
            }
            // Integer.MIN_VALUE is the flag that lets the window draw the system-bar backgrounds,
            // which the transparent status-bar color set below depends on.
            activity.window.addFlags(Integer.MIN_VALUE)
            // Assigning 1280 (stable layout 256 plus fullscreen layout 1024) replaces every
            // earlier visibility bit. The next statement ORs in 8192, the light-status-bar bit,
            // leaving 9472, so the bar shows dark icons over content that extends beneath it.
            activity.window.decorView.systemUiVisibility = 1280
            activity.window.decorView.systemUiVisibility = activity.window.decorView.systemUiVisibility or 8192
            activity.window.statusBarColor = 0
        }

        @JvmStatic
        fun applyStatusBarStyle(activity: q.j_2, styleDark: Boolean) {
            // Unlike applyTransparentStatusBar, this method always clears the translucent-status
            // flag, and it assigns the visibility value outright each time.
            if (activity.window == null) {
                return
            }
            activity.window.clearFlags(67108864)
            activity.window.addFlags(Integer.MIN_VALUE)
            // styleDark true sets 9216, which is light status bar 8192 plus fullscreen layout 1024
            // without the stable-layout bit 256. False sets 1280, stable plus fullscreen layout
            // with no light-status bit. Either way the status-bar color becomes 0, fully
            // transparent.
            if (styleDark) {
                activity.window.decorView.systemUiVisibility = 9216
            } else {
                activity.window.decorView.systemUiVisibility = 1280
            }
            activity.window.statusBarColor = 0
        }

        @JvmStatic
        fun ConfirmDialog(title: String, message: String, confirmText: String, dismissText: String,
                          onConfirm: Function0<Unit>, onDismiss: Function0<Unit>, composer: q1.m_2, changed: Int) {
            val composerImpl = composer as q1.p_2
            composerImpl.W(1440062346)
            // Each parameter gets a three-bit slot in dirty. The slot takes the higher value (4,
            // 32, 256, 2048, 16384 or 131072) when the composer's f or h check reports a change,
            // and the lower value otherwise.
            val dirty = changed or (if (composerImpl.f(title)) 4 else 2) or (if (composerImpl.f(message)) 32 else 16) or
                (if (composerImpl.f(confirmText)) 256 else 128) or (if (composerImpl.f(dismissText)) 2048 else 1024) or
                (if (composerImpl.h(onConfirm)) 16384 else 8192) or (if (composerImpl.h(onDismiss)) 131072 else 65536)
            // The body is skipped only when bit 0 is clear, every slot holds its lower value and
            // B() returns true. The lower values add up to 2 + 16 + 128 + 1024 + 8192 + 65536 =
            // 74898, and the mask 0x12493 is that pattern plus bit 0.
            if ((0x12493 and dirty) == 74898 && composerImpl.B()) {
                composerImpl.O()
            } else {
                // (dirty shr 15) and 0xe moves onDismiss's slot from bits 16–18 down to bits 1–3,
                // the first slot of qg.g.d, whose first argument is onDismiss. 0x180 adds fixed
                // bits. The content lambda captures all four texts and both callbacks.
                qg.g.d(onDismiss, null,
                    y1.c_2.c(894392929, d.h1_2(1, title, message, dismissText, confirmText, onDismiss, onConfirm), composerImpl),
                    composerImpl, ((dirty shr 15) and 0xe) or 0x180, 2)
            }
            // t() may return null. When it does not, scope.d gets a lambda built from the original
            // changed value and all six arguments, not from dirty. The other composables here end
            // the same way.
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = d.f1_2(changed, title, message, confirmText, dismissText, onConfirm, onDismiss)
            }
        }

        @JvmStatic
        fun CountdownTimer(onFinished: Function0<Unit>?, content: y1.b_2, composer: q1.m_2, changed: Int) {
            val composerImpl = composer as q1.p_2
            composerImpl.W(-988189916)
            val dirty = changed or 0x30 or (if (composerImpl.h(onFinished)) 256 else 128)
            if ((dirty and 0x493) == 1170 && composerImpl.B()) {
                composerImpl.O()
            } else {
                val empty = q1.l_2.a
                composerImpl.U(1311954115)
                var rememberedDuration = composerImpl.K()
                // durationState and tickState are created only when K() returns the empty
                // sentinel, so the objects stored through e0 are reused on later passes rather
                // than reset to 180 and 0.
                if (rememberedDuration === empty) {
                    rememberedDuration = q1.d_2.I(180)
                    composerImpl.e0(rememberedDuration)
                }
                val durationState = rememberedDuration as q1.a1_2
                var rememberedTick = com.bytedance.sdk.openadsdk.DK.rk.a_2.h(composerImpl, false, 1311956699)
                if (rememberedTick === empty) {
                    rememberedTick = q1.d_2.I(0)
                    composerImpl.e0(rememberedTick)
                }
                val tickState = rememberedTick as q1.a1_2
                composerImpl.p(false)
                // The stored 180 times 1000 gives 180000 milliseconds, the same figure passed as
                // the first argument of the animation spec. If the duration changes, that spec
                // argument has to change with it.
                val targetMillis = durationState.g() * 1000
                val animationSpec = p0.e_2.k(180000, 0, p0.a0_2.d, 2)
                val label = com.bumptech.glide.c_2.o("", "")
                composerImpl.U(1311968256)
                // finishChanged is true exactly when onFinished's slot holds 256. Only then is the
                // finished listener rebuilt from py.b_2, so p0.h_2.c always holds a listener tied
                // to the latest onFinished.
                val finishChanged = (dirty and 0x380) == 256
                var rememberedListener = composerImpl.K()
                if (finishChanged || rememberedListener === empty) {
                    rememberedListener = py.b_2(onFinished, 0)
                    composerImpl.e0(rememberedListener)
                }
                val finishedListener = rememberedListener as Function1<Any?, Unit>
                composerImpl.p(false)
                // remaining's value is read as milliseconds in every step below. Each displayed
                // number is derived from it, and none is kept independently.
                val remaining = p0.h_2.c(targetMillis, animationSpec, label, finishedListener, composerImpl, 0)
                val seconds = (remaining.value as Number).toInt() / 1000
                composerImpl.U(1311972242)
                val secondsChanged = composerImpl.d(seconds)
                var rememberedParts = composerImpl.K()
                // Hours, minutes and seconds are recomputed only when the whole-second value
                // changes. For 3723450 ms, totalSeconds is 3723, hours 1, minutes 62 − 60 = 2 and
                // secs 3. Minutes are total minutes minus whole hours, so they stay below 60,
                // while hours can exceed 23.
                if (secondsChanged || rememberedParts === empty) {
                    val totalSeconds = (remaining.value as Number).toInt() / 1000
                    val hours = totalSeconds / 3600
                    val minutes = totalSeconds / 60 - hours * 60
                    val secs = totalSeconds % 60
                    val parts = du.t_2(hours, minutes, secs)
                    composerImpl.e0(parts)
                    rememberedParts = parts
                }
                val timeParts = rememberedParts as du.t_2
                composerImpl.p(false)
                val hours = (timeParts.a as Number).toInt()
                val minutes = (timeParts.b as Number).toInt()
                val secs = (timeParts.c as Number).toInt()
                val remainingMillis = (remaining.value as Number).toInt()
                composerImpl.U(1311979941)
                val millisChanged = composerImpl.d(remainingMillis)
                var rememberedCentis = composerImpl.K()
                // Hundredths use the sub-second remainder: 3723450 % 1000 = 450, and 450 / 10 =
                // 45. The value therefore runs from 0 to 99 and is rebuilt whenever the
                // millisecond value changes.
                if (millisChanged || rememberedCentis === empty) {
                    rememberedCentis = (remaining.value as Number).toInt() % 1000 / 10
                    composerImpl.e0(rememberedCentis)
                }
                val centis = (rememberedCentis as Number).toInt()
                composerImpl.p(false)
                composerImpl.U(1311983054)
                val remainingChanged = composerImpl.f(remaining)
                var rememberedEffect = composerImpl.K()
                if (remainingChanged || rememberedEffect === empty) {
                    // The lambda from cx.o_2 holds tickState, durationState and remaining. It is
                    // rebuilt only when f reports remaining changed, and q1.d_2.d receives it with
                    // the constant key false.
                    rememberedEffect = cx.o_2(tickState, durationState, remaining, 5)
                    composerImpl.e0(rememberedEffect)
                }
                val effect = rememberedEffect as Function1<Any?, Any?>
                composerImpl.p(false)
                q1.d_2.d(false, effect, composerImpl)
                // content receives the four computed numbers, the composer and the fixed value
                // 24576, not bits derived from dirty.
                content.invoke(hours, minutes, secs, centis, composerImpl, 24576)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = c00.f_2(onFinished, content, changed, 15)
            }
        }

        @JvmStatic
        fun PlanCard(item: qx.k_2, onClick: Function0<Unit>, composer: q1.m_2, changed: Int) {
            val composerImpl = composer as q1.p_2
            composerImpl.W(-1049223350)
            // Slots come from h(item) at bits 1–3 and h(onClick) at bits 4–6. The skip pattern 18
            // is 2 + 16, with bit 0 required clear by the mask 0x13.
            val dirty = (if (composerImpl.h(item)) 4 else 2) or changed or (if (composerImpl.h(onClick)) 32 else 16)
            if ((dirty and 0x13) == 18 && composerImpl.B()) {
                composerImpl.O()
            } else {
                com.bumptech.glide.c_2.o("", "")
                val context = composerImpl.k(LocalContext) as Context
                composerImpl.U(-1029932955)
                var rememberedDate = composerImpl.K()
                val empty = q1.l_2.a
                // dateState is seeded from item.f and item.g only when K() returns the sentinel. A
                // later item with different f or g therefore keeps the first pair in the fallback
                // subtitle below.
                if (rememberedDate === empty) {
                    rememberedDate = q1.d_2.M(Pair(item.f, item.g))
                    composerImpl.e0(rememberedDate)
                }
                val dateState = rememberedDate as q1.w0_2
                composerImpl.p(false)
                val modifier = c2.m_2.a
                val fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                composerImpl.U(-1029927448)
                // onClickChanged is true when onClick's slot holds 32, the value set when h
                // reported a change. Only then is the wrapper from py.a_2 rebuilt. Otherwise the
                // stored handler keeps calling the earlier onClick it captured.
                val onClickChanged = (dirty and 0x70) == 32
                var rememberedClick = composerImpl.K()
                if (onClickChanged || rememberedClick === empty) {
                    rememberedClick = py.a_2(onClick, 1)
                    composerImpl.e0(rememberedClick)
                }
                val clickHandler = rememberedClick as Function0<Unit>
                composerImpl.p(false)
                // The clickable modifier wraps the full-width modifier, so the whole column, not
                // just one child, receives clickHandler.
                val clickable = androidx.compose.foundation.d_2.c(fillWidth, false, null, clickHandler, 7)
                com.bumptech.glide.c_2.o("", "")
                val columnPolicy = v0.v_2.a(v0.k_2.c, c2.b_2.m, composerImpl, 0)
                com.bumptech.glide.c_2.o("", "")
                val compositeKey = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = c2.a_2.d(clickable, composerImpl)
                val constructor = j3.k_2.b
                com.bumptech.glide.c_2.o("", "")
                // Y() opens the node sequence that the final p(true) matches. When O is true the
                // node is created through l with j3.k_2.b; otherwise h0 is called. The measure
                // policy, the local map and the materialized modifier are then written through
                // q1.d_2.T with the j3.k_2 setters.
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.h0()
                }
                q1.d_2.T(columnPolicy, j3.k_2.g, composerImpl)
                q1.d_2.T(localMap, j3.k_2.f, composerImpl)
                val setCompositeKey = j3.k_2.j
                // The composite key is written only when O is true or K() returns a different
                // value, so an unchanged key costs nothing on later passes.
                if (composerImpl.O || composerImpl.K() != compositeKey) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                q1.d_2.T(materialized, j3.k_2.d, composerImpl)
                com.bumptech.glide.c_2.o("", "")
                // The painter comes from item.j. The modifier chain applies 1.0 width, the
                // c1.f_2.a(22f) shape value, and the ratio 1.7268041 through layout.a_2.d. 24624
                // and 104 are fixed flag values for rw.a_2.l.
                rw.a_2.l(e5.b_2.B(item.j, composerImpl, 0), null,
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.j(com.facebook.appevents.m_2.n(androidx.compose.foundation.layout.c_2.d(modifier,
                        1.0f), c1.f_2.a(22f)), 0.0f, 194f, 1), 1.7268041f, false), null, h3.j_2.a, 0.0f, null, composerImpl, 24624, 104)
                v0.d_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 14f), composerImpl)
                // The title text is item.c(context), evaluated on every pass, with text size
                // os.a_2.H(19). The subtitle below uses 16, and the values 14 and 6 passed to
                // v0.d_2.b sit between image, title and subtitle.
                i1.m5_2.b(item.c(context), modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    s3.m0_2.a(e.b_2.d, 0L, os.a_2.H(19), null, null, 0L, 0L, null, null, 0, 16777213), composerImpl, 48, 0, 65532)
                v0.d_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 6f), composerImpl)
                composerImpl.U(-1063514181)
                val subtitle = item.i
                // An empty item.i falls back to resource 2131953883, formatted with two arguments.
                // The first element of the date pair goes through a.a_2.J with context and false,
                // and the second element is passed unchanged. A non-empty item.i is shown as it
                // is.
                val text = if (subtitle.length == 0) {
                    fg.c_2.T(2131953883,
                        arrayOf(a.a_2.J(((dateState.value as Pair<*, *>).first as Number).toInt(), context, false),
                            (dateState.value as Pair<*, *>).second), composerImpl)
                } else {
                    subtitle
                }
                composerImpl.p(false)
                i1.m5_2.b(text, modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    s3.m0_2.a(e.b_2.f, 0L, os.a_2.H(16), null, null, 0L, 0L, null, null, 0, 16777213), composerImpl, 48, 0, 65532)
                composerImpl.p(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = qx.d_2(item, onClick, changed, 0)
            }
        }

        @JvmStatic
        fun ItemListScreen(selectedIndex: Int, onBack: Function0<Unit>, onItemClick: Function1<Any?, Unit>, composer: q1.m_2, changed: Int) {
            val composerImpl = composer as q1.p_2
            composerImpl.W(810449684)
            // The slots are built inline: d(selectedIndex) at bits 1–3, and h for each callback at
            // bits 4–6 and 7–9. The body is skipped when they add up to 2 + 16 + 128 = 146 with
            // bit 0 clear and B() allows it.
            if ((((if (composerImpl.d(selectedIndex)) 4 else 2) or changed or (if (composerImpl.h(onBack)) 32 else 16) or
                    (if (composerImpl.h(onItemClick)) 256 else 128)) and 0x93) == 146 && composerImpl.B()) {
                composerImpl.O()
            } else {
                // e5.d_2.q receives the bg_color_ffffff color resource and a content lambda that
                // captures selectedIndex, onBack and onItemClick. 1572864 and 59 are fixed values,
                // not derived from the slots.
                e5.d_2.q(null, null, d8.c_2.j(composerImpl, R.color.bg_color_ffffff), 0L, 0.0f,
                    y1.c_2.c(1139131472, qx.h_2(selectedIndex, onBack, onItemClick), composerImpl), composerImpl, 1572864, 59)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = jy.q5(selectedIndex, onBack, onItemClick, changed)
            }
        }

        // Shows the onboarding page that matches the page key.
        @JvmStatic
        fun OnboardingQuestion(pageKey: String, state: fy.m1_2, onEvent: Function1<Any?, Unit>, composer: q1.m_2, changed: Int) {
            val composerImpl = composer as q1.p_2
            // The page is chosen in two steps: a switch on pageKey.hashCode(), then an equality
            // check against the expected key, so two keys with the same hash cannot show the wrong
            // page. A failed equality sets handled to false. Every page receives the same onNext
            // built from onEvent. Most pages also get an onSelect built from onEvent with a
            // page-specific index, so the index sent to bz.a_2, jy.g3 and similar builders must
            // stay unique per page.
            composerImpl.W(1438702125)
            val dirty = changed or (if (composerImpl.f(pageKey)) 4 else 2) or (if (composerImpl.h(state)) 32 else 16) or
                (if (composerImpl.h(onEvent)) 256 else 128)
            if ((dirty and 0x93) == 146 && composerImpl.B()) {
                composerImpl.O()
            } else {
                composerImpl.U(-1546106662)
                // onEventChanged is true when onEvent's slot holds 256. Every remembered listener
                // below checks it, so they are all rebuilt together after onEvent changes and
                // reused otherwise.
                val onEventChanged = (dirty and 0x380) == 256
                var rememberedNext = composerImpl.K()
                val empty = q1.l_2.a
                if (onEventChanged || rememberedNext === empty) {
                    rememberedNext = ex.c_2(onEvent, 11)
                    composerImpl.e0(rememberedNext)
                }
                val onNext = rememberedNext as Function0<Unit>
                composerImpl.p(false)
                var handled = true
                var sharedPage = false
                when (pageKey.hashCode()) {
                    96358 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-1545924800)
                        // op.i_2.a renders eight of the pages. They differ only in which state
                        // field supplies the question (G, H, U, c0, a0, n, F or I) and which
                        // bz.a_2 index builds onSelect.
                        val question = state.G
                        composerImpl.U(-1545921222)
                        var remembered = composerImpl.K()
                        if (onEventChanged || remembered === empty) {
                            remembered = bz.a_2(onEvent, 11)
                            composerImpl.e0(remembered)
                        }
                        val onSelect = remembered as Function1<Any?, Unit>
                        composerImpl.s()
                        // (dirty shr 3) and 0xe moves state's slot from bits 4–6 down to bits 1–3,
                        // which matches the callee's first parameter, state. The same expression
                        // recurs for every callee whose first argument is state.
                        op.i_2.a(state, question, onSelect, onNext, composerImpl, (dirty shr 3) and 0xe)
                        composerImpl.s()
                    } else handled = false
                    96511 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-1546082691)
                        composerImpl.U(-1546081200)
                        var remembered = composerImpl.K()
                        if (onEventChanged || remembered === empty) {
                            remembered = bz.a_2(onEvent, 27)
                            composerImpl.e0(remembered)
                        }
                        val onSelect = remembered as Function1<Any?, Unit>
                        composerImpl.s()
                        com.facebook.applinks.b_2.b(state, onSelect, onNext, composerImpl, (dirty shr 3) and 0xe)
                        composerImpl.s()
                    } else handled = false
                    96670 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-1545981020)
                        // This page passes state.A and state.d() instead of state itself, so its
                        // callee gets the fixed flag 0 rather than state's slot.
                        val answer = state.A
                        val secondFlag = state.d()
                        composerImpl.U(-1545976388)
                        var remembered = composerImpl.K()
                        if (onEventChanged || remembered === empty) {
                            remembered = jy.g3(onEvent, 9)
                            composerImpl.e0(remembered)
                        }
                        val onSelect = remembered as Function1<Any?, Unit>
                        composerImpl.s()
                        jy.n_2.b(answer, secondFlag, onSelect, onNext, composerImpl, 0)
                        composerImpl.s()
                    } else handled = false
                    97507 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-1545691617)
                        val options = state.b0
                        val firstFlag = state.i()
                        val secondFlag = state.d()
                        composerImpl.U(-1545685032)
                        var remembered = composerImpl.K()
                        if (onEventChanged || remembered === empty) {
                            remembered = bz.a_2(onEvent, 24)
                            composerImpl.e0(remembered)
                        }
                        val onSelect = remembered as Function1<Any?, Unit>
                        composerImpl.s()
                        // Unlike the ng.t_2.f pages, this call passes only the two flags, without
                        // the two boolean literals, and uses the fixed value 48.
                        com.facebook.appevents.m_2.b(options, firstFlag, secondFlag, onSelect, onNext, composerImpl, 48)
                        composerImpl.s()
                    } else handled = false
                    98634 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-1545760471)
                        // This page has no onSelect. It receives state.g(), state.h(), the result
                        // of comparing the b_2.F value over state.e() and state.f() with a c_2.o
                        // string, a fixed true, and onNext. Several later pages repeat the same
                        // comparison.
                        os.a_2.c(state.g(), state.h(),
                            com.facebook.applinks.b_2.F(state.e(), state.f()) == com.bumptech.glide.c_2.o("", ""), true, onNext, composerImpl,
                            3072)
                        composerImpl.s()
                    } else handled = false
                    98809 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-675859908)
                        val choice = state.N
                        composerImpl.U(-1545819446)
                        val titleBuilder = s3.c_2()
                        // The title is built with an s3.c_2 builder from string resource
                        // 2131951980 and finished with h(). Page 102653 gets its title from
                        // resource 2131951982 through rx.c_2.a, and both pages share d5.o_2.h with
                        // different state fields and listener indexes.
                        titleBuilder.c(fg.c_2.U(composerImpl, 2131951980))
                        val title = titleBuilder.h()
                        composerImpl.s()
                        composerImpl.U(-1545815616)
                        var remembered = composerImpl.K()
                        if (onEventChanged || remembered === empty) {
                            remembered = bz.a_2(onEvent, 14)
                            composerImpl.e0(remembered)
                        }
                        val onSelect = remembered as Function1<Any?, Unit>
                        composerImpl.s()
                        d5.o_2.h(choice, title, onSelect, onNext, composerImpl, 0)
                        composerImpl.s()
                    } else handled = false
                    98933 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-1546065786)
                        composerImpl.U(-1546060007)
                        // This page needs two listeners, onSelect and onChange, from jy.g3 indexes
                        // 0 and 1. Each takes its own K()/e0 pair, read without a key in a fixed
                        // order, so reordering the two reads would swap their stored values on the
                        // next pass.
                        var remembered = composerImpl.K()
                        if (onEventChanged || remembered === empty) {
                            remembered = jy.g3(onEvent, 0)
                            composerImpl.e0(remembered)
                        }
                        val onSelect = remembered as Function1<Any?, Unit>
                        composerImpl.s()
                        composerImpl.U(-1546063526)
                        var rememberedSecond = composerImpl.K()
                        if (onEventChanged || rememberedSecond === empty) {
                            rememberedSecond = jy.g3(onEvent, 1)
                            composerImpl.e0(rememberedSecond)
                        }
                        val onChange = rememberedSecond as Function1<Any?, Unit>
                        composerImpl.s()
                        tm.k1.e(state, onSelect, onChange, onNext, composerImpl, 0xe and (dirty shr 3))
                        composerImpl.s()
                    } else handled = false
                    100893 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-1545732744)
                        val options = state.W
                        composerImpl.U(-1545728713)
                        var remembered = composerImpl.K()
                        if (onEventChanged || remembered === empty) {
                            remembered = bz.a_2(onEvent, 21)
                            composerImpl.e0(remembered)
                        }
                        val onSelect = remembered as Function1<Any?, Unit>
                        composerImpl.s()
                        composerImpl.U(-1545725477)
                        var rememberedSecond = composerImpl.K()
                        if (onEventChanged || rememberedSecond === empty) {
                            // onChange here is built by jy.e0_2 and takes two arguments, unlike
                            // the single-argument listeners elsewhere in this when.
                            rememberedSecond = jy.e0_2(onEvent, 2, 0.toByte())
                            composerImpl.e0(rememberedSecond)
                        }
                        val onChange = rememberedSecond as Function2<Any?, Any?, Unit>
                        composerImpl.s()
                        jy.k0_2.a(state, options, onSelect, onChange, onNext, composerImpl, (dirty shr 3) and 0xe)
                        composerImpl.s()
                    } else handled = false
                    101128 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-676803982)
                        val target = state.h()
                        val metric = fg.c_2.I(target.c)
                        val targetValue = target.a
                        // Converts pounds to kilograms when the unit is metric.
                        val goal = b.a_2.H(1, 2, if (metric) roundHalfUp(targetValue * 0.45359237, 1) else roundHalfUp(targetValue.toDouble(), 1))
                        // With fg.c_2.I(target.c) true and a targetValue of 150, goal is 150 ×
                        // 0.45359237 = 68.0388555, rounded to 68.0 before it reaches b.a_2.H. The
                        // first argument tells whether the value from state.g() is below that
                        // goal, and the second repeats the unit test on state.h().
                        e5.b_2.c(b.a_2.I(state.g().b(), 1, 2) < goal, fg.c_2.I(state.h().c),
                            com.facebook.applinks.b_2.F(state.e(), state.f()) == com.bumptech.glide.c_2.o("", ""), state.L, onNext, composerImpl, 0)
                        composerImpl.s()
                    } else handled = false
                    101134 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-1546088298)
                        composerImpl.U(-1546086869)
                        var remembered = composerImpl.K()
                        if (onEventChanged || remembered === empty) {
                            remembered = bz.a_2(onEvent, 26)
                            composerImpl.e0(remembered)
                        }
                        val onSelect = remembered as Function1<Any?, Unit>
                        composerImpl.s()
                        com.facebook.appevents.j_2.g(state, onSelect, onNext, composerImpl, (dirty shr 3) and 0xe)
                        composerImpl.s()
                    } else handled = false
                    101475 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-1545970353)
                        val options = state.C
                        val matchesOption = com.facebook.applinks.b_2.F(state.e(), state.f()) == com.bumptech.glide.c_2.o("", "")
                        composerImpl.U(-1545964445)
                        var remembered = composerImpl.K()
                        if (onEventChanged || remembered === empty) {
                            remembered = bz.a_2(onEvent, 6)
                            composerImpl.e0(remembered)
                        }
                        val onSelect = remembered as Function1<Any?, Unit>
                        composerImpl.s()
                        jy.n2_2.a(options, matchesOption, onSelect, onNext, composerImpl, 0)
                        composerImpl.s()
                    } else handled = false
                    101490 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-1545958337)
                        val options = state.D
                        val firstFlag = state.i()
                        val secondFlag = state.d()
                        composerImpl.U(-1545950814)
                        var remembered = composerImpl.K()
                        if (onEventChanged || remembered === empty) {
                            remembered = bz.a_2(onEvent, 7)
                            composerImpl.e0(remembered)
                        }
                        val onSelect = remembered as Function1<Any?, Unit>
                        composerImpl.s()
                        ng.t_2.f(options, true, false, firstFlag, secondFlag, onSelect, onNext, composerImpl, 384)
                        composerImpl.s()
                    } else handled = false
                    101599 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-1545718986)
                        val question = state.X
                        composerImpl.U(-1545714943)
                        var remembered = composerImpl.K()
                        if (onEventChanged || remembered === empty) {
                            remembered = bz.a_2(onEvent, 22)
                            composerImpl.e0(remembered)
                        }
                        val onSelect = remembered as Function1<Any?, Unit>
                        composerImpl.s()
                        fg.c_2.i(state, question, onSelect, onNext, composerImpl, (dirty shr 3) and 0xe)
                        composerImpl.s()
                    } else handled = false
                    101702 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-1545915710)
                        val question = state.H
                        composerImpl.U(-1545912101)
                        var remembered = composerImpl.K()
                        if (onEventChanged || remembered === empty) {
                            remembered = bz.a_2(onEvent, 12)
                            composerImpl.e0(remembered)
                        }
                        val onSelect = remembered as Function1<Any?, Unit>
                        composerImpl.s()
                        op.i_2.a(state, question, onSelect, onNext, composerImpl, (dirty shr 3) and 0xe)
                        composerImpl.s()
                    } else handled = false
                    102170 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-677574704)
                        // Calendar.get(1) reads Calendar.YEAR, so the first argument is the
                        // current year minus nx.g.d.o(). The second is the difference of
                        // state.h().b() and state.g().b(); each passes through b.a_2.I(…, 1, 2)
                        // before the subtraction, and the result passes through it again after.
                        jy.v3_2.a(Calendar.getInstance().get(1) - nx.g.d.o(),
                            b.a_2.I(b.a_2.I(state.h().b(), 1, 2) - b.a_2.I(state.g().b(), 1, 2), 1, 2),
                            com.facebook.applinks.b_2.F(state.e(), state.f()) == com.bumptech.glide.c_2.o("", ""), state.K, onNext, composerImpl, 0)
                        composerImpl.s()
                    } else handled = false
                    102653 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-1545809183)
                        val choice = state.O
                        val title = rx.c_2.a(2131951982, arrayOf(), composerImpl)
                        composerImpl.U(-1545803714)
                        var remembered = composerImpl.K()
                        if (onEventChanged || remembered === empty) {
                            remembered = bz.a_2(onEvent, 15)
                            composerImpl.e0(remembered)
                        }
                        val onSelect = remembered as Function1<Any?, Unit>
                        composerImpl.s()
                        d5.o_2.h(choice, title, onSelect, onNext, composerImpl, 0)
                        composerImpl.s()
                    } else handled = false
                    102777 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-1546054458)
                        composerImpl.U(-1546051879)
                        var remembered = composerImpl.K()
                        if (onEventChanged || remembered === empty) {
                            remembered = jy.g3(onEvent, 2)
                            composerImpl.e0(remembered)
                        }
                        val onSelect = remembered as Function1<Any?, Unit>
                        composerImpl.s()
                        composerImpl.U(-1546048896)
                        var rememberedSecond = composerImpl.K()
                        if (onEventChanged || rememberedSecond === empty) {
                            rememberedSecond = jy.g3(onEvent, 3)
                            composerImpl.e0(rememberedSecond)
                        }
                        val onChange = rememberedSecond as Function1<Any?, Unit>
                        composerImpl.s()
                        // Same two-listener layout as page 98933, with jy.g3 indexes 2 and 3. Page
                        // 103645 follows the pattern with bz.a_2 indexes 28 and 29.
                        pg.d_2.m(state, onSelect, onChange, onNext, composerImpl, (dirty shr 3) and 0xe)
                        composerImpl.s()
                    } else handled = false
                    103594 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-1545945420)
                        val options = state.E
                        val firstFlag = state.i()
                        val secondFlag = state.d()
                        composerImpl.U(-1545938699)
                        var remembered = composerImpl.K()
                        if (onEventChanged || remembered === empty) {
                            remembered = bz.a_2(onEvent, 8)
                            composerImpl.e0(remembered)
                        }
                        val onSelect = remembered as Function1<Any?, Unit>
                        composerImpl.s()
                        ng.t_2.f(options, true, false, firstFlag, secondFlag, onSelect, onNext, composerImpl, 384)
                        composerImpl.s()
                    } else handled = false
                    103645 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-1546076767)
                        composerImpl.U(-1546074598)
                        var remembered = composerImpl.K()
                        if (onEventChanged || remembered === empty) {
                            remembered = bz.a_2(onEvent, 28)
                            composerImpl.e0(remembered)
                        }
                        val onSelect = remembered as Function1<Any?, Unit>
                        composerImpl.s()
                        composerImpl.U(-1546071143)
                        var rememberedSecond = composerImpl.K()
                        if (onEventChanged || rememberedSecond === empty) {
                            rememberedSecond = bz.a_2(onEvent, 29)
                            composerImpl.e0(rememberedSecond)
                        }
                        val onChange = rememberedSecond as Function1<Any?, Unit>
                        composerImpl.s()
                        il.b_2.g(state, onSelect, onChange, onNext, composerImpl, (dirty shr 3) and 0xe)
                        composerImpl.s()
                    } else handled = false
                    104017 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-681532350)
                        val options = state.z
                        val firstFlag = state.i()
                        val secondFlag = state.d()
                        composerImpl.U(-1545998952)
                        var remembered = composerImpl.K()
                        if (onEventChanged || remembered === empty) {
                            remembered = jy.g3(onEvent, 7)
                            composerImpl.e0(remembered)
                        }
                        val onSelect = remembered as Function1<Any?, Unit>
                        composerImpl.s()
                        // k7.h_2.c takes options, the two flags, onSelect and onNext, and gets the
                        // fixed value 384, like four of the ng.t_2.f pages.
                        k7.h_2.c(options, firstFlag, secondFlag, onSelect, onNext, composerImpl, 384)
                        composerImpl.s()
                    } else handled = false
                    104572 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-1545699650)
                        // This page passes the whole state together with the b_2.F comparison.
                        // Only state's slot is forwarded, so the boolean itself has no slot bits.
                        a.a_2.q(state,
                            com.facebook.applinks.b_2.F(state.e(), state.f()) == com.bumptech.glide.c_2.o("", ""), onNext, composerImpl,
                            (dirty shr 3) and 0xe)
                        composerImpl.s()
                    } else handled = false
                    104603 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-1545741021)
                        jy.u2_2.a(state.V,
                            com.facebook.applinks.b_2.F(state.e(), state.f()) == com.bumptech.glide.c_2.o("", ""), onNext, composerImpl, 0)
                        composerImpl.s()
                    } else handled = false
                    104606 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-1545749280)
                        val question = state.U
                        composerImpl.U(-1545745929)
                        var remembered = composerImpl.K()
                        if (onEventChanged || remembered === empty) {
                            remembered = bz.a_2(onEvent, 19)
                            composerImpl.e0(remembered)
                        }
                        val onSelect = remembered as Function1<Any?, Unit>
                        composerImpl.s()
                        op.i_2.a(state, question, onSelect, onNext, composerImpl, (dirty shr 3) and 0xe)
                        composerImpl.s()
                    } else handled = false
                    105001 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-1545679412)
                        val question = state.c0
                        composerImpl.U(-1545675648)
                        var remembered = composerImpl.K()
                        if (onEventChanged || remembered === empty) {
                            remembered = bz.a_2(onEvent, 25)
                            composerImpl.e0(remembered)
                        }
                        val onSelect = remembered as Function1<Any?, Unit>
                        composerImpl.s()
                        op.i_2.a(state, question, onSelect, onNext, composerImpl, (dirty shr 3) and 0xe)
                        composerImpl.s()
                    } else handled = false
                    105006 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-1545669755)
                        jy.f3_2.a(state.d0,
                            com.facebook.applinks.b_2.F(state.e(), state.f()) == com.bumptech.glide.c_2.o("", ""), onNext, composerImpl, 0)
                        composerImpl.s()
                    } else handled = false
                    107158 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-1545709142)
                        val question = state.a0
                        composerImpl.U(-1545705347)
                        var remembered = composerImpl.K()
                        if (onEventChanged || remembered === empty) {
                            remembered = bz.a_2(onEvent, 23)
                            composerImpl.e0(remembered)
                        }
                        val onSelect = remembered as Function1<Any?, Unit>
                        composerImpl.s()
                        op.i_2.a(state, question, onSelect, onNext, composerImpl, (dirty shr 3) and 0xe)
                        composerImpl.s()
                    } else handled = false
                    108047 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-1546095536)
                        val selection = state.o
                        composerImpl.U(-1546092361)
                        var remembered = composerImpl.K()
                        if (onEventChanged || remembered === empty) {
                            remembered = bz.a_2(onEvent, 20)
                            composerImpl.e0(remembered)
                        }
                        val onSelect = remembered as Function1<Any?, Unit>
                        composerImpl.s()
                        gg.i_2.e(state, selection, onSelect, onNext, composerImpl, (dirty shr 3) and 0xe)
                        composerImpl.s()
                    } else handled = false
                    108295 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-1546103390)
                        val question = state.n
                        composerImpl.U(-1546100649)
                        var remembered = composerImpl.K()
                        if (onEventChanged || remembered === empty) {
                            remembered = bz.a_2(onEvent, 9)
                            composerImpl.e0(remembered)
                        }
                        val onSelect = remembered as Function1<Any?, Unit>
                        composerImpl.s()
                        op.i_2.a(state, question, onSelect, onNext, composerImpl, (dirty shr 3) and 0xe)
                        composerImpl.s()
                    } else handled = false
                    112803 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-1545764715)
                        // qg.g.f receives only state.Q and onNext. It has no selection listener
                        // and no slot bits.
                        qg.g.f(state.Q, onNext, composerImpl, 0)
                        composerImpl.s()
                    } else handled = false
                    113343 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-1545933794)
                        val question = state.F
                        composerImpl.U(-1545930247)
                        var remembered = composerImpl.K()
                        if (onEventChanged || remembered === empty) {
                            remembered = bz.a_2(onEvent, 10)
                            composerImpl.e0(remembered)
                        }
                        val onSelect = remembered as Function1<Any?, Unit>
                        composerImpl.s()
                        op.i_2.a(state, question, onSelect, onNext, composerImpl, (dirty shr 3) and 0xe)
                        composerImpl.s()
                    } else handled = false
                    114681 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-1545993462)
                        val options = state.v
                        val multiSelect = state.l
                        val firstFlag = state.i()
                        val secondFlag = state.d()
                        composerImpl.U(-1545986183)
                        var remembered = composerImpl.K()
                        if (onEventChanged || remembered === empty) {
                            remembered = jy.g3(onEvent, 8)
                            composerImpl.e0(remembered)
                        }
                        val onSelect = remembered as Function1<Any?, Unit>
                        composerImpl.s()
                        // Of the five pages that call ng.t_2.f, only this one passes state.l as
                        // the second argument and the flag 0; the other four pass true and 384.
                        ng.t_2.f(options, multiSelect, false, firstFlag, secondFlag, onSelect, onNext, composerImpl, 0)
                        composerImpl.s()
                    } else handled = false
                    115700 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-1545906694)
                        val question = state.I
                        composerImpl.U(-1545903209)
                        var remembered = composerImpl.K()
                        if (onEventChanged || remembered === empty) {
                            remembered = bz.a_2(onEvent, 13)
                            composerImpl.e0(remembered)
                        }
                        val onSelect = remembered as Function1<Any?, Unit>
                        composerImpl.s()
                        op.i_2.a(state, question, onSelect, onNext, composerImpl, (dirty shr 3) and 0xe)
                        composerImpl.s()
                    } else handled = false
                    117716 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-676167800)
                        jy.g6_2.a(state.M,
                            com.facebook.applinks.b_2.F(state.e(), state.f()) == com.bumptech.glide.c_2.o("", ""), onNext, composerImpl, 0)
                        composerImpl.s()
                    } else handled = false
                    117812 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-1546018003)
                        val options = state.y
                        val firstFlag = state.i()
                        val secondFlag = state.d()
                        composerImpl.U(-1546010465)
                        var remembered = composerImpl.K()
                        if (onEventChanged || remembered === empty) {
                            remembered = jy.g3(onEvent, 6)
                            composerImpl.e0(remembered)
                        }
                        val onSelect = remembered as Function1<Any?, Unit>
                        composerImpl.s()
                        ng.t_2.f(options, true, false, firstFlag, secondFlag, onSelect, onNext, composerImpl, 384)
                        composerImpl.s()
                    } else handled = false
                    117936 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-1546043104)
                        val options = state.u
                        val firstFlag = state.i()
                        val secondFlag = state.d()
                        composerImpl.U(-1546036197)
                        var remembered = composerImpl.K()
                        if (onEventChanged || remembered === empty) {
                            remembered = jy.g3(onEvent, 4)
                            composerImpl.e0(remembered)
                        }
                        val onSelect = remembered as Function1<Any?, Unit>
                        composerImpl.s()
                        ng.t_2.f(options, true, false, firstFlag, secondFlag, onSelect, onNext, composerImpl, 384)
                        composerImpl.s()
                    } else handled = false
                    118060 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-1546030901)
                        val options = state.w
                        val firstFlag = state.i()
                        val secondFlag = state.d()
                        composerImpl.U(-1546024068)
                        var remembered = composerImpl.K()
                        if (onEventChanged || remembered === empty) {
                            remembered = jy.g3(onEvent, 5)
                            composerImpl.e0(remembered)
                        }
                        val onSelect = remembered as Function1<Any?, Unit>
                        composerImpl.s()
                        // yl.b_2.j has a shorter parameter list than ng.t_2.f: one boolean literal
                        // instead of two, and the fixed value 48.
                        yl.b_2.j(options, true, firstFlag, secondFlag, onSelect, onNext, composerImpl, 48)
                        composerImpl.s()
                    } else handled = false
                    3066338 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-1545897903)
                        val target = state.h()
                        // jy.j4_2.a takes the flag 0 first and the composer third, unlike most
                        // callees here. Its boolean uses state.e(), while page 3066339 compares
                        // the b_2.F value over state.a and state.f().
                        jy.j4_2.a(0, onNext, composerImpl, state.g(), target,
                            com.facebook.applinks.b_2.F(state.e(), state.f()) == com.bumptech.glide.c_2.o("", ""))
                        composerImpl.s()
                    } else handled = false
                    3066339 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-677894841)
                        val target = state.s
                        val list = state.f()
                        val matchesOption = com.facebook.applinks.b_2.F(state.a, list) == com.bumptech.glide.c_2.o("", "")
                        jy.g4_2.a(0, onNext, composerImpl, state.t, target, matchesOption)
                        composerImpl.s()
                    } else handled = false
                    3496122 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-1545782715)
                        val options = weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
                        composerImpl.U(-1545781382)
                        var remembered = composerImpl.K()
                        if (onEventChanged || remembered === empty) {
                            remembered = bz.a_2(onEvent, 16)
                            composerImpl.e0(remembered)
                        }
                        val onSelect = remembered as Function1<Any?, Unit>
                        composerImpl.p(false)
                        rw.a_2.k(options, onSelect, composerImpl, 0)
                        composerImpl.p(false)
                    } else handled = false
                    3496123 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-1545776699)
                        val options = state.S
                        composerImpl.U(-1545775366)
                        var remembered = composerImpl.K()
                        if (onEventChanged || remembered === empty) {
                            remembered = bz.a_2(onEvent, 17)
                            composerImpl.e0(remembered)
                        }
                        val onSelect = remembered as Function1<Any?, Unit>
                        composerImpl.p(false)
                        rw.a_2.k(options, onSelect, composerImpl, 0)
                        composerImpl.p(false)
                    } else handled = false
                    3496124 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) {
                        composerImpl.U(-1545770683)
                        val options = state.T
                        composerImpl.U(-1545769350)
                        var remembered = composerImpl.K()
                        if (onEventChanged || remembered === empty) {
                            remembered = bz.a_2(onEvent, 18)
                            composerImpl.e0(remembered)
                        }
                        val onSelect = remembered as Function1<Any?, Unit>
                        composerImpl.p(false)
                        rw.a_2.k(options, onSelect, composerImpl, 0)
                        composerImpl.p(false)
                    } else handled = false
                    // These four keys render nothing inside the when. They only set sharedPage so
                    // that the common block after it draws them.
                    3540545 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) sharedPage = true else handled = false
                    3540546 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) sharedPage = true else handled = false
                    3540547 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) sharedPage = true else handled = false
                    3540548 -> if (pageKey == com.bumptech.glide.c_2.o("", "")) sharedPage = true else handled = false
                    else -> handled = false
                }
                if (sharedPage) {
                    composerImpl.U(-674953623)
                    // A shared page is drawn through l_2.b only when the b_2.F value over state.a
                    // and state.m equals this same pageKey; otherwise it shows nothing. dirty and
                    // 0x38e keeps the slots of pageKey and onEvent (bits 1–3 and 7–9) and leaves
                    // the middle slot clear, because state.P, not state, goes there.
                    if (com.facebook.applinks.b_2.F(state.a, state.m) == pageKey) {
                        l_2.b(pageKey, state.P, onEvent, onNext, composerImpl, dirty and 0x38e)
                    }
                    composerImpl.p(false)
                }
                // Unmatched keys, including hash matches whose equality check failed, only open
                // and close an empty group, so an unknown page renders blank rather than throwing.
                if (!handled) {
                    composerImpl.U(-670879789)
                    composerImpl.s()
                }
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // Unlike the other composables, this one hands its lambda to scope.f instead of
                // assigning scope.d.
                scope.f(c.g(pageKey, state, onEvent, changed, 2))
            }
        }

        @JvmStatic
        fun OnboardingPager(modifier: c2.p_2, state: fy.m1_2, onEvent: Function1<Any?, Unit>, composer: q1.m_2, changed: Int) {
            val composerImpl = composer as q1.p_2
            composerImpl.W(-1479035128)
            var dirty: Int
            // A slot is computed only when the caller left it at 0 in changed; otherwise the
            // caller's bits are used as they are. Those slots are modifier under mask 6, state
            // under 0x30 and onEvent under 0x180.
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(onEvent)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composerImpl.B()) {
                composerImpl.O()
            } else {
                // state.a is read twice: as the initial page for z0.m0_2.b, and as the first
                // argument of the effect that receives the sync lambda.
                val initialPage = state.a
                composerImpl.U(1093251382)
                val stateChanged = composerImpl.h(state)
                var rememberedCount = composerImpl.K()
                val empty = q1.l_2.a
                if (stateChanged || rememberedCount === empty) {
                    // The page-count lambda is rebuilt whenever h reports state changed, so a new
                    // state object always gets a fresh count function.
                    rememberedCount = androidx.activity.d_2(state, 16)
                    composerImpl.e0(rememberedCount)
                }
                val pageCount = rememberedCount as Function0<Any?>
                composerImpl.p(false)
                val pagerState = z0.m0_2.b(initialPage, pageCount, composerImpl, 48, 0)
                val currentPage = state.a
                composerImpl.U(1093255012)
                val onEventChanged = (dirty and 0x380) == 256
                // The sync lambda depends on pagerState, state and onEvent and is rebuilt when any
                // of them changes. It carries values from state to the pager, and the report
                // lambda below carries them back through onEvent.
                val syncChanged = composerImpl.f(pagerState) or composerImpl.h(state) or onEventChanged
                var rememberedSync = composerImpl.K()
                if (syncChanged || rememberedSync === empty) {
                    rememberedSync = jy.h3_2(pagerState, state, onEvent, null)
                    composerImpl.e0(rememberedSync)
                }
                val syncEffect = rememberedSync as Function2<Any?, Any?, Any?>
                composerImpl.p(false)
                q1.d_2.h(currentPage, syncEffect, composerImpl)
                // pagerState.j() is the first argument of the second effect, whose lambda holds
                // only onEvent and pagerState and is rebuilt when either changes.
                val settledPage = pagerState.j()
                composerImpl.U(1093259843)
                val reportChanged = composerImpl.f(pagerState) or onEventChanged
                var rememberedReport = composerImpl.K()
                if (reportChanged || rememberedReport === empty) {
                    rememberedReport = jy.i3_2(null, onEvent, pagerState)
                    composerImpl.e0(rememberedReport)
                }
                val reportEffect = rememberedReport as Function2<Any?, Any?, Any?>
                composerImpl.p(false)
                q1.d_2.h(settledPage, reportEffect, composerImpl)
                // (dirty shl 3) and 0x70 moves modifier's slot from bits 1–3 up to bits 4–6 for
                // a.a_2.i. 0x6006000 and 7916 are fixed values, and the page content comes from
                // jy.j3_2 over state and onEvent.
                a.a_2.i(0.0f, 2, ((dirty shl 3) and 0x70) or 0x6006000, 7916, null, modifier, null, composerImpl, null, null, null,
                    y1.c_2.c(-1500239706, jy.j3_2(0, state, onEvent), composerImpl), null, pagerState, null, false)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = ex.u2_2(modifier, state, onEvent, changed, 3)
            }
        }

        @JvmStatic
        fun IconTextRow(modifier: c2.m_2, iconRes: Int, iconSize: Float, text: String, composer: q1.m_2, changed: Int) {
            val composerImpl = composer as q1.p_2
            composerImpl.W(817025542)
            // changed or 6 fills modifier's slot. iconRes gets 32 or 16, and text gets 2048 or
            // 1024. The skip pattern 1170 is 2 + 16 + 128 + 1024, where 128 must come from
            // changed.
            val dirty = changed or 6 or (if (composerImpl.d(iconRes)) 32 else 16) or (if (composerImpl.f(text)) 2048 else 1024)
            val currentModifier: c2.m_2
            if ((dirty and 0x493) == 1170 && composerImpl.B()) {
                composerImpl.O()
                currentModifier = modifier
            } else {
                currentModifier = c2.m_2.a
                // The row is full width, with a horizontal margin of 15 applied before the
                // background, so the margin stays outside the colored area.
                val rowModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.o(currentModifier, 15f,
                    0.0f, 2), 1.0f)
                val backgroundColor = e.a_2.o0
                // The value 16 sets the background corners and also serves as the horizontal inner
                // padding in the padding call. verticalPadding 13 is also the text's start
                // padding. Changing either constant therefore changes two measurements.
                val cornerRadius = 16f
                val withBackground = androidx.compose.foundation.a_2.b(rowModifier, backgroundColor, c1.f_2.a(cornerRadius))
                val verticalPadding = 13f
                val padded = androidx.compose.foundation.layout.a_2.p(withBackground, cornerRadius, verticalPadding, cornerRadius, verticalPadding)
                val alignment = c2.b_2.k
                com.bumptech.glide.c_2.o("", "")
                val rowPolicy = v0.p1_2.b(v0.k_2.a, alignment, composerImpl, 48)
                com.bumptech.glide.c_2.o("", "")
                val compositeKey = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = c2.a_2.d(padded, composerImpl)
                val constructor = j3.k_2.b
                com.bumptech.glide.c_2.o("", "")
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.h0()
                }
                q1.d_2.T(rowPolicy, j3.k_2.g, composerImpl)
                q1.d_2.T(localMap, j3.k_2.f, composerImpl)
                val setCompositeKey = j3.k_2.j
                // As in PlanCard, the composite key is written only when O is true or K() returns
                // a different value.
                if (composerImpl.O || composerImpl.K() != compositeKey) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                q1.d_2.T(materialized, j3.k_2.d, composerImpl)
                com.bumptech.glide.c_2.o("", "")
                val iconModifier = androidx.compose.foundation.layout.c_2.n(currentModifier, iconSize)
                // (dirty shr 3) and 0xe moves iconRes's slot from bits 4–6 to bits 1–3, matching
                // e5.b_2.B's first argument, iconRes. The icon is sized by iconSize through
                // layout.c_2.n.
                rw.a_2.l(e5.b_2.B(iconRes, composerImpl, (dirty shr 3) and 0xe), null, iconModifier, null, null, 0.0f, null, composerImpl, 48, 120)
                // ((dirty shr 9) and 0xe) moves text's slot from bits 10–12 to bits 1–3, matching
                // the first argument of d.f0_2.a. 0x30 adds fixed bits for the modifier argument.
                d.f0_2.a(text, androidx.compose.foundation.layout.a_2.q(currentModifier, verticalPadding, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, 0L, null, 0L,
                    0, false, 3, s3.m0_2.a(e.b_2.f, e.a_2.i0, os.a_2.H(15), null, null, 0L, 0L, null, null, 0, 16777212),
                    null, null, composerImpl, ((dirty shr 9) and 0xe) or 0x30, 3072, 106492)
                composerImpl.p(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // currentModifier is the passed modifier only when the body was skipped; on a full
                // pass it is c2.m_2.a.
                scope.d = zx.x_2(currentModifier, iconRes, iconSize, text, changed)
            }
        }

        // Builds the navigation graph from the builder and hosts it.
        @JvmStatic
        fun NavHost(navController: ma.e0_2, startDestination: String, modifier: c2.p_2?, enterTransition: Function1<Any?, Any?>?,
                    exitTransition: Function1<Any?, Any?>?, popEnterTransition: Function1<Any?, Any?>?, popExitTransition: Function1<Any?, Any?>?,
                    builder: Function1<ma.c0_2, Unit>, composer: q1.m_2, changed: Int, defaults: Int) {
            val composerImpl = composer as q1.p_2
            composerImpl.W(410432995)
            // Each bit in defaults marks an argument the caller left out: 4 for modifier, 0x20 and
            // 0x40 for enter and exit, 0x80 and 0x100 for the pop transitions. A missing pop
            // transition copies the resolved enter or exit transition.
            val actualModifier: c2.p_2? = if ((defaults and 4) != 0) c2.m_2.a else modifier
            val enter: Function1<Any?, Any?>? = if ((defaults and 0x20) != 0) na.v_2.d as Function1<Any?, Any?> else enterTransition
            val exit: Function1<Any?, Any?>? = if ((defaults and 0x40) != 0) na.w_2.d as Function1<Any?, Any?> else exitTransition
            var dirty: Int
            val popEnter: Function1<Any?, Any?>?
            if ((defaults and 0x80) != 0) {
                // 0xfe3fffff clears bits 22–24, and 0xf1ffffff further down clears bits 25–27. A
                // defaulted popEnter or popExit therefore forwards no change bits from the
                // caller's slot for a value it never supplied.
                dirty = changed and 0xfe3fffff.toInt()
                popEnter = enter
            } else {
                popEnter = popEnterTransition
                dirty = changed
            }
            val popExit: Function1<Any?, Any?>?
            if ((defaults and 0x100) != 0) {
                dirty = dirty and 0xf1ffffff.toInt()
                popExit = exit
            } else {
                popExit = popExitTransition
            }
            composerImpl.V(1618982084)
            // The graph is rebuilt only when f reports a change in startDestination or builder, or
            // on the first pass. Otherwise the stored graph is reused, so builder runs again only
            // for a new builder instance or start route.
            val graphChanged = composerImpl.f(null) or composerImpl.f(startDestination) or composerImpl.f(builder)
            var rememberedGraph = composerImpl.K()
            if (graphChanged || rememberedGraph === q1.l_2.a) {
                val navigatorProvider = navController.v
                // graphBuilder collects what builder declares. The statements after builder.invoke
                // copy its arguments, deep links, actions, start id and child nodes onto
                // destination, in that order.
                val graphBuilder = ma.c0_2(navigatorProvider, startDestination)
                builder.invoke(graphBuilder)
                val destination = graphBuilder.a.a()
                for (entry in graphBuilder.c.entries) {
                    val argumentName = entry.key as String
                    if (entry.value != null) {
                        throw ClassCastException()
                    }
                    Intrinsics.checkNotNullParameter(null, "argument")
                    destination.e.put(argumentName, null)
                }
                for (deepLink in graphBuilder.d) {
                    // Deep links are added in declaration order. Each element must be an ma.v_2,
                    // or the cast throws.
                    destination.a(deepLink as ma.v_2)
                }
                for (entry in graphBuilder.e.entries) {
                    val actionId = (entry.key as Number).toInt()
                    if (entry.value != null) {
                        throw ClassCastException()
                    }
                    Intrinsics.checkNotNullParameter(null, "action")
                    // An action is refused in two cases: the destination is an ma.a_2, which the
                    // message calls terminal, or the action id is 0. Both checks run before d.e
                    // stores it.
                    if (destination is ma.a_2) {
                        throw UnsupportedOperationException("Cannot add action " + actionId + "" + destination
                            + " as it does not support actions, indicating that it is a terminal destination in your navigation graph and will never trigger actions.")
                    }
                    if (actionId == 0) {
                        throw IllegalArgumentException("Cannot have an action with actionId 0")
                    }
                    destination.d.e(actionId, null)
                }
                val startId = graphBuilder.b
                // A graphBuilder.b of -1 means no start id was given, so destination keeps its
                // current f.
                if (startId != -1) {
                    destination.f = startId
                }
                val navGraph = destination as ma.b0_2
                val nodes = graphBuilder.h
                // Each child is checked before it is attached. It needs a nonzero id or a route,
                // must not share the graph's route or id, and may not already have another parent.
                // Null entries are skipped.
                for (item in nodes) {
                    val node = item as ma.z_2? ?: continue
                    val nodeId = node.f
                    val nodeRoute = node.g
                    if (nodeId == 0 && nodeRoute == null) {
                        throw IllegalArgumentException("Destinations must have an id or route. Call setId(), setRoute(), or include an android:id or app:route in your navigation XML.")
                    }
                    val graphRoute = navGraph.g
                    if (graphRoute != null && nodeRoute == graphRoute) {
                        throw IllegalArgumentException("Destination " + node + " cannot have the same route as graph " + navGraph)
                    }
                    if (nodeId == navGraph.f) {
                        throw IllegalArgumentException("Destination " + node + " cannot have the same id as graph " + navGraph)
                    }
                    val graphNodes = navGraph.i
                    val existing = graphNodes.c(nodeId) as ma.z_2?
                    if (existing !== node) {
                        if (node.b != null) {
                            throw IllegalStateException("Destination already has a parent set. Call NavGraph.remove() to remove the previous parent.")
                        }
                        if (existing != null) {
                            existing.b = null
                        }
                        node.b = navGraph
                        graphNodes.e(node.f, node)
                    }
                }
                // The start route is mandatory. A null route, a route equal to the graph's route,
                // or a blank route throws, so a builder without a start destination fails here
                // during composition.
                val startRoute = graphBuilder.g ?: throw IllegalStateException("You must set a start destination id")
                if (startRoute == navGraph.g) {
                    throw IllegalArgumentException("Start destination " + startRoute + " cannot use the same route as the graph " + navGraph)
                }
                if (startRoute.isBlank()) {
                    throw IllegalArgumentException("Cannot have an empty start destination route")
                }
                navGraph.j = ("android-app://androidx.navigation/" + startRoute).hashCode()
                navGraph.l = startRoute
                composerImpl.e0(navGraph)
                rememberedGraph = navGraph
            }
            composerImpl.p(false)
            val graph = rememberedGraph as ma.b0_2
            // shr 3 moves every slot down one three-bit position before the masks keep the
            // transition slots. 0x48 is added as a fixed pattern for the leading arguments.
            val shifted = dirty shr 3
            NavHost(navController, graph, actualModifier, enter, exit, popEnter, popExit, composerImpl,
                (0xe000 and shifted) or 0x48 or (0x70000 and shifted) or (0x380000 and shifted) or (shifted and 0x1c00000))
            val scope = composerImpl.t()
            if (scope != null) {
                // The lambda captures the resolved modifier and transitions rather than the raw
                // arguments, together with the original changed and defaults.
                scope.d = na.x_2(navController, startDestination, actualModifier, enter, exit, popEnter, popExit, builder, changed, defaults)
            }
        }

        // Sets the graph on the controller, handles deep links on first start and shows the current entry.
        @JvmStatic
        fun NavHost(navController: ma.e0_2, graph: ma.b0_2, modifier: c2.p_2?, enterTransition: Function1<Any?, Any?>?,
                    exitTransition: Function1<Any?, Any?>?, popEnterTransition: Function1<Any?, Any?>?, popExitTransition: Function1<Any?, Any?>?,
                    composer: q1.m_2, changed: Int) {
            // The transition container below uses this fixed alignment; no caller can override it.
            val contentAlignment = c2.b_2.e
            val composerImpl = composer as q1.p_2
            composerImpl.W(-1818191915)
            val lifecycleOwner = composerImpl.k(LocalLifecycleOwner) as LifecycleOwner
            // A missing view-model store owner is a hard error. The controller's store can change
            // only while backStack is empty; replacing it once entries exist throws.
            val viewModelStoreOwner = x7.b_2.a(composerImpl)
                ?: throw IllegalStateException("NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")
            val viewModelStore = viewModelStoreOwner.viewModelStore
            val sameStore = navController.p == tm.k1.t(viewModelStore)
            val backStack = navController.g
            if (!sameStore) {
                if (!backStack.isEmpty()) {
                    throw IllegalStateException("ViewModelStore should be set before setGraph call")
                }
                navController.p = tm.k1.t(viewModelStore)
            }
            val sameGraph = navController.c == graph
            val navigatorProvider = navController.v
            // Installing a different graph first unwinds the old one. For each key in
            // navController.m, every navigator state has d set true around the o call and false
            // afterwards, and k runs for that id when o returns true. The loop walks an ArrayList
            // copy of the keys, so changes to m during the loop do not disturb it.
            if (!sameGraph) {
                val oldGraph = navController.c
                val navigatorStates = navController.w
                if (oldGraph != null) {
                    for (key in ArrayList(navController.m.keys)) {
                        val destinationId = (key as Number).toInt()
                        for (navigatorState in navigatorStates.values) {
                            (navigatorState as ma.l_2).d = true
                        }
                        val restored = navController.o(destinationId, null, a.a_2.P(ma.b_2.g))
                        for (navigatorState in navigatorStates.values) {
                            (navigatorState as ma.l_2).d = false
                        }
                        if (restored) {
                            navController.k(destinationId, true, false)
                        }
                    }
                    // Finally k is called with the old graph's own id, before the new graph is
                    // stored in c.
                    navController.k(oldGraph.f, true, false)
                }
                navController.c = graph
                val savedState = navController.d
                if (savedState != null) {
                    val navigatorNames = savedState.getStringArrayList("android-support-nav:controller:navigatorState:names")
                    if (navigatorNames != null) {
                        for (name in navigatorNames) {
                            navigatorProvider.b(name)
                            savedState.getBundle(name)
                        }
                    }
                }
                // Saved entries in e are rebuilt in order against the new graph. A destination
                // that can no longer be found throws, with the current entry in the message. Each
                // entry is appended to backStack, passed to its navigator's state, and linked to
                // its parent's entry when it has a parent.
                val backStackStates = navController.e
                val context = navController.a_4
                if (backStackStates != null) {
                    for (parcelable in backStackStates) {
                        val entryState = parcelable as ma.k_2
                        val node = navController.d(entryState.b)
                        if (node == null) {
                            val builder = n.d_2.p("Restoring the Navigation back stack failed: destination ",
                                ma.w_2.b(context, entryState.b), " cannot be found from the current destination ")
                            val current = backStack.m() as ma.j_2?
                            throw IllegalStateException(builder.append(current?.b).toString())
                        }
                        val entry = entryState.a(context, node, navController.f(), navController.p)
                        val navigator = navigatorProvider.b(node.a)
                        var navigatorState = navigatorStates.get(navigator)
                        // Navigator states are created on first use and cached in navigatorStates,
                        // so entries for the same navigator share one state object.
                        if (navigatorState == null) {
                            navigatorState = ma.l_2(navController, navigator)
                            navigatorStates.put(navigator, navigatorState)
                        }
                        backStack.addLast(entry)
                        (navigatorState as ma.l_2).a(entry)
                        val parent = entry.b.b
                        if (parent != null) {
                            navController.g(entry, navController.e(parent.f))
                        }
                    }
                    // After r() runs, e is set to null, so a saved back stack is restored only
                    // once.
                    navController.r()
                    navController.e = null
                }
                // Navigators whose b flag is false are collected into a separate list first and
                // attached afterwards. Each gets a state, created if missing, and b set true, so
                // later graph changes do not attach it again.
                val navigators = eu.u0_2.k(navigatorProvider.a).values
                val unattached = ArrayList<Any?>()
                for (navigator in navigators) {
                    if (!(navigator as ma.k0_2).b) {
                        unattached.add(navigator)
                    }
                }
                for (item in unattached) {
                    val navigator = item as ma.k0_2
                    var navigatorState = navigatorStates.get(navigator)
                    if (navigatorState == null) {
                        navigatorState = ma.l_2(navController, navigator)
                        navigatorStates.put(navigator, navigatorState)
                    }
                    navigator.a = navigatorState as ma.l_2
                    navigator.b = true
                }
                // Deep links are considered only when a graph is set, backStack is empty and
                // navController.f is still false. Every fallback navigates to the root graph with
                // h(c, null, null). When the back stack is not empty, b() is called instead.
                if (navController.c != null && backStack.isEmpty()) {
                    if (!navController.f) {
                        val activity = navController.b
                        if (activity != null) {
                            val intent = activity.intent
                            if (intent != null) {
                                val extras = intent.extras
                                var deepLinkIds: IntArray?
                                if (extras != null) {
                                    // An id array that cannot be read is logged and treated as
                                    // absent, so the intent's data is matched instead and
                                    // composition continues.
                                    deepLinkIds = try {
                                        extras.getIntArray("android-support-nav:controller:deepLinkIds")
                                    } catch (ex: Exception) {
                                        Log.e("NavController", "handleDeepLink() could not extract deepLink from " + intent, ex)
                                        null
                                    }
                                } else {
                                    deepLinkIds = null
                                }
                                var deepLinkArgs: ArrayList<Bundle>? = extras?.getParcelableArrayList<Bundle>("android-support-nav:controller:deepLinkArgs")
                                val globalArgs = Bundle()
                                val deepLinkExtras = extras?.getBundle("android-support-nav:controller:deepLinkExtras")
                                // The bundle stored under the deepLinkExtras key is merged into
                                // globalArgs, which every destination in the link receives.
                                if (deepLinkExtras != null) {
                                    globalArgs.putAll(deepLinkExtras)
                                }
                                // Without explicit ids, the intent's data, action and type are
                                // matched against the graph. On a match, ids are collected from
                                // the matched node up to the root. Each is added at the front, so
                                // the root comes first, and a node is skipped when it is its
                                // parent's start destination (parent.j == node.f). For a root R
                                // with start destination A, a match on B in R gives [R, B], and a
                                // match on A gives [R].
                                if (deepLinkIds == null || deepLinkIds.size == 0) {
                                    val currentGraph = navController.c!!
                                    val match = currentGraph.i(l4.b0_2(9, intent.data, intent.action, intent.type, false))
                                    if (match != null) {
                                        val matchedDestination = match.a
                                        val hierarchy = eu.q_2<ma.z_2>()
                                        var node: ma.z_2? = matchedDestination
                                        while (true) {
                                            val parent = node!!.b
                                            if (parent == null || parent.j != node.f) {
                                                hierarchy.addFirst(node)
                                            }
                                            if (parent == null) {
                                                val ordered = eu.i0_2.a0(hierarchy) as Iterable<*>
                                                val ids = ArrayList<Any?>(eu.b0_2.o(ordered, 10))
                                                for (item in ordered) {
                                                    ids.add((item as ma.z_2).f)
                                                }
                                                deepLinkIds = eu.i0_2.Z(ids)
                                                val matchedArgs = matchedDestination.b(match.b)
                                                if (matchedArgs != null) {
                                                    globalArgs.putAll(matchedArgs)
                                                }
                                                // The per-destination argument list is cleared
                                                // because the matched arguments were already merged
                                                // into globalArgs for every position.
                                                deepLinkArgs = null
                                                break
                                            }
                                            node = parent
                                        }
                                    }
                                }
                                // The first id must equal the root graph's own id. Each later id
                                // is looked up from currentGraph. When an intermediate id is
                                // itself a graph, the walk descends through start destinations
                                // that are graphs, so the next id is resolved in the innermost
                                // one. The first id that cannot be resolved stops the walk and is
                                // reported by name.
                                if (deepLinkIds != null && deepLinkIds.size != 0) {
                                    var currentGraph: ma.b0_2? = navController.c
                                    val idCount = deepLinkIds.size
                                    var index = 0
                                    var missingDestination: String? = null
                                    while (index < idCount) {
                                        val destinationId = deepLinkIds[index]
                                        val node: ma.z_2?
                                        if (index == 0) {
                                            node = if (navController.c!!.f == destinationId) navController.c else null
                                        } else {
                                            node = currentGraph!!.l(destinationId, true)
                                        }
                                        if (node == null) {
                                            missingDestination = ma.w_2.b(context, destinationId)
                                            break
                                        }
                                        if (index != deepLinkIds.size - 1 && node is ma.b0_2) {
                                            currentGraph = node
                                            while (currentGraph!!.l(currentGraph.j, true) is ma.b0_2) {
                                                currentGraph = currentGraph.l(currentGraph.j, true) as ma.b0_2
                                            }
                                        }
                                        index++
                                    }
                                    if (missingDestination == null) {
                                        // Each bundle is globalArgs plus the intent under the
                                        // deepLinkIntent key, overlaid with that position's entry
                                        // from deepLinkArgs when present. deepLinkArgs is indexed
                                        // by position, so it needs at least as many entries as
                                        // deepLinkIds.
                                        globalArgs.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
                                        val argsCount = deepLinkIds.size
                                        val argsArray = arrayOfNulls<Bundle>(argsCount)
                                        for (position in 0 until argsCount) {
                                            val args = Bundle()
                                            args.putAll(globalArgs)
                                            if (deepLinkArgs != null) {
                                                val extraArgs = deepLinkArgs[position] as Bundle?
                                                if (extraArgs != null) {
                                                    args.putAll(extraArgs)
                                                }
                                            }
                                            argsArray[position] = args
                                        }
                                        val flags = intent.flags
                                        val newTask = 0x10000000 and flags
                                        // 0x10000000 is FLAG_ACTIVITY_NEW_TASK and 0x8000 is
                                        // FLAG_ACTIVITY_CLEAR_TASK. With a new task but no
                                        // clear-task flag, the intent is relaunched instead of
                                        // navigated. Clear-task is added, a task stack is built
                                        // from the component (or the resolved one) plus the intent
                                        // and started with b(), and the activity finishes with no
                                        // transition animation. f stays false in this case.
                                        if (newTask != 0 && (flags and 0x8000) == 0) {
                                            intent.addFlags(32768)
                                            val taskStack = a5.m0_2(context)
                                            var component = intent.component
                                            if (component == null) {
                                                component = intent.resolveActivity(taskStack.b.packageManager)
                                            }
                                            if (component != null) {
                                                taskStack.a(component)
                                            }
                                            taskStack.a.add(intent)
                                            taskStack.b()
                                            activity.finish()
                                            activity.overridePendingTransition(0, 0)
                                        } else if (newTask != 0) {
                                            // With both flags, the back stack is first popped to
                                            // the root. Then every id is navigated to in order,
                                            // each with its own bundle and options from kz.u_2(4,
                                            // node, navController). An id that cannot be found
                                            // throws instead of being skipped.
                                            if (!backStack.isEmpty()) {
                                                navController.k(navController.c!!.f, true, false)
                                            }
                                            var position = 0
                                            while (position < deepLinkIds.size) {
                                                val destinationId = deepLinkIds[position]
                                                val next = position + 1
                                                val args = argsArray[position]
                                                val node = navController.d(destinationId)
                                                if (node != null) {
                                                    navController.h(node, args, a.a_2.P(kz.u_2(4, node, navController)))
                                                    position = next
                                                    continue
                                                }
                                                val builder = n.d_2.p("Deep Linking failed: destination ",
                                                    ma.w_2.b(context, destinationId), " cannot be found from the current destination ")
                                                val current = backStack.m() as ma.j_2?
                                                throw IllegalStateException(builder.append(current?.b).toString())
                                            }
                                            // Setting f to true makes the check above skip
                                            // deep-link handling when the graph is set again.
                                            navController.f = true
                                        } else {
                                            // Without a new task, the earlier ids only walk the
                                            // graph nesting. Only the last id is navigated to,
                                            // with its own bundle and an ma.h0_2 built with the
                                            // root id startId.
                                            var parentGraph: ma.b0_2? = navController.c
                                            for (position in 0 until deepLinkIds.size) {
                                                val destinationId = deepLinkIds[position]
                                                val args = argsArray[position]
                                                val node: ma.z_2?
                                                if (position == 0) {
                                                    node = navController.c
                                                } else {
                                                    node = parentGraph!!.l(destinationId, true)
                                                }
                                                if (node == null) {
                                                    throw IllegalStateException("Deep Linking failed: destination " + ma.w_2.b(context, destinationId)
                                                        + " cannot be found in graph " + parentGraph)
                                                }
                                                if (position != deepLinkIds.size - 1) {
                                                    if (node is ma.b0_2) {
                                                        parentGraph = node
                                                        while (parentGraph!!.l(parentGraph.j, true) is ma.b0_2) {
                                                            parentGraph = parentGraph.l(parentGraph.j, true) as ma.b0_2
                                                        }
                                                    }
                                                } else {
                                                    val startId = navController.c!!.f
                                                    navController.h(node, args, ma.h0_2(false, false, startId, true, false, 0, 0))
                                                }
                                            }
                                            navController.f = true
                                        }
                                    } else {
                                        // A link that names an unknown destination is logged and
                                        // ignored, and the root graph opens as if the intent had
                                        // no link.
                                        Log.i("NavController",
                                            "Could not find destination " + missingDestination
                                                + " in the navigation graph, ignoring the deep link from " + intent)
                                        navController.h(navController.c!!, null, null)
                                    }
                                } else {
                                    navController.h(navController.c!!, null, null)
                                }
                            } else {
                                navController.h(navController.c!!, null, null)
                            }
                        } else {
                            navController.h(navController.c!!, null, null)
                        }
                    } else {
                        navController.h(navController.c!!, null, null)
                    }
                } else {
                    navController.b()
                }
            } else {
                // Setting an equal graph again keeps the back stack. Each node of graph replaces
                // the value stored under the matching key in the current graph's node collection.
                // The key is found by binary search after m0.u_2.a runs when the a flag is set,
                // and keys that are not found are left alone.
                val nodeCount = graph.i.f()
                for (index in 0 until nodeCount) {
                    val node = graph.i.g(index) as ma.z_2
                    val key = navController.c!!.i.d(index)
                    val currentNodes = navController.c!!.i
                    if (currentNodes.a) {
                        m0.u_2.a(currentNodes)
                    }
                    val position = n0.a_2.a(currentNodes.b, currentNodes.d, key)
                    if (position >= 0) {
                        val values = currentNodes.c
                        values[position] = node
                    }
                }
                // Each back-stack entry is then walked from the root down along its hierarchy and
                // pointed at the node resolved from the current graph, so entries refer to the
                // replacement nodes.
                for (item in backStack) {
                    val entry = item as ma.j_2
                    val hierarchy = yu.p_2.i(ma.w_2.c(entry.b))
                    val reversed = eu.w0_2(hierarchy)
                    var current: ma.z_2? = navController.c!!
                    val iterator = reversed.iterator()
                    while (true) {
                        val listIterator = (iterator as eu.v0_2).a
                        if (!listIterator.hasPrevious()) {
                            break
                        }
                        val node = listIterator.previous() as ma.z_2
                        if (node == navController.c && current == graph || current !is ma.b0_2) {
                            continue
                        }
                        current = current.l(node.f, true)!!
                    }
                    entry.b = current!!
                }
            }
            // Rendering needs a navigator registered under the name composable. Without one, the
            // lambda is stored with variant 1 and the method returns before drawing anything.
            val composeNavigator = navigatorProvider.b("composable") as? na.i_2
            if (composeNavigator == null) {
                val scope = composerImpl.t()
                if (scope != null) {
                    scope.d = na.u_2(navController, graph, modifier, enterTransition, exitTransition, popEnterTransition, popExitTransition, changed, 1)
                }
                return
            }
            // canGoBack is true when composeNavigator.b().e holds more than one entry. It is
            // passed to b.a_2.a together with a callback over navController.
            val canGoBack = (q1.d_2.w(composeNavigator.b().e, composerImpl, 8).value as List<*>).size > 1
            b.a_2.a(0, 0, i1.k1(navController, 15), composerImpl, canGoBack)
            // The effect receives lifecycleOwner first and a lambda over navController and that
            // owner.
            q1.d_2.d(lifecycleOwner, kz.u_2(8, navController, lifecycleOwner), composerImpl)
            val saveableStateHolder = b3.c_2.K(composerImpl)
            val visibleEntries = q1.d_2.w(navController.j, composerImpl, 8)
            composerImpl.V(-492369756)
            var rememberedEntries = composerImpl.K()
            val empty = q1.l_2.a
            // rememberedEntries is built from visibleEntries only when K() returns the sentinel,
            // and later passes reuse the stored object.
            if (rememberedEntries === empty) {
                rememberedEntries = q1.d_2.C(d1.v_2(visibleEntries, 4))
                composerImpl.e0(rememberedEntries)
            }
            composerImpl.p(false)
            val entriesState = rememberedEntries as q1.t2_2
            // backStackEntry comes from eu.i0_2.N over that list. When it is null, no transition,
            // enter or exit lambda, or cleanup effect is composed.
            val backStackEntry = eu.i0_2.N(entriesState.value as List<*>) as ma.j_2?
            composerImpl.V(-492369756)
            var rememberedZIndices = composerImpl.K()
            // zIndices is created once and shared by the transition spec and the effect after the
            // transition, so both read and write the same map across passes.
            if (rememberedZIndices === empty) {
                rememberedZIndices = LinkedHashMap<Any?, Any?>()
                composerImpl.e0(rememberedZIndices)
            }
            composerImpl.p(false)
            val zIndices = rememberedZIndices as MutableMap<Any?, Any?>
            composerImpl.V(1822177954)
            if (backStackEntry != null) {
                composerImpl.V(1618982084)
                // Both lambdas come from na.y_2: variant 0 for entering with popEnterTransition
                // and enterTransition, and variant 1 for exiting with the exit pair. Each is
                // rebuilt when the navigator or either of its two transitions changes.
                val enterChanged = composerImpl.f(composeNavigator) or composerImpl.f(popEnterTransition) or composerImpl.f(enterTransition)
                var rememberedEnter = composerImpl.K()
                if (enterChanged || rememberedEnter === empty) {
                    rememberedEnter = na.y_2(composeNavigator, popEnterTransition, enterTransition, 0)
                    composerImpl.e0(rememberedEnter)
                }
                composerImpl.p(false)
                val finalEnter = rememberedEnter as Function1<Any?, Any?>
                composerImpl.V(1618982084)
                val exitChanged = composerImpl.f(composeNavigator) or composerImpl.f(popExitTransition) or composerImpl.f(exitTransition)
                var rememberedExit = composerImpl.K()
                if (exitChanged || rememberedExit === empty) {
                    rememberedExit = na.y_2(composeNavigator, popExitTransition, exitTransition, 1)
                    composerImpl.e0(rememberedExit)
                }
                composerImpl.p(false)
                val finalExit = rememberedExit as Function1<Any?, Any?>
                // The transition is labelled entry and targets backStackEntry. Its spec holds
                // zIndices, composeNavigator, both lambdas and entriesState, and the content holds
                // saveableStateHolder and entriesState.
                val transition = p0.n1_2.c(backStackEntry, "entry", composerImpl, 56, 0)
                val transitionSpec = d1.f2_2(zIndices, composeNavigator, finalEnter, finalExit, entriesState, 4)
                val content = y1.c_2.b(composerImpl, -1440061047, ex.f1_2(1, saveableStateHolder, entriesState))
                yl.b_2.c(transition, modifier, transitionSpec, contentAlignment, na.s_2.d, content, composerImpl, 221184)
                // The effect receives transition.c(), transition.d.value and a lambda over the
                // transition, zIndices, entriesState and composeNavigator.
                q1.d_2.g(transition.c(), transition.d.value, na.t_2(transition, zIndices, entriesState, composeNavigator, null), composerImpl)
                composerImpl.V(511388516)
                // The lambda from kz.u_2(9, …) is rebuilt when entriesState or composeNavigator
                // changes and is passed with the constant key true.
                val cleanupChanged = composerImpl.f(entriesState) or composerImpl.f(composeNavigator)
                var rememberedCleanup = composerImpl.K()
                if (cleanupChanged || rememberedCleanup === empty) {
                    rememberedCleanup = kz.u_2(9, entriesState, composeNavigator)
                    composerImpl.e0(rememberedCleanup)
                }
                composerImpl.p(false)
                q1.d_2.d(true, rememberedCleanup as Function1<Any?, Any?>, composerImpl)
            }
            composerImpl.p(false)
            // The navigator registered as dialog is handled last. Without one, the lambda is
            // stored with variant 2 and the method returns, so only a complete pass stores variant
            // 0.
            val dialogNavigator = navigatorProvider.b("dialog") as? na.o_2
            if (dialogNavigator == null) {
                val scope = composerImpl.t()
                if (scope != null) {
                    scope.d = na.u_2(navController, graph, modifier, enterTransition, exitTransition, popEnterTransition, popExitTransition, changed, 2)
                }
                return
            }
            fg.c_2.d(dialogNavigator, composerImpl, 0)
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = na.u_2(navController, graph, modifier, enterTransition, exitTransition, popEnterTransition, popExitTransition, changed, 0)
            }
        }

        @JvmStatic
        fun requireNonNull(v: Any?, paramName: String?) {
            // Any non-null value passes, including an empty string or 0. Only null throws, and the
            // exception message is paramName.
            if (v == null) throw NullPointerException(paramName)
        }

        @JvmStatic
        fun mergeHeaders(cachedHeaders: bw.u_2, networkHeaders: bw.u_2): bw.u_2 {
            // The result starts with the cached headers in their original order and then the
            // network ones. A name can appear twice only when both loops admit it.
            val result = bw.t_2(0)
            val limit = cachedHeaders.size()
            for (i in 0 until limit) {
                val fieldName: String = cachedHeaders.b(i)
                val value: String = cachedHeaders.l(i)
                // A cached header is dropped when it is a Warning whose value starts with 1.
                // Otherwise it is kept if it is Content-Length, Content-Encoding or Content-Type,
                // a name that isHopByHopHeader rejects, or a name the network headers lack. For
                // example, a cached Cache-Control is dropped when the network also sends
                // Cache-Control, while a cached Content-Type stays even if the network sends one.
                if ((!"Warning".equals(fieldName, ignoreCase = true) || !value.startsWith("1")) && ("Content-Length"
                        .equals(fieldName, ignoreCase = true) || "Content-Encoding".equals(fieldName, ignoreCase = true)
                        || "Content-Type".equals(fieldName, ignoreCase = true) || !isHopByHopHeader(fieldName) || networkHeaders.a(fieldName) == null)) {
                    result.a(fieldName, value)
                }
            }
            val limit2 = networkHeaders.size()
            for (j in 0 until limit2) {
                val fieldName: String = networkHeaders.b(j)
                // From the network side, only names that isHopByHopHeader accepts are copied,
                // again leaving out the three content headers, so a network Content-Type never
                // replaces the cached one.
                if (!"Content-Length".equals(fieldName, ignoreCase = true) && !"Content-Encoding".equals(fieldName, ignoreCase = true)
                    && !"Content-Type".equals(fieldName, ignoreCase = true) && isHopByHopHeader(fieldName)) {
                    result.a(fieldName, networkHeaders.l(j))
                }
            }
            return result.d()
        }

        @JvmStatic
        fun computeScale(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Int): Double {
            // Case 0 of i.a_2.b(scale) takes the larger ratio, so the scaled source covers the
            // destination in both directions. Case 1 takes the smaller ratio, so it fits inside.
            // For a 100×200 source and a 50×50 destination, scaleW is 0.5 and scaleH is 0.25,
            // giving 0.5 or 0.25. Any other index throws du.l_2. Because the division is in
            // double, a zero source side gives infinity rather than an exception.
            val scaleW = dstWidth.toDouble() / srcWidth
            val scaleH = dstHeight.toDouble() / srcHeight
            return when (i.a_2.b(scale)) {
                0 -> Math.max(scaleW, scaleH)
                1 -> Math.min(scaleW, scaleH)
                else -> throw du.l_2(0)
            }
        }

        @JvmStatic
        fun Context.getStatusBarHeight(): Int {
            // getIdentifier returns 0 when the platform defines no status_bar_height dimension,
            // and that case gives 0. Otherwise the dimension is converted to whole pixels for the
            // current density.
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseAccessToken(jsonObject: JSONObject): com.facebook.a_2 {
            // Only serialization versions up to 1 are accepted; a higher version throws i_2 before
            // any other field is read. The getInt, getString, getLong and getJSONArray calls make
            // version, token, expires_at, permissions, declined_permissions, last_refresh, source,
            // application_id and user_id mandatory, and each throws JSONException when its field
            // is missing.
            if (jsonObject.getInt("version") > 1) {
                throw com.facebook.i_2("Unknown AccessToken serialization format.")
            }
            val token = jsonObject.getString("token")
            val expiresAt = Date(jsonObject.getLong("expires_at"))
            val permissions: JSONArray = jsonObject.getJSONArray("permissions")
            val declinedPermissions: JSONArray = jsonObject.getJSONArray("declined_permissions")
            // expired_permissions may be absent and then becomes an empty list.
            // data_access_expiration_time defaults to 0, the epoch, and graph_domain defaults to
            // null. All dates are built from stored millisecond values.
            val expiredPermissions: JSONArray? = jsonObject.optJSONArray("expired_permissions")
            val lastRefresh = Date(jsonObject.getLong("last_refresh"))
            val source = com.facebook.g.valueOf(jsonObject.getString("source"))
            val applicationId = jsonObject.getString("application_id")
            val userId = jsonObject.getString("user_id")
            val dataAccessExpirationTime = Date(jsonObject.optLong("data_access_expiration_time", 0L))
            val graphDomain = jsonObject.optString("graph_domain", null)
            val permissionsList = com.facebook.internal.a0_2.v(permissions)
            val declinedPermissionsList = com.facebook.internal.a0_2.v(declinedPermissions)
            val expiredPermissionsList = if (expiredPermissions == null) ArrayList<String>() else com.facebook.internal.a0_2.v(expiredPermissions)
            return com.facebook.a_2(token, applicationId, userId, permissionsList,
                declinedPermissionsList, expiredPermissionsList, source, expiresAt, lastRefresh, dataAccessExpirationTime,
                graphDomain)
        }

        @JvmStatic
        fun collectChildNodes(measureScope: h3.p_2?): ArrayList<Any?> {
            // measureScope must be a j3.x0_2. Any other type, and null, fails this cast.
            val parentNode = (measureScope as j3.x0_2).h0()
            // isFilledByParent is evaluated once for the parent. Every child then uses the same
            // choice: child.l() when it is true and child.m() otherwise.
            val isFillByParent = isFilledByParent(parentNode)
            val children = parentNode.p() as s1.a_2
            val vector = children.a
            // The list is presized to the child count. Children are added in index order, so
            // result positions match child positions.
            val result = ArrayList<Any?>(vector.c)
            val count = vector.c
            for (index in 0 until count) {
                val child = children.get(index) as j3.j0_2
                result.add(if (isFillByParent) child.l() else child.m())
            }
            return result
        }
    }

    abstract fun clampViewPositionHorizontal(newLeft: Int, child: View): Int
    abstract fun clampViewPositionVertical(newTop: Int, child: View): Int
    abstract fun tryCaptureView(pointerId: Int, child: View): Boolean
    abstract fun onViewReleased(releasedView: View, xvel: Float, yvel: Float)
    abstract fun onDragStateChanged(state: Int)
    abstract fun onViewPositionChanged(changedView: View, left: Int, top: Int)
    open fun onViewPressed(state: Int, focused: View) {}
    /**
     * Both range defaults return 0 and onViewPressed does nothing. A subclass that needs a drag
     * range on either axis, or a reaction to presses, overrides these.
     */
    open fun getVerticalDragRange(): Int = 0
    open fun getHorizontalDragRange(child: View): Int = 0
}
