/*
 * Builds text styles from the FontFamilies families once, at class initialization, and exposes
 * them together with role names that point at those same instances. Every style is made by
 * TextStyleBuilder.build with the same color, text unit, platform style and trailing argument, so
 * the font family is the only difference. The first read of these families initializes
 * FontFamilies before any style is built.
 */
package app.ruler.compose;

import graphics.Color2;

import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.ui.unit.TextUnitKt;

public abstract class TextStyles {
   public static final TextStyle asapBlack;
   public static final TextStyle asapBold;
   public static final TextStyle asapLight;
   public static final TextStyle asapMedium;
   public static final TextStyle asapRegular;
   public static final TextStyle asapSemibold;
   public static final TextStyle oleoScriptRegular;
   // The names the guide pages give these styles.
   public static final TextStyle valueStyle;
   public static final TextStyle connectorStyle;
   public static final TextStyle titleStyle;
   public static final TextStyle labelStyle;
   public static final TextStyle headline;
   public static final TextStyle body;
   public static final TextStyle bodyStyle;
   public static final TextStyle baseStyle;
   public static final TextStyle bold;
   public static final TextStyle heading;
   public static final TextStyle selectedBody;

   static {
      // asapBlack is built from its own locals, while the later styles reuse family, textUnit and
      // shadow, setting each again before every build.
      FontFamily blackFamily = FontFamilies.asapBlack;
      long blackUnit = TextUnitKt.getSp(0);
      // Every style shares Color2.unspecified and a text unit of 0 sp.
      long color = Color2.unspecified;
      // PlatformTextStyle(false) turns off font padding, and a fresh instance is made for each
      // style.
      PlatformTextStyle shadow = new PlatformTextStyle(false);
      asapBlack = TextStyleBuilder.build(color, 0L, null, blackFamily, blackUnit, 0, 0L, shadow, 16252766);
      FontFamily family = FontFamilies.asapLight;
      long textUnit = TextUnitKt.getSp(0);
      shadow = new PlatformTextStyle(false);
      asapLight = TextStyleBuilder.build(color, 0L, null, family, textUnit, 0, 0L, shadow, 16252766);
      family = FontFamilies.asapSemibold;
      textUnit = TextUnitKt.getSp(0);
      shadow = new PlatformTextStyle(false);
      asapSemibold = TextStyleBuilder.build(color, 0L, null, family, textUnit, 0, 0L, shadow, 16252766);
      family = FontFamilies.asapBold;
      textUnit = TextUnitKt.getSp(0);
      shadow = new PlatformTextStyle(false);
      asapBold = TextStyleBuilder.build(color, 0L, null, family, textUnit, 0, 0L, shadow, 16252766);
      family = FontFamilies.asapMedium;
      textUnit = TextUnitKt.getSp(0);
      shadow = new PlatformTextStyle(false);
      asapMedium = TextStyleBuilder.build(color, 0L, null, family, textUnit, 0, 0L, shadow, 16252766);
      family = FontFamilies.asapRegular;
      textUnit = TextUnitKt.getSp(0);
      shadow = new PlatformTextStyle(false);
      asapRegular = TextStyleBuilder.build(color, 0L, null, family, textUnit, 0, 0L, shadow, 16252766);
      family = FontFamilies.oleoScriptRegular;
      textUnit = TextUnitKt.getSp(0);
      shadow = new PlatformTextStyle(false);
      oleoScriptRegular = TextStyleBuilder.build(color, 0L, null, family, textUnit, 0, 0L, shadow, 16252766);
      family = FontFamilies.philosopherRegular;
      textUnit = TextUnitKt.getSp(0);
      shadow = new PlatformTextStyle(false);
      TextStyleBuilder.build(color, 0L, null, family, textUnit, 0, 0L, shadow, 16252766);
      family = FontFamilies.philosopherBold;
      textUnit = TextUnitKt.getSp(0);
      shadow = new PlatformTextStyle(false);
      TextStyleBuilder.build(color, 0L, null, family, textUnit, 0, 0L, shadow, 16252766);
      family = FontFamilies.philosopherBoldItalic;
      textUnit = TextUnitKt.getSp(0);
      shadow = new PlatformTextStyle(false);
      TextStyleBuilder.build(color, 0L, null, family, textUnit, 0, 0L, shadow, 16252766);
      family = FontFamilies.dmserifRegular;
      textUnit = TextUnitKt.getSp(0);
      shadow = new PlatformTextStyle(false);
      TextStyleBuilder.build(color, 0L, null, family, textUnit, 0, 0L, shadow, 16252766);
      // Role names are plain aliases assigned after the base styles: valueStyle, bold and heading
      // are asapBold; titleStyle, labelStyle, headline and selectedBody are asapSemibold;
      // connectorStyle, body, bodyStyle and baseStyle are asapRegular. Building a base style
      // differently changes every role that aliases it.
      valueStyle = asapBold;
      connectorStyle = asapRegular;
      titleStyle = asapSemibold;
      labelStyle = asapSemibold;
      headline = asapSemibold;
      body = asapRegular;
      bodyStyle = asapRegular;
      baseStyle = asapRegular;
      bold = asapBold;
      heading = asapBold;
      selectedBody = asapSemibold;
   }
}
