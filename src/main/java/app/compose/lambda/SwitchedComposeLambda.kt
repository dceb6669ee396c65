/*
 * Packs many two-argument callbacks into one class: the constructor fixes caseIndex and two
 * captured values, and each invoke call dispatches on caseIndex to one branch. That branch casts
 * p1, p2, primary and secondary to the types it expects. Most branches treat p1 as a composer and
 * p2 as an Int of flags, and return Unit. Cases 18, 20, 21 and 23 instead take a scope or density
 * plus boxed constraints or an offset, and cases 20, 21 and 23 return a computed result. A
 * captured value of the wrong type for the chosen case throws ClassCastException when invoke runs,
 * not when the object is constructed.
 */
package app.compose.lambda

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.recyclerview.widget.g1_2
import app.ui6.e3_2
import app.ui6.g3
import app.ui6.m5_2
import app.ui6.n5_2
import n1.k3_2
import n1.n1_2
import n1.o1_2
import v0.i1_2
import v0.p1_2
import v0.t1_2

/**
 * Lambda whose body is selected by [caseIndex]; [primary] and [secondary] are its captured values.
 */
class SwitchedComposeLambda(
    @JvmField val caseIndex: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Reorders its arguments into the primary constructor, so callers pass the captured values
     * first and caseIndex last.
     */
    constructor(primary: Any?, secondary: Any?, flags: Int, caseIndex: Int) : this(caseIndex, primary, secondary)

    /**
     * Always yields case 21, with padding stored as primary and arrangement as secondary, which
     * are the casts the case 21 branch applies to them.
     */
    constructor(padding: i1_2, gridCells: x0.a_2, arrangement: v0.f_2) : this(21, padding, arrangement)

    /**
     * Stores content as secondary and the given value as primary; case 20 uses this form to build
     * a case 19 instance, whose branch casts both values back the same way.
     */
    constructor(content: y1.b_2, primary: Any?, caseIndex: Int) : this(caseIndex, primary, content)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any caseIndex outside 0 to 23, negative ones included, falls through to the final else
        // branch instead of being rejected.
        when (caseIndex) {
            0 -> {
                // p2 is cast but its value is not used; the flag argument passed on is the
                // constant from q1.d_2.Z(49).
                val composer = p1 as q1.m_2
                (p2 as Number).toInt()
                val changed = q1.d_2.Z(49)
                val content = secondary as y1.b_2
                com.bumptech.glide.c_2.f(primary as c2.p_2, content, composer, changed)
                return Unit
            }
            1 -> {
                val composer = p1 as q1.m_2
                // Skips the group when nothing changed and the composer allows skipping
                if (((p2 as Number).toInt() and 3) == 2 && (composer as q1.p_2).B()) {
                    (composer as q1.p_2).O()
                } else {
                    // The Boolean is read from the f field of the captured h3.a0_2 on every call,
                    // so this branch follows its current value rather than a value fixed at
                    // construction.
                    val value = (primary as h3.a0_2).f.value as Boolean
                    val composerImpl = composer as q1.p_2
                    composerImpl.X(value)
                    val changed = composerImpl.g(value)
                    composerImpl.U(-869707859)
                    // When the value is true, the captured lambda is invoked with this composer
                    // and flag 0; when it is false, no content is invoked, and the steps taken
                    // depend on k, O and changed.
                    if (value) {
                        (secondary as Function2<Any?, Any?, Any?>).invoke(composerImpl, 0)
                    } else {
                        // A non-zero k ends the false path: q1.q_2.b receives the message, then a
                        // NullPointerException is thrown, so nothing after it in this branch runs.
                        if (composerImpl.k != 0) {
                            q1.q_2.b("No nodes can be emitted before calling dactivateToEndGroup")
                            throw NullPointerException()
                        }
                        if (!composerImpl.O) {
                            // With O unset, an unchanged value calls N(), while a changed value
                            // reads g and h from the reader as start and end, passes them with r_2
                            // to q1.q_2.a after the change-list steps, and then calls m() on the
                            // reader.
                            if (!changed) {
                                composerImpl.N()
                            } else {
                                val reader = composerImpl.F
                                val start = reader.g
                                val end = reader.h
                                val changeListWriter = composerImpl.L
                                changeListWriter.d(false)
                                val changeList = changeListWriter.b
                                changeList.c.I(r1.f_2.c)
                                q1.q_2.a(composerImpl.r_2, start, end)
                                composerImpl.F.m()
                            }
                        }
                    }
                    // p(false) is called twice on every non-throwing path through this branch; y
                    // is reset to -1 and x to false only when x is set and F.i equals y.
                    composerImpl.p(false)
                    if (composerImpl.x && composerImpl.F.i == composerImpl.y) {
                        composerImpl.y = -1
                        composerImpl.x = false
                    }
                    composerImpl.p(false)
                }
                return Unit
            }
            2 -> {
                val composer = p1 as q1.m_2
                // Same skip test as case 1: with p2 = 6 the masked value is 2, so the body is
                // skipped if B() also returns true; with p2 = 7 the masked value is 3, and the
                // body always runs.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as q1.p_2).B()) {
                    (composer as q1.p_2).O()
                } else {
                    val textStyle = (primary as n5_2).i
                    val content = secondary as y1.b_2
                    // The n5_2's i field goes in first, and content is wrapped under key 181426554
                    // before the call with flag 48.
                    m5_2.a(textStyle, y1.c_2.c(181426554, i1.z_2(content, 2), composer), composer, 48)
                }
                return Unit
            }
            3 -> {
                val composer = p1 as q1.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as q1.p_2).B()) {
                    (composer as q1.p_2).O()
                } else {
                    // content receives the g3's a field, not the g3 itself.
                    val value = (primary as g3).a
                    (secondary as y1.b_2).invoke(value, composer, 0)
                }
                return Unit
            }
            4 -> {
                val composer = p1 as q1.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as q1.p_2).B()) {
                    (composer as q1.p_2).O()
                } else {
                    // The g1_2 is converted through e3_2.a.a before it reaches q1.d_2.a together
                    // with content and flag 8.
                    q1.d_2.a(e3_2.a.a(primary as g1_2), secondary as y1.b_2, composer, 8)
                }
                return Unit
            }
            5 -> {
                val composer = p1 as q1.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as q1.p_2).B()) {
                    (composer as q1.p_2).O()
                } else {
                    (secondary as y1.b_2).invoke(primary as ArrayList<*>, composer, 0)
                }
                return Unit
            }
            6 -> {
                val composer = p1 as q1.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as q1.p_2).B()) {
                    (composer as q1.p_2).O()
                } else {
                    // The modifier is built in a fixed order: q3.n_2.a on the base, then the
                    // layout step with the remembered callback, then j_2.r with 1.0f or 0.0f
                    // chosen by state.canCalculatePosition.
                    val modifier = q3.n_2.a(c2.m_2.a, false, j4.c_2.h)
                    val composerImpl = composer as q1.p_2
                    val state = primary as j4.w_2
                    val changed = composerImpl.h(state)
                    var callback = composerImpl.K()
                    // The callback is rebuilt and stored with e0 only when h(state) reports a
                    // change or K() returns the q1.l_2.a marker; otherwise the instance from K()
                    // is reused, so an unchanged state keeps the same j4.k_2 across calls.
                    if (changed || callback === q1.l_2.a) {
                        callback = j4.k_2(state, 1)
                        composerImpl.e0(callback)
                    }
                    val positioned = com.facebook.appevents.j_2.r(
                        androidx.compose.ui.layout.a_2.f(modifier, callback as Function1<Any?, Unit>),
                        if (state.canCalculatePosition) 1.0f else 0.0f
                    )
                    val contentState = secondary as q1.w0_2
                    val content = y1.c_2.c(606497925, j4.d_2(contentState, 2), composerImpl)
                    val measurePolicy = j4.f_2.c
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = c2.a_2.d(positioned, composerImpl)
                    val constructor = j3.k_2.b
                    // Y(), then l(constructor) when O is set or h0() otherwise, then the T calls
                    // for measure policy, local map and modifier run in the same order as in case
                    // 8; the key-hash setter runs only when O is set or K() differs from P.
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.h0()
                    }
                    q1.d_2.T(measurePolicy, j3.k_2.g, composerImpl)
                    q1.d_2.T(localMap, j3.k_2.f, composerImpl)
                    val setCompositeKeyHash = j3.k_2.j
                    if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    q1.d_2.T(materialized, j3.k_2.d, composerImpl)
                    // Unlike case 8, both the content call and the final step go through r2.r.A
                    // with flag 6 and true.
                    r2.r.A(6, content, composerImpl, true)
                }
                return Unit
            }
            7 -> {
                val composer = p1 as q1.m_2
                (p2 as Number).toInt()
                val changed = q1.d_2.Z(1)
                AndroidCompositionLocals_androidKt.a(primary as k3.v_2, secondary as y1.b_2, composer, changed)
                return Unit
            }
            8 -> {
                val composer = p1 as q1.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as q1.p_2).B()) {
                    (composer as q1.p_2).O()
                } else {
                    // The captured i1_2 padding is applied after the c_2.a step, which is built
                    // from n1.g.c and n1.g.d on the base modifier.
                    val modifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.a(c2.m_2.a, n1.g.c, n1.g.d),
                        primary as i1_2
                    )
                    val measurePolicy = p1_2.b(v0.k_2.e, c2.b_2.k, composer, 54)
                    val composerImpl = composer as q1.p_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = c2.a_2.d(modifier, composer)
                    val constructor = j3.k_2.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.h0()
                    }
                    q1.d_2.T(measurePolicy, j3.k_2.g, composer)
                    q1.d_2.T(localMap, j3.k_2.f, composer)
                    val setCompositeKeyHash = j3.k_2.j
                    if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    q1.d_2.T(materialized, j3.k_2.d, composer)
                    (secondary as ru.l_2).invoke(t1_2.a, composer, 6)
                    // p(true) is the last call, made after secondary has been invoked with t1_2.a
                    // and flag 6.
                    composerImpl.p(true)
                }
                return Unit
            }
            9 -> {
                val composer = p1 as q1.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as q1.p_2).B()) {
                    (composer as q1.p_2).O()
                } else {
                    val headline = n1.h0_2.a
                    val state = primary as o1_2
                    // b() and a() are read from the o1_2 on every call and passed with the n1.i0_2
                    // content and flag 27648.
                    val selected = state.b()
                    val displayMode = state.a()
                    val modifier = androidx.compose.foundation.layout.a_2.l(c2.m_2.a, n1_2.f)
                    headline.a(selected, displayMode, secondary as n1.i0_2, modifier, composer, 27648)
                }
                return Unit
            }
            10 -> {
                // As in cases 0, 7, 12, 15 and 16, there is no skip test, p2 is only cast, and the
                // flag argument is a constant from q1.d_2.Z, here Z(49).
                val composer = p1 as q1.m_2
                (p2 as Number).toInt()
                val changed = q1.d_2.Z(49)
                val content = secondary as y1.b_2
                k3_2.a(primary as s3.m0_2, content, composer, changed)
                return Unit
            }
            11 -> {
                val composer = p1 as q1.m_2
                // Mask 0xb keeps bits 0, 1 and 3, unlike the mask 3 used by most cases: p2 = 10
                // gives 10, so the body runs even though 10 and 3 would give 2.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as q1.p_2).B()) {
                    (composer as q1.p_2).O()
                } else {
                    // The lambda that is invoked is the n_2's j field, and the ma.j_2 handed to it
                    // is the captured secondary.
                    val content = (primary as na.n_2).j
                    content.invoke(secondary as ma.j_2, composer, 8)
                }
                return Unit
            }
            12 -> {
                val composer = p1 as q1.m_2
                (p2 as Number).toInt()
                val changed = q1.d_2.Z(65)
                fg.c_2.o(primary as a2.y_2, secondary as Collection<*>, composer, changed)
                return Unit
            }
            13 -> {
                val composer = p1 as q1.m_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as q1.p_2).B()) {
                    (composer as q1.p_2).O()
                } else {
                    gg.i_2.i(primary as z1.g, secondary as y1.b_2, composer, 56)
                }
                return Unit
            }
            14 -> {
                val composer = p1 as q1.m_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as q1.p_2).B()) {
                    (composer as q1.p_2).O()
                } else {
                    // The invoked lambda comes from entry.b, which must be a na.h_2; the entry
                    // itself is passed along, with the o0.g as the first argument and flag 72.
                    val entry = primary as ma.j_2
                    val destination = entry.b
                    val content = (destination as na.h_2).i
                    content.invoke(secondary as o0.g, entry, composer, 72)
                }
                return Unit
            }
            15 -> {
                val composer = p1 as q1.m_2
                (p2 as Number).toInt()
                val changed = q1.d_2.Z(1)
                (primary as r0.h_2).a(secondary as r0.b_2, composer, changed)
                return Unit
            }
            16 -> {
                val composer = p1 as q1.m_2
                (p2 as Number).toInt()
                val changed = q1.d_2.Z(385)
                val content = secondary as y1.b_2
                r0.n_2.a(primary as r0.b_2, content, composer, changed)
                return Unit
            }
            17 -> {
                val composer = p1 as q1.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as q1.p_2).B()) {
                    (composer as q1.p_2).O()
                } else {
                    val content = secondary as bv.d_2
                    val state = primary as r0.b_2
                    // The captured r0.b_2 is used twice: as the first argument to r0.n_2.a and
                    // inside the b4.b_2 wrapper keyed 1156688164, with flag 384.
                    r0.n_2.a(state, y1.c_2.c(1156688164, b4.b_2(6, content, state), composer), composer, 384)
                }
                return Unit
            }
            18 -> {
                // Here p1 is a scope and p2 a boxed offset rather than a composer and flags;
                // e3.e_2.a runs first, and the offset is sent to t only when t is not null,
                // otherwise it is dropped.
                val scope = p1 as d3.v_2
                val offset = (p2 as q2.c_2).a
                e3.e_2.a(primary as e3.d_2, scope)
                val channel = (secondary as s0.o0_2).t
                if (channel != null) {
                    channel.s(s0.v_2(offset))
                }
                return Unit
            }
            19 -> {
                val composer = p1 as q1.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as q1.p_2).B()) {
                    (composer as q1.p_2).O()
                } else {
                    (secondary as y1.b_2).invoke(primary as v0.u_2, composer, 0)
                }
                return Unit
            }
            20 -> {
                val scope = p1 as h3.h1_2
                val constraints = (p2 as f4.a_2).a
                // Builds a v0.u_2 from scope and constraints, wraps it with content as a case 19
                // instance, and returns what primary's c gives for the measurables from scope.l.
                val boxScope = v0.u_2(scope, constraints)
                val content = secondary as y1.b_2
                val itemContent = SwitchedComposeLambda(content, boxScope, 19)
                val measurables = scope.l(Unit, y1.b_2(-1945019079, itemContent, true))
                return (primary as h3.m0_2).c(scope, measurables, constraints)
            }
            21 -> {
                val density = p1 as f4.b_2
                val constraints = (p2 as f4.a_2).a
                // When h of the constraints equals Integer.MAX_VALUE, the branch throws before any
                // size arithmetic, so the widths below start from a finite value.
                if (f4.a_2.h(constraints) == Integer.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
                }
                // Ltr is fixed here for both the padding lookup and the arrangement, regardless of
                // the surrounding direction.
                val layoutDirection = f4.k_2.Ltr
                val padding = primary as i1_2
                val startPadding = androidx.compose.foundation.layout.a_2.g(padding, layoutDirection)
                val horizontalPadding = androidx.compose.foundation.layout.a_2.f(padding, layoutDirection) + startPadding
                // gridWidth is the constraint width minus the start and end paddings, each
                // converted to pixels with c0.
                val gridWidth = f4.a_2.h(constraints) - density.c0(horizontalPadding)
                val arrangement = secondary as v0.f_2
                // Splits the width left after spacing into three columns, spreading the remainder
                val available = gridWidth - density.c0(arrangement.a()) * 2
                // For gridWidth 960 and a spacing that converts to 10, available is 960 - 20 =
                // 940, cellSize is 313 and remainder is 1, so sizes become 314, 313 and 313, which
                // sum back to 940.
                val cellSize = available / 3
                val remainder = available % 3
                val sizes = ArrayList<Int>(3)
                for (i in 0 until 3) {
                    sizes.add((if (i < remainder) 1 else 0) + cellSize)
                }
                val cellSizes = eu.i0_2.Z(sizes)
                val positions = IntArray(cellSizes.size)
                // The arrangement's b fills positions in place, one slot per cell size, and both
                // arrays form the returned x0.x_2.
                arrangement.b(density, gridWidth, cellSizes, layoutDirection, positions)
                return x0.x_2(cellSizes, positions)
            }
            22 -> {
                val composer = p1 as q1.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as q1.p_2).B()) {
                    (composer as q1.p_2).O()
                } else {
                    val state = primary as y0.a0_2
                    val itemProvider = state.b.invoke() as y0.b0_2
                    val holder = secondary as y0.z_2
                    // holder.c caches an index, which is checked against itemCount and against the
                    // key at that index before it is used.
                    var index = holder.c
                    val itemCount = itemProvider.a()
                    val key = holder.a
                    // Looks the index up again by key when the cached one no longer matches
                    if (index >= itemCount || itemProvider.c(index) != key) {
                        // b(key) may return -1; the cache then keeps its old index, and the branch
                        // below only calls U and p without composing an item.
                        index = itemProvider.b(key)
                        if (index != -1) {
                            holder.c = index
                        }
                    }
                    val composerImpl = composer as q1.p_2
                    if (index != -1) {
                        composerImpl.U(-660479623)
                        d5.o_2.k(itemProvider, state.a, index, holder.a, composerImpl, 0)
                        composerImpl.p(false)
                    } else {
                        composerImpl.U(-660272047)
                        composerImpl.p(false)
                    }
                    // The v6.c_2 callback is remembered the same way as in case 6 and rebuilt when
                    // h(holder) reports a change; it is passed with key to q1.d_2.d even when
                    // index is -1.
                    val changed = composerImpl.h(holder)
                    var callback = composerImpl.K()
                    if (changed || callback === q1.l_2.a) {
                        callback = v6.c_2(holder, 8)
                        composerImpl.e0(callback)
                    }
                    q1.d_2.d(key, callback as Function1<Any?, Unit>, composerImpl)
                }
                return Unit
            }
            23 -> {
                val scope = p1 as h3.h1_2
                val constraints = (p2 as f4.a_2).a
                val state = primary as y0.a0_2
                // Wraps state and scope in a y0.e0_2, boxes the raw constraints back into f4.a_2,
                // and returns secondary's result; a result that is not an h3.n0_2 throws
                // ClassCastException.
                val itemScope = y0.e0_2(state, scope)
                val boxedConstraints = f4.a_2(constraints)
                return (secondary as Function2<Any?, Any?, Any?>).invoke(itemScope, boxedConstraints) as h3.n0_2
            }
            else -> {
                val composer = p1 as q1.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as q1.p_2).B()) {
                    (composer as q1.p_2).O()
                } else {
                    // scope.b.value is set to the K result before content runs, so content reads
                    // the value from this call.
                    val stateHolder = b3.c_2.K(composer)
                    val scope = primary as y0.v0_2
                    scope.b.value = stateHolder
                    (secondary as y1.b_2).invoke(scope, composer, 0)
                }
                return Unit
            }
        }
    }
}
