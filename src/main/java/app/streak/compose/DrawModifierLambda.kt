/*
 * Acts as one callback in two modes chosen at construction. Mode 0 feeds the value from
 * progress.e() into the layer it receives, and any other mode narrows drawing to a strip starting
 * at the left edge and scaled by that value. The value is read again on each call and never
 * cached.
 */
package app.streak.compose

class DrawModifierLambda(
    private val progress: p0.d_2,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // Applies the animated value to the graphics layer
                val graphicsLayer = p1 as r2.o0_2
                graphicsLayer.f(1)
                graphicsLayer.k((progress.e() as Number).toFloat())
                graphicsLayer.m((progress.e() as Number).toFloat())
            }
            else -> {
                // Draws the content clipped to the animated fraction of its width
                val contentDrawScope = p1 as j3.l0_2
                val width = q2.f_2.d(contentDrawScope.a.b.C())
                // Example: a value of 0.5 on a 300-pixel width gives a right edge of 150, while 1
                // keeps the full width.
                val clipRight =
                    (progress.e() as Number).toFloat() * width

                val height = q2.f_2.b(contentDrawScope.e())
                val drawContext = contentDrawScope.a.b
                val previousSize = drawContext.C()
                drawContext.v().e()
                // Restoring in finally puts the saved size back even if drawing the content
                // throws.
                try {
                    (drawContext.b as rl.k_2).v(
                        0F,
                        0F,
                        clipRight,
                        height,
                        1
                    )
                    contentDrawScope.a()
                } finally {
                    n.d_2.u(
                        drawContext,
                        previousSize
                    )
                }
            }
        }
    }
}
