/*
 * Click listener branching on kind: kind 0 forwards to D8.a with the clicked view, and any other
 * kind runs the stored block on the clicked view only when gg.i_2.q accepts the target view.
 */
package app.dialog2

import android.view.View
import com.inmobi.media.D8
import com.inmobi.media.d8_2

class TriggerClickListener(val kind: Int,val target: Any,val arg: Any): View.OnClickListener {


    override fun onClick(v: View?) {

        when (kind) {
            0 -> D8.a(target as D8,arg as d8_2,v)
            else -> {
                val update = target as View
                val block = arg as (View) -> Unit
                if (gg.i_2.q(update)) {
                    // records the time of this accepted click
                    update.setTag(1123460103, System.currentTimeMillis())
                    block(v as View)
                }
            }
        }

    }

}
