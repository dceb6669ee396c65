/*
 * Provides one shared RadiusSet of 8, 12 and 15 dp, built once at class initialization.
 */
package app.ruler.compose;

import unit.DimensionUtils;

import app.ui6.RadiusSet;

public abstract class Palette {
   public static final RadiusSet palette;

   static {
      palette = new RadiusSet(DimensionUtils.dp(8), DimensionUtils.dp(12), DimensionUtils.dp(15));
   }
}
