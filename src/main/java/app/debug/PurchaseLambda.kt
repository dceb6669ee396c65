/*
 * Runs one of three unrelated one-argument actions chosen by kind. Kind 0 takes a purchase list,
 * picks the first purchase that contains a given product, and hands it to BillingManager through a
 * new billing-client connection. Kind 1 returns a new FrameLayout. Any other kind takes a
 * DrawScope and paints white outside a rectangle with one 48dp rounded corner, choosing the corner
 * by layout direction.
 */
package app.debug

import android.content.Context
import android.support.v4.media.session.b_2
import android.widget.FrameLayout
import app.billing.BillingCallback
import app.billing.BillingManager
import androidx.compose.ui.graphics.drawscope.DrawScope as PaintScope
import androidx.compose.ui.graphics.drawscope.DrawContext as CanvasContext
import androidx.compose.ui.geometry.CornerRadius as CornerRadii
import androidx.compose.ui.geometry.RoundRect as RoundedBounds
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import android.view.View
import androidx.compose.ui.unit.dp
import com.android.billingclient.api.Purchase
import com.bumptech.glide.c_2
import kotlin.Unit

class PurchaseLambda(val context: Context, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            val purchases = (p as List<Purchase>)
            // purchase is null when no purchase lists that product, and it is still passed on to
            // BillingCallback.
            val purchase = purchases.firstOrNull { it.products.contains(c_2.o("", "")) }
            val manager = BillingManager.getInstance()
            val callbackRef = CredentialManagerHelper(context, false)
            // Logging and connecting both run under the manager's lock, and both use the
            // application context rather than the given one.
            synchronized(manager) {
                val app = context.applicationContext
                BillingManager.logBilling(app, "consume")
                manager.connectBillingClient(app, BillingCallback(manager, purchase, app, callbackRef))
            }
            Unit
        }
        1 -> FrameLayout(context)
        else -> {
            val scope = p as PaintScope
            val mirrored = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val drawContext: CanvasContext
            val previousSize: Size
            if (mirrored) {
                val width = scope.size.width
                val height = scope.size.height
                val path = Path()
                // The radius is converted with the scope's density, e.g. 96 px at density 2, and
                // is used for both axes of the corner.
                val radiusPx = with(scope) { 48.dp.toPx() }
                val radius = b_2.d(radiusPx, radiusPx)
                val zero = CornerRadii.Zero
                // only the bottom-right corner is rounded
                path.addRoundRect(RoundedBounds(width, 0f, 0f, height, zero, zero, radius, zero))
                drawContext = scope.drawContext
                previousSize = drawContext.size
                drawContext.canvas.save()
                try {
                    // ClipOp.Difference leaves out the path, so the white rect lands only outside
                    // it, such as the corner cut away by the rounding.
                    drawContext.transform.clipPath(path, ClipOp.Difference)
                    scope.drawRect(Color.White)
                } catch (e: Throwable) {
                    drawContext.canvas.restore().also { drawContext.size = previousSize }
                    throw e
                }
            } else {
                val width = scope.size.width
                val height = scope.size.height
                val path = Path()
                val radiusPx = with(scope) { 48.dp.toPx() }
                val radius = b_2.d(radiusPx, radiusPx)
                val zero = CornerRadii.Zero
                // only the bottom-left corner is rounded
                path.addRoundRect(RoundedBounds(0f, 0f, width, height, zero, zero, zero, radius))
                drawContext = scope.drawContext
                previousSize = drawContext.size
                drawContext.canvas.save()
                try {
                    drawContext.transform.clipPath(path, ClipOp.Difference)
                    scope.drawRect(Color.White)
                } catch (e: Throwable) {
                    drawContext.canvas.restore().also { drawContext.size = previousSize }
                    throw e
                }
            }
            // The success path restores the save made in the chosen branch, so each call balances
            // exactly one save.
            drawContext.canvas.restore().also { drawContext.size = previousSize }
            Unit
        }
    }
}
