/*
 * Builds a style on a StyleScope, picking one of two kinds of body by the id given at
 * construction. Ids 0 through 4 pass this spec's base and the scope's own start and end values to
 * helper calls, then set two constant sources, the second wrapping fraction. Every other id,
 * including negative ones and ids above 19, calls applySpec with fraction and then applyWeight
 * with a constant picked by id. The instance keeps no mutable state, so each invoke writes only
 * into the scope it is given.
 */
package animation

import com.facebook.appevents.h_2
import com.facebook.appevents.j_2
import params.FractionValue
import style.StyleDefaults
import style.StyleScope
import style.StyleSpec
import wrap.ConstantSource

/**
 * Style builder lambda that picks its body by [id]. Ids 0 to 4 copy [spec] into the
 * scope and set fixed sources; every other id applies [spec] with [fraction] and a fixed weight.
 */
class SwitchedDrawLambda(
    @JvmField val spec: StyleSpec,
    @JvmField val fraction: Float,
    @JvmField val id: Int,
) : Function1<StyleScope, Unit> {

    /**
     * Ids are matched exactly and never range-checked, so an id outside 0 to 19 goes to the else
     * branch instead of failing.
     */
    override fun invoke(scope: StyleScope) {
        when (id) {
            0 -> {
                // Only the base comes from this lambda's spec, and the 0.0f and 6 arguments are
                // the same in all five of these branches.
                h_2.d0(scope.baseState, this.spec.base, 0.0f, 6)
                // Start and end come from the scope's current spec, not from the spec field, so
                // they carry whatever the scope already holds when invoke runs.
                val scopeSpec = scope.spec
                val start = scopeSpec.start
                j_2.O(scope.startState, start, 0.0f, 6)
                val end = scopeSpec.end
                j_2.O(scope.endState, end, 0.0f, 6)
                // The primary source wraps the shared default value, and the secondary source
                // wraps fraction with a fixed 2. For example, fraction 0.25 gives
                // FractionValue(0.25, 2).
                scope.setPrimarySource(ConstantSource(StyleDefaults.DEFAULT))
                scope.setSecondarySource(ConstantSource(FractionValue(this.fraction, 2)))
            }
            // Branches 1 to 4 repeat branch 0 line for line, so ids 0 through 4 produce the same
            // writes and an edit to one leaves the others unchanged.
            1 -> {
                h_2.d0(scope.baseState, this.spec.base, 0.0f, 6)
                val scopeSpec = scope.spec
                val start = scopeSpec.start
                j_2.O(scope.startState, start, 0.0f, 6)
                val end = scopeSpec.end
                j_2.O(scope.endState, end, 0.0f, 6)
                scope.setPrimarySource(ConstantSource(StyleDefaults.DEFAULT))
                scope.setSecondarySource(ConstantSource(FractionValue(this.fraction, 2)))
            }
            2 -> {
                h_2.d0(scope.baseState, this.spec.base, 0.0f, 6)
                val scopeSpec = scope.spec
                val start = scopeSpec.start
                j_2.O(scope.startState, start, 0.0f, 6)
                val end = scopeSpec.end
                j_2.O(scope.endState, end, 0.0f, 6)
                scope.setPrimarySource(ConstantSource(StyleDefaults.DEFAULT))
                scope.setSecondarySource(ConstantSource(FractionValue(this.fraction, 2)))
            }
            3 -> {
                h_2.d0(scope.baseState, this.spec.base, 0.0f, 6)
                val scopeSpec = scope.spec
                val start = scopeSpec.start
                j_2.O(scope.startState, start, 0.0f, 6)
                val end = scopeSpec.end
                j_2.O(scope.endState, end, 0.0f, 6)
                scope.setPrimarySource(ConstantSource(StyleDefaults.DEFAULT))
                scope.setSecondarySource(ConstantSource(FractionValue(this.fraction, 2)))
            }
            4 -> {
                h_2.d0(scope.baseState, this.spec.base, 0.0f, 6)
                val scopeSpec = scope.spec
                val start = scopeSpec.start
                j_2.O(scope.startState, start, 0.0f, 6)
                val end = scopeSpec.end
                j_2.O(scope.endState, end, 0.0f, 6)
                scope.setPrimarySource(ConstantSource(StyleDefaults.DEFAULT))
                scope.setSecondarySource(ConstantSource(FractionValue(this.fraction, 2)))
            }
            5 -> {
                val spec = this.spec
                // applySpec runs before applyWeight, and both get the same spec. For id 7 with
                // fraction 0.5, the calls are applySpec(spec, 0.5) and then applyWeight(spec,
                // 0.3558).
                scope.applySpec(spec, this.fraction)
                scope.applyWeight(spec, 0.7972f)
            }
            6 -> {
                val spec = this.spec
                scope.applySpec(spec, this.fraction)
                scope.applyWeight(spec, 0.5045f)
            }
            7 -> {
                val spec = this.spec
                scope.applySpec(spec, this.fraction)
                scope.applyWeight(spec, 0.3558f)
            }
            8 -> {
                val spec = this.spec
                scope.applySpec(spec, this.fraction)
                scope.applyWeight(spec, 0.7882f)
            }
            9 -> {
                val spec = this.spec
                scope.applySpec(spec, this.fraction)
                scope.applyWeight(spec, 0.7477f)
            }
            10 -> {
                val spec = this.spec
                scope.applySpec(spec, this.fraction)
                scope.applyWeight(spec, 0.3288f)
            }
            11 -> {
                val spec = this.spec
                scope.applySpec(spec, this.fraction)
                scope.applyWeight(spec, 0.2882f)
            }
            12 -> {
                val spec = this.spec
                scope.applySpec(spec, this.fraction)
                scope.applyWeight(spec, 0.8108f)
            }
            13 -> {
                val spec = this.spec
                scope.applySpec(spec, this.fraction)
                scope.applyWeight(spec, 0.2657f)
            }
            14 -> {
                val spec = this.spec
                scope.applySpec(spec, this.fraction)
                scope.applyWeight(spec, 0.6756f)
            }
            15 -> {
                val spec = this.spec
                scope.applySpec(spec, this.fraction)
                scope.applyWeight(spec, 0.7657f)
            }
            16 -> {
                val spec = this.spec
                scope.applySpec(spec, this.fraction)
                scope.applyWeight(spec, 0.5405f)
            }
            17 -> {
                val spec = this.spec
                scope.applySpec(spec, this.fraction)
                scope.applyWeight(spec, 0.8918f)
            }
            18 -> {
                val spec = this.spec
                scope.applySpec(spec, this.fraction)
                // Id 18 passes the same weight as id 5, and id 19 below passes the same weight as
                // id 6.
                scope.applyWeight(spec, 0.7972f)
            }
            19 -> {
                val spec = this.spec
                scope.applySpec(spec, this.fraction)
                scope.applyWeight(spec, 0.5045f)
            }
            else -> {
                // Any id that is not listed, such as -1 or 20, lands here with weight 0.8288.
                val spec = this.spec
                scope.applySpec(spec, this.fraction)
                scope.applyWeight(spec, 0.8288f)
            }
        }
    }
}
