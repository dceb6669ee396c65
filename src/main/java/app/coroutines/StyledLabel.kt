/*
 * Serializable pair of a SpannableString and a subtitle; toString joins both between fixed
 * prefixes and a closing parenthesis, and equality comes from the data class.
 */
package app.coroutines

import android.text.SpannableString
import com.bumptech.glide.c_2
import com.bytedance.sdk.openadsdk.DK.rk.a_2
import java.io.Serializable

data class StyledLabel(
    @JvmField val text: SpannableString,
    @JvmField val subtitle: String
) : Serializable {

    override fun toString(): String {
        return a_2.n(
            StringBuilder()
                .append(c_2.o("", "")).append(text)
                .append(c_2.o("", "")), subtitle, ')'
        )
    }
}
