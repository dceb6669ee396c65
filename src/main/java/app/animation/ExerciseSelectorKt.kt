/*
 * Builds the exercise selector screen: a full-size box holds a column with a page title, a row of
 * tabs for each interest and the selected interest's time slots, and a next button is aligned
 * inside the same box. The tab labels are measured first, so the tabs can be given an even fixed
 * width when they all fit. Each slot row gets a horizontal offset animated from its position in
 * the list, and a click handler built around `onItemClick`. The composer is threaded through every
 * call, and groups it opens with `U` and `Y` are closed by matching `p` calls in reverse order.
 */
package app.animation

import android.content.res.Configuration
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.indicators.TabIndicator
import app.model.InterestSelection
import app.model.ItemPage
import app.model.TimeSlot
import app.model.UserProfile
import app.slots.SlotRows
import app.tabs.TabItems
import app.theme.AppTypography
import app.widgets.Titles

/**
 * `changed` packs three bits per parameter in call order, starting at bit 1: vmState in bits 1–3,
 * state in 4–6, onExerciseClick in 7–9, onItemClick in 10–12 and onNextClick in 13–15.
 */
fun SelectorContent(
    vmState: UserProfile,
    state: InterestSelection,
    onExerciseClick: (Int) -> Unit,
    onItemClick: (Int, TimeSlot) -> Unit,
    onNextClick: () -> Unit,
    composer: q1.m_2,
    changed: Int
) {
    val composerImpl = composer as q1.p_2
    composerImpl.W(1623544535)
    // Where the caller left a parameter's low two group bits at zero, that group is filled from
    // `composerImpl.h(...)`, with 4 for true and 2 for false, shifted into the group, for example
    // 32 or 16 for `state`.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.h(vmState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(onExerciseClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(onItemClick)) 2048 else 1024)
    }
    val dirtyAll = if ((changed and 0x6000) == 0) {
        dirty or (if (composerImpl.h(onNextClick)) 16384 else 8192)
    } else {
        dirty
    }

    // 0x2493 keeps bit 0 and the lower bit of each group's 4/2 pair. The layout below is skipped
    // only when bit 0 is clear, every group reads 2 (together 0x2492 = 9362) and `B()` is true.
    if ((dirtyAll and 0x2493) != 9362 || !composerImpl.B()) {
        // Nothing is drawn unless the check matches; the restart scope is still registered
        if (com.facebook.applinks.b_2.F(vmState.area, vmState.stageList) != com.bumptech.glide.c_2.o("", "")) {
            val earlyScope = composerImpl.t()
            if (earlyScope != null) {
                earlyScope.d = SelectorContentRestart(vmState, state, onExerciseClick, onItemClick, onNextClick, changed, 0)
            }
            return
        }

        val scrollState = yl.b_2.N(composerImpl)
        val densityLocal = k3.i1_2.f
        com.bumptech.glide.c_2.o("", "")
        val density = composerImpl.k(densityLocal) as f4.b_2
        // Read once here and captured later by each slot row's offset block, so it is also one of
        // that block's rebuild inputs.
        val reversed = vmState.isReversed()
        val modifierCompanion = c2.m_2.a
        val fillMax: FillElement = androidx.compose.foundation.layout.c_2.c

        // Outer box
        com.bumptech.glide.c_2.o("", "")
        val boxPolicy = v0.p_2.e(c2.b_2.a, false)
        com.bumptech.glide.c_2.o("", "")
        val boxHash = composerImpl.P
        val boxLocals = composerImpl.m()
        val boxModifier = c2.a_2.d(fillMax, composerImpl)
        val constructor = j3.k_2.b
        com.bumptech.glide.c_2.o("", "")
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.h0()
        }
        val setMeasurePolicy = j3.k_2.g
        q1.d_2.T(boxPolicy, setMeasurePolicy, composerImpl)
        val setLocals = j3.k_2.f
        q1.d_2.T(boxLocals, setLocals, composerImpl)
        val setKeyHash = j3.k_2.j
        if (composerImpl.O || composerImpl.K() != boxHash) {
            com.bytedance.sdk.openadsdk.DK.rk.a_2.u(boxHash, composerImpl, boxHash, setKeyHash)
        }
        val setModifier = j3.k_2.d
        q1.d_2.T(boxModifier, setModifier, composerImpl)
        com.bumptech.glide.c_2.o("", "")
        val boxScope = androidx.compose.foundation.layout.b_2.a

        // Column with header, tabs and the slot list
        com.bumptech.glide.c_2.o("", "")
        val arrangement = v0.k_2.c
        val horizontal = c2.b_2.m
        val columnPolicy = v0.v_2.a(arrangement, horizontal, composerImpl, 0)
        com.bumptech.glide.c_2.o("", "")
        val columnHash = composerImpl.P
        val columnLocals = composerImpl.m()
        val columnModifier = d3.b_2.p(composerImpl, fillMax, "", "")
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.h0()
        }
        q1.d_2.T(columnPolicy, setMeasurePolicy, composerImpl)
        q1.d_2.T(columnLocals, setLocals, composerImpl)
        if (composerImpl.O || composerImpl.K() != columnHash) {
            com.bytedance.sdk.openadsdk.DK.rk.a_2.u(columnHash, composerImpl, columnHash, setKeyHash)
        }
        q1.d_2.T(columnModifier, setModifier, composerImpl)
        com.bumptech.glide.c_2.o("", "")
        com.bumptech.glide.d_2.h(null, composerImpl, 0)
        Titles.pageTitle(
            androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
            fg.c_2.U(composerImpl, state.titleRes),
            null,
            composerImpl,
            6,
            4
        )

        val configurationLocal = AndroidCompositionLocals_androidKt.a
        com.bumptech.glide.c_2.o("", "")
        val screenWidthDp = (composerImpl.k(configurationLocal) as Configuration).screenWidthDp
        // The same 16 is used as tab padding, as the screen-edge margin and as the spacer height
        // after the tabs.
        val padding = 16f
        var totalSpace = 0f
        var maxSpace = 0f

        // Measure every tab label to decide whether the tabs can share the width evenly
        composerImpl.U(-1572670758)
        val collectedList = state.interests
        val dataMap = state.dataMap
        // Each tab costs twice the padding plus its label width. `maxSpace` tracks the widest tab
        // and `totalSpace` the sum, both in the density-converted unit.
        for (itemId in collectedList) {
            // A missing page or title falls back to a fixed string resource id, so every interest
            // still gets measured.
            val itemPage = dataMap[itemId] as ItemPage?
            val label = fg.c_2.U(composerImpl, itemPage?.titleRes ?: 2131951722)
            val labelStyle = s3.m0_2.a(
                AppTypography.bodyStyle, 0L, os.a_2.H(16), null, null, 0L, 0L, null, null, 0, 16777213
            )
            composerImpl.U(-1494248499)
            // The upper 32 bits of the measured result's `c` long are taken as the label width in
            // pixels, before conversion through the current density's `E`.
            val labelWidthPx = (s3.k0_2.a(com.facebook.appevents.m_2.I(composerImpl), label, labelStyle, 0L, 1004).c shr 32).toInt()
            val innerDensityLocal = k3.i1_2.f
            com.bumptech.glide.c_2.o("", "")
            val labelWidth = (composerImpl.k(innerDensityLocal) as f4.b_2).E(labelWidthPx)
            composerImpl.p(false)
            val itemWidth = 2 * padding + labelWidth
            maxSpace = Math.max(maxSpace, itemWidth)
            totalSpace += itemWidth
        }
        composerImpl.p(false)

        val screenWidth = screenWidthDp.toFloat()
        val availableWidth = screenWidth - 2 * padding
        // Even spacing is used only if all tabs fit and the widest is narrower than an equal
        // share. For example, a 360 screen leaves 328, and three 92-wide tabs total 276, with 92 <
        // 109.33, so each tab gets 109.33. Otherwise spacing is null.
        val spacing = if (totalSpace <= availableWidth &&
            maxSpace < availableWidth / collectedList.size
        ) f4.e_2(availableWidth / collectedList.size) else null

        // Scrollable inner column
        val scrollModifier = yl.b_2.V(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), scrollState, 14)
        com.bumptech.glide.c_2.o("", "")
        val innerPolicy = v0.v_2.a(v0.k_2.c, horizontal, composerImpl, 0)
        com.bumptech.glide.c_2.o("", "")
        val innerHash = composerImpl.P
        val innerLocals = composerImpl.m()
        val innerModifier = c2.a_2.d(scrollModifier, composerImpl)
        val innerConstructor = j3.k_2.b
        com.bumptech.glide.c_2.o("", "")
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.l(innerConstructor)
        } else {
            composerImpl.h0()
        }
        q1.d_2.T(innerPolicy, j3.k_2.g, composerImpl)
        q1.d_2.T(innerLocals, j3.k_2.f, composerImpl)
        val innerSetKeyHash = j3.k_2.j
        if (composerImpl.O || composerImpl.K() != innerHash) {
            com.bytedance.sdk.openadsdk.DK.rk.a_2.u(innerHash, composerImpl, innerHash, innerSetKeyHash)
        }
        q1.d_2.T(innerModifier, j3.k_2.d, composerImpl)
        com.bumptech.glide.c_2.o("", "")
        d.e1_2.g(27f, null, composerImpl, 6, 2)

        val selectedTab = state.selectedTab
        // `indexOf` gives -1 when the selected tab is not among the interests.
        val selectedIndex = collectedList.indexOf(selectedTab)
        val containerColor = r2.v_2.f
        val indicator = y1.c_2.c(1221822249, TabIndicator(state, 3), composerImpl)
        val divider = ExerciseSelectorSingletons.divider
        val tabs = y1.c_2.c(-1621018327, TabItems(state, onExerciseClick, spacing, 1), composerImpl)
        i1.s4_2.a(selectedIndex, null, containerColor, 0L, padding, indicator, divider, tabs, composerImpl, 14377344)
        d.e1_2.g(padding, null, composerImpl, 6, 2)

        // A selected tab with no page, or a page with no slots, yields no rows.
        val slots = (dataMap[selectedTab] as ItemPage?)?.slots ?: emptyList()

        // Slot rows slide in one after another
        composerImpl.U(-904745507)
        // Each row's delay grows by 50 per position, so row 0 starts at once and row 3 after 150.
        // The target is 0 while `itemsVisible` is true and the screen width otherwise, which makes
        // the rows enter and leave in a staggered order.
        slots.forEachIndexed { position, slot ->
            val delay = position * 50
            val targetOffset = if (state.itemsVisible) 0.0f else screenWidth
            val easing = p0.a0_2.d
            val offsetState = p0.h_2.b(targetOffset, p0.o1_2(200, delay, easing), "", composerImpl, 3072, 20)
            val rowModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)

            composerImpl.U(-1118695052)
            // The offset block is rebuilt only when one of these three checks reports true, or
            // when the stored value is the `q1.l_2.a` marker. Otherwise the one stored by `e0`
            // earlier is reused.
            val offsetChanged = composerImpl.f(density) or composerImpl.f(offsetState) or composerImpl.g(reversed)
            var offsetBlock = composerImpl.K()
            val empty = q1.l_2.a
            if (offsetChanged || offsetBlock === empty) {
                offsetBlock = SlotOffset(density, reversed, offsetState, 1)
                composerImpl.e0(offsetBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val offsetFunction = offsetBlock as Function1<Any?, Any?>
            composerImpl.p(false)
            val offsetModifier = androidx.compose.foundation.layout.a_2.i(rowModifier, offsetFunction)

            composerImpl.U(-1118686860)
            // 0x1c00 isolates onItemClick's group; 2048 is that group holding 4, so a
            // caller-reported change also forces a new click block.
            val clickChanged = (dirtyAll and 0x1c00) == 2048
            val clickInputsChanged = composerImpl.h(state) or clickChanged or composerImpl.h(slot)
            var clickBlock = composerImpl.K()
            if (clickInputsChanged || clickBlock === empty) {
                clickBlock = SlotClick(onItemClick, state, slot, 1)
                composerImpl.e0(clickBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val clickFunction = clickBlock as Function0<Any?>
            composerImpl.p(false)
            SlotRows.slotRow(offsetModifier, slot, clickFunction, composerImpl, 0)
        }
        composerImpl.p(false)
        com.bumptech.glide.d_2.f(null, composerImpl, 0)
        composerImpl.p(true)
        composerImpl.p(true)
        // Shifting right by 6 moves onNextClick's bits 13–15 to 7–9, the group mask 0x380 keeps,
        // which is the slot of the third argument of `g`, where onNextClick is passed.
        com.bumptech.glide.d_2.g(
            (dirtyAll shr 6) and 0x380,
            boxScope.a(modifierCompanion, c2.b_2.h),
            onNextClick,
            composerImpl,
            vmState.nextButtonState
        )
        composerImpl.p(true)
    } else {
        composerImpl.O()
    }
    // Reached after both the full layout and the `O()` branch, registering the restart lambda with
    // a final argument of 1.
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = SelectorContentRestart(vmState, state, onExerciseClick, onItemClick, onNextClick, changed, 1)
    }
}
