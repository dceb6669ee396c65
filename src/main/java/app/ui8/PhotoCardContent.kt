/*
 * Composes the card screen for one WeekProgressState inside the l4.q_2 scope. Seven references tie
 * together a header covered by a scrim, a back button, a title whose layer alpha follows
 * alphaState, a gap, a spacer sized by sheetHeight times sheetFraction, and a list sheet. A
 * primary button joins them, left out for completed items while buttonHidden is true. Each lambda
 * passed down is read back with K() and rebuilt only when it equals q1.l_2.a or when a captured
 * input such as headerHeight, a reference, item or onItemClick reports a change. The body saves
 * scope.b before laying out and calls onHelpersChanged if that value differs afterwards.
 */
package app.ui8

import android.content.Context
import app.actions.ItemClick
import app.colors.ColorNames
import app.components.CommonViews
import app.layout.ScaledConstraint
import app.lists.ItemListContent
import app.lists.RefConstraint
import app.model2.WeekProgressState
import app.ruler.compose.AppColors
import app.theme.AppTypography
import app.widgets.ProgressWidgets
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.PersistentCompositionLocalMap as h1_2
import androidx.compose.runtime.State as t2_2
import androidx.compose.runtime.MutableState as w0_2
import androidx.compose.runtime.MutableState as z0_2
import s3.m0_2
import v0.i1_2
import v0.v_2
import w0.w_2

/**
 * The fields are the captured inputs of one composable body. sheetFraction and buttonHidden are
 * read while composing, while alphaState is only handed to AlphaLambda instances.
 */
