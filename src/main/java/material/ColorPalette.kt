/*
 * Keeps a theme's thirteen values in Compose states, one per colour plus the light flag. Screens
 * that read a colour through a getter during composition follow its state, so writing a new value
 * to the state recomposes them.
 */
package material

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import uigraphics.ColorValue

/**
 * The theme's colours (packed Compose colour values), each kept in a state so a theme that is given new colours
 * updates the screens that read them.
 */
class ColorPalette(
    primary: Long,
    primaryVariant: Long,
    secondary: Long,
    secondaryVariant: Long,
    background: Long,
    surface: Long,
    error: Long,
    onPrimary: Long,
    onSecondary: Long,
    onBackground: Long,
    onSurface: Long,
    onError: Long,
    light: Boolean
) {
    /**
     * Each colour is wrapped in a ColorValue and typed Any?. A value written to any of these
     * states must also be a ColorValue, or the matching getter's cast throws.
     */
    val primaryState: MutableState<Any?> = mutableStateOf(ColorValue(primary))
    val primaryVariantState: MutableState<Any?> = mutableStateOf(ColorValue(primaryVariant))
    val secondaryState: MutableState<Any?> = mutableStateOf(ColorValue(secondary))
    val secondaryVariantState: MutableState<Any?> = mutableStateOf(ColorValue(secondaryVariant))
    val backgroundState: MutableState<Any?> = mutableStateOf(ColorValue(background))
    val surfaceState: MutableState<Any?> = mutableStateOf(ColorValue(surface))
    val errorState: MutableState<Any?> = mutableStateOf(ColorValue(error))
    val onPrimaryState: MutableState<Any?> = mutableStateOf(ColorValue(onPrimary))
    val onSecondaryState: MutableState<Any?> = mutableStateOf(ColorValue(onSecondary))
    val onBackgroundState: MutableState<Any?> = mutableStateOf(ColorValue(onBackground))
    val onSurfaceState: MutableState<Any?> = mutableStateOf(ColorValue(onSurface))
    val onErrorState: MutableState<Any?> = mutableStateOf(ColorValue(onError))
    /**
     * The light flag is kept as a plain Boolean, with no wrapping or cast.
     */
    val lightState: MutableState<Boolean> = mutableStateOf(light)

    /**
     * Each getter unwraps the packed Long. Only six colours have one; primaryVariant,
     * secondaryVariant, onPrimary, onSecondary, onBackground and onError are read through their
     * states.
     */
    fun primary(): Long = (primaryState.value as ColorValue).value
    fun secondary(): Long = (secondaryState.value as ColorValue).value
    fun background(): Long = (backgroundState.value as ColorValue).value
    fun surface(): Long = (surfaceState.value as ColorValue).value
    fun error(): Long = (errorState.value as ColorValue).value
    fun onSurface(): Long = (onSurfaceState.value as ColorValue).value
    fun isLight(): Boolean = lightState.value
}
