/*
 * Runs a new ScrollSettleCoroutine for the owner node inside the block passed to c_2.m.
 */
package app.ruler.scroll

import com.bumptech.glide.c_2
import pointer.GestureScope

class ScrollSettleStarter(
    private val owner: HandwritingModifierNode,
) {
    suspend fun run(value: GestureScope) {
        c_2.m(value) {
            ScrollSettleCoroutine(owner).run(this)
        }
    }
}
