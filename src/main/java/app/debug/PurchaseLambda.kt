package app.debug

import android.content.Context
import android.support.v4.media.session.b_2
import android.widget.FrameLayout
import app.billing.BillingCallback
import app.billing.BillingManager
import app.draw.PaintScope
import app.drawing.CanvasContext
import app.geometry.CornerRadii
import app.geometry.RoundedBounds
import app.geometry.Sizes
import app.graphics.Colors
import app.graphics.GraphicsOps
import app.graphics.Paths
import app.layout.LayoutUtils
import app.restore.CanvasRestorer
import app.transform.CanvasTransform
import com.android.billingclient.api.Purchase
import com.bumptech.glide.c_2
import kotlin.Unit

class PurchaseLambda(val context: Context, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            val purchases = (p as List<Purchase>)
            val purchase = purchases.firstOrNull { it.b().contains(c_2.o("", "")) }
            val manager = BillingManager.getInstance()
            val callbackRef = PresenterCallback(context, false)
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
            val mirrored = LayoutUtils.isMirrored(context)
            val drawContext: CanvasContext
            val previousSize: Long
            if (mirrored) {
                val width = Sizes.width(scope.size())
                val height = Sizes.height(scope.size())
                val path = Paths.create()
                val radiusPx = scope.toPx(48)
                val radius = b_2.d(radiusPx, radiusPx)
                val zero = CornerRadii.ZERO
                // only the bottom-right corner is rounded
                GraphicsOps.addRoundRect(path, RoundedBounds(width, 0f, 0f, height, zero, zero, radius, zero))
                drawContext = scope.drawContext()
                previousSize = drawContext.currentSize()
                drawContext.canvas().save()
                try {
                    (drawContext.transform as CanvasTransform).clipPath(path, 0)
                    GraphicsOps.drawRect(scope, Colors.OVERLAY, 0L, 0L, 0f, null, 0, 126)
                } catch (e: Throwable) {
                    CanvasRestorer.restore(drawContext, previousSize)
                    throw e
                }
            } else {
                val width = Sizes.width(scope.size())
                val height = Sizes.height(scope.size())
                val path = Paths.create()
                val radiusPx = scope.toPx(48)
                val radius = b_2.d(radiusPx, radiusPx)
                val zero = CornerRadii.ZERO
                // only the bottom-left corner is rounded
                GraphicsOps.addRoundRect(path, RoundedBounds(0f, 0f, width, height, zero, zero, zero, radius))
                drawContext = scope.drawContext()
                previousSize = drawContext.currentSize()
                drawContext.canvas().save()
                try {
                    (drawContext.transform as CanvasTransform).clipPath(path, 0)
                    GraphicsOps.drawRect(scope, Colors.OVERLAY, 0L, 0L, 0f, null, 0, 126)
                } catch (e: Throwable) {
                    CanvasRestorer.restore(drawContext, previousSize)
                    throw e
                }
            }
            CanvasRestorer.restore(drawContext, previousSize)
            Unit
        }
    }
}
