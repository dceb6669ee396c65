/*
 * Data class holding one label, built on SerialBase. Its toString appends the label through helper
 * calls and closes with ')'.
 */
package app.workout2

import com.bumptech.glide.c_2
import com.bytedance.sdk.openadsdk.DK.rk.a_2

public data class TextKey public constructor (
    public val label: String
) : SerialBase() {
    override fun toString(): String {
        return a_2.n(StringBuilder().append(c_2.o("", "")), label, ')')
    }
}
