// ConstraintLayout.LayoutParams fields under the names the app's copy of the library uses for them (G = dimensionRatio,
// Q = matchConstraintMaxHeight): reached here, in its package.
package androidx.constraintlayout.widget

var ConstraintLayout.LayoutParams.G: String?
    get() = dimensionRatio
    set(value) {
        dimensionRatio = value
    }

var ConstraintLayout.LayoutParams.Q: Int
    get() = matchConstraintMaxHeight
    set(value) {
        matchConstraintMaxHeight = value
    }
