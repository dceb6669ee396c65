package app.ruler.compose;

import graphics.Color2;

import androidx.compose.ui.graphics.Shadow;
import text.TextStyle;

import androidx.compose.ui.text.font.FontFamily;

import app.digest.AppUtils;

public abstract class TextStyles {
   public static final TextStyle asapBlack;
   public static final TextStyle asapBold;
   public static final TextStyle asapLight;
   public static final TextStyle asapMedium;
   public static final TextStyle asapRegular;
   public static final TextStyle asapSemibold;
   public static final TextStyle oleoScriptRegular;

   static {
      FontFamily blackFamily = FontFamilies.asapBlack;
      long blackUnit = AppUtils.packIntAsFloat(0);
      long color = Color2.unspecified;
      Shadow shadow = new Shadow();
      asapBlack = new TextStyle(color, 0L, null, blackFamily, blackUnit, 0, 0L, shadow, 16252766);
      FontFamily family = FontFamilies.asapLight;
      long textUnit = AppUtils.packIntAsFloat(0);
      shadow = new Shadow();
      asapLight = new TextStyle(color, 0L, null, family, textUnit, 0, 0L, shadow, 16252766);
      family = FontFamilies.asapSemibold;
      textUnit = AppUtils.packIntAsFloat(0);
      shadow = new Shadow();
      asapSemibold = new TextStyle(color, 0L, null, family, textUnit, 0, 0L, shadow, 16252766);
      family = FontFamilies.asapBold;
      textUnit = AppUtils.packIntAsFloat(0);
      shadow = new Shadow();
      asapBold = new TextStyle(color, 0L, null, family, textUnit, 0, 0L, shadow, 16252766);
      family = FontFamilies.asapMedium;
      textUnit = AppUtils.packIntAsFloat(0);
      shadow = new Shadow();
      asapMedium = new TextStyle(color, 0L, null, family, textUnit, 0, 0L, shadow, 16252766);
      family = FontFamilies.asapRegular;
      textUnit = AppUtils.packIntAsFloat(0);
      shadow = new Shadow();
      asapRegular = new TextStyle(color, 0L, null, family, textUnit, 0, 0L, shadow, 16252766);
      family = FontFamilies.oleoScriptRegular;
      textUnit = AppUtils.packIntAsFloat(0);
      shadow = new Shadow();
      oleoScriptRegular = new TextStyle(color, 0L, null, family, textUnit, 0, 0L, shadow, 16252766);
      family = FontFamilies.philosopherRegular;
      textUnit = AppUtils.packIntAsFloat(0);
      shadow = new Shadow();
      new TextStyle(color, 0L, null, family, textUnit, 0, 0L, shadow, 16252766);
      family = FontFamilies.philosopherBold;
      textUnit = AppUtils.packIntAsFloat(0);
      shadow = new Shadow();
      new TextStyle(color, 0L, null, family, textUnit, 0, 0L, shadow, 16252766);
      family = FontFamilies.philosopherBoldItalic;
      textUnit = AppUtils.packIntAsFloat(0);
      shadow = new Shadow();
      new TextStyle(color, 0L, null, family, textUnit, 0, 0L, shadow, 16252766);
      family = FontFamilies.dmserifRegular;
      textUnit = AppUtils.packIntAsFloat(0);
      shadow = new Shadow();
      new TextStyle(color, 0L, null, family, textUnit, 0, 0L, shadow, 16252766);
   }
}
