package com.bytedance.sdk.openadsdk.DK.rk

import android.os.Parcel
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import com.bumptech.glide.c_2

/**
 * Not the Pangle SDK: the app's shrinker merged small repeated code into this class. toString helpers
 * (append a value and a hidden-string separator), Parcelable helpers, hashCode steps and Compose
 * remember steps.
 */
object a_2 {
    // ---- toString: value, then the decoded separator ----
    @JvmStatic fun t(value: Int, encoded: String, key: String, sb: StringBuilder) { sb.append(value).append(c_2.o(encoded, key)) }
    @JvmStatic fun t(value: Long, encoded: String, key: String, sb: StringBuilder) { sb.append(value).append(c_2.o(encoded, key)) }
    @JvmStatic fun t(value: Any?, encoded: String, key: String, sb: StringBuilder) { sb.append(value).append(c_2.o(encoded, key)) }
    @JvmStatic fun w(value: String?, encoded: String, key: String, sb: StringBuilder) { sb.append(value).append(c_2.o(encoded, key)) }
    @JvmStatic fun x(sb: StringBuilder, value: Any?, encoded: String, key: String) { sb.append(value).append(c_2.o(encoded, key)) }

    /** Appends [value] and the decoded text and returns the whole string. */
    @JvmStatic fun k(value: Int, encoded: String, key: String, sb: StringBuilder): String =
        sb.append(value).append(c_2.o(encoded, key)).toString()

    /** "[before]<a>[middle]<b>[after]" (e.g. the schema upgrade log line). */
    @JvmStatic fun j(a: Int, b: Int, before: String, middle: String, after: String): String = before + a + middle + b + after

    // ---- toString: last value and the closing character ----
    @JvmStatic fun m(sb: StringBuilder, value: Int, end: Char): String = sb.append(value).append(end).toString()
    @JvmStatic fun m(sb: StringBuilder, value: Any?, end: Char): String = sb.append(value).append(end).toString()
    @JvmStatic fun l(sb: StringBuilder, value: Float, end: Char): String = sb.append(value).append(end).toString()
    @JvmStatic fun n(sb: StringBuilder, value: Any?, end: Char): String = sb.append(value).append(end).toString()
    @JvmStatic fun n(sb: StringBuilder, value: Int, end: Char): String = sb.append(value).append(end).toString()
    @JvmStatic fun o(sb: StringBuilder, value: Boolean, end: Char): String = sb.append(value).append(end).toString()
    @JvmStatic fun o(sb: StringBuilder, value: Any?, end: Char): String = sb.append(value).append(end).toString()

    // ---- Parcelable ----
    /** Writes the size of [list] and hands back its iterator for writing the items. */
    @JvmStatic
    fun p(list: Collection<*>, dest: Parcel): Iterator<*> {
        dest.writeInt(list.size)
        return list.iterator()
    }

    /** Writes the size of [map] and hands back its entry iterator. */
    @JvmStatic
    fun p(map: Map<*, *>, dest: Parcel): Iterator<Map.Entry<*, *>> {
        dest.writeInt(map.size)
        return map.entries.iterator()
    }

    /** Reads an int from [parcel] (the hidden string names the parameter). */
    @JvmStatic
    fun e(encoded: String, key: String, parcel: Parcel?): Int {
        requireNotNull(parcel) { c_2.o(encoded, key) }
        return parcel.readInt()
    }

    // ---- hashCode steps ----
    @JvmStatic fun d(acc: Int, multiplier: Int, value: Long): Int = (acc + java.lang.Long.hashCode(value)) * multiplier
    @JvmStatic fun a(value: Float, acc: Int, multiplier: Int): Int = (acc + java.lang.Float.hashCode(value)) * multiplier

    // ---- Compose remember steps ----
    /** Closes the open group, opens the group [key] and reads its remembered value. */
    @JvmStatic
    fun h(composer: Composer, flag: Boolean, key: Int): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** Remembers a new interaction source. */
    @JvmStatic
    fun r(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    /** Remembers [value]. */
    @JvmStatic
    fun <T> q(value: T, composer: Composer): T {
        composer.updateRememberedValue(value)
        return value
    }

    /** Records the node's composite key [hash] and sets it on the node being built through [setter]. */
    @JvmStatic
    fun u(hash: Int, composer: Composer, value: Int, setter: Any.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }
}
