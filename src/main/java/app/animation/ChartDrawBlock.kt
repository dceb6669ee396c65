/*
 * Runs one of three lambda bodies chosen by mode, reading first, second and third as different
 * types in each. Mode 0 draws text along a path on the native canvas. Mode 1 fills a lazy list
 * with two header items, one item per day of the week progress and an optional footer. Any other
 * mode fills a list with workout detail items, and the layout depends on whether the workout is
 * active. A constructor argument of the wrong type for its mode fails with a ClassCastException
 * when invoked.
 */
package app.animation

import android.graphics.Paint
import app.debug.ChunkItemLambda
import app.debug.IndexedListLambda
import app.instruction.ui.ComposeKeys
import app.instruction.ui.ModifierContent
import app.instruction.ui.ScreenContent
import app.instruction.ui.WorkoutDetail
import app.model2.WeekProgressState
import app.ui8.BadgeContent
import app.ui8.NullLambda
import app.ui8.WorkoutContentLambda
import collections.ListUtils
import com.airbnb.lottie.compose.LottieCompositionResult
import composables.ContentLambda
import androidx.compose.ui.graphics.drawscope.DrawScope
import extras.ExtraItemLambda
import footers.FooterItemLambda
import graphics.CanvasHelper
import graphics.DrawUtils
import androidx.compose.ui.graphics.vector.PathBuilder
import itemtypes.ContentTypeLambda
import lists.ListScope
import androidx.compose.runtime.MutableState

class ChartDrawBlock(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        when (mode) {
            0 -> {
                val scope = input as DrawScope
                val canvas = CanvasHelper.nativeCanvas(scope.drawContext().canvas())
                val text = first as String
                val path = second as PathBuilder

                // The text starts at the path's beginning with no horizontal or vertical offset,
                // and third supplies the Paint.
                canvas.drawTextOnPath(text, path.path, 0f, 0f, third as Paint)
            }
            1 -> {
                val listScope = input as ListScope
                val badgeKey = com.bumptech.glide.c_2.o("", "")
                val progress = first as WeekProgressState
                // The same progress state feeds two BadgeContent items, and the second argument, 0
                // or 1, selects which of the two header contents each one renders.
                val badge = BadgeContent(progress, 0)
                DrawUtils.item(listScope, badgeKey, content = ContentLambda(268149079, badge, true))
                val summaryKey = com.bumptech.glide.c_2.o("", "")
                val summary = BadgeContent(progress, 1)
                DrawUtils.item(listScope, summaryKey, content = ContentLambda(347288448, summary, true))
                val days = progress.items
                val size = days.size
                // Keys and content types are built from the same days list whose size is passed to
                // items, so each day maps to exactly one key, type and content slot.
                val keys = IndexedListLambda(1, days)
                val contentTypes = ContentTypeLambda(29, NullLambda.INSTANCE, days)
                val onValueChange = second as (Any?) -> Any?
                val itemContent = WorkoutContentLambda(days, progress, onValueChange, 0)
                listScope.items(size, keys, contentTypes, ContentLambda(-632812321, itemContent, true))
                // third is cast to MutableState<Boolean> only inside this branch, so it must have
                // that type only when the progress state has a footer.
                if (progress.hasFooter) {
                    val footerKey = com.bumptech.glide.c_2.o("", "")
                    val footer = FooterItemLambda(progress, onValueChange, third as MutableState<Boolean>, 1)
                    DrawUtils.item(listScope, footerKey, content = ContentLambda(-43863076, footer, true))
                }
            }

            else -> {
                val listScope = input as ListScope
                val workout = first as WorkoutDetail
                val isActive = workout.isActive
                val blocks = workout.blocks
                // second is cast to the composition result before the branch, so it must have that
                // type in both layouts.
                val composition = second as LottieCompositionResult

                // An inactive workout gets three screen items with variants 1 to 3, the leading
                // item, a preview of the blocks, an optional extra item and the trailing item, in
                // that order.
                if (!isActive) {
                    DrawUtils.item(listScope, content = ContentLambda(-472245880, ScreenContent(workout, 1), true))
                    DrawUtils.item(listScope, content = ContentLambda(704975359, ScreenContent(workout, 2), true))
                    DrawUtils.item(listScope, content = ContentLambda(807452352, ScreenContent(workout, 3), true))
                    DrawUtils.item(listScope, content = ComposeKeys.leadingItem)
                    // only the first two blocks are listed here
                    val preview = ListUtils.take(blocks, 2)
                    val previewSize = preview.size
                    val previewKeys = IndexedListLambda(3, preview)
                    val previewContent = ChunkItemLambda(2, preview, composition)
                    listScope.items(previewSize, null, previewKeys, ContentLambda(-1091073711, previewContent, true))
                    // The extra item appears only when some blocks are left out of the preview.
                    // Five blocks give two preview rows plus the extra item, and exactly two
                    // blocks give no extra item.
                    if (blocks.size > 2) {
                        val more = ExtraItemLambda(7, workout, composition)
                        DrawUtils.item(listScope, content = ContentLambda(641337123, more, true))
                    }
                    DrawUtils.item(listScope, content = ComposeKeys.trailingItem)
                } else {
                    DrawUtils.item(listScope, content = ContentLambda(2052826321, ScreenContent(workout, 4), true))
                    // In the active layout, third is cast to the callback, which is shared by the
                    // modifier item and every block row.
                    val onValueChange = third as (Any?) -> Any?
                    DrawUtils.item(listScope, content = ContentLambda(-1190637816, ModifierContent(onValueChange, 0), true))
                    DrawUtils.item(listScope, content = ContentLambda(-1275447287, ScreenContent(workout, 5), true))
                    val size = blocks.size
                    val keys = IndexedListLambda(4, blocks)
                    val itemContent = WorkoutContentLambda(blocks, onValueChange, composition)
                    // Unlike the preview, every block is listed here, between the screen items
                    // with variants 5 and 0.
                    listScope.items(size, null, keys, ContentLambda(-1091073711, itemContent, true))
                    DrawUtils.item(listScope, content = ContentLambda(-1360256758, ScreenContent(workout, 0), true))
                }
            }
        }
    }
}
