/*
 * Implements a three-argument composable body that draws a single text label. The string is a
 * resource fetched through PreferenceStore, styled with TextStyles.asapBold, Color2.textColor and
 * AppUtils.toSp(20). The shared instance holds no state, so one object serves every call.
 */
package app.dialog3

import app.digest.AppUtils
import app.ruler.compose.TextStyles
import app.ui6.TextComposables
import chart.WeightChart
import colors.Color2
import graphics.ColorFilterHolder
import lambdas.TriFunction
import units.PreferenceStore

class ComposeTextLambda : TriFunction {
    companion object {
        @JvmField
        val instance = ComposeTextLambda()
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        scope as WeightChart
        val composerRef = composer as q1.m_2
        val flags = (changed as Number).toInt()
        // changed is masked with 0x11; only when the result is 16 (flags 16, not 17) and the
        // composer check passes is the text skipped and O() called instead.
        if (flags and 0x11 == 16 && (composerRef as q1.p_2).B()) {
            (composerRef as q1.p_2).O()
        } else {
            val text = PreferenceStore.getString(composerRef, 2131951842)
            val style = s3.m0_2.a(
                TextStyles.asapBold,
                Color2.textColor,
                AppUtils.toSp(20),
                null,
                null,
                0L,
                0L,
                null,
                null,
                0,
                16777212
            )
            TextComposables.text(
                text,
                null,
                0L,
                0L,
                0L,
                ColorFilterHolder(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                composerRef,
                0,
                0,
                65022
            )
        }
        return Unit
    }
}