class PhotoCardContent(
    @JvmField val scope: l4.q_2,
    @JvmField val onHelpersChanged: Function0<*>,
    @JvmField val headerHeight: Float,
    @JvmField val item: WeekProgressState,
    @JvmField val highlighted: Boolean,
    @JvmField val onBack: Function0<*>,
    @JvmField val context: Context,
    @JvmField val sheetHeight: Float,
    @JvmField val listState: w_2,
    @JvmField val onItemClick: Function1<*, *>,
    @JvmField val alphaState: t2_2<*>,
    @JvmField val sheetFraction: z0_2,
    @JvmField val buttonHidden: w0_2<*>
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as q1.m_2
        // Skip when nothing changed and the composer allows skipping
        if (((o1 as Number).toInt() and 0xb xor 2) == 0 && (composer as q1.p_2).B()) {
            (composer as q1.p_2).O()
        } else {
            val scope = this.scope
            // Saved before scope.f() runs so the check at the end can see whether this body
            // changed scope.b.
            val helpersHashCode = scope.b
            scope.f()
            val composerImpl = composer as q1.p_2
            composerImpl.U(-710596135)
            // All seven references come from the l4.q_2 read from scope.e().b, not from scope
            // itself.
            val refs = scope.e().b as l4.q_2
            val headerRef = refs.d()
            val backRef = refs.d()
            val gapRef = refs.d()
            val titleRef = refs.d()
            val sheetSpacerRef = refs.d()
            val listRef = refs.d()
            val buttonBarRef = refs.d()
            val modifierCompanion = c2.m_2.a
            composerImpl.U(-2101132561)
            var o2 = composerImpl.K()
            val empty = q1.l_2.a
            // ConstraintBlock(3) captures nothing, so only the empty marker triggers its creation;
            // later blocks also rebuild when a captured input reports a change.
            if (o2 === empty) {
                o2 = ConstraintBlock(3)
                composerImpl.e0(o2)
            }
            val headerBlock = o2 as Function1<Any?, Any?>
            composerImpl.p(false)
            val headerModifier = l4.q_2.a(modifierCompanion, headerRef, headerBlock)
            composerImpl.U(-2101123002)
            var o3 = composerImpl.K()
            val alphaState = this.alphaState
            if (o3 === empty) {
                // The block holds the State, not its value, so the cached instance draws the
                // current alpha on each frame without being rebuilt; the layer block built at o5
                // works the same way.
                o3 = AlphaLambda(1, alphaState)
                composerImpl.e0(o3)
            }
            val drawBlock = o3 as Function1<Any?, Any?>
            composerImpl.p(false)
            val drawnHeader = androidx.compose.ui.draw.a_2.b(headerModifier, drawBlock)
            val item = this.item
            val color = item.color
            val styleIndex = item.styleIndex
            val highlighted = this.highlighted
            // The header receives drawnHeader, so the scrim drawn through AlphaLambda(1) covers
            // it.
            ProgressWidgets.header(drawnHeader, this.headerHeight, color, styleIndex, highlighted, composerImpl, 24576)
            composerImpl.U(-2101107769)
            val headerHeight = this.headerHeight
            val heightChanged = composerImpl.c(headerHeight)
            var o4 = composerImpl.K()
            // ScaledConstraint captures headerHeight, so a new height must replace the cached
            // block, or the block would keep using the old height.
            if (heightChanged || o4 === empty) {
                o4 = ScaledConstraint(headerHeight, 2)
                composerImpl.e0(o4)
            }
            val backBlock = o4 as Function1<Any?, Any?>
            composerImpl.p(false)
            CommonViews.backButton(l4.q_2.a(modifierCompanion, backRef, backBlock), 0L, onBack, composerImpl, 0, 2)
            // The title text is the colour's name from ColorNames, looked up with context.
            val title = ColorNames.nameOf(context, item.color)
            val baseStyle = AppTypography.headline
            val fontSize = os.a_2.H(20)
            val titleStyle = m0_2.a(baseStyle, AppColors.onSurface, fontSize, null, null, 0L, 0L, null, null, 0, 16777212)
            composerImpl.U(-2101094714)
            var o5 = composerImpl.K()
            if (o5 === empty) {
                o5 = AlphaLambda(2, alphaState)
                composerImpl.e0(o5)
            }
            val layerBlock = o5 as Function1<Any?, Any?>
            composerImpl.p(false)
            val fadedModifier = androidx.compose.ui.graphics.a_2.a(modifierCompanion, layerBlock)
            composerImpl.U(-2101090933)
            val backRefChanged = composerImpl.f(backRef)
            var o6 = composerImpl.K()
            if (backRefChanged || o6 === empty) {
                o6 = RefConstraint(backRef, 7)
                composerImpl.e0(o6)
            }
            val titleBlock = o6 as Function1<Any?, Any?>
            composerImpl.p(false)
            i1.m5_2.b(title, l4.q_2.a(fadedModifier, titleRef, titleBlock), 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composerImpl, 0, 3120,
                    55292)
            composerImpl.U(-2101078075)
            val heightChanged2 = composerImpl.c(headerHeight)
            var o7 = composerImpl.K()
            if (heightChanged2 || o7 === empty) {
                o7 = ScaledConstraint(headerHeight, 3)
                composerImpl.e0(o7)
            }
            val gapBlock = o7 as Function1<Any?, Any?>
            composerImpl.p(false)
            v0.d_2.b(l4.q_2.a(modifierCompanion, gapRef, gapBlock), composerImpl)
            val sheetFraction = this.sheetFraction
            val fraction = sheetFraction.g()
            // Spacer height scales linearly: sheetHeight 400 with a fraction of 0.25 gives 100,
            // and a fraction of 0 gives 0.
            val sheetSpacerModifier = androidx.compose.foundation.layout.c_2.f(modifierCompanion, sheetHeight * fraction)
            composerImpl.U(-2101068298)
            val gapRefChanged = composerImpl.f(gapRef)
            var o9 = composerImpl.K()
            if (gapRefChanged || o9 === empty) {
                // Each RefConstraint captures the reference before it in the chain, gapRef here
                // and sheetSpacerRef for the list, so a changed reference rebuilds its block.
                o9 = RefConstraint(gapRef, 8)
                composerImpl.e0(o9)
            }
            val sheetSpacerBlock = o9 as Function1<Any?, Any?>
            composerImpl.p(false)
            v0.p_2.a(l4.q_2.a(sheetSpacerModifier, sheetSpacerRef, sheetSpacerBlock), composerImpl, 0)
            composerImpl.U(-2101058335)
            val sheetSpacerRefChanged = composerImpl.f(sheetSpacerRef)
            var o10 = composerImpl.K()
            if (sheetSpacerRefChanged || o10 === empty) {
                o10 = RefConstraint(sheetSpacerRef, 9)
                composerImpl.e0(o10)
            }
            val listBlock = o10 as Function1<Any?, Any?>
            composerImpl.p(false)
            val listModifier = l4.q_2.a(modifierCompanion, listRef, listBlock)
            val cornerRadius = 24f
            // The first two corner values scale with sheetFraction, so 0.5 gives 12 and 1.0 gives
            // 24, while the other two stay 0.
            val sheetModifier = androidx.compose.foundation.a_2.b(com.facebook.appevents.m_2.n(listModifier,
                    c1.f_2.c(sheetFraction.g() * cornerRadius, sheetFraction.g() * cornerRadius, 0.0f, 0.0f, 12)), AppColors.surface, r2.m0_2.a)
            val completed = item.isCompleted
            // The fourth padding value drops from 74 to 25 once item.isCompleted is true.
            val contentPadding: i1_2 = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, 0.0f, if (completed) 25f else 74f, 7)
            composerImpl.U(-2101032128)
            val itemChanged = composerImpl.h(item)
            val onItemClick = this.onItemClick
            // Only item and onItemClick are checked for changes; buttonHidden is passed as the
            // State object itself rather than its current value.
            val contentChanged = itemChanged or composerImpl.f(onItemClick)
            var o11 = composerImpl.K()
            val buttonHidden: t2_2<*> = this.buttonHidden
            if (contentChanged || o11 === empty) {
                o11 = ItemListContent(item, onItemClick, buttonHidden, 1)
                composerImpl.e0(o11)
            }
            val listContent = o11 as Function1<Any?, Any?>
            composerImpl.p(false)
            e5.b_2.d(sheetModifier, this.listState, contentPadding, null, null, null, false, listContent, composerImpl, 0, 248)
            composerImpl.U(-2100933542)
            // Bottom button bar, hidden only for completed items while the hidden flag is set
            if (!(buttonHidden.value as Boolean) || !completed) {
                composerImpl.U(-2100928852)
                var o12 = composerImpl.K()
                if (o12 === empty) {
                    // The shared ConstraintBlock.bottomBar instance is reused rather than a new
                    // variant 0 object.
                    o12 = ConstraintBlock.bottomBar
                    composerImpl.e0(o12)
                }
                val buttonBarBlock = o12 as Function1<Any?, Any?>
                composerImpl.p(false)
                val buttonBarModifier = l4.q_2.a(modifierCompanion, buttonBarRef, buttonBarBlock)
                com.bumptech.glide.c_2.o("",
                        "")
                val measurePolicy: v0.w_2 = v_2.a(v0.k_2.c, c2.b_2.m, composerImpl, 0)
                com.bumptech.glide.c_2.o("",
                        "")
                val compositeKeyHash = composerImpl.P
                val localMap: h1_2 = composerImpl.m()
                val materialized = c2.a_2.d(buttonBarModifier, composerImpl)
                val nodeConstructor = j3.k_2.b
                com.bumptech.glide.c_2.o("",
                        "")
                composerImpl.Y()
                // composerImpl.O chooses between creating the node with nodeConstructor and
                // calling h0(). The same flag, or K() differing from compositeKeyHash, decides
                // whether the key hash is applied below.
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.h0()
                }
                q1.d_2.T(measurePolicy, j3.k_2.g, composerImpl)
                q1.d_2.T(localMap, j3.k_2.f, composerImpl)
                val setKeyHash = j3.k_2.j
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                q1.d_2.T(materialized, j3.k_2.d, composerImpl)
                com.bumptech.glide.c_2.o("", "")
                val margin = 20f
                val buttonModifier = androidx.compose.foundation.layout.a_2.q(modifierCompanion, margin, 0.0f, margin, margin, 2)
                val buttonText: String
                if (completed) {
                    composerImpl.U(1058788114)
                    // Completed and unfinished items read different string resources for the
                    // button label.
                    buttonText = fg.c_2.U(composerImpl, 2131951834)
                    composerImpl.p(false)
                } else {
                    composerImpl.U(1058790504)
                    buttonText = fg.c_2.U(composerImpl, 2131952553)
                    composerImpl.p(false)
                }
                composerImpl.U(1058793023)
                val clickChanged = composerImpl.h(item) or composerImpl.f(onItemClick)
                var o13 = composerImpl.K()
                if (clickChanged || o13 === empty) {
                    // ItemClick captures the same item and onItemClick that clickChanged checks.
                    o13 = ItemClick(item, onItemClick)
                    composerImpl.e0(o13)
                }
                val onClick = o13 as Function0<Any?>
                composerImpl.p(false)
                CommonViews.primaryButton(buttonModifier, buttonText, null, 0L, 0L, false, onClick, composerImpl, 6)
                // This is the only call here passing true to p, made after the button bar's
                // contents are added.
                composerImpl.p(true)
            }
            composerImpl.p(false)
            composerImpl.p(false)
            // If scope.b differs from the value saved at the start, onHelpersChanged runs once;
            // equal values skip it.
            if (scope.b != helpersHashCode) {
                onHelpersChanged.invoke()
            }
        }
        // Unit is returned on both the skipped and the composed path.
        return Unit
    }
}
