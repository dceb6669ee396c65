/*
 * Renders one screen from a four-argument callback. It resolves an owner, obtains a
 * PrimaryPaywallFactory view model and collects its uiStateFlow as a PriceInfo. That PriceInfo,
 * the view model and the four navigation callbacks go into a ComposeScreenLambda with selector 1.
 * That lambda is wrapped as a ComposableLambda and drawn inside WeightUtils.BoxWithBorder using
 * AppColors.blockColor.
 */
package app.animation3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.compose.ComposableLambda
import app.contracts.Callback4
import app.core2.ItemProvider
import app.debug.ComposeScreenLambda
import app.digest.AppUtils
import app.extras.DefaultExtras
import app.iap3.PriceInfo
import app.iap3.PrimaryPaywallFactory
import app.animation2.ItemScope
import app.runtime.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.ruler.compose.AppColors
import app.util.StringUtils
import app.viewmodel.LocalOwnerProvider
import app.weight2.WeightUtils
import com.bumptech.glide.c_2

/** Screen content: obtains [PrimaryPaywallFactory], collects its UI state and draws the bordered box. */
internal class ScreenContentComposable(
    @JvmField val onBack: () -> Unit,
    @JvmField val onNext: () -> Unit,
    @JvmField val onSkip: () -> Unit,
    @JvmField val onSelect: (Int) -> Unit
) : Callback4 {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        // p0 must be an ItemScope, p2 the Composer and p3 a Number. p1 is only type-checked as an
        // ItemProvider, and any mismatch throws ClassCastException.
        val box = p0 as ItemScope
        p1 as ItemProvider
        val composer = p2 as Composer
        StringUtils.checkArguments(p3 as Number, "", "", box)
        val composerImpl = composer as ComposerImpl
        // The group opened here closes at endGroup right after the view model is obtained, and the
        // two calls must stay paired.
        composerImpl.startGroup(1729797275)
        c_2.o("", "")
        // With no owner in scope no view model can be obtained, so an IllegalStateException is
        // thrown.
        val owner = LocalOwnerProvider.current(composerImpl)
            ?: throw IllegalStateException(c_2.o("", "").toString())
        // An owner that supplies default creation extras passes them on. Any other owner falls
        // back to DefaultExtras.EMPTY.
        val base = when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> DefaultExtras.EMPTY
        }
        val created = AppUtils.obtainViewModel(
            PrimaryPaywallFactory::class,
            owner,
            base,
            composerImpl
        )
        composerImpl.endGroup(false)
        val viewModel = created as PrimaryPaywallFactory
        // The state value is read on each invocation and cast to PriceInfo, so a flow emitting
        // another type throws ClassCastException.
        val profile = ComposeUtils.collectAsState(viewModel.uiStateFlow, composerImpl, 0).value as PriceInfo
        val blockColor = AppColors.blockColor
        WeightUtils.BoxWithBorder(
            null, null,
            blockColor,
            0L,
            0.0f,
            ComposableLambda.create(
                -2072632220,
                ComposeScreenLambda(
                    profile,
                    onBack,
                    viewModel,
                    onNext,
                    onSkip,
                    onSelect,
                    1
                ),
                composerImpl
            ),
            composerImpl,
            1572864,
            59
        )
        return Unit
    }
}
