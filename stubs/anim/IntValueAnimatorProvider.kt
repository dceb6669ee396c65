// Stands for the role of material's StateListAnimator tuple (a state set with its ValueAnimator; package-private in
// the material library): the decompiled app.core2.AppHelpers keeps its (IntArray, ValueAnimator) constructor and calls
// no member of this type.
package anim

interface IntValueAnimatorProvider
