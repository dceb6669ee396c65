/*
 * Stores one deferred step chosen by kind and runs it on the receiver given to invoke. In kinds 0
 * to 4 the payload is a LayoutItem, the receiver is a LayoutPlacer, and start and end act as
 * position or container size. In every other kind the receiver is a TextDrawScope, start and end
 * are mapped to text offsets, and the selection path for that range is appended to the payload
 * PathBuilder.
 */
package app.ruler.scroll

import android.graphics.Path
import graphics.DrawUtils
import androidx.compose.ui.graphics.vector.PathBuilder
import layout.LayoutItem
import layout.LayoutPlacer
import math.MathUtils
import text.TextDrawScope
import app.input.key.UiHelpers

class DrawCommand(
    private val start: Int,
    private val end: Int,
    kind: Int,
    payload: Any?,
) : Function1<Any?, Unit> {
    val kind: Int
    val payload: Any?

    constructor(start:Int,item:LayoutItem,end:Int,kind:Int) : this(start,end,kind,item)

    init {
        this.kind = kind
        this.payload = payload
    }

    // Kinds 0 to 4 place a layout item; any other kind adds a text selection path.
    override fun invoke(other: Any?) {
        when (kind) {
            0 -> {
                // Both offsets are negated, so start 10 and end 20 place the item at -10, -20.
                LayoutPlacer.place(
                    other as LayoutPlacer, payload as LayoutItem, -start, -end
                )
            }

            1, 2 -> {
                val first = payload as LayoutItem
                // start and end act as the container size to centre within; a 100 wide container
                // and a 40 wide item give x = 30.
                val width = MathUtils.round((start - first.width) / 2f)
                val height = MathUtils.round((end - first.height) / 2f)
                LayoutPlacer.place( other as LayoutPlacer, first,width, height)
            }

            // placeRelative is used only by kind 3; kinds 0 and 4 call place.
            3 -> {
                LayoutPlacer.placeRelative(
                    other as LayoutPlacer, payload as LayoutItem, start, end
                )
            }

            4 -> {
                LayoutPlacer.place(
                    other as LayoutPlacer, payload as LayoutItem, start, end
                )
            }

            else -> {
                val other: TextDrawScope = other as TextDrawScope
                val value = other.input
                val text: CharSequence = value.text
                // The stored offsets are mapped through the scope, and the mapped values are the
                // ones checked and used below.
                val start: Int = other.toOffset(this.start)
                val end: Int = other.toOffset(this.end)
                // Needs 0 <= start <= end <= text length; anything else falls through to the
                // exception below.
                if (start >= 0) {
                    if (start <= end && end <= text.length) {
                        val path: Path = Path()
                        val holder = value.layoutHolder
                        holder.layout.getSelectionPath(
                            start, end, path
                        )
                        val h: Int = holder.offset
                        // Shifts the path down by the holder's offset, skipping the work when
                        // there is no shift or the path is empty.
                        if (h != 0 && !path.isEmpty) {
                            path.offset(0f, h.toFloat())
                        }
                        val pathBuilder: PathBuilder = PathBuilder(path)
                        // Also moves the path down by the scope's vertical offset, packed as x 0
                        // and y verticalOffset, before it is appended to the payload path.
                        pathBuilder.translate(UiHelpers.packFloats(0f, other.verticalOffset))
                        DrawUtils.appendPath(payload as PathBuilder, pathBuilder)
                        return
                    }
                }
                throw IllegalArgumentException(
                    DrawUtils.rangeMessage(
                        start,
                        end,
                        "start(",
                        ") or end(",
                        ") is out of range [0.."
                    ).append(text.length).append("], or start > end!").toString()
                )
            }
        }
    }
}
