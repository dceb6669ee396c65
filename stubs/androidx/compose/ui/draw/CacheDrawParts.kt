// Compose ui's CacheDrawModifierNodeImpl (DrawModifier.kt: the drawWithCache node) is private to its file; this reads
// its cache-building block in its package, for the app's copy of getOrBuildCachedDrawBlock's lambda
// (app.dispatch.SwitchLambda kind 22).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // the library keeps these private

package androidx.compose.ui.draw

internal val CacheDrawModifierNode.block: (CacheDrawScope) -> DrawResult
    get() = (this as CacheDrawModifierNodeImpl).block
