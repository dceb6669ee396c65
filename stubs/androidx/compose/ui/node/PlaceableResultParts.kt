// Compose ui's PlaceableResult (LookaheadDelegate.kt: the measure result a placeable's rulers are read under) is
// private to its file; this reads its measure result in its package, for the app's copy of captureRulers' lambda
// (app.dispatch.SwitchLambda kind 11).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // the library keeps these private

package androidx.compose.ui.node

import androidx.compose.ui.layout.MeasureResult

internal val OwnerScope.result: MeasureResult
    get() = (this as PlaceableResult).result
