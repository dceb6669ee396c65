/*
 * A Runnable that adjusts a SelectTrainPlanItemView's titleView after layout. Mode 0 copies the
 * title's laid-out height into an IntRef and, through a post on diffTipsView, sets it as the
 * title's minimum height. Any other mode widens a multi-word title so every uppercase word fits.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.graphics.Paint
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class TrainPlanItemRunnable(val view: SelectTrainPlanItemView, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // 取名称文本的布局高度，再在 targetView 上处理
                var maxHeight = kotlin.jvm.internal.Ref.IntRef()
                val layout = view.titleView?.layout
                // layout stays null until the TextView has been laid out, and in that case nothing
                // changes.
                if (layout != null) {
                    maxHeight.element = layout.height
                    view.diffTipsView?.post(Runnable {
                        view.titleView?.minHeight = maxHeight.element
                    })
                }
            }
            else -> {
                view.titleView?.let { tv ->
                    val text = tv.text
                    //文本含空格时，宽度至少要放得下最长单词的大写形式
                    if (text.contains(" ")) {
                        // For example, width 200 with words measuring 150 and 230 in uppercase
                        // gives 230.
                        var textMaxWidth = tv.width
                        text.split(" ".toRegex()).forEach {
                            val paint = Paint()
                            paint.set(tv.paint)
                            val textWidth = paint.measureText(it.uppercase())
                            val realTextWidth = if (textWidth > tv.width) {
                                textWidth.roundToInt()
                            } else {
                                tv.width
                            }
                            if (realTextWidth > textMaxWidth) {
                                textMaxWidth = realTextWidth
                            }
                        }
                        if (textMaxWidth != tv.width) {
                            // Assigning layoutParams back makes the view request a new layout;
                            // changing width alone does not.
                            tv.layoutParams.apply {
                                width = textMaxWidth
                            }.also {
                                tv.layoutParams = it
                            }
                        }
                    }
                }
            }
        }
    }
}
