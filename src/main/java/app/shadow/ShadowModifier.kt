/*
 * Exposes two modifiers that draw a shadow behind content through drawWithCache. shadow uses
 * ShadowDrawer and layerShadow uses BlurDrawer, and each drawer is remembered, so a new one is
 * built only when its arguments change.
 */
package app.shadow

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset

fun Modifier.shadow(shape: Shape, color: Color, radius: Dp, offset: DpOffset) = composed {
    val view = LocalView.current
    // Keyed on Unit, so prepareView runs once when this modifier enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { prepareView(view) }
    val drawer = remember(shape, color, radius, offset, false) { ShadowDrawer(shape, color, radius, offset) }
    drawWithCache(drawer)
}

fun Modifier.layerShadow(radius: Dp, offset: DpOffset, color: Color, shape: Shape) = composed {
    val drawer = remember(radius, color, offset, shape, false) { BlurDrawer(shape, color, radius, offset) }
    drawWithCache(drawer)
}
