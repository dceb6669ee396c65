/*
 * Draws a secondary paywall screen. It resolves a SecondaryPaywallFactory view model from the
 * nearest store owner, collects that model's UI state as PriceInfo, and draws it on a
 * background-coloured surface with three callbacks. The lookup sits in its own replace group,
 * which is closed before the state is collected.
 */
package app.animation3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.animation2.ItemScope
import app.contracts.Callback4
import app.core2.ItemProvider
import app.extras.ExtrasDefaults
import app.iap3.PriceInfo
import app.iap3.SecondaryPaywallFactory
import app.injection.ViewModelResolver
import app.lambdas.LambdaFactory
import app.runtime.ComposeContext
import app.runtime.ComposeContextImpl
import app.runtime.ComposeUtils
import app.screens.ContentLambda
import app.weight2.WeightUtils
import app.ruler.compose.AppColors
import app.util.StringUtils
import app.viewmodel.StoreOwnerLocal

class ViewModelScreen(
    val onTertiary: Function0<Unit>,
    val onSecondary: Function0<Unit>,
    val onPrimary: Function0<Unit>,
) : Callback4 {
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any {
        val scope = o as ItemScope?
        val entry = o1 as ItemProvider
        val composer = o2 as ComposeContext?
        StringUtils.checkArguments(o3 as Number?, "", "", scope)
        val composerImpl = composer as ComposeContextImpl
        composerImpl.startReplaceGroup(1729797275)
        com.bumptech.glide.c_2.o("", "")
        // Throws IllegalStateException when the composition provides no store owner.
        val owner = StoreOwnerLocal.current(composerImpl)
            ?: throw IllegalStateException(com.bumptech.glide.c_2.o("", "").toString())
        // Owners with a default factory supply their own creation extras. Other owners fall back
        // to ExtrasDefaults.EMPTY.
        val creationExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            ExtrasDefaults.EMPTY
        }
        val baseModules = ViewModelResolver.obtainViewModel(
            SecondaryPaywallFactory::class, owner, creationExtras, composerImpl
        )
        composerImpl.endGroup(false)
        val viewModel: SecondaryPaywallFactory = baseModules as SecondaryPaywallFactory
        // Reads the latest emission of uiStateFlow. The cast throws if that value is not a
        // PriceInfo.
        val priceInfo = ComposeUtils.collectAsState(viewModel.uiStateFlow, composerImpl, 0).value as PriceInfo
        WeightUtils.screenSurface(
            null,
            null,
            AppColors.background,
            0L,
            0.0f,
            LambdaFactory.create(
                -1994511131,
                ContentLambda(priceInfo, onTertiary, viewModel, onSecondary, onPrimary, 2),
                composerImpl
            ),
            composerImpl,
            1572864,
            59
        )
        return Unit
    }
}
