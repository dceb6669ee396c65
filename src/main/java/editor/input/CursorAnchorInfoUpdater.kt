/*
 * Builds a CursorAnchorInfo from cached text state and sends it to the input method manager. The
 * caller fills the nullable fields and flags, and updateCursorAnchorInfo2 does nothing unless the
 * input method is active for the view and all five cached objects are set. It maps the field's
 * coordinates to the screen, shifted by cursorRect's top-left corner. It then adds the selection,
 * an optional insertion marker, per-character bounds of the composing region, and, on newer SDKs,
 * editor and line bounds. The builder, float array and Matrix are reused across calls, so each is
 * reset or overwritten before use.
 */
package editor.input

import android.graphics.Matrix
import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import geometry.FloatRect
import graphics.AnimOptions
import graphics.FontDefaults
import input.TextLayoutResultHolder
import input.TextSelectionState
import androidx.compose.ui.layout.LayoutCoordinates as FrameTimeContext
import rectutil.AppContextHolder
import text.EmptyTextRange
import androidx.compose.ui.text.android.TextLayout
import androidx.compose.ui.unit.LayoutDirection

/**
 * Sends the current text layout and selection to the input method in the form of a
 * [CursorAnchorInfo].
 */
class CursorAnchorInfoUpdater(
    @JvmField val owner: TextFieldOwner,
    @JvmField val viewHolder: IndexedRunnable,
) {
    @JvmField val lock = Any()

    @JvmField var updatePending = false
    /**
     * Cleared after each successful send and left untouched when the method returns early.
     */
    @JvmField var dirty = false
    @JvmField var showInsertionMarker = false
    @JvmField var hasComposition = false
    @JvmField var includeEditorBounds = false
    @JvmField var includeCharacterBounds = false

    /**
     * Cached inputs; if any one of these five is null, the update does nothing.
     */
    @JvmField var textFieldValue: TextSelectionState? = null
    @JvmField var textLayoutResult: TextLayout? = null
    @JvmField var offsetMapping: TextLayoutResultHolder? = null
    @JvmField var clipRect: FloatRect? = null
    @JvmField var cursorRect: FloatRect? = null

    /**
     * Reused for every update and reset at the start of each one.
     */
    @JvmField val infoBuilder = CursorAnchorInfo.Builder()
    @JvmField val matrixValues = AnimOptions.createMatrix()
    @JvmField val matrix = Matrix()

    fun updateCursorAnchorInfo2() {
        val holder = viewHolder
        val imm = holder.inputMethodManager()
        val view = holder.view as View

        if (imm.isActive(view) &&
            textFieldValue != null &&
            offsetMapping != null &&
            textLayoutResult != null &&
            clipRect != null &&
            cursorRect != null
        ) {
            // Calculate positions
            val values = matrixValues
            // Reset first because the same array is reused, so transforms from the previous call
            // do not pile up.
            AnimOptions.resetMatrix(values)
            var handler = owner.fieldState.coordinatesState.value as FrameTimeContext?
            if (handler != null) {
                // Detached coordinates are treated like missing ones, and the screen transform is
                // skipped.
                if (!handler.isAttached()) {
                    handler = null
                }
                if (handler != null) {
                    handler.transformToScreen(values)
                }
            }
            // Shifts by cursorRect's top-left corner so that reported positions are relative to
            // it.
            AnimOptions.translateMatrix(values, -cursorRect!!.left, -cursorRect!!.top)
            // Copies the float values into the android Matrix that the builder takes.
            FontDefaults.setFromValues(matrix, values)

            val value = textFieldValue!!
            val mapping = offsetMapping!!
            val layout = textLayoutResult!!
            val bounds = clipRect!!
            val insertionMarker = cursorRect!!
            val showMarker = showInsertionMarker
            val composing = hasComposition
            val editorBounds = includeEditorBounds
            val characterBounds = includeCharacterBounds

            val builder = infoBuilder
            builder.reset()
            builder.setMatrix(matrix)
            // min and max put the selection ends in order, so a reversed selection from 7 to 3 is
            // sent as 3 to 7.
            val selectionStart = EmptyTextRange.min(value.selection)
            builder.setSelectionRange(selectionStart, EmptyTextRange.max(value.selection))
            val rtl = LayoutDirection.Rtl

            // Flags: 1 = visible region, 2 = invisible region, 4 = right-to-left.
            if (showMarker && selectionStart >= 0) {
                // Offsets are mapped from the original text to the transformed text before the
                // layout is queried.
                val transformed = mapping.originalToTransformed(selectionStart)
                val rect = layout.cursorRect(transformed)
                val width = (layout.size shr 32).toInt().toFloat()
                // Clamped to the layout width taken from the high 32 bits of layout.size, so a
                // cursor at x = -2 is reported at 0.
                val x = rect.left.coerceIn(0.0f, width)
                val topVisible = AppContextHolder.containsPoint(bounds, x, rect.top)
                val bottomVisible = AppContextHolder.containsPoint(bounds, x, rect.bottom)
                val isRtl = layout.bidiRunDirection(transformed) == rtl
                // For example, a top inside the clip with a bottom outside gives 1 or 2 = 3, and
                // both outside gives just 2.
                var flags = if (!topVisible && !bottomVisible) 0 else 1
                if (!topVisible || !bottomVisible) {
                    flags = flags or 2
                }
                if (isRtl) {
                    flags = flags or 4
                }
                val top = rect.top
                val bottom = rect.bottom
                // The bottom is passed both as the text baseline and as the marker bottom.
                builder.setInsertionMarkerLocation(x, top, bottom, bottom, flags)
            }

            if (composing) {
                var end = -1
                val composition = value.composition
                var start: Int
                if (composition != null) {
                    start = EmptyTextRange.min(composition.packedValue)
                } else {
                    start = -1
                }
                if (composition != null) {
                    end = EmptyTextRange.max(composition.packedValue)
                }
                // Without a composition, start stays -1 and nothing is added; an empty range with
                // start == end is skipped as well.
                if (start >= 0 && start < end) {
                    builder.setComposingText(start, value.annotatedString.text.subSequence(start, end))
                    val startTransformed = mapping.originalToTransformed(start)
                    val endTransformed = mapping.originalToTransformed(end)
                    // Holds four floats per transformed character, laid out as left, top, right
                    // and bottom.
                    val boxes = FloatArray((endTransformed - startTransformed) * 4)
                    layout.paragraphs.fillBoundingBoxes(
                        com.facebook.applinks.b_2.g(startTransformed, endTransformed),
                        boxes
                    )
                    while (start < end) {
                        val offset = mapping.originalToTransformed(start)
                        // Each original offset is mapped and used to index its four floats in the
                        // box array.
                        val index = (offset - startTransformed) * 4
                        val left = boxes[index]
                        val top = boxes[index + 1]
                        val right = boxes[index + 2]
                        val bottom = boxes[index + 3]
                        // Bit 1 requires a strict overlap with the clip, so a box whose right edge
                        // equals bounds.left counts as not visible.
                        var flags = if (!(bounds.right <= left) && !(right <= bounds.left) &&
                            !(bounds.bottom <= top) && !(bottom <= bounds.top)
                        ) 1 else 0
                        if (!AppContextHolder.containsPoint(bounds, left, top) ||
                            !AppContextHolder.containsPoint(bounds, right, bottom)
                        ) {
                            flags = flags or 2
                        }
                        if (layout.bidiRunDirection(offset) == rtl) {
                            flags = flags or 4
                        }
                        // Bounds are reported against the original index start, not the
                        // transformed offset.
                        builder.addCharacterBounds(start, left, top, right, bottom, flags)
                        start++
                    }
                }
            }

            val sdk = Build.VERSION.SDK_INT
            // Editor bounds come from cursorRect, not clipRect. Both this call and the line bounds
            // below run only when the SDK level and their own flag allow it.
            if (sdk >= 33 && editorBounds) {
                CursorApi33.setEditorBounds(builder, insertionMarker)
            }
            if (sdk >= 34 && characterBounds) {
                CursorApi34.addLineBounds(builder, layout, bounds)
            }

            val cursorInfo = builder.build()
            viewHolder.inputMethodManager().updateCursorAnchorInfo(
                view,
                cursorInfo
            )
            // Cleared only after the info has been handed to the input method manager.
            dirty = false
        }
    }
}
