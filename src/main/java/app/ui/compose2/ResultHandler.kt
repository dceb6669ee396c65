/*
 * Serves as one callback type for two unrelated jobs. The constructor that ran fixes the job and
 * records it in kind. Kind 0 receives an e_2 scope and adds a header built from
 * PhotoPickerContent, then one item per entry of state.selectedPictures, rendered by
 * ItemListContent. Any other kind receives an i0_2 value and either calls
 * TextDefaults.updateSelection or sets a Boolean state holder to true. Every stored field is typed
 * Any and is cast back inside invoke, so each field must still hold what the matching constructor
 * put there.
 */
package app.ui.compose2

import android.content.Context
import app.feedback.state.FeedbackState
import app.listing.ListItemFunction
import app.storage2.AppUtil
import app.ui3.HeightElement
import app.ui3.TextDefaults
import app.ui3.WidthSpec
import androidx.compose.runtime.MutableState as w0_2
import r2.r
import s3.f_2
import s3.i0_2
import s3.k0_2
import s3.m0_2
import util.ExceptionHolder
import w0.e_2
import androidx.compose.runtime.internal.ComposableLambdaImpl as b_2

class ResultHandler : (Any?) -> Unit {

    /**
     * Set to 0 by the FeedbackState constructor and to 1 by the AppUtil constructor; invoke treats
     * any value other than 0 like 1.
     */
    @JvmField val kind: Int
    /**
     * In kind 1, invoke accepts this only when it is a HeightElement or a WidthSpec and throws
     * ExceptionHolder(0) otherwise.
     */
    @JvmField val model: Any
    @JvmField val callback: Any
    @JvmField val binding: Any
    @JvmField val context: Any
    @JvmField val source: Any

    /**
     * binding is the last parameter here, but it is the per-item callback later handed to
     * ItemListContent.
     */
    constructor(
        model: FeedbackState,
        callback: (Any?) -> Unit,
        context: Context,
        source: () -> Unit,
        binding: (Any?) -> Unit
    ) {
        kind = 0
        this.model = model
        this.callback = callback
        this.binding = binding
        this.context = context
        this.source = source
    }

    /**
     * Parameter order differs from the fields: the k0_2 goes to binding, and the two state holders
     * go to context and source. invoke reads context as the Boolean holder and source as the m0_2
     * holder.
     */
    constructor(
        model: AppUtil,
        callback: f_2,
        binding: k0_2,
        context: w0_2<*>,
        source: w0_2<*>
    ) {
        kind = 1
        this.model = model
        this.callback = callback
        this.binding = binding
        this.context = context
        this.source = source
    }

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val scope = arg as e_2
                val ctx = context as Context
                val state = model as FeedbackState
                val onClick = callback as (Any?) -> Unit

                val headerItem = PhotoPickerContent(state, onClick, ctx, source as () -> Unit)
                // The header is added to the scope before the photo items, so it comes first.
                r.r(
                    scope,
                    null,
                    b_2(-914568812, headerItem, true),
                    3
                )

                val photos = state.selectedPictures
                // The size is read once here, so the item count reflects the list at this moment.
                // The same photos list is given to both contentType and itemContent.
                val photoCount = photos.size

                val contentType = ListItemFunction(1, NoOpFunction.instance, photos)
                val itemContent = ItemListContent(photos, binding as (Any?) -> Unit, 0)

                scope.N(
                    photoCount,
                    null,
                    contentType,
                    b_2(-632812321, itemContent, true)
                )
            }
            else -> {
                val textLayoutResult = arg as i0_2
                val heightElement = model
                if (heightElement is HeightElement) {
                    val stateHolder = source as w0_2<m0_2>
                    val offsetHolder = context as w0_2<Boolean>

                    // When d() returns true, the selection update runs at once and no word is
                    // measured.
                    if (textLayoutResult.d()) {
                        val element = heightElement as HeightElement
                        TextDefaults.updateSelection(
                            heightElement,
                            offsetHolder,
                            stateHolder,
                            element.reduceMode,
                            element.lineHeightFactor
                        )
                    } else {
                        val element = heightElement as HeightElement
                        if (element.fitMaxWord) {
                            // Measure the longest word and compare its width with the laid-out width
                            var currentLongest = ""
                            val annotated = callback as f_2
                            val words = annotated.split(" ")
                            // Splitting on single spaces turns runs of spaces into empty strings,
                            // which can never win. On a tie the first word of the greatest length
                            // is kept, so "ab cd e" picks "ab".
                            for (word in words) {
                                if (word.length > currentLongest.length) {
                                    currentLongest = word
                                }
                            }
                            // k0_2.a receives the longest word, the current value of stateHolder,
                            // 0L and 1020; only the c field of its result is used below.
                            val validated = k0_2.a(
                                binding as k0_2,
                                currentLongest,
                                stateHolder.value,
                                0L,
                                1020
                            )
                            // Both c values are Longs, and only their upper 32 bits are compared;
                            // for example c = 0x0000012C_00000040 yields 300.
                            val neededWidth = (validated.c shr 32).toInt()
                            val actualWidth = (textLayoutResult.c shr 32).toInt()

                            // Only a strictly larger measured value triggers the update; an equal
                            // value falls through to setting offsetHolder to true.
                            if (neededWidth > actualWidth) {
                                TextDefaults.updateSelection(
                                    heightElement,
                                    offsetHolder,
                                    stateHolder,
                                    element.reduceMode,
                                    element.lineHeightFactor
                                )
                            } else {
                                offsetHolder.value = true
                            }
                        } else {
                            // With fitMaxWord false and d() false, nothing is measured and
                            // offsetHolder is set directly.
                            offsetHolder.value = true
                        }
                    }
                } else {
                    // A model that is neither a HeightElement nor a WidthSpec stops here.
                    if (heightElement !is WidthSpec) {
                        throw ExceptionHolder(0)
                    }
                    // The WidthSpec path tests e() instead of d() and never measures the longest
                    // word. It casts context and source inline, to the same holder types as the
                    // HeightElement path.
                    if (textLayoutResult.e()) {
                        TextDefaults.updateSelection(
                            heightElement,
                            context as w0_2<Boolean>,
                            source as w0_2<m0_2>,
                            (heightElement as WidthSpec).reduceMode,
                            (heightElement as WidthSpec).lineHeightFactor
                        )
                    } else {
                        (context as w0_2<Boolean>).value = true
                    }
                }
            }
        }
    }
}
